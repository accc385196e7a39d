/*
 * Maps sixty-eight names, such as abc_action_bar_default_height and wheel_size, to fixed int
 * values. Each field is static final with a literal initializer, so it is a compile-time constant
 * that Java copies into every class that reads it. A changed value therefore reaches those classes
 * only once they are recompiled. The values run without a gap from 2131230720 to 2131230787 in
 * declaration order, and none of them occurs in IdRes, IntegerRes or LayoutRes, so a number seen
 * at runtime maps back to one class and one name.
 */
package com.gn.cleanmasterbase;

/**
 * Final with no declared constructor, so Java supplies an implicit public no-argument one; the
 * class has no instance fields, only static ones.
 */
public final class DimensionRes {
	/**
	 * Each field is one above the field before it, so the field at zero-based position n holds
	 * 2131230720 + n; for example dialog_fixed_width_major, at position 17, is 2131230720 + 17 =
	 * 2131230737.
	 */
	public static final int abc_config_prefDialogWidth = 2131230720;
	public static final int abc_action_bar_stacked_tab_max_width = 2131230721;
	public static final int abc_action_bar_default_height = 2131230722;
	public static final int abc_action_bar_icon_vertical_padding = 2131230723;
	public static final int abc_action_bar_title_text_size = 2131230724;
	public static final int abc_action_bar_subtitle_text_size = 2131230725;
	public static final int abc_action_bar_subtitle_top_margin = 2131230726;
	public static final int abc_action_bar_subtitle_bottom_margin = 2131230727;
	public static final int abc_action_button_min_width = 2131230728;
	public static final int abc_action_bar_stacked_max_height = 2131230729;
	public static final int abc_action_bar_progress_bar_size = 2131230730;
	public static final int abc_panel_menu_list_width = 2131230731;
	public static final int abc_search_view_text_min_width = 2131230732;
	public static final int abc_search_view_preferred_width = 2131230733;
	public static final int abc_dropdownitem_text_padding_left = 2131230734;
	public static final int abc_dropdownitem_text_padding_right = 2131230735;
	public static final int abc_dropdownitem_icon_width = 2131230736;
	/**
	 * The seventeen abc_ fields end just above at 2131230736, and the unprefixed fields continue
	 * the same run from here.
	 */
	public static final int dialog_fixed_width_major = 2131230737;
	public static final int dialog_fixed_width_minor = 2131230738;
	public static final int dialog_fixed_height_major = 2131230739;
	public static final int dialog_fixed_height_minor = 2131230740;
	public static final int layout_horizontal_margin = 2131230741;
	/**
	 * action_bar_title here is 2131230742, while IdRes.action_bar_title is 2131361826; the class
	 * qualifier decides which value a reference gets.
	 */
	public static final int action_bar_title = 2131230742;
	public static final int action_bar_title_length = 2131230743;
	public static final int action_bar_button_height = 2131230744;
	public static final int action_bar_button_text = 2131230745;
	public static final int handle_padding = 2131230746;
	public static final int view_horizontal_inner_padding = 2131230747;
	public static final int view_horizontal_inner_padding_half = 2131230748;
	public static final int dialog_horizontal_margin = 2131230749;
	public static final int list_item_vertical_padding = 2131230750;
	public static final int list_item_icon_padding = 2131230751;
	public static final int list_item_checkbox_padding = 2131230752;
	public static final int sub_tab_corner = 2131230753;
	public static final int sub_tab_title = 2131230754;
	public static final int sub_tab_padding = 2131230755;
	public static final int usage_bar_text = 2131230756;
	public static final int usage_bar_vertical_padding = 2131230757;
	public static final int usage_bar_height = 2131230758;
	public static final int usage_bar_usage_margin = 2131230759;
	public static final int usage_bar_left_margin = 2131230760;
	public static final int grid_btn_padding = 2131230761;
	public static final int grid_btn_inner_padding = 2131230762;
	public static final int grid_btn_text_size = 2131230763;
	public static final int wheel_progress_text = 2131230764;
	public static final int wheel_size = 2131230765;
	public static final int wheel_bar = 2131230766;
	public static final int clean_button_height = 2131230767;
	public static final int clean_button_size = 2131230768;
	public static final int clean_button_check = 2131230769;
	public static final int clean_button_vertical_margin = 2131230770;
	public static final int list_header_text = 2131230771;
	public static final int list_divider_height = 2131230772;
	public static final int list_item_group = 2131230773;
	public static final int list_item_primary = 2131230774;
	public static final int list_item_secondary = 2131230775;
	public static final int drop_down_dialog_width = 2131230776;
	public static final int drop_down_dialog_position = 2131230777;
	public static final int drop_down_list_item_text = 2131230778;
	public static final int dialog_title = 2131230779;
	public static final int dialog_message = 2131230780;
	public static final int dialog_button = 2131230781;
	public static final int prompt_text = 2131230782;
	public static final int preference_header_text = 2131230783;
	public static final int preference_primary = 2131230784;
	public static final int preference_secondary = 2131230785;
	public static final int preference_hardware = 2131230786;
	/**
	 * Highest value in the class, 2131230787; the next number, 2131230788, is held by no field in
	 * these four classes.
	 */
	public static final int preference_header_padding = 2131230787;
}
