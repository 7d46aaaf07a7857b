/*
 * Holds 43 int constants that identify layout resources, as public static final fields with no
 * methods. The first block is written in hex and the second in decimal, yet all values fall in the
 * 0x7f03 range and no two of the 43 are equal.
 */
package com.brinelin.library;

/**
 * 自动生成的值，不需要修改
 */
public final class LayoutResources {
	public static final int activity_main = 0x7f030030;
	public static final int time_picker = 0x7f03007d;
	public static final int title_flow_indicator = 0x7f03007e;
	public static final int title_flow_indicator_v2 = 0x7f03007f;
	public static final int view_tab_trip = 0x7f030084;
	public static final int view_vehicle_keyboard = 0x7f030085;
	public static final int date_picker = 0x7f030069;
	public static final int activity_datepicker = 0x7f030024;
	public static final int activity_num_datepicker = 0x7f030032;
	public static final int pop_list_dir = 0x7f030074;
	public static final int activity_club_card = 0x7f03001e;
	public static final int activity_common_linearlayout = 0x7f03001f;
	public static final int activity_common_listview = 0x7f030020;
	public static final int activity_common_pager_listview = 0x7f030021;
	public static final int activity_feedback = 0x7f030028;
	public static final int activity_framelayout = 0x7f03002a;
	public static final int activity_pager_bar_framelayout = 0x7f030033;
	public static final int activity_pager_framelayout = 0x7f030034;
	public static final int activity_tab_fragment = 0x7f030047;
	public static final int activity_toolbar_framelayout = 0x7f030049;
	public static final int activity_web = 0x7f03004e;
	public static final int dialog_download = 0x7f03006b;
	public static final int dialog_loading = 0x7f03006c;
	public static final int adapter_singlechoice_item = 0x7f030063;
	public static final int dialog_three_wheel_layout = 0x7f03006f;
	public static final int dialog_nubber_layout = 0x7f03006d;

	/**
	 * Decimal values are offsets from 2130903040, which is 0x7f030000: 2130903095 is 55 past it,
	 * so activity_photopreview is 0x7f030037.
	 */
	public static final int activity_photopreview = 2130903095;
	public static final int activity_photoselector = 2130903096;
	/**
	 * activity_tab_bar_fragment is 0x7f030046 and activity_toolbar is 0x7f030048, so the decimal
	 * entries fill gaps around activity_tab_fragment at 0x7f030047 and
	 * activity_toolbar_framelayout at 0x7f030049.
	 */
	public static final int activity_tab_bar_fragment = 2130903110;
	public static final int adapter_album_item = 2130903121;
	public static final int adapter_photoitem = 2130903128;
	public static final int adapter_photopreview = 2130903129;
	public static final int dialog_confirm = 2130903146;
	public static final int number_picker = 2130903155;
	public static final int pull_to_load_footer = 2130903158;
	public static final int pull_to_refresh_header = 2130903159;
	public static final int view_camera = 2130903171;
	/**
	 * twowheel at 2130903170 is 0x7f030082 and view_camera at 2130903171 is 0x7f030083, just below
	 * view_tab_trip at 0x7f030084.
	 */
	public static final int twowheel = 2130903170;//双滚轮
	public static final int dialog_single_choice = 2130903150;//单选框
	public static final int activity_toolbar = 2130903112;
	public static final int adapter_image_item = 2130903126;
	public static final int add_sub_view = 2130903144;
	public static final int popup_zoom = 2130903157;
}
