package com.Jallanex.lib;

/**
 * String resource ids passed to setText, getString and the help loader. Values must match the
 * compiled string table.
 */
public final class StringIds {
    public static final int Cancel = 0x7f0b0000;
    public static final int Clear = 0x7f0b0001;
    /**
     * Fields declared without a value here are blank finals, assigned once in the static block
     * below. Unlike the initialised ones, they are not compile-time constants. They are not
     * inlined into callers and can't be used as switch case labels.
     */
    public static final int ConvertHeader;
    public static final int Dens_All = 0x7f0b0003;
    public static final int Dens_Sol = 0x7f0b0004;
    public static final int Footer;
    public static final int How_to_use_advance;
    public static final int How_to_use_quick;
    public static final int How_to_use_simple;
    public static final int Loading = 0x7f0b0009;
    public static final int Mw_sol = 0x7f0b000a;
    public static final int Search = 0x7f0b000b;
    public static final int Jallanex_Group = 0x7f0b000c;
    public static final int TableHeader;
    public static final int abbr_Stch = 0x7f0b000e;
    public static final int abc_action_bar_home_description = 0x7f0b000f;
    public static final int abc_action_bar_up_description = 0x7f0b0010;
    public static final int abc_action_menu_overflow_description = 0x7f0b0011;
    public static final int abc_action_mode_done = 0x7f0b0012;
    public static final int abc_activity_chooser_view_see_all = 0x7f0b0013;
    public static final int abc_activitychooserview_choose_application = 0x7f0b0014;
    public static final int abc_searchview_description_clear = 0x7f0b0015;
    public static final int abc_searchview_description_query = 0x7f0b0016;
    public static final int abc_searchview_description_search = 0x7f0b0017;
    public static final int abc_searchview_description_submit = 0x7f0b0018;
    public static final int abc_searchview_description_voice = 0x7f0b0019;
    public static final int abc_shareactionprovider_share_with = 0x7f0b001a;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0b001b;
    public static final int acc_img_description = 0x7f0b001c;
    public static final int action_settings = 0x7f0b001d;
    public static final int ad_id;
    public static final int add_unit = 0x7f0b001f;
    public static final int app_name;
    public static final int auth_client_needs_enabling_title = 0x7f0b0021;
    public static final int auth_client_needs_installation_title = 0x7f0b0022;
    public static final int auth_client_needs_update_title = 0x7f0b0023;
    public static final int auth_client_play_services_err_notification_msg = 0x7f0b0024;
    public static final int auth_client_requested_by_msg = 0x7f0b0025;
    public static final int auth_client_using_bad_version_title = 0x7f0b0026;
    public static final int capitalize = 0x7f0b0027;
    public static final int change = 0x7f0b0028;
    public static final int change_unit = 0x7f0b0029;
    public static final int common_google_play_services_enable_button = 0x7f0b002a;
    public static final int common_google_play_services_enable_text = 0x7f0b002b;
    public static final int common_google_play_services_enable_title = 0x7f0b002c;
    public static final int common_google_play_services_install_button = 0x7f0b002d;
    public static final int common_google_play_services_install_text_phone = 0x7f0b002e;
    public static final int common_google_play_services_install_text_tablet = 0x7f0b002f;
    public static final int common_google_play_services_install_title = 0x7f0b0030;
    public static final int common_google_play_services_invalid_account_text = 0x7f0b0031;
    public static final int common_google_play_services_invalid_account_title = 0x7f0b0032;
    public static final int common_google_play_services_network_error_text = 0x7f0b0033;
    public static final int common_google_play_services_network_error_title = 0x7f0b0034;
    public static final int common_google_play_services_unknown_issue = 0x7f0b0035;
    public static final int common_google_play_services_unsupported_date_text = 0x7f0b0036;
    public static final int common_google_play_services_unsupported_text = 0x7f0b0037;
    public static final int common_google_play_services_unsupported_title = 0x7f0b0038;
    public static final int common_google_play_services_update_button = 0x7f0b0039;
    public static final int common_google_play_services_update_text = 0x7f0b003a;
    public static final int common_google_play_services_update_title = 0x7f0b003b;
    public static final int common_signin_button_text = 0x7f0b003c;
    public static final int common_signin_button_text_long = 0x7f0b003d;
    public static final int conc = 0x7f0b003e;
    public static final int convert = 0x7f0b003f;
    public static final int convert_ = 0x7f0b0040;
    public static final int convert_from = 0x7f0b0041;
    public static final int convert_to = 0x7f0b0042;
    public static final int convert_to_Please_select = 0x7f0b0043;
    public static final int delete = 0x7f0b0044;
    public static final int edit = 0x7f0b0045;
    public static final int encode;
    public static final int equal_one;
    public static final int fill_out_conc = 0x7f0b0048;
    public static final int fill_out_dens_All = 0x7f0b0049;
    public static final int from = 0x7f0b004a;
    public static final int g_per_cu_cm = 0x7f0b004b;
    public static final int g_per_mol = 0x7f0b004c;
    public static final int hello_world = 0x7f0b004d;
    public static final int html;
    public static final int img_temp_des = 0x7f0b004f;
    public static final int labs_Jallanex = 0x7f0b0050;
    public static final int list_img_des = 0x7f0b0051;
    public static final int location_client_powered_by_google = 0x7f0b0052;
    public static final int mime;
    public static final int mr_media_route_button_content_description = 0x7f0b0054;
    public static final int mr_media_route_chooser_searching = 0x7f0b0055;
    public static final int mr_media_route_chooser_title = 0x7f0b0056;
    public static final int mr_media_route_controller_disconnect = 0x7f0b0057;
    public static final int mr_system_route_name = 0x7f0b0058;
    public static final int mr_user_route_category_name = 0x7f0b0059;
    public static final int newLine_htm = 0x7f0b005a;
    public static final int one;
    public static final int please_select_unit = 0x7f0b005c;
    public static final int title_activity_base = 0x7f0b005d;
    public static final int title_activity_convert = 0x7f0b005e;
    public static final int title_activity_quick = 0x7f0b005f;
    public static final int title_activity_simple = 0x7f0b0060;
    public static final int title_activity_stoichiometry = 0x7f0b0061;
    public static final int title_activity_table = 0x7f0b0062;
    public static final int title_activity_temperature = 0x7f0b0063;
    public static final int to = 0x7f0b0064;
    public static final int zero_dot = 0x7f0b0065;

    static {
        // Each blank final must be assigned exactly once in this block, or the class won't
        // compile. Order here doesn't matter, because no assignment reads another field.
        html = 0x7f0b004e;
        // one and equal_one are the texts StoichiometryActivity shows when a conversion fails.
        // app_name is its log tag.
        one = 0x7f0b005b;
        encode = 0x7f0b0046;
        equal_one = 0x7f0b0047;
        ad_id = 0x7f0b001e;
        mime = 0x7f0b0053;
        app_name = 0x7f0b0020;

        ConvertHeader = 0x7f0b0002;
        TableHeader = 0x7f0b000d;
        Footer = 0x7f0b0005;
        How_to_use_quick = 0x7f0b0007;
        How_to_use_advance = 0x7f0b0006;
        // How_to_use_simple is the help text that SimpleActivity hands to UnitConverter.
        How_to_use_simple = 0x7f0b0008;
    }
}
