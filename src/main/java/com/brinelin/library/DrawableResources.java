/*
 * Holds int constants that identify drawable resources, read as public static final fields with no
 * methods or shared mutable state. Every value starts with 0x7f02, while the dimension, id and
 * layout constants start with 0x7f09, 0x7f0b and 0x7f03, so a drawable constant never equals one
 * from those three classes. The banner comments split the fields into a common group and a user
 * configuration group, but values are not assigned in declaration order, so finding a neighbouring
 * or free value means comparing numbers across the whole class.
 */
package com.brinelin.library;

/**
 * 自动生成的值，不需要修改
 */
public final class DrawableResources {
	/****************************** 常用drawable ******************************/
	public static final int statusbar_bg = 0x7f02014c;                      //statusbar_bg
	/**
	 * arrow holds 0x7f020058, the lowest value in the class, although statusbar_bg above it holds
	 * 0x7f02014c.
	 */
	public static final int arrow = 0x7f020058;                             //arrow
	public static final int ic_launcher = 0x7f0200c7;                       //ic_launcher
	/**
	 * bg_dark, bg_dark_selector and bg_dark_translucent hold 0x7f020065, 0x7f020066 and
	 * 0x7f020067, but translucent is declared before selector, so list order and value order
	 * differ even within one family.
	 */
	public static final int bg_dark = 0x7f020065;                           //bg_dark
	public static final int bg_dark_translucent = 0x7f020067;
	public static final int bg_dark_selector = 0x7f020066;                  //  半透明黑色选择器
	public static final int loading_bg = 0x7f0200f9;
	public static final int background_yellow_line = 0x7f020062;            //	黄色底框
	public static final int background_gray_line = 0x7f02005f;              //	灰色底框
	public static final int square_selector = 0x7f020149;                   //	灰色选择器
	/**
	 * The three radius_border_pop_gray entries sit at 0x7f020112 to 0x7f020114, with the bottom
	 * variant before the title variant.
	 */
	public static final int radius_border_pop_gray = 0x7f020112;            //	灰矩形框
	public static final int radius_border_pop_gray_bottom = 0x7f020113;     //	灰底部矩形框
	public static final int radius_border_pop_gray_title = 0x7f020114;      //	灰上部矩形框
	public static final int button_yellow_selector = 0x7f02007d;
	public static final int gray_round_padding = 0x7f0200b8;
	public static final int button_gray_selector = 0x7f020079;              //	灰色按钮
	public static final int button_translucent_selector = 0x7f02007c;                       //背景按钮圆角矩形灰
	public static final int calendar_day_bg = 0x7f02007f;
	public static final int calendar_bg_tag = 0x7f02007e;                   //	选择标签背景
	public static final int bt_calendar_last = 0x7f020070;                  //	往前背景
	public static final int bt_calendar_next = 0x7f020071;                  //	往后背景
	public static final int bg_grey_dark = 0x7f020069;                      //	 半透明灰色
	public static final int bg_calendar_seleced = 0x7f020064;               //	日历选择背景
	public static final int shape_corner_yellow = 0x7f020131;               //	 黄色圆角矩形
	public static final int shape_corner_gray = 0x7f02012c;                 //	 灰色圆角矩形
	public static final int shape_corner_dialog_gray = 0x7f02012b;         //	 弹出框灰色圆角矩形
	/**
	 * The corner_round entries lie between 0x7f020095 and 0x7f0200a3 but are listed out of value
	 * order: corner_round_yellow at 0x7f0200a0 comes before corner_round_gray at 0x7f02009a.
	 */
	public static final int corner_round_yellow = 0x7f0200a0;               //	 黄色圆角矩形
	public static final int corner_round_gray = 0x7f02009a;                 //	 灰色圆角矩形
	public static final int corner_round_white = 0x7f02009f;                //	 白色圆角矩形
	public static final int corner_round_gray_dark = 0x7f02009c;            //	 ox_2F4F4F圆角矩形
	public static final int corner_round_yellow_yellow = 0x7f0200a3;        //	 ox_E1BD6A圆角矩形
	public static final int corner_round_yellow_dark = 0x7f0200a2;          //	 ox_E1BD6A dark
	public static final int corner_round_gray_line = 0x7f02009d;            //	灰色圆角描边
	public static final int corner_round_gray_bold_line = 0x7f02009b;       //	灰色粗线描边
	public static final int corner_round_transparent_line = 0x7f02009e;     //	透明描边
	public static final int corner_round_yellow_bold_line = 0x7f0200a1;     //	黄色粗线描边
	public static final int corner_round_blue_drak_line = 0x7f020095;       //	蓝色粗线描边
	public static final int corner_round_font_gray_line = 0x7f020099;       //	字体灰色描边
	public static final int close_large = 0x7f020091;                       // 大关闭按钮
	/**
	 * These arrow constants are spread apart: down_small 0x7f0200ad and down_yellow 0x7f0200ae are
	 * adjacent, right_small 0x7f020119 and right_yellow 0x7f02011a form a separate adjacent pair,
	 * and up_small sits at 0x7f020157.
	 */
	public static final int down_yellow = 0x7f0200ae;						// 黄色可点击向下箭头
	public static final int right_yellow = 0x7f02011a;						// 黄色可点击向右箭头
	public static final int down_small = 0x7f0200ad;						// 黄色可点击向下箭头(小的)
	public static final int up_small = 0x7f020157;							// 黄色可点击向上箭头(小的)
	public static final int right_small = 0x7f020119;						// 灰色不可点击向右箭头
	public static final int checkbox_selector = 0x7f02008c;					// 选中和为选中状态
	public static final int checkbox_bg_selector = 0x7f02008b;				// 选中和为选中状态点击后的背景
	public static final int down_arrow = 0x7f0200ab;						//下拉箭头
	public static final int web_progress_style = 0x7f02015a;
	public static final int download_progress_style = 0x7f0200af;
	public static final int circle_orange = 0x7f02008f;
	public static final int keyboard_bg_key = 0x7f0200f3;					// 键盘键盘
	public static final int keyboard_bg_number = 0x7f0200f4;				// 键盘数字
	public static final int ensure_button_sure_bg = 0x7f0200b2; 			// 确定按钮背景
	public static final int ensure_button_cancel_bg = 0x7f0200b1; 			// 取消按钮背景
	/**
	 * The slide constants are declared in three places yet use values from 0x7f02013d to
	 * 0x7f020146: button gray, orange and white, white shadow, lock off and lock on take
	 * 0x7f02013d to 0x7f020142, then slide_white_bg and slide_yellow_bg take 0x7f020145 and
	 * 0x7f020146.
	 */
	public static final int slide_button_orange = 0x7f02013e;				// 滑动按钮橙色
	public static final int slide_button_gray = 0x7f02013d;					// 滑动灰色按钮
	public static final int slide_lock_off_bg = 0x7f020141;
	public static final int slide_white_bg = 0x7f020145;
	public static final int ic_spinner_white = 0x7f0200cb;					// loading灰色背景
	public static final int slide_button_white_shadow = 0x7f020140;			// 带阴影白色按钮
	/**
	 * The checkbox pair is declared pressed first, yet ic_checkbox_normal holds the lower value,
	 * 0x7f0200c4, one below ic_checkbox_pressed.
	 */
	public static final int ic_checkbox_pressed = 0x7f0200c5;				//	自定义checkbox选中
	public static final int ic_checkbox_normal = 0x7f0200c4;				//	自定义checkbox为选中状态

