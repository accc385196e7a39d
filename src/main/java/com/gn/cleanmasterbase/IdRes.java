/*
 * Maps 161 names to fixed int values, each a compile-time constant that Java inlines into the
 * classes reading it, so those classes must be recompiled after any value here changes.
 * Declaration order does not follow value order: most fields rise by one per line, but home,
 * action_menu_presenter, action_menu_divider, progress_horizontal, progress_circular, title,
 * content and history_list break the run. Across the class every value is distinct, and together
 * they fill 2131361792 to 2131361953 except 2131361793, which no field holds. Because they are
 * distinct constants, any of them can serve together as case labels in one switch without a
 * duplicate-label compile error.
 */
package com.gn.cleanmasterbase;

/**
 * Final with no declared constructor, so Java supplies an implicit public no-argument one; all
 * state is in static constants.
 */
public final class IdRes {
	/**
	 * home holds the lowest value, 2131361792; the next number, 2131361793, is unused, and the run
	 * resumes at action_menu_divider with 2131361794.
	 */
	public static final int home = 2131361792;
	/**
	 * action_menu_presenter is 2131361795 yet is declared before action_menu_divider at
	 * 2131361794, and progress_horizontal (2131361797) likewise precedes progress_circular
	 * (2131361796), so reading down the file does not give numeric order.
	 */
	public static final int action_menu_presenter = 2131361795;
	public static final int action_menu_divider = 2131361794;
	/**
	 * title is 2131361835, which falls between icon at 2131361834 and expanded_menu at 2131361836
	 * much further down, so finding a name by its number means searching the whole class.
	 */
	public static final int title = 2131361835;
	/**
	 * history_list is 2131361896, between mem_clean_nomem at 2131361895 and privacy_list at
	 * 2131361897.
	 */
	public static final int history_list = 2131361896;
	public static final int progress_horizontal = 2131361797;
	public static final int progress_circular = 2131361796;
	/**
	 * content is 2131361878, between btns_grid at 2131361877 and single_calllog_list at
	 * 2131361879.
	 */
	public static final int content = 2131361878;
	/**
	 * From listMode at 2131361798 through none at 2131361817, the twenty fields rise by one per
	 * line with no gap.
	 */
	public static final int listMode = 2131361798;
	public static final int normal = 2131361799;
	public static final int tabMode = 2131361800;
	public static final int disableHome = 2131361801;
	public static final int homeAsUp = 2131361802;
	public static final int showCustom = 2131361803;
	public static final int showHome = 2131361804;
	public static final int showTitle = 2131361805;
	public static final int useLogo = 2131361806;
	/**
	 * always, never, none and end are ordinary int fields despite reading like words of the code
	 * itself; they are reached as IdRes.always and so on, with values 2131361807, 2131361810,
	 * 2131361817 and 2131361815.
	 */
	public static final int always = 2131361807;
	public static final int collapseActionView = 2131361808;
	public static final int ifRoom = 2131361809;
	public static final int never = 2131361810;
	public static final int withText = 2131361811;
	public static final int dialog = 2131361812;
	public static final int dropdown = 2131361813;
	public static final int beginning = 2131361814;
	public static final int end = 2131361815;
	public static final int middle = 2131361816;
	public static final int none = 2131361817;
	public static final int action_bar_root = 2131361818;
	public static final int action_bar_container = 2131361819;
	public static final int action_bar = 2131361820;
	public static final int action_context_bar = 2131361821;
	public static final int split_action_bar = 2131361822;
	public static final int action_bar_overlay_layout = 2131361823;
	public static final int top_action_bar = 2131361824;
	public static final int up = 2131361825;
	/**
	 * This name also exists as DimensionRes.action_bar_title with 2131230742; static imports of
	 * both classes make the simple name ambiguous, so code using both must qualify it with the
	 * class name.
	 */
	public static final int action_bar_title = 2131361826;
	public static final int action_bar_subtitle = 2131361827;
	public static final int action_mode_close_button = 2131361828;
	public static final int activity_chooser_view_content = 2131361829;
	public static final int expand_activities_button = 2131361830;
	public static final int image = 2131361831;
	public static final int default_activity_button = 2131361832;
	public static final int list_item = 2131361833;
	public static final int icon = 2131361834;
	public static final int expanded_menu = 2131361836;
	public static final int checkbox = 2131361837;
	public static final int shortcut = 2131361838;
	public static final int radio = 2131361839;
	public static final int edit_query = 2131361840;
	public static final int search_bar = 2131361841;
	public static final int search_badge = 2131361842;
	public static final int search_button = 2131361843;
	public static final int search_edit_frame = 2131361844;
	public static final int search_mag_icon = 2131361845;
	public static final int search_plate = 2131361846;
	public static final int search_src_text = 2131361847;
	public static final int search_close_btn = 2131361848;
	public static final int submit_area = 2131361849;
	public static final int search_go_btn = 2131361850;
	public static final int search_voice_btn = 2131361851;
	/**
	 * From app_detail at 2131361852 through btns_grid at 2131361877, the values rise by one per
	 * line.
	 */
	public static final int app_detail = 2131361852;
	public static final int app_ads = 2131361853;
	public static final int app_permissions = 2131361854;
	public static final int hardware_progress = 2131361855;
	public static final int hardware_system = 2131361856;
	public static final int hardware_cpu = 2131361857;
	public static final int hardware_memory = 2131361858;
	public static final int hardware_screen = 2131361859;
	public static final int hardware_battery = 2131361860;
	public static final int hardware_radio = 2131361861;
	public static final int hardware_wireless = 2131361862;
	public static final int hardware_camera = 2131361863;
	public static final int hardware_sensor = 2131361864;
	public static final int main = 2131361865;
	public static final int usage_cpu = 2131361866;
	public static final int usage_mem = 2131361867;
	public static final int usage_app = 2131361868;
	public static final int usage_internal = 2131361869;
	public static final int usage_internal_divider = 2131361870;
	public static final int usage_sd = 2131361871;
	public static final int pbBatteryLevel = 2131361872;
	public static final int pbBatteryTemp = 2131361873;
	public static final int dim_overlay = 2131361874;
	public static final int drawer = 2131361875;
	public static final int handle = 2131361876;
	public static final int btns_grid = 2131361877;
	/**
	 * single_calllog_list resumes after content's 2131361878 with 2131361879, and the run
	 * continues unbroken to mem_clean_nomem at 2131361895.
	 */
	public static final int single_calllog_list = 2131361879;
	public static final int list_header = 2131361880;
	public static final int clean = 2131361881;
	public static final int single_conversation_list = 2131361882;
	public static final int pager = 2131361883;
	public static final int loading_progress = 2131361884;
	public static final int layout_white_list = 2131361885;
	public static final int layout_no_apps = 2131361886;
	public static final int ads_list = 2131361887;
	public static final int list_header_with_progress = 2131361888;
	public static final int ads_nocache = 2131361889;
	public static final int apps_no = 2131361890;
	public static final int apps_list = 2131361891;
	public static final int cache_list = 2131361892;
	public static final int cache_clean_nocache = 2131361893;
	public static final int process_list = 2131361894;
	public static final int mem_clean_nomem = 2131361895;
	/**
	 * From privacy_list at 2131361897 to sub_tab_text at 2131361953, the remaining fifty-seven
	 * fields rise by one per line.
	 */
	public static final int privacy_list = 2131361897;
	public static final int storage_list = 2131361898;
	public static final int storage_clean_prompt = 2131361899;
	public static final int grid_item_btn_image = 2131361900;
	public static final int grid_item_btn_title = 2131361901;
	public static final int custom_actionbar_title = 2131361902;
	public static final int custom_actionbar_icon = 2131361903;
	public static final int custom_actionbar_leftbutton = 2131361904;
	public static final int custom_actionbar_rightbutton = 2131361905;
	public static final int clean_button = 2131361906;
	public static final int clean_checkbox = 2131361907;
	public static final int layout_dropmenu_list = 2131361908;
	public static final int list_header_left = 2131361909;
	public static final int list_header_right = 2131361910;
	public static final int list_header_progress = 2131361911;
	public static final int list_item_icon_ads = 2131361912;
	public static final int list_item_secondary_ads = 2131361913;
	public static final int list_item_primary_ads = 2131361914;
	public static final int list_item_icon_apps = 2131361915;
	public static final int list_item_size_apps = 2131361916;
	public static final int list_item_title_apps = 2131361917;
	public static final int list_item_date_apps = 2131361918;
	public static final int list_item_checkbox_apps = 2131361919;
	public static final int list_item_icon_cache = 2131361920;
	public static final int list_item_primary_cache = 2131361921;
	public static final int list_item_secondary_cache = 2131361922;
	public static final int list_item_image_dropmenu = 2131361923;
	public static final int list_item_content_dropmenu = 2131361924;
	public static final int hardware_name = 2131361925;
	public static final int hardware_value = 2131361926;
	public static final int hardware_value_check = 2131361927;
	public static final int hardware_list_head_title = 2131361928;
	public static final int list_item_icon_memory = 2131361929;
	public static final int list_item_checkbox_memory = 2131361930;
	public static final int list_item_primary_memory = 2131361931;
	public static final int list_item_secondary_memory = 2131361932;
	public static final int list_item_sd_apps = 2131361933;
	public static final int list_item_icon_history = 2131361934;
	public static final int list_item_checkbox_history = 2131361935;
	public static final int list_item_primary_history = 2131361936;
	public static final int list_item_secondary_history = 2131361937;
	public static final int list_item_icon_storage_child = 2131361938;
	public static final int list_item_checkbox_storage = 2131361939;
	public static final int list_item_primary_storage = 2131361940;
	public static final int list_item_secondary_storage = 2131361941;
	public static final int storage_list_head_icon = 2131361942;
	public static final int storage_list_head_title = 2131361943;
	public static final int storage_list_head_total_size = 2131361944;
	public static final int list_item_icon_white_list = 2131361945;
	public static final int list_item_package_name_white_list = 2131361946;
	public static final int list_item_check_white_list = 2131361947;
	public static final int layout_dialog_title = 2131361948;
	public static final int layout_dialog_progress = 2131361949;
	public static final int layout_dialog_content = 2131361950;
	public static final int layout_dialog_no = 2131361951;
	public static final int layout_dialog_yes = 2131361952;
	/**
	 * sub_tab_text holds the highest value, 2131361953; the next number, 2131361954, is held by no
	 * field in these four classes.
	 */
	public static final int sub_tab_text = 2131361953;
}
