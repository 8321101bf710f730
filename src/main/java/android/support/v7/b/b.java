/*
 * Provides 106 int constants named after view and theme attributes such as actionBarStyle or
 * searchViewCloseIcon, with no methods and no state beyond these values. Each field is public
 * static final with a literal initialiser, which makes it a compile-time constant that the Java
 * compiler copies into every class that reads it, so a changed value reaches a caller only after
 * that caller is recompiled. All values start with 0x7F01 and differ only in the last two hex
 * digits, ranging from 0x7F010000 to 0x7F01007F.
 */
package android.support.v7.b;

/**
 * Declares no constructor, so Java supplies a public no-argument one, but an instance carries
 * nothing because every member is static.
 */
public final class b {

	/**
	 * Fields are ordered by name rather than by value, so the largest number in use, 0x7F01007F
	 * for paddingEnd, cannot be read from the last line. Not every number in the range is taken
	 * either: 0x7F010029 to 0x7F01002C appear nowhere here.
	 */
	public static final int actionBarDivider = 0x7F010000;
	public static final int actionBarItemBackground = 0x7F010001;
	public static final int actionBarSize = 0x7F010002;
	public static final int actionBarSplitStyle = 0x7F010003;
	public static final int actionBarStyle = 0x7F010004;
	public static final int actionBarTabBarStyle = 0x7F010005;
	public static final int actionBarTabStyle = 0x7F010006;
	public static final int actionBarTabTextStyle = 0x7F010007;
	public static final int actionBarWidgetTheme = 0x7F010008;
	public static final int actionButtonStyle = 0x7F010009;
	/**
	 * This value, 0x7F010078, and the next line's 0x7F01006F break into an otherwise consecutive
	 * run, which goes from 0x7F010009 on the line above to 0x7F01000A two lines below.
	 */
	public static final int actionDropDownStyle = 0x7F010078;
	public static final int actionLayout = 0x7F01006F;
	public static final int actionMenuTextAppearance = 0x7F01000A;
	public static final int actionMenuTextColor = 0x7F01000B;
	public static final int actionModeBackground = 0x7F01000C;
	public static final int actionModeCloseButtonStyle = 0x7F01000D;
	public static final int actionModeCloseDrawable = 0x7F01000E;
	public static final int actionModeCopyDrawable = 0x7F01000F;
	public static final int actionModeCutDrawable = 0x7F010010;
	public static final int actionModeFindDrawable = 0x7F010011;
	public static final int actionModePasteDrawable = 0x7F010012;
	public static final int actionModePopupWindowStyle = 0x7F010013;
	public static final int actionModeSelectAllDrawable = 0x7F010014;
	public static final int actionModeShareDrawable = 0x7F010015;
	public static final int actionModeSplitBackground = 0x7F010016;
	public static final int actionModeStyle = 0x7F010017;
	public static final int actionModeWebSearchDrawable = 0x7F010018;
	public static final int actionOverflowButtonStyle = 0x7F010019;
	public static final int actionProviderClass = 0x7F010071;
	public static final int actionViewClass = 0x7F010070;
	public static final int activityChooserViewStyle = 0x7F01001A;
	/**
	 * Name order puts backgroundSplit (0x7F01004D) before backgroundStacked (0x7F01004C), even
	 * though the second has the lower number.
	 */
	public static final int background = 0x7F01004B;
	public static final int backgroundSplit = 0x7F01004D;
	public static final int backgroundStacked = 0x7F01004C;
	public static final int buttonBarButtonStyle = 0x7F01001B;
	public static final int buttonBarStyle = 0x7F01001C;
	public static final int customNavigationLayout = 0x7F01004E;
	public static final int disableChildrenWhenDisabled = 0x7F010077;
	public static final int displayOptions = 0x7F010044;
	public static final int divider = 0x7F01004A;
	public static final int dividerHorizontal = 0x7F01001D;
	public static final int dividerPadding = 0x7F01005E;
	public static final int dividerVertical = 0x7F01001E;
	public static final int dropDownListViewStyle = 0x7F01001F;
	public static final int dropdownListPreferredItemHeight = 0x7F010079;
	public static final int expandActivityOverflowButtonDrawable = 0x7F010058;
	public static final int height = 0x7F010020;
	public static final int homeAsUpIndicator = 0x7F010021;
	public static final int homeLayout = 0x7F01004F;
	public static final int icon = 0x7F010048;
	public static final int iconifiedByDefault = 0x7F010072;
	public static final int indeterminateProgressStyle = 0x7F010051;
	public static final int initialActivityCount = 0x7F010057;
	public static final int isLightTheme = 0x7F010022;
	public static final int itemPadding = 0x7F010053;
	public static final int listChoiceBackgroundIndicator = 0x7F01007D;
	public static final int listPopupWindowStyle = 0x7F010023;
	public static final int listPreferredItemHeight = 0x7F010024;
	public static final int listPreferredItemHeightLarge = 0x7F010025;
	public static final int listPreferredItemHeightSmall = 0x7F010026;
	public static final int listPreferredItemPaddingLeft = 0x7F010027;
	public static final int listPreferredItemPaddingRight = 0x7F010028;
	public static final int logo = 0x7F010049;
	public static final int navigationMode = 0x7F010043;
	/**
	 * paddingEnd and paddingStart hold the two highest values, 0x7F01007F and 0x7F01007E, and are
	 * listed in name order, not number order.
	 */
	public static final int paddingEnd = 0x7F01007F;
	public static final int paddingStart = 0x7F01007E;
	public static final int panelMenuListTheme = 0x7F01007C;
	public static final int panelMenuListWidth = 0x7F01007B;
	public static final int popupMenuStyle = 0x7F01007A;
	public static final int popupPromptView = 0x7F010076;
	public static final int progressBarPadding = 0x7F010052;
	public static final int progressBarStyle = 0x7F010050;
	public static final int prompt = 0x7F010074;
	public static final int queryHint = 0x7F010073;
	public static final int searchDropdownBackground = 0x7F01002D;
	public static final int searchResultListItemHeight = 0x7F01002E;
	public static final int searchViewAutoCompleteTextView = 0x7F01002F;
	public static final int searchViewCloseIcon = 0x7F010030;
	public static final int searchViewEditQuery = 0x7F010031;
	public static final int searchViewEditQueryBackground = 0x7F010032;
	public static final int searchViewGoIcon = 0x7F010033;
	public static final int searchViewSearchIcon = 0x7F010034;
	public static final int searchViewTextField = 0x7F010035;
	public static final int searchViewTextFieldRight = 0x7F010036;
	public static final int searchViewVoiceIcon = 0x7F010037;
	public static final int selectableItemBackground = 0x7F010038;
	public static final int showAsAction = 0x7F01006E;
	public static final int showDividers = 0x7F01005D;
	public static final int spinnerDropDownItemStyle = 0x7F010039;
	public static final int spinnerMode = 0x7F010075;
	public static final int spinnerStyle = 0x7F01003A;
	public static final int subtitle = 0x7F010045;
	public static final int subtitleTextStyle = 0x7F010047;
	public static final int textAllCaps = 0x7F01005C;
	public static final int textAppearanceLargePopupMenu = 0x7F01003B;
	public static final int textAppearanceListItem = 0x7F01003C;
	public static final int textAppearanceListItemSmall = 0x7F01003D;
	public static final int textAppearanceSearchResultSubtitle = 0x7F01003E;
	public static final int textAppearanceSearchResultTitle = 0x7F01003F;
	public static final int textAppearanceSmallPopupMenu = 0x7F010040;
	public static final int textColorSearchUrl = 0x7F010041;
	public static final int title = 0x7F010042;
	public static final int titleTextStyle = 0x7F010046;
	public static final int windowActionBar = 0x7F010054;
	public static final int windowActionBarOverlay = 0x7F010055;
	public static final int windowSplitActionBar = 0x7F010056;
}
