/*
 * Integer resource ids; menuAction supplies the group action dialog's items.
 */
package com.Jallanex.lib;

public final class MenuIds {

	public static final int Ref = 2131034112;
	public static final int menuAction = 2131034113;
}
