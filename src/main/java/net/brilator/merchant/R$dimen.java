package net.brilator.merchant;

/**
 * Each constant is an Android resource ID for a dimension, not a size. Read the size through
 * Resources, for example getDimensionPixelSize(margin_10). These are static final int fields set
 * from literals, so Java copies the values into every class that uses them at compile time. A
 * changed value here reaches those callers only when they are recompiled too. The values must
 * match the resource table built with the app. A number edited by hand makes a lookup return
 * another resource or throw Resources.NotFoundException.
 */
public final class R$dimen {

	/**
	 * The 149 constants use every value from 2131296256 to 2131296404 exactly once, so no two
	 * names share an ID. Keep each value unique: a switch over two equal constants does not
	 * compile, and a lookup by value cannot tell the names apart.
	 */
	public final static int abc_config_prefDialogWidth = 2131296256;
	public static final int abc_action_bar_default_height = 2131296258;
	public static final int abc_action_bar_icon_vertical_padding = 2131296259;
	public static final int abc_action_bar_title_text_size = 2131296260;
	public static final int abc_action_bar_subtitle_text_size = 2131296261;
	public static final int abc_action_bar_subtitle_top_margin = 2131296262;
	public static final int abc_action_bar_subtitle_bottom_margin = 2131296263;
	public static final int abc_action_button_min_width = 2131296264;
	public static final int abc_action_bar_stacked_max_height = 2131296265;
	/**
	 * This entry holds 2131296257, the value between abc_config_prefDialogWidth and
	 * abc_action_bar_default_height, so declaration order does not follow ID order. Do not
	 * renumber entries by their position in the file.
	 */
	public static final int abc_action_bar_stacked_tab_max_width = 2131296257;
	public static final int abc_action_bar_progress_bar_size = 2131296266;
	public final static int abc_panel_menu_list_width = 2131296267;
	public static final int abc_search_view_text_min_width = 2131296268;
	public static final int abc_search_view_preferred_width = 2131296269;
	public final static int abc_dropdownitem_text_padding_left = 2131296270;
	public static final int abc_dropdownitem_text_padding_right = 2131296271;
	public static final int abc_dropdownitem_icon_width = 2131296272;
	
	/* 工具栏高度 */
	public static final int tool_bar_height = 2131296273;
	/* toolbar 返回键宽 */
	public static final int toolbar_back_width = 2131296274;
	/* toolbar 返回键高 */
	public static final int toolbar_back_height = 2131296275;
	/**
	 * The number in names such as dimen_10, margin_10 or font_size_16 is only part of the name.
	 * The ID carries no size, and the real value lives in the dimension resource, which can differ
	 * between device configurations.
	 */
	public final static int dimen_10 = 2131296276;
	public final static int dimen_15 = 2131296277;
	public final static int dimen_24 = 2131296278;
	/* 最小值 */
	public final static int dimen_minimum = 2131296279;
	/* smallPadding */
	public final static int small_padding = 2131296280;
	public final static int margin_10 = 2131296281;
	public final static int margin_15 = 2131296282;
	public final static int margin_20 = 2131296283;
	public final static int margin_30 = 2131296284;
	public final static int padding_5 = 2131296285;
	
	public static final int dimen_minimum_complain = 2131296286;
	public static final int font_size_16 = 2131296287;
	public static final int font_size_18 = 2131296288;
	public static final int font_size_20 = 2131296289;
	public static final int font_size_22 = 2131296290;
	public static final int font_size_24 = 2131296291;
	public static final int font_size_26 = 2131296292;
	public static final int font_size_28 = 2131296293;
	public static final int font_size_30 = 2131296294;
	public static final int font_size_32 = 2131296295;
	public static final int font_size_36 = 2131296296;
	public static final int font_size_54 = 2131296297;
	
