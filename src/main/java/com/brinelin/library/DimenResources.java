/*
 * Holds 61 int constants that identify dimension resources, as public static final fields read
 * directly, with no methods and no mutable state. Their values run without gaps from 0x7f090011 to
 * 0x7f09004d in declaration order, so a field's position in the list matches its value. Each field
 * is initialised with a literal, so the compiler copies the value into every class that reads it,
 * and a changed value reaches those classes only when they are recompiled.
 */
package com.brinelin.library;

/**
 * 自动生成的值，不需要修改
 */
public final class DimenResources {
	/**
	 * 常用尺寸
	 */
	public static final int	tool_bar_height = 0x7f090011;                   //tool_bar_height
	/**
	 * toolbar_back_width and toolbar_back_height take 0x7f090012 and 0x7f090013, the two values
	 * right after tool_bar_height, and each later entry is one more than the entry above it.
	 */
	public static final int toolbar_back_width = 0x7f090012;
	public static final int toolbar_back_height = 0x7f090013;
	/**
	 * The number in a name is not the stored value: dimen_10 holds 0x7f090014, which is 2131296276
	 * in decimal, so using the field itself as a measurement gives that figure rather than 10.
	 */
	public static final int dimen_10 = 0x7f090014;                          //dimen_10
	public static final int dimen_15 = 0x7f090015;                          //dimen_15
	public static final int dimen_24 = 0x7f090016;                          //dimen_24
	public static final int dimen_minimum = 0x7f090017;                     //dimen_minimum
	public static final int small_padding = 0x7f090018;                     //small_padding
	public static final int margin_10 = 0x7f090019;                         //margin_10
	public static final int margin_15 = 0x7f09001a;                         //margin_15
	public static final int margin_20 = 0x7f09001b;                         //margin_20
	public static final int margin_30 = 0x7f09001c;                         //margin_30
	public static final int padding_5 = 0x7f09001d;                         //padding_5
	public static final int dimen_minimum_complain = 0x7f09001e;            //dimen_minimum_complain
	/**
	 * 自定义
	 */
	public static final int font_size_16 = 0x7f09001f;                      //font_size_16
	/**
	 * The custom banner does not restart the sequence: font_size_16 takes 0x7f09001f, one past
	 * dimen_minimum_complain, and the font sizes continue to font_size_54 at 0x7f090029, so
	 * font_size_36 and font_size_54 differ by only one.
	 */
	public static final int font_size_18 = 0x7f090020;                      //font_size_18
	public static final int font_size_20 = 0x7f090021;                      //font_size_20
	public static final int font_size_22 = 0x7f090022;                      //font_size_22
	public static final int font_size_24 = 0x7f090023;                      //font_size_24
	public static final int font_size_26 = 0x7f090024;                      //font_size_26
	public static final int font_size_28 = 0x7f090025;                      //font_size_28
	public static final int font_size_30 = 0x7f090026;                      //font_size_30
	public static final int font_size_32 = 0x7f090027;                      //font_size_32
	public static final int font_size_36 = 0x7f090028;                      //font_size_36
	public static final int font_size_54 = 0x7f090029;                      //font_size_54
	/**
	 * Width and height constants come in adjacent pairs with the width first, e.g.
	 * index_bar_tab_iconWidth at 0x7f09002a and index_bar_tab_iconHeight at 0x7f09002b.
	 */
	public static final int index_bar_tab_iconWidth = 0x7f09002a;           //index_bar_tab_iconWidth
	public static final int index_bar_tab_iconHeight = 0x7f09002b;          //index_bar_tab_iconHeight
	public static final int icon_arrow_width = 0x7f09002c;                  //icon_arrow_width
	public static final int icon_arrow_height = 0x7f09002d;                 //icon_arrow_height
	public static final int small_arrow_img_width = 0x7f09002e;             //small_arrow_img_width
	public static final int small_arrow_img_height = 0x7f09002f;            //small_arrow_img_height
	public static final int image_common_width = 0x7f090030;                //image_common_width
	public static final int image_common_height = 0x7f090031;               //image_common_height
	public static final int slide_blue_imgBg_width = 0x7f090032;            //slide_blue_imgBg_width
	public static final int slide_blue_imgBg_height = 0x7f090033;           //slide_blue_imgBg_height
	public static final int check_img_width = 0x7f090034;                   //check_img_width
	public static final int check_img_height = 0x7f090035;                  //check_img_height
	/**
	 * The four pull-to-refresh entries have no trailing note but stay in the same run, at
	 * 0x7f090036 through 0x7f090039, between check_img_height and title_bar_height.
	 */
	public static final int picture_pull_to_refresh_loading_text_size = 0x7f090036;
	public static final int picture_pull_to_refresh_last_update_time_text_size = 0x7f090037;
	public static final int picture_pull_to_refresh_last_update_time_top_margin = 0x7f090038;
	public static final int picture_pull_to_refresh_footer_height = 0x7f090039;
	public static final int title_bar_height = 0x7f09003a;                  //title_bar_height
	public static final int next_img_width = 0x7f09003b;                    //next_img_width
	public static final int next_img_height = 0x7f09003c;                   //next_img_height
	/**
	 * The three albumitem entries are consecutive, 0x7f09003d to 0x7f09003f, in the order item,
	 * content, image.
	 */
	public static final int albumitem_height = 0x7f09003d;                  //albumitem_height
	public static final int albumitem_content_height = 0x7f09003e;          //albumitem_content_height
	public static final int albumitem_image_height = 0x7f09003f;            //albumitem_image_height
	public static final int sticky_item_horizontalSpacing = 0x7f090040;     //sticky_item_horizontalSpacing
	public static final int sticky_item_verticalSpacing = 0x7f090041;       //sticky_item_verticalSpacing
	public static final int collection_photo_toolbar_height = 0x7f090042;   //collection_photo_toolbar_height
	/**
	 * The default_ev and custom_ev groups fill 0x7f090043 through 0x7f090049, with
	 * default_ev_password_radius at 0x7f090046 directly followed by custom_ev_border_width at
	 * 0x7f090047.
	 */
	public static final int default_ev_border_width = 0x7f090043;           //default_ev_border_width
	public static final int default_ev_border_radius = 0x7f090044;          //default_ev_border_radius
	public static final int default_ev_password_width = 0x7f090045;         //default_ev_password_width
	public static final int default_ev_password_radius = 0x7f090046;        //default_ev_password_radius
	public static final int custom_ev_border_width = 0x7f090047;            //custom_ev_border_width
	public static final int custom_ev_border_radius = 0x7f090048;           //custom_ev_border_radius
	public static final int custom_ev_password_width = 0x7f090049;          //custom_ev_password_width
	public static final int keyboard_key_gap = 0x7f09004a;					//keyboard_key_gap
	public static final int keyboard_key_radius = 0x7f09004b;				//keyboard_key_radius
	public static final int default_circle_indicator_radius = 0x7f09004c;
	/**
	 * This is the highest value in the class, so the next value not used here is 0x7f09004e.
	 */
	public static final int default_circle_indicator_stroke_width = 0x7f09004d;
}