	public static final int xsearch_loading = 0x7f02015e;
	public static final int layout_bg = 0x7f0200f5;
	public static final int goods_add_btn = 0x7f0200b5;						// 广告商城增加按钮
	public static final int goods_sub_btn = 0x7f0200b6;						// 广告商城减少按钮
	/**
	 * ic_camera_normal and ic_camera_pressed take the adjacent values 0x7f0200c2 and 0x7f0200c3,
	 * just below the checkbox pair.
	 */
	public static final int ic_camera_normal = 0x7f0200c2;					// 相机未操作时图片
	public static final int ic_camera_pressed = 0x7f0200c3;					// 相机操作时图片
	public static final int slide_button_white=0x7f02013f;
	public static final int ic_choice_green = 0x7f0200c6; //判断颜色对号
	public static final int bottom_gray_nopadding = 0x7f02006f;

	public static final int dark_translucent = 0x7f0200a6;



	/****************************** 用户配置*****************************/
	public static final int black_drawable = 0x7f020167;
	public static final int white_drawable = 0x7f020168;
	public static final int gray_drawable = 0x7f020163;
	public static final int btn_camera_selector = 0x7f020073;					// 选择相机时按钮
	public static final int round_bottom_gray_line = 0x7f02011e;			//灰色圆角描边框(下层)
	public static final int round_gray_line = 0x7f02011f;					//灰色圆角描边框
	public static final int red = 0x7f020165;								//红色
	public static final int transparent = 0x7f020164;						// 透明
	public static final int round_top_gray_line = 0x7f020121;				//灰色圆角描边框（上部）
	public static final int choice_selector = 0x7f02008e;					//单选/多选按钮
	public static final int single_choice_select = 0x7f02013c;				//单选按钮选中时图片