	public static final int index_bar_tab_iconWidth = 2131296298;
	public static final int index_bar_tab_iconHeight = 2131296299;
	public static final int icon_arrow_width = 2131296300;
	public static final int icon_arrow_height = 2131296301;
	public static final int small_arrow_img_width = 2131296302;
	public static final int small_arrow_img_height = 2131296303;
	public static final int image_common_width = 2131296304;
	public static final int image_common_height = 2131296305;
	public static final int slide_blue_imgBg_width = 2131296306;
	public static final int slide_blue_imgBg_height = 2131296307;
	public static final int check_img_width = 2131296308;
	public static final int check_img_height = 2131296309;
	public static final int picture_pull_to_refresh_loading_text_size = 2131296310;
	public static final int picture_pull_to_refresh_last_update_time_text_size = 2131296311;
	public static final int picture_pull_to_refresh_last_update_time_top_margin = 2131296312;
	public static final int picture_pull_to_refresh_footer_height = 2131296313;
	public static final int title_bar_height = 2131296314;
	public static final int next_img_width = 2131296315;
	public static final int next_img_height = 2131296316;
	public static final int albumitem_height = 2131296317;
	public static final int albumitem_content_height = 2131296318;
	public static final int albumitem_image_height = 2131296319;
	public static final int sticky_item_horizontalSpacing = 2131296320;
	public static final int sticky_item_verticalSpacing = 2131296321;
	public static final int collection_photo_toolbar_height = 2131296322;
	public static final int default_ev_border_width = 2131296323;
	public static final int default_ev_border_radius = 2131296324;
	public static final int default_ev_password_width = 2131296325;
	public static final int default_ev_password_radius = 2131296326;
	public static final int custom_ev_border_width = 2131296327;
	public static final int custom_ev_border_radius = 2131296328;
	public static final int custom_ev_password_width = 2131296329;
	public static final int keyboard_key_gap = 2131296330;
	public static final int keyboard_key_radius = 2131296331;
	public static final int default_circle_indicator_radius = 2131296332;
	public static final int default_circle_indicator_stroke_width = 2131296333;
	/**
	 * These IDs continue from default_circle_indicator_stroke_width, not from dimen_24. Names that
	 * look like one group can hold IDs far apart, so do not infer an ID from its neighbours.
	 */
	public static final int dimen_5 = 2131296334;
	public static final int dimen_20 = 2131296335;
	public static final int dimen_30 = 2131296336;
	public static final int margin_27 = 2131296337;
	public static final int margin_40 = 2131296338;
	public static final int margin_95 = 2131296339;
	public static final int margin_222 = 2131296340;
	public static final int font_size_44 = 2131296341;
	public static final int font_size_56 = 2131296342;
	
	public static final int font_size_72 = 2131296343;
	
	public static final int home_ad_height = 2131296344;
	
	public static final int home_entrance_imgWidth = 2131296345;
	public static final int home_entrance_imgHeight = 2131296346;
	public static final int home_call_img_width = 2131296347;
	public static final int home_call_img_height = 2131296348;
	public static final int img_width_100 = 2131296349;
	public static final int img_width_120 = 2131296350;
	public static final int img_height_80 = 2131296351;
	public final static int card_slide_imgBg_width = 2131296352;
	public final static int card_slide_imgBg_height = 2131296353;
	
	public static final int pay_logo_imgWidth = 2131296354;
	public static final int pay_logo_imgHeight = 2131296355;
	public static final int call_middle_img_width = 2131296356;
	public static final int call_middle_img_height = 2131296357;
	public static final int blue_right_arrows_width = 2131296358;
	public static final int blue_right_arrows_height = 2131296359;
	public static final int locaion_logo_imWidth = 2131296360;
	public static final int locaion_logo_imHeight = 2131296361;
	public static final int qrcode_bg_top_width = 2131296362;
	public static final int qrcode_bg_top_height = 2131296363;
	public static final int qrcode_bg_middle_width = 2131296364;
	public static final int qrcode_bg_middle_height = 2131296365;
	public static final int qrcode_bg_bottom_width = 2131296366;
	public static final int qrcode_bg_bottom_height = 2131296367;
	public static final int share_logo_imWidth = 2131296368;
	public static final int share_logo_imHeight = 2131296369;
	public static final int account_user_imgwidth = 2131296370;
	public static final int account_user_imgheight = 2131296371;
	public static final int account_image_right = 2131296372;
	public static final int account_image_left = 2131296373;
	public static final int account_item_height = 2131296374;
	public static final int item_height = 2131296375;
	public static final int common_text_size_middle = 2131296376;
	public static final int common_text_size_middle_2 = 2131296377;
	public static final int button_height = 2131296378;
	public static final int turnover_item_height = 2131296379;
	public static final int turnover_item_height_45 = 2131296380;
	public static final int turnover_middle_height = 2131296381;
	public static final int order_item_height_40 = 2131296382;
	public static final int order_item_height_60 = 2131296383;
	public static final int acceptance_text_width = 2131296384;
	public static final int checkbox_height = 2131296385;
	public static final int layout_title_heigh = 2131296386;
	public static final int layout_title_content_heigh = 2131296387;
	public static final int layout_title_mini_textsize = 2131296388;
	public static final int padding_0 = 2131296389;
	public static final int padding_1 = 2131296390;
	public static final int padding_3 = 2131296391;
	public static final int padding_4 = 2131296392;
	public static final int padding_6 = 2131296393;
	public static final int padding_10 = 2131296394;
	public static final int padding_15 = 2131296395;
	public static final int padding_20 = 2131296396;
	public static final int padding_30 = 2131296397;
	public static final int padding_40 = 2131296398;
	public static final int padding_50 = 2131296399;
	public static final int drawable_padding = 2131296400;
	public static final int line = 2131296401;
	public static final int shop_with_70 = 2131296402;
	public static final int order_item_height_45 = 2131296403;
	/**
	 * 2131296404 is the highest ID in this class, and 2131296256 on abc_config_prefDialogWidth is
	 * the lowest. A code check on range has to use both ends.
	 */
	public static final int img_height_95 = 2131296404;
}
