/*
 * Maps seventy layout names to fixed int constants that Java inlines into every class reading
 * them, so a changed value takes effect only once those classes are recompiled. The values are all
 * distinct and fill 2130903040 through 2130903109 without a gap, yet they follow the alphabetical
 * order of the names rather than the declaration order. For example abc_action_bar_decor, first
 * alphabetically, holds the lowest value, 2130903040, though it is declared forty lines below the
 * first field. support_simple_spinner_dropdown_item, last alphabetically, holds the highest value,
 * 2130903109.
 */
package com.gn.cleanmasterbase;

/**
 * Final with no declared constructor, so Java supplies an implicit public no-argument one; the
 * class has no instance fields.
 */
public final class LayoutRes {
	/**
	 * layout_preference is 2130903103 because it sorts after layout_my_dialog at 2130903102 and
	 * before layout_sub_left_tab at 2130903104.
	 */
	public static final int layout_preference = 2130903103;
	public static final int layout_bottom_button_without_check = 2130903084;
	public static final int layout_bottom_button_with_check = 2130903083;
	public static final int layout_sub_left_tab = 2130903104;
	public static final int layout_sub_middle_tab = 2130903106;
	public static final int layout_sub_right_tab = 2130903107;
	public static final int layout_actionbar = 2130903082;
	public static final int layout_list_header = 2130903086;
	/**
	 * Each _bug variant sorts directly after its base name: layout_sub_left_tab_bug is 2130903105,
	 * one above layout_sub_left_tab, and layout_sub_right_tab_bug is 2130903108, one above
	 * layout_sub_right_tab.
	 */
	public static final int layout_sub_left_tab_bug = 2130903105;
	public static final int layout_sub_right_tab_bug = 2130903108;
	public static final int layout_list_header_with_progress = 2130903087;
	public static final int grid_item_btns = 2130903081;
	public static final int abc_action_menu_item_layout = 2130903048;
	public static final int layout_list_item_white_list = 2130903101;
	public static final int layout_list_item_ads = 2130903088;
	public static final int layout_list_item_cache = 2130903090;
	public static final int layout_list_item_dropmenu = 2130903091;
	public static final int layout_dropdown_menu = 2130903085;
	public static final int layout_list_item_hardware = 2130903092;
	public static final int layout_list_item_hardware_check = 2130903093;
	public static final int layout_list_item_hardware_header = 2130903094;
	public static final int layout_list_item_memory = 2130903095;
	public static final int layout_list_item_move = 2130903096;
	public static final int layout_list_item_privacy_auto = 2130903097;
	public static final int layout_list_item_privacy_manual = 2130903098;
	public static final int layout_list_item_storage_child = 2130903099;
	public static final int layout_list_item_storage_group = 2130903100;
	public static final int layout_list_item_apps = 2130903089;
	public static final int layout_my_dialog = 2130903102;
	public static final int support_simple_spinner_dropdown_item = 2130903109;
	public static final int abc_action_menu_layout = 2130903049;
	public static final int abc_action_bar_decor_include = 2130903041;
	public static final int abc_action_bar_title_item = 2130903046;
	public static final int abc_action_bar_tab = 2130903044;
	public static final int abc_activity_chooser_view = 2130903052;
	public static final int abc_action_bar_view_list_nav_layout = 2130903047;
	public static final int abc_action_bar_decor_overlay = 2130903042;
	public static final int abc_action_mode_bar = 2130903050;
	public static final int abc_action_bar_tabbar = 2130903045;
	public static final int abc_search_view = 2130903062;
	public static final int abc_action_bar_decor = 2130903040;
	public static final int abc_action_mode_close_item = 2130903051;
	public static final int abc_simple_decor = 2130903063;
	public static final int abc_action_bar_home = 2130903043;
	public static final int abc_activity_chooser_view_include = 2130903053;
	public static final int abc_expanded_menu_layout = 2130903055;
	public static final int abc_popup_menu_item_layout = 2130903060;
	public static final int abc_activity_chooser_view_list_item = 2130903054;
	public static final int abc_list_menu_item_icon = 2130903057;
	public static final int abc_list_menu_item_layout = 2130903058;
	public static final int abc_list_menu_item_radio = 2130903059;
	public static final int abc_list_menu_item_checkbox = 2130903056;
	public static final int abc_search_dropdown_item_icons_2line = 2130903061;
	/**
	 * The activity_ names take 2130903064 to 2130903072 and the fragment_ names 2130903073 to
	 * 2130903080, again in name order: activity_appads is 2130903064 and fragment_storage is
	 * 2130903080.
	 */
	public static final int activity_main = 2130903066;
	public static final int activity_settings = 2130903067;
	public static final int activity_hardware = 2130903065;
	public static final int activity_tabs = 2130903071;
	public static final int fragment_apps = 2130903074;
	public static final int activity_single_conversation = 2130903070;
	public static final int activity_single_calllog = 2130903069;
	public static final int fragment_ads = 2130903073;
	public static final int activity_white_list = 2130903072;
	public static final int fragment_privacy_manual = 2130903079;
	public static final int fragment_cache = 2130903075;
	public static final int activity_appads = 2130903064;
	public static final int fragment_memory = 2130903076;
	public static final int fragment_privacy_auto = 2130903078;
	public static final int fragment_move = 2130903077;
	public static final int fragment_storage = 2130903080;
	/**
	 * Declared last but valued 2130903068, between activity_settings at 2130903067 and
	 * activity_single_calllog at 2130903069.
	 */
	public static final int activity_settings_test = 2130903068;
}
