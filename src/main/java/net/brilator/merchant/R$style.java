package net.brilator.merchant;

/**
 * Holds one int ID for each style resource of this package. Platform calls that take a style
 * resource, such as Context.setTheme, expect these IDs and look the style up in the packaged
 * resource table. A value only means something next to the resource table built with it. A hand
 * edit here makes lookups land on another style or on none, and that fails at run time, not at
 * build time.
 */
public final class R$style {
    /**
     * Every field is a static final int with a constant initializer, so Java copies the number
     * into each class that reads it when that class is compiled. Changing a value here without
     * recompiling every reader leaves those readers on the old number. Worked example under the
     * Android resource ID layout: 0x7f0d00f9 splits into package 0x7f, type 0x0d and entry 0x00f9,
     * which is 249. All fields share the 0x7f0d prefix, so only the low 16 bits tell them apart.
     */
    public static final int AiTheme = 0x7f0d00f9;
    /**
     * Fields are sorted by name in character order, not by ID. AiTheme at entry 0x00f9 therefore
     * comes before AiThemeSample at 0x0086 (134). Declaration order says nothing about ID order.
     */
    public static final int AiThemeSample = 0x7f0d0086;
    /**
     * An underscore in a field name can stand for either a dot or an underscore in the style name,
     * because Java identifiers cannot hold dots. So AiThemeSample_Light may name a style written
     * with a dot. Renaming a style renames its field, and every reference to the old field name
     * stops compiling.
     */
    public static final int AiThemeSample_Light = 0x7f0d0087;
    public static final int AiTheme_Light = 0x7f0d00fa;
    public static final int AiWidget = 0x7f0d0088;
    public static final int AiWidget_EditText = 0x7f0d008e;
    public static final int AiWidget_EditText_NumberPickerInputText = 0x7f0d008d;
    public static final int AiWidget_EditText_NumberPickerInputText_Light = 0x7f0d008c;
    public static final int AiWidget_ImageButton = 0x7f0d008f;
    public static final int AiWidget_Light_NumberPicker = 0x7f0d008b;
    public static final int AiWidget_NumberPicker = 0x7f0d0089;
    public static final int AppBaseTheme = 0x7f0d00fb;
    public static final int AppNumberPicker = 0x7f0d008a;
    public static final int AppTheme = 0x7f0d00fc;
    public static final int App_CheckBox = 0x7f0d00e0;
    public static final int App_CustomCheckedTextView = 0x7f0d00e1;
    public static final int BlueButtonStyle = 0x7f0d0101;
    public static final int BlueKeyNumberText = 0x7f0d00e9;
    public static final int BlueKeyNumberTextMatch = 0x7f0d00ec;
    public static final int BlueKeyNumberTextWrap = 0x7f0d00ee;
    public static final int BlueMatchButtonStyle = 0x7f0d0102;
    public static final int BlueMatchMinHeightButtonStyle = 0x7f0d0103;
    public static final int CardButtonStyle = 0x7f0d0104;
    public static final int DialogStyle = 0x7f0d00ef;
    public static final int DialogStyleBgDisEnable = 0x7f0d00f0;
    public static final int EditItem_Blue_Size26_centerVertical = 0x7f0d00d0;
    public static final int EditItem_Match_Size26_centerVertical = 0x7f0d00ce;
    public static final int EditItem_Match_Size30_centerVertical = 0x7f0d00d1;
    public static final int EditItem_MatchminHeight_Size26_center = 0x7f0d00cf;
    public static final int EditItem_MatchminHeight_Size30_centerVertical = 0x7f0d00d3;
    public static final int EditItem_Wrap_Size26_centerVertical = 0x7f0d00cd;
    public static final int EditItem_Wrap_Size30_centerVertical = 0x7f0d00d2;
    public static final int GrayButtonStyle = 0x7f0d00e7;
    public static final int GrayKeyNumberText = 0x7f0d00ea;
    public static final int GrayKeyNumberTextWrap = 0x7f0d00ed;
    public static final int GrayMatchButtonStyle = 0x7f0d00e8;
    public static final int HomeButtonGray = 0x7f0d0107;
    public static final int Keyboard = 0x7f0d0083;
    public static final int Keyboard_Number = 0x7f0d0084;
    public static final int Keyboard_Number_NoWeidht = 0x7f0d0085;
    public static final int ProgressBar_Mini = 0x7f0d0106;
    public static final int RadioButtonLine = 0x7f0d00de;
    public static final int RadioButtonLine11111 = 0x7f0d010a;
    public static final int RadioButtonLineWeight = 0x7f0d00df;
    public static final int RadioButtonTitle = 0x7f0d00dd;
    public static final int RatingBar = 0x7f0d0109;
    public static final int TabTextStyle = 0x7f0d00f4;
    /**
     * The AppCompat style names sit in the same 0x7f0d range as the app's own styles. Code in this
     * package reaches them through this class like any other style, with no separate library
     * prefix. Their IDs move with the rest whenever the set of styles changes, so no code should
     * hold them as fixed numbers.
     */
    public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 0x7f0d0063;
    public static final int TextAppearance_AppCompat_Base_SearchResult = 0x7f0d006d;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 0x7f0d006f;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Title = 0x7f0d006e;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 0x7f0d0069;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 0x7f0d006a;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult = 0x7f0d0070;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 0x7f0d0072;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 0x7f0d0071;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 0x7f0d006b;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 0x7f0d006c;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f0d0035;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f0d0034;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0d0030;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0d0031;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0d0033;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f0d0032;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f0d001a;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f0d0006;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f0d0008;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0d0005;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0d0007;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f0d001e;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f0d0020;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f0d001d;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f0d001f;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 0x7f0d0054;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 0x7f0d0056;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 0x7f0d0058;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 0x7f0d0055;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 0x7f0d0057;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 0x7f0d0051;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 0x7f0d0053;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 0x7f0d0050;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 0x7f0d0052;
    public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem = 0x7f0d0061;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0d0021;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f0d002e;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f0d002f;
    public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 0x7f0d0062;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0d0028;
    public static final int TextItem_Gray_Wrap_Bottom_line_padding = 0x7f0d00c7;
    public static final int TextItem_Gray_Wrap_Yellow_line_selector = 0x7f0d00c9;
    public static final int TextItem_Gray_Wrap_Yellow_line_selector_padding = 0x7f0d00ca;
    public static final int TextItem_Gray_Wrap_line_selector = 0x7f0d00c8;
    public static final int TextItem_MatchMinHeight_Gray_Size30 = 0x7f0d00ab;
    public static final int TextItem_MatchMinHeight_Size26 = 0x7f0d00af;
    public static final int TextItem_MatchMinHeight_Size26_center = 0x7f0d00be;
    public static final int TextItem_MatchMinHeight_Size26_centerVertical = 0x7f0d00bd;
    public static final int TextItem_MatchMinHeight_Size26_padding = 0x7f0d00c3;
    public static final int TextItem_MatchMinHeight_Size26_paddingRight = 0x7f0d00c4;
    public static final int TextItem_MatchMinHeight_Size30 = 0x7f0d00aa;
    public static final int TextItem_MatchMinHeight_Size30_center = 0x7f0d00b7;
    public static final int TextItem_MatchMinHeight_Size30_centerVertical = 0x7f0d00b6;
    public static final int TextItem_MatchMinHeight_Size30_paddingRight = 0x7f0d00bb;
    public static final int TextItem_Match_Gray_Size30 = 0x7f0d00a9;
    public static final int TextItem_Match_Size26 = 0x7f0d00b1;
    public static final int TextItem_Match_Size26_centerVertical = 0x7f0d00bc;
    public static final int TextItem_MinHeight_Size26_Gray_padding = 0x7f0d00c2;
    public static final int TextItem_MinHeight_Size26_center = 0x7f0d00c0;
    public static final int TextItem_MinHeight_Size26_centerVertical = 0x7f0d00bf;
    public static final int TextItem_MinHeight_Size26_padding = 0x7f0d00c1;
    public static final int TextItem_MinHeight_Size30_padding = 0x7f0d00ba;
    public static final int TextItem_WidthMatch_Bottom_line = 0x7f0d00cb;
    public static final int TextItem_WidthMatch_Bottom_line_padding = 0x7f0d00cc;
    public static final int TextItem_WrapMinHeight_Gray_Size30 = 0x7f0d00ad;
    public static final int TextItem_WrapMinHeight_Gray_Size30_CenterVertiacl = 0x7f0d00ae;
    public static final int TextItem_WrapMinHeight_Size26 = 0x7f0d00b0;
    public static final int TextItem_WrapMinHeight_Size30 = 0x7f0d00ac;
    public static final int TextItem_Wrap_Bottom_line = 0x7f0d00c5;
    public static final int TextItem_Wrap_Bottom_line_padding = 0x7f0d00c6;
    public static final int TextItem_Wrap_Gray_Size30 = 0x7f0d00a7;
    public static final int TextItem_Wrap_Gray_Size30_centerVertical = 0x7f0d00b4;
    public static final int TextItem_Wrap_Size26 = 0x7f0d00a5;
    public static final int TextItem_Wrap_Size26_Gray_centerVertical = 0x7f0d00b3;
    public static final int TextItem_Wrap_Size26_centerVertical = 0x7f0d00b2;
    public static final int TextItem_Wrap_Size28 = 0x7f0d00a6;
    public static final int TextItem_Wrap_Size30 = 0x7f0d00a8;
    public static final int TextItem_Wrap_Size30_centerVertical = 0x7f0d00b5;
    public static final int TextItem_wrapMinHeight_Size30_Gray_centerVertical = 0x7f0d00b9;
    public static final int TextItem_wrapMinHeight_Size30_centerVertical = 0x7f0d00b8;
    public static final int Theme_AppCompat = 0x7f0d0077;
    public static final int Theme_AppCompat_Base_CompactMenu = 0x7f0d0081;
    public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 0x7f0d0082;
    public static final int Theme_AppCompat_CompactMenu = 0x7f0d007a;
    public static final int Theme_AppCompat_CompactMenu_Dialog = 0x7f0d007b;
    public static final int Theme_AppCompat_Light = 0x7f0d0078;
    public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f0d0079;
    public static final int Theme_Base = 0x7f0d007c;
    public static final int Theme_Base_AppCompat = 0x7f0d007e;
    public static final int Theme_Base_AppCompat_Light = 0x7f0d007f;
    public static final int Theme_Base_AppCompat_Light_DarkActionBar = 0x7f0d0080;
    public static final int Theme_Base_Light = 0x7f0d007d;
    public static final int TranslucentButtonStyle = 0x7f0d00e6;
    /**
     * This is the lowest entry in the class, 0x7f0d0000, with entry index 0.
     */
    public static final int Widget_AppCompat_ActionBar = 0x7f0d0000;
    public static final int Widget_AppCompat_ActionBar_Solid = 0x7f0d0002;
    public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f0d0011;
    public static final int Widget_AppCompat_ActionBar_TabText = 0x7f0d0017;
    public static final int Widget_AppCompat_ActionBar_TabView = 0x7f0d0014;
    public static final int Widget_AppCompat_ActionButton = 0x7f0d000b;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f0d000d;
    public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f0d000f;
    public static final int Widget_AppCompat_ActionMode = 0x7f0d001b;
    public static final int Widget_AppCompat_ActivityChooserView = 0x7f0d0038;
    public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f0d0036;
    public static final int Widget_AppCompat_Base_ActionBar = 0x7f0d003a;
    public static final int Widget_AppCompat_Base_ActionBar_Solid = 0x7f0d003c;
    public static final int Widget_AppCompat_Base_ActionBar_TabBar = 0x7f0d0045;
    public static final int Widget_AppCompat_Base_ActionBar_TabText = 0x7f0d004b;
    public static final int Widget_AppCompat_Base_ActionBar_TabView = 0x7f0d0048;
    public static final int Widget_AppCompat_Base_ActionButton = 0x7f0d003f;
    public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 0x7f0d0041;
    public static final int Widget_AppCompat_Base_ActionButton_Overflow = 0x7f0d0043;
    public static final int Widget_AppCompat_Base_ActionMode = 0x7f0d004e;
    public static final int Widget_AppCompat_Base_ActivityChooserView = 0x7f0d0075;
    public static final int Widget_AppCompat_Base_AutoCompleteTextView = 0x7f0d0073;
    public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 0x7f0d005d;
    public static final int Widget_AppCompat_Base_ListPopupWindow = 0x7f0d0065;
    public static final int Widget_AppCompat_Base_ListView_DropDown = 0x7f0d005f;
    public static final int Widget_AppCompat_Base_ListView_Menu = 0x7f0d0064;
    public static final int Widget_AppCompat_Base_PopupMenu = 0x7f0d0067;
    public static final int Widget_AppCompat_Base_ProgressBar = 0x7f0d005a;
    public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 0x7f0d0059;
    public static final int Widget_AppCompat_Base_Spinner = 0x7f0d005b;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f0d0024;
    public static final int Widget_AppCompat_Light_ActionBar = 0x7f0d0001;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f0d0003;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f0d0004;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0d0012;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f0d0013;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f0d0018;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0d0019;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f0d0015;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f0d0016;
    public static final int Widget_AppCompat_Light_ActionButton = 0x7f0d000c;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f0d000e;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f0d0010;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f0d001c;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f0d0039;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f0d0037;
    public static final int Widget_AppCompat_Light_Base_ActionBar = 0x7f0d003b;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 0x7f0d003d;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 0x7f0d003e;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 0x7f0d0046;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 0x7f0d0047;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 0x7f0d004c;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 0x7f0d004d;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 0x7f0d0049;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 0x7f0d004a;
    public static final int Widget_AppCompat_Light_Base_ActionButton = 0x7f0d0040;
    public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 0x7f0d0042;
    public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 0x7f0d0044;
    public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 0x7f0d004f;
    public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 0x7f0d0076;
    public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 0x7f0d0074;
    public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 0x7f0d005e;
    public static final int Widget_AppCompat_Light_Base_ListPopupWindow = 0x7f0d0066;
    public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 0x7f0d0060;
    public static final int Widget_AppCompat_Light_Base_PopupMenu = 0x7f0d0068;
    public static final int Widget_AppCompat_Light_Base_Spinner = 0x7f0d005c;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f0d0025;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f0d002a;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f0d0027;
    public static final int Widget_AppCompat_Light_PopupMenu = 0x7f0d002c;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f0d0023;
    public static final int Widget_AppCompat_ListPopupWindow = 0x7f0d0029;
    public static final int Widget_AppCompat_ListView_DropDown = 0x7f0d0026;
    public static final int Widget_AppCompat_ListView_Menu = 0x7f0d002d;
    public static final int Widget_AppCompat_PopupMenu = 0x7f0d002b;
    public static final int Widget_AppCompat_ProgressBar = 0x7f0d000a;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f0d0009;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f0d0022;
    public static final int YellowButtonStyle = 0x7f0d00e3;
    public static final int YellowMarginButtonStyle = 0x7f0d00e2;
    public static final int YellowMatchButtonStyle = 0x7f0d00e4;
    public static final int YellowMatchMinHeightButtonStyle = 0x7f0d00e5;
    public static final int YellowTextView = 0x7f0d00eb;
    /**
     * Names that start with a lowercase letter sort after every uppercase name, which is why they
     * sit at the end. Their IDs are still mid-range, for example 0x00f1 (241) here.
     */
    public static final int animPopupWindow = 0x7f0d00f1;
    public static final int animPopupWindowPushBottom = 0x7f0d00f2;
    public static final int custom_dialog = 0x7f0d00f3;
    public static final int getCodeStyle = 0x7f0d0105;
    public static final int layout_Match_minHeight_Text_CenterVertical = 0x7f0d00da;
    public static final int layout_Match_minHeight_black_size20_line = 0x7f0d00d7;
    public static final int layout_Match_minHeight_black_size26_line = 0x7f0d00d8;
    public static final int layout_Match_minHeight_size26_line = 0x7f0d00d9;
    public static final int layout_heightWrap_line_selector_centerVertical = 0x7f0d00a4;
    public static final int layout_minHeight_line_selector_centerVertical = 0x7f0d00a2;
    public static final int layout_minHeight_line_selector_centerVertical2 = 0x7f0d00a3;
    public static final int layout_widthMatch_heightMatch = 0x7f0d0092;
    public static final int layout_widthMatch_heightMatch_fillWindow = 0x7f0d0096;
    public static final int layout_widthMatch_heightWrap = 0x7f0d0090;
    public static final int layout_widthMatch_heightWrap_bg = 0x7f0d0099;
    public static final int layout_widthMatch_heightWrap_bg_padding = 0x7f0d009a;
    public static final int layout_widthMatch_heightWrap_center = 0x7f0d0091;
    public static final int layout_widthMatch_heightWrap_fillWindow = 0x7f0d0097;
    public static final int layout_widthMatch_heightWrap_line_selector = 0x7f0d00a1;
    public static final int layout_widthMatch_minHeight = 0x7f0d0094;
    public static final int layout_widthMatch_minHeight_bg = 0x7f0d009b;
    public static final int layout_widthMatch_minHeight_bg_padding = 0x7f0d009c;
    public static final int layout_widthMatch_minHeight_line_selector = 0x7f0d009e;
    public static final int layout_widthMatch_minHeight_line_selector2 = 0x7f0d009f;
    public static final int layout_widthWrap_heightWrap = 0x7f0d0093;
    public static final int layout_widthWrap_heightWrap_black_size20 = 0x7f0d00d5;
    public static final int layout_widthWrap_heightWrap_black_size26 = 0x7f0d00d6;
    public static final int layout_widthWrap_heightWrap_center = 0x7f0d00db;
    public static final int layout_widthWrap_heightWrap_centerVertical = 0x7f0d00d4;
    public static final int layout_widthWrap_heightWrap_fillWindow = 0x7f0d00fd;
    public static final int layout_widthWrap_minHeight = 0x7f0d0095;
    public static final int layout_widthWrap_minHeight_bg_padding = 0x7f0d009d;
    public static final int layout_widthWrap_minHeight_center = 0x7f0d0098;
    public static final int layout_widthWrap_minHeight_line_selector = 0x7f0d00a0;
    public static final int listview_heightWrap = 0x7f0d00f5;
    public static final int listview_heightWrap_background = 0x7f0d00f8;
    public static final int listview_hightMatch_background = 0x7f0d00f7;
    public static final int listview_widthHeightMatch = 0x7f0d00f6;
    public static final int radio_tab = 0x7f0d00dc;
    public static final int radio_tab_execu = 0x7f0d0108;
    public static final int roomRatingBar = 0x7f0d0100;
    public static final int txt_gf4 = 0x7f0d00fe;
    /**
     * The largest entry in the class is 0x010a (266), on RadioButtonLine11111. With 267 fields,
     * the entries shown run from 0 through 266.
     */
    public static final int txt_gf5 = 0x7f0d00ff;
}
