/*
 * Holds the int identifiers that the activities pass to findViewById and compare against
 * View.getId(). Each constant must equal the id of a view in the inflated layout, or findViewById
 * finds nothing and the casts and listener calls in onCreate fail. Two constants sharing a value
 * could not be told apart; StoichiometryActivity.onClick, for one, tells its two buttons apart
 * only by comparing ids. The class has only static final fields, read directly through the class
 * name.
 */
package com.Jallanex.lib;

/**
 * The fields are compile-time constants, so they can serve as switch case labels as well as
 * arguments.
 */
public final class ViewIds {

    /**
     * The constants are not ordered by value or grouped strictly by purpose; lookups go by name,
     * so the order here has no effect.
     */
    public static final int expand_activities_button = 0x7f080029;
    public static final int txtRowID = 0x7f080047;
        /*
           actionBar
        */
    public static final int action_bar = 0x7f08001f;
    /**
     * Action bar entries; the block comment above groups them, though related names such as
     * top_action_bar and split_action_bar appear further down.
     */
    public static final int action_bar_activity_content = 0x7f080017;
    public static final int action_bar_container = 0x7f08001e;
    public static final int action_bar_overlay_layout = 0x7f080022;
    public static final int action_bar_root = 0x7f08001d;
    public static final int action_bar_subtitle = 0x7f080026;
    public static final int action_bar_title = 0x7f080025;
    public static final int action_context_bar = 0x7f080020;
    public static final int action_menu_divider = 0x7f080018;
    public static final int action_menu_presenter = 0x7f080019;
    public static final int action_mode_close_button = 0x7f080027;
    public static final int activity_chooser_view_content = 0x7f080028;
    public static final int always = 0x7f080012;
    public static final int cetSearch = 0x7f080081;
    public static final int checkbox = 0x7f080030;
    public static final int collapseActionView = 0x7f080014;
    public static final int default_activity_button = 0x7f08002b;
    public static final int dialog = 0x7f080015;
    public static final int disableHome = 0x7f080008;
    public static final int dropdown = 0x7f080016;
    public static final int edit_query = 0x7f080033;
    public static final int end = 0x7f08000c;
    public static final int expanded_menu = 0x7f08002f;
    public static final int hybrid = 0x7f08000f;
    public static final int home = 0x7f08001a;
    public static final int homeAsUp = 0x7f080005;
    public static final int icon = 0x7f08002d;
    public static final int ifRoom = 0x7f080011;
    public static final int image = 0x7f08002a;
    public static final int imgSelected = 0x7f080097;
    public static final int include2 = 0x7f080071;
    public static final int list_item = 0x7f08002c;
    public static final int imgTitle = 0x7f080087;
    public static final int listMode = 0x7f080001;
    public static final int media_route_control_frame = 0x7f08008d;
    public static final int media_route_disconnect_button = 0x7f08008e;
    public static final int imageView1 = 0x7f08007b;
    public static final int media_route_list = 0x7f08008a;

    public static final int media_route_volume_layout = 0x7f08008b;
    public static final int media_route_volume_slider = 0x7f08008c;
    public static final int middle = 0x7f08000b;
    public static final int never = 0x7f080010;
    public static final int normal = 0x7f080000;
    public static final int progress_circular = 0x7f08001b;
    public static final int progress_horizontal = 0x7f08001c;
    /**
     * SimpleActivity.onCreate reads pgLoad as the ProgressBar it hands to its WebPanel.
     */
    public static final int pgLoad = 0x7f080091;
    public static final int action_settings = 0x7f080098;
    public static final int radio = 0x7f080032;

    public static final int satellite = 0x7f08000d;
        /*
            SearchView
         */
    public static final int search_bar = 0x7f080034;
    public static final int search_badge = 0x7f080035;
    public static final int search_button = 0x7f080036;
    public static final int search_close_btn = 0x7f08003b;
    public static final int search_edit_frame = 0x7f080037;
    public static final int search_go_btn = 0x7f08003d;
    public static final int search_mag_icon = 0x7f080038;
    public static final int search_plate = 0x7f080039;
    public static final int search_src_text = 0x7f08003a;
    public static final int search_voice_btn = 0x7f08003e;
    public static final int shortcut = 0x7f080031;
    public static final int showCustom = 0x7f080007;
    public static final int showHome = 0x7f080004;
    public static final int showTitle = 0x7f080006;
    public static final int split_action_bar = 0x7f080021;
    public static final int submit_area = 0x7f08003c;
    public static final int tabMode = 0x7f080002;

    public static final int terrain = 0x7f08000e;
    public static final int none = 0x7f080009;
    public static final int textView = 0x7f080070;
    public static final int textView2 = 0x7f080088;
    public static final int textView3 = 0x7f080089;
    public static final int title = 0x7f08002e;
    public static final int top_action_bar = 0x7f080023;
    public static final int up = 0x7f080024;
    public static final int beginning = 0x7f08000a;
    public static final int withText = 0x7f080013;
    public static final int useLogo = 0x7f080003;

