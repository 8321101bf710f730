package com.Jallanex.lib;

/**
 * menuAction supplies the items of the group action dialog.
 */
public final class MenuIds {

	public static final int Ref;
	public static final int menuAction;

	static {
		Ref = 2131034112;
		menuAction = 2131034113;
	}
	
	public MenuIds() {
		super();
	}
}
