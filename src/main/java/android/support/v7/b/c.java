/*
 * Holds six int constants named like configuration flags, valued 0x7F060002 through 0x7F060007 in
 * listed order; as literal static finals, they are inlined into callers at compile time.
 */
package android.support.v7.b;

public final class c {

	public static final int abc_action_bar_embed_tabs_pre_jb = 0x7F060002;
	public static final int abc_action_bar_expanded_action_views_exclusive = 0x7F060003;
	public static final int abc_config_actionMenuItemAllCaps = 0x7F060004;
	public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7F060005;
	public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7F060006;
	public static final int abc_split_action_bar_is_narrow = 0x7F060007;
}
