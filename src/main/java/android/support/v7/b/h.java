/*
 * Holds thirteen int constants whose names describe user-facing text for the action bar, action
 * mode, activity chooser, search view and share provider. Values run consecutively from 0x7F0B000F
 * to 0x7F0B001B in listed order. Being literal static finals, they are compiled into every class
 * that reads them, so a changed value needs those classes rebuilt.
 */
package android.support.v7.b;

public final class h {

	public static final int abc_action_bar_home_description = 0x7F0B000F;
	public static final int abc_action_bar_up_description = 0x7F0B0010;
	public static final int abc_action_menu_overflow_description = 0x7F0B0011;
	public static final int abc_action_mode_done = 0x7F0B0012;
	public static final int abc_activity_chooser_view_see_all = 0x7F0B0013;
	public static final int abc_activitychooserview_choose_application = 0x7F0B0014;
	public static final int abc_searchview_description_clear = 0x7F0B0015;
	public static final int abc_searchview_description_query = 0x7F0B0016;
	public static final int abc_searchview_description_search = 0x7F0B0017;
	public static final int abc_searchview_description_submit = 0x7F0B0018;
	public static final int abc_searchview_description_voice = 0x7F0B0019;
	public static final int abc_shareactionprovider_share_with = 0x7F0B001A;
	public static final int abc_shareactionprovider_share_with_application = 0x7F0B001B;
}
