/*
 * Holds integer ids under flag names. DebugMode and FreeVersion are assigned in the static block.
 */
package com.Jallanex.lib;

public final class FlagIds {

	public static final int abc_action_bar_embed_tabs_pre_jb = 2131099650;
	public static final int abc_action_bar_expanded_action_views_exclusive = 2131099651;
	public static final int abc_config_actionMenuItemAllCaps = 2131099652;
	public static final int abc_config_allowActionMenuItemTextWithIcon = 2131099653;
	public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131099654;
	public static final int abc_split_action_bar_is_narrow = 2131099655;
	/**
	 * Because these are set in the static block, they are not constant expressions: reads happen
	 * at run time instead of being inlined.
	 */
	public static final int DebugMode;
	public static final int FreeVersion;

	static {
		DebugMode = 2131099648;
		FreeVersion = 2131099649;
	}
	
	public FlagIds() {
		super();
	}
}