	public static final int round_left_bottom_gray = 0x7f020120;			// 左下角灰色
	public static final int gray_selector = 0x7f0200b9;						// 灰色选择器 纯色
	public static final int bg_album_border = 0x7f020063;					// 选择图片时边框设置
	public static final int history_white_icon = 0x7f0200bb;				// 消息 发现历史
	public static final int gray_line_selector = 0x7f0200b7;				// 灰色分隔线
	public static final int dialog_set_time_divider = 0x7f0200aa;			//时间Picker分割线
	/**
	 * wheel_val and wheel_bg carry the same note but different values, 0x7f02015d and 0x7f02015c,
	 * so one cannot stand in for the other.
	 */
	public static final int wheel_val=0x7f02015d; //地址转盘
	public static final int wheel_bg=0x7f02015c; //地址转盘
	public static final int yellow_line_select = 0x7f020161;				//单选/多选选中状态
	public static final int tool_bar_selector = 0x7f020156;
	public static final int yellow_tick = 0x7f020162;						//	黄色对号
	public static final int gray_shadow_drawable = 0x7f020166;

	/**
	 * The seven shopp entries fill 0x7f020134 through 0x7f02013a with no gaps, shopp_add lowest
	 * and shopp_sub highest.
	 */
	public static final int shopp_car_default = 0x7f020139;					// 商城购物车默认图片
	public static final int shopp_car_checked = 0x7f020138;					// 商城购物车选中后图片
	public static final int shopp_add = 0x7f020134;							// 商城加号
	public static final int shopp_addandsub = 0x7f020135;					// 商城加减号
	public static final int shopp_addandsub_num = 0x7f020136;				// 商城加减话效果
	public static final int shopp_sub = 0x7f02013a;							// 商品减号
	public static final int shopp_addandsub_num2 = 0x7f020137;				// 商城加减(效果)
	public static final int home_icon_bold = 0x7f0200bf;					// 切换商圈时按钮背景
	public static final int slide_yellow_bg = 0x7f020146;					// 切换商圈时背景

		/**
		 * The deeper indentation from here on changes nothing; these are still static members of
		 * the same class.
		 */
		public static final int delete_icon = 0x7f0200a8;
		public static final int yellow_bold_line_check_selector = 0x7f02015f;
		public static final int check_gray = 0x7f020089;
		public static final int check_green = 0x7f02008a;
		public static final int gray_shadow_selector = 0x7f0200ba;
		public static final int yellow_bold_line_selector = 0x7f020160;
		public static final int ic_picture_loading = 0x7f0200ca;
		public static final int record = 0x7f020115;
		public static final int checked = 0x7f02008d;
		public static final int msg = 0x7f020102;
		public static final int dx_new_tips_small = 0x7f0200b0;
		/**
		 * For home, community, business and property, the normal, pressed and selector constants
		 * take three consecutive values in that order, e.g. index_home_normal 0x7f0200e8,
		 * index_home_pressed 0x7f0200e9 and index_home_selector 0x7f0200ea.
		 */
		public static final int index_home_pressed = 0x7f0200e9;
		public static final int index_scan_qr = 0x7f0200f1;
		public static final int index_home_selector = 0x7f0200ea;
		public static final int index_scan_qr1 = 0x7f0200f2;
		public static final int index_home_normal = 0x7f0200e8;
		public static final int slide_lock_on_bg=0x7f020142;
		public static final int index_community_pressed = 0x7f0200e4;
		public static final int index_community_normal = 0x7f0200e3;
		public static final int index_community_selector = 0x7f0200e5;
		public static final int arrow_right_white_small = 0x7f02005a;
		public static final int background_frame_white = 0x7f02005e;
		/**
		 * The four calendar focus constants fill 0x7f020080 to 0x7f020083, last before next and
		 * focused before unfocused.
		 */
		public static final int calendar_last_focused = 0x7f020080;
		public static final int calendar_last_unfocused = 0x7f020081;
		public static final int calendar_next_focused = 0x7f020082;
		public static final int calendar_next_unfocused = 0x7f020083;
		public static final int check = 0x7f020088;
		public static final int close_black = 0x7f020090;
		public static final int index_account_normal = 0x7f0200da;
		public static final int index_account_pressed = 0x7f0200db;
		public static final int index_business_normal = 0x7f0200de;
		public static final int index_business_pressed = 0x7f0200df;
		public static final int index_business_selector = 0x7f0200e0;
		public static final int index_my_selector = 0x7f0200eb;
		public static final int index_property_normal = 0x7f0200ee;
		public static final int index_property_pressed = 0x7f0200ef;
		public static final int index_property_selector = 0x7f0200f0;
		public static final int listview_gray_selector = 0x7f0200f8;
		public static final int shape_corner_blue_dark = 0x7f02012a;
		/**
		 * The two smssdk_input entries hold 0x7f020147 and 0x7f020148, directly below
		 * square_selector at 0x7f020149.
		 */
		public static final int smssdk_input_bg_focus = 0x7f020147;
		public static final int smssdk_input_bg_special_focus = 0x7f020148;
}
