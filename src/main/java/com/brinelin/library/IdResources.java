/*
 * Holds int constants that identify views, read as public static final fields with no methods.
 * Every value starts with 0x7f0b, and related views, such as the number keys or the
 * pull-to-refresh header parts, mostly take consecutive values even when declared apart or out of
 * order. Because the fields are compile-time constants they can serve as case labels in a switch,
 * where two fields holding the same value would be rejected as duplicate labels.
 */
package com.brinelin.library;

/**
 * 自动生成的值，不需要修改
 */
public final class IdResources {
	/**
	 * viewpager through im_title_right take 0x7f0b011c to 0x7f0b0120 in declaration order, but
	 * tv_title right after them drops to 0x7f0b00be.
	 */
	public static final int viewpager = 0x7f0b011c;
	public static final int title_layout = 0x7f0b011d;
	public static final int tv_title_back = 0x7f0b011e;
	public static final int tv_title_right = 0x7f0b011f;
	public static final int im_title_right = 0x7f0b0120;
	public static final int tv_title = 0x7f0b00be;
	public static final int ll_date = 0x7f0b00bd;
	public static final int datePicker = 0x7f0b00bf;
	public static final int btn_sure = 0x7f0b00c0;
	/**
	 * The ensure dialog ids and view_content fill 0x7f0b01af to 0x7f0b01b2 as title, content,
	 * cancel, sure, and lv_list follows at 0x7f0b01b3.
	 */
	public static final int dialog_ensure_text_title = 0x7f0b01af;
	public static final int dialog_ensure_button_cancel = 0x7f0b01b1;
	public static final int dialog_ensure_button_sure = 0x7f0b01b2;
	public static final int view_content = 0x7f0b01b0;
	public static final int layout_toolbar_ar = 0x7f0b00ca;
	public static final int gv_photos_ar = 0x7f0b00c9;
	/**
	 * vp_base_app at 0x7f0b00c8 starts the run that the _ar ids continue up to tv_preview_ar at
	 * 0x7f0b00cd, although gv_photos_ar and layout_toolbar_ar are declared first.
	 */
	public static final int vp_base_app = 0x7f0b00c8;
	public static final int tv_album_ar = 0x7f0b00cb;
	public static final int tv_line_ar = 0x7f0b00cc;
	public static final int tv_preview_ar = 0x7f0b00cd;
	public static final int tv_camera_vc = 0x7f0b0200;
	public static final int cb_photo_lpsi = 0x7f0b016b;
	public static final int iv_photo_lpsi = 0x7f0b016a;
	public static final int iv_image = 0x7f0b016e;
	public static final int pb_loading_vpp = 0x7f0b016d;
	public static final int layout_left_la = 0x7f0b014e;
	public static final int iv_album_la = 0x7f0b014f;
	public static final int tv_name_la = 0x7f0b0150;
	public static final int tv_count_la = 0x7f0b0151;
	public static final int iv_index_la = 0x7f0b0152;
	public static final int lv_list = 0x7f0b01b3;
	public static final int pb = 0x7f0b01a9;
	public static final int tv = 0x7f0b01aa;
	/**
	 * circle, rect, stroke, fill and the four side names occupy 0x7f0b0020 through 0x7f0b0027, the
	 * lowest values in the class.
	 */
	public static final int circle = 0x7f0b0022;
	public static final int rect = 0x7f0b0023;
	public static final int stroke = 0x7f0b0021;
	public static final int fill = 0x7f0b0020;
	public static final int left = 0x7f0b0026;
	public static final int top = 0x7f0b0025;
	public static final int right = 0x7f0b0027;
	public static final int bottom = 0x7f0b0024;
	public static final int et_feedback = 0x7f0b0091;
	public static final int tv_surplus = 0x7f0b0092;
	public static final int feedback_send = 0x7f0b0093;
	public static final int content = 0x7f0b0096;
	public static final int layout = 0x7f0b016c;
	public static final int btn_left = 0x7f0b01a5;
	public static final int view_line = 0x7f0b01a6;
	public static final int btn_right = 0x7f0b01a7;
	public static final int rl_downloadDialog = 0x7f0b01a8;
	public static final int ll = 0x7f0b01ac;
	public static final int tv_total = 0x7f0b01ab;
	public static final int ll_loading = 0x7f0b01ad;
	public static final int tv_msg = 0x7f0b01ae;
	/**
	 * sub_btn_id, num_text_id and add_btn_id hold 0x7f0b019c to 0x7f0b019e, so the subtract id is
	 * lowest though declared last, and date_year at 0x7f0b019f then leads the date run.
	 */
	public static final int num_text_id = 0x7f0b019d;
	public static final int add_btn_id = 0x7f0b019e;
	public static final int sub_btn_id = 0x7f0b019c;
	public static final int date_month = 0x7f0b01a0;
	public static final int date_day = 0x7f0b01a1;
	public static final int ll_dialog = 0x7f0b01a2;
	/**
	 * increment, numberpicker_input and decrement start a gap-free run from 0x7f0b01d0 that
	 * id_list_dir, rl_popup, pic_gallery and the pull-to-load and pull-to-refresh ids continue up
	 * to 0x7f0b01df.
	 */
	public static final int increment = 0x7f0b01d0;
	public static final int numberpicker_input = 0x7f0b01d1;
	public static final int decrement = 0x7f0b01d2;
	public static final int pic_gallery = 0x7f0b01d5;
	public static final int pull_to_load_footer_content = 0x7f0b01d6;
	public static final int pull_to_load_footer_progressbar = 0x7f0b01d7;
	public static final int pull_to_load_footer_hint_textview = 0x7f0b01d8;
	public static final int pull_to_refresh_header_content = 0x7f0b01d9;
	public static final int pull_to_refresh_header_hint_textview = 0x7f0b01db;
	public static final int pull_to_refresh_last_update_time_text = 0x7f0b01dc;
	public static final int pull_to_refresh_header_time = 0x7f0b01dd;
	public static final int pull_to_refresh_header_arrow = 0x7f0b01de;
	public static final int pull_to_refresh_header_progressbar = 0x7f0b01df;
	public static final int pull_to_refresh_header_text = 0x7f0b01da;
	public static final int date_year = 0x7f0b019f;
	public static final int fl_bottom = 0x7f0b00ae;
	public static final int id_list_dir = 0x7f0b01d3;
	public static final int keyboard_commit = 0x7f0b0208;
	/**
	 * Each digit id equals 0x7f0b0201 plus the digit, e.g. keyboard_number_4 is 0x7f0b0205, and
	 * keyboard_commit and keyboard_view follow at 0x7f0b0208 and 0x7f0b0209.
	 */
	public static final int keyboard_number_0 = 0x7f0b0201;
	public static final int keyboard_number_1 = 0x7f0b0202;
	public static final int keyboard_number_2 = 0x7f0b0203;
	public static final int keyboard_number_3 = 0x7f0b0204;
	public static final int keyboard_number_4 = 0x7f0b0205;
	public static final int keyboard_number_5 = 0x7f0b0206;
	public static final int keyboard_number_6 = 0x7f0b0207;
	public static final int keyboard_view = 0x7f0b0209;
	public static final int ll_bottom = 0x7f0b01a4;
	public static final int ll_popup = 0x7f0b006f;
	public static final int pager_tabs = 0x7f0b006b;
	/**
	 * passw_1 and passw_2 hold 0x7f0b01fe and 0x7f0b01ff, directly before tv_camera_vc at
	 * 0x7f0b0200 and the keyboard ids.
	 */
	public static final int passw_1 = 0x7f0b01fe;
	public static final int passw_2 = 0x7f0b01ff;
	public static final int popupwindow_calendar = 0x7f0b0073;
	/**
	 * popupwindow_calendar at 0x7f0b0073 follows its last-month, month and next-month ids at
	 * 0x7f0b0070 to 0x7f0b0072, and ll_popup sits just below them at 0x7f0b006f.
	 */
	public static final int popupwindow_calendar_last_month = 0x7f0b0070;
	public static final int popupwindow_calendar_month = 0x7f0b0071;
	public static final int popupwindow_calendar_next_month = 0x7f0b0072;
	public static final int progressBar1 = 0x7f0b0057;
	public static final int pull_refreshView = 0x7f0b005a;
	/**
	 * rg_tab at 0x7f0b00af comes right before its buttons rdb_index, rdb_business, rdb_community
	 * and rdb_my at 0x7f0b00b0 to 0x7f0b00b3.
	 */
	public static final int rdb_business = 0x7f0b00b1;
	public static final int rdb_community = 0x7f0b00b2;
	public static final int rdb_index = 0x7f0b00b0;
	public static final int rdb_my = 0x7f0b00b3;
	public static final int rg_tab = 0x7f0b00af;
	public static final int rl_parent = 0x7f0b006a;
	public static final int rl_popup = 0x7f0b01d4;
	public static final int tab_img = 0x7f0b01f7;
	public static final int tab_line = 0x7f0b01f5;
	public static final int tab_title = 0x7f0b01f4;
	public static final int tab_title_tips = 0x7f0b01f6;
	/**
	 * The time ids run hours, minutes, switcher, am, pm from 0x7f0b01ef to 0x7f0b01f3, and the tab
	 * ids continue from 0x7f0b01f4 as title, line, tips, img.
	 */
	public static final int time_am = 0x7f0b01f2;
	public static final int time_hours = 0x7f0b01ef;
	public static final int time_minutes = 0x7f0b01f0;
	public static final int time_pm = 0x7f0b01f3;
	public static final int time_switcher = 0x7f0b01f1;
	public static final int tv_content = 0x7f0b01a3;
	public static final int wv_banner = 0x7f0b0145;
}