    public static final int adQuick = 0x7f080055;
    public static final int txtLabel1 = 0x7f080056;
    /**
     * SimpleActivity.onCreate casts the view with id actInput to autoComplete, so that view must
     * be of that type or the cast throws ClassCastException.
     */
    public static final int actInput = 0x7f080057;
    public static final int etQuickValue = 0x7f080052;
    public static final int txtQuickUnit = 0x7f080053;
    public static final int btnQConvFrom = 0x7f080054;
    public static final int imgParents = 0x7f080093;
    public static final int txtFromBase = 0x7f08003f;
    public static final int btnFromBase = 0x7f080040;
    public static final int etBaseFrom = 0x7f080041;
    public static final int txtToBase = 0x7f080043;
    public static final int btnToBase = 0x7f080044;
    public static final int etBaseTo = 0x7f080046;
    public static final int chkCapital = 0x7f080045;
    public static final int xlUnit = 0x7f080080;
    public static final int btnCancel = 0x7f08007f;
    public static final int btnConvert = 0x7f08007e;
    public static final int txtConvFrom = 0x7f080051;
    public static final int txtConvTo = 0x7f08007c;
    public static final int btnConvTo = 0x7f08007d;
    public static final int adMain = 0x7f080050;
    public static final int adBase = 0x7f080042;
    public static final int adSimple = 0x7f080059;
    public static final int adStch = 0x7f08006a;
    public static final int adTemp = 0x7f080075;
    public static final int etValue = 0x7f080048;
    public static final int lvFrom = 0x7f08004e;
    public static final int lvMain = 0x7f08004f;
    public static final int txtDes = 0x7f080096;
    public static final int txtParents = 0x7f080094;
    public static final int txtChild = 0x7f080095;
    public static final int txtQureyRow = 0x7f080082;
    public static final int relPractice = 0x7f080092;

    public static final int imgClearCET = 0x7f080083;

    public static final int txtListNO = 0x7f080084;
    public static final int txtValue = 0x7f080085;
    public static final int txtListUnit = 0x7f080086;
    /**
     * wv and wvPH give SimpleActivity its WebView and the RelativeLayout holding it, both stored
     * on the WebPanel that the UnitConverter receives.
     */
    public static final int wv = 0x7f080090;
    public static final int wvPH = 0x7f08008f;
    /*SimpleActivity*/
    public static final int btnConvertSimple = 0x7f080058;
    /**
     * The SimpleActivity heading above covers only btnConvertSimple; from here on, the names
     * StoichiometryActivity looks up are mixed in with others.
     */
    public static final int txtUnit = 0x7f080049;
    public static final int txtDensity = 0x7f08005c;
    public static final int btnAdd = 0x7f08004a;
    public static final int btnEdit = 0x7f08004b;
    public static final int btnDel = 0x7f08004c;
    public static final int btnUnit = 0x7f08004d;
    public static final int txtDenTemp = 0x7f080079;
    public static final int txtNumTemp = 0x7f080078;
    public static final int txtNormalTemp = 0x7f08007a;
    public static final int txtNormalStch = 0x7f08006f;
    /**
     * StoichiometryActivity.onClick tests only btnCnvStchFrom, and btnCnvStchTo below reaches the
     * else branch, so these two values must differ for the dialogs to get distinct titles.
     */
    public static final int btnCnvStchFrom = 0x7f08005b;
    public static final int btnCnvStchTo = 0x7f08006c;
    public static final int btnCnvTempFrom = 0x7f080073;
    public static final int btnCnvTempTo = 0x7f080077;
    /**
     * StoichiometryActivity looks up txtStchlblIn, txtStchlblOut and txtUnitIn into
     * package-private fields and does not write to them after the lookup.
     */
    public static final int txtStchlblIn = 0x7f08005a;
    public static final int txtTemplblIn = 0x7f080072;
    /**
     * etConc is the concentration field; its text is parsed as a Fraction on every conversion,
     * whatever the rows' visibility.
     */
    public static final int etConc = 0x7f08005d;
    public static final int txtUnitIn = 0x7f08005e;
    /**
     * llDensAll, llDensSol and llMwSol are the rows whose visibility decides whether etDensAll,
     * etDensSolute and etMwSol are parsed; a row that is not visible leaves its factor at one.
     */
    public static final int llDensAll = 0x7f08005f;
    public static final int txtDensAll = 0x7f080060;
    public static final int etTemp = 0x7f080074;
    public static final int etDensAll = 0x7f080061;
    public static final int llDensSol = 0x7f080062;
    public static final int txtDensSolute = 0x7f080063;
    public static final int etDensSolute = 0x7f080064;
    public static final int txtDensSolU = 0x7f080065;
    public static final int llMwSol = 0x7f080066;
    public static final int txtMwSol = 0x7f080067;
    public static final int etMwSol = 0x7f080068;
    public static final int txtMwSolU = 0x7f080069;
    public static final int txtStchlblOut = 0x7f08006b;
    public static final int txtTemplblOut = 0x7f080076;
    /**
     * txtNumStch and txtDenStch receive the result's numerator and denominator, and txtNormalStch,
     * above, receives its decimal form with the unit name.
     */
    public static final int txtNumStch = 0x7f08006d;
    public static final int txtDenStch = 0x7f08006e;

}
