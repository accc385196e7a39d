/*
 * Holds a flat table of named int constants and nothing else: there are no methods, no instance
 * fields and no logic, so every use is a read of one field by name. Every value shares the high
 * half 0x7f0b and differs only in its low 16 bits, which run from 0x0000 up to 0x0112. Fields are
 * declared in alphabetical order of name, not in order of value, so names sharing a prefix usually
 * form one contiguous numeric block, while a few strays with the same prefix sit in another block.
 */
package com.gn.cleanmasterbase;

/**
 * Being final with only static members, the class carries no state to share and needs no call
 * order. Each field is a constant variable, so reading one does not trigger class initialization
 * and it can serve as a switch case label. The compiler copies such values into the classes that
 * read them, so editing a number here leaves already-compiled callers holding the old value until
 * they are rebuilt too.
 */
public final class StringResourceIds{

    /**
     * The thirteen abc_ fields fill the lowest block exactly, 0x0000 through 0x000c, with no gaps,
     * though their declaration order scrambles that range.
     */
    public static final int abc_action_bar_home_description = 0x7f0b0001;

    public static final int abc_action_bar_up_description = 0x7f0b0002;

    public static final int abc_action_menu_overflow_description = 0x7f0b0003;

    /**
     * This field holds 0x0000, the smallest value in the class, yet it is declared fourth among
     * the abc_ fields, after 0x0001 to 0x0003; declaration order never implies ascending values.
     */
    public static final int abc_action_mode_done = 0x7f0b0000;

    public static final int abc_activity_chooser_view_see_all = 0x7f0b000a;

    public static final int abc_activitychooserview_choose_application = 0x7f0b0009;

    public static final int abc_searchview_description_clear = 0x7f0b0006;

    public static final int abc_searchview_description_query = 0x7f0b0005;

    public static final int abc_searchview_description_search = 0x7f0b0004;

    public static final int abc_searchview_description_submit = 0x7f0b0007;

    public static final int abc_searchview_description_voice = 0x7f0b0008;

    public static final int abc_shareactionprovider_share_with = 0x7f0b000c;

    public static final int abc_shareactionprovider_share_with_application = 0x7f0b000b;

    /**
     * The ads_ fields split into two blocks: 0x0057 to 0x005d for the prompt, the three titles and
     * the app name, size and install time, and 0x010d to 0x0111 for the found and not-found fields
     * below.
     */
    public static final int ads_app_install_time = 0x7f0b005d;

    public static final int ads_app_name = 0x7f0b005b;

    public static final int ads_app_size = 0x7f0b005c;

    public static final int ads_found_1 = 0x7f0b010f;

    public static final int ads_found_2 = 0x7f0b0110;

    public static final int ads_found_click = 0x7f0b0111;

    public static final int ads_not_found = 0x7f0b010d;

    public static final int ads_not_found_click = 0x7f0b010e;

    public static final int ads_prompt = 0x7f0b0057;

    public static final int ads_title_detail = 0x7f0b0058;

    public static final int ads_title_networks = 0x7f0b0059;

    public static final int ads_title_privilege = 0x7f0b005a;

    /**
     * 0x000d follows directly after the last abc_ value 0x000c; main_exit, mem_high and mem_clean
     * then continue the run at 0x000e to 0x0010.
     */
    public static final int app_name = 0x7f0b000d;

    /**
     * apps_button sits at 0x0026 inside the run of *_button fields, apart from the other apps_
     * fields, which occupy 0x0052 to 0x0055.
     */
    public static final int apps_button = 0x7f0b0026;

    public static final int apps_is_uninstalled = 0x7f0b0052;

    public static final int apps_prompt = 0x7f0b0053;

    public static final int apps_warning_content_1 = 0x7f0b0054;

    public static final int apps_warning_content_2 = 0x7f0b0055;

    /**
     * All battery_ fields except the three history ones form one unbroken block from 0x00a7
     * (battery_level) to 0x00bb (battery_plug_not); the history fields sit far away at 0x010a to
     * 0x010c.
     */
    public static final int battery_capacity = 0x7f0b00ae;

    public static final int battery_conn = 0x7f0b00aa;

    public static final int battery_conn_charging = 0x7f0b00b5;

    public static final int battery_conn_discharging = 0x7f0b00b6;

    public static final int battery_conn_full = 0x7f0b00b7;

    public static final int battery_conn_not_charging = 0x7f0b00b8;

    public static final int battery_health = 0x7f0b00a8;

    public static final int battery_health_dead = 0x7f0b00b0;

    public static final int battery_health_fail = 0x7f0b00b4;

    public static final int battery_health_good = 0x7f0b00b1;

    public static final int battery_health_heat = 0x7f0b00b3;

    public static final int battery_health_high = 0x7f0b00b2;

    public static final int battery_history_hours = 0x7f0b010a;

    public static final int battery_history_minutes = 0x7f0b010b;

    public static final int battery_history_seconds = 0x7f0b010c;

    public static final int battery_level = 0x7f0b00a7;

    public static final int battery_on_battery = 0x7f0b00af;

    public static final int battery_plug_ac = 0x7f0b00b9;

    public static final int battery_plug_not = 0x7f0b00bb;

    public static final int battery_plug_usb = 0x7f0b00ba;

    public static final int battery_status = 0x7f0b00a9;

    public static final int battery_tech = 0x7f0b00ac;

    public static final int battery_temperature = 0x7f0b00ab;

    public static final int battery_vol = 0x7f0b00ad;

    /**
     * The six btn_grid_ fields occupy 0x0015 to 0x001a, immediately after the time_format_ block
     * ending at 0x0014.
     */
    public static final int btn_grid_app = 0x7f0b0017;

    public static final int btn_grid_mem = 0x7f0b0015;

    public static final int btn_grid_offer = 0x7f0b001a;

    public static final int btn_grid_privacy = 0x7f0b0016;

    public static final int btn_grid_sd = 0x7f0b0018;

    public static final int btn_grid_spec = 0x7f0b0019;

    /**
     * The *_button fields form their own run, 0x0022 (cache) through 0x0027 (storage), while
     * cache_promt and cache_free sit at 0x0036 and 0x0037, right before the storage_ block.
     */
    public static final int cache_button = 0x7f0b0022;

    public static final int cache_free = 0x7f0b0037;

    public static final int cache_promt = 0x7f0b0036;

    /**
     * cpu_ values run 0x0097 to 0x009e and are one link in a longer unbroken chain that starts
     * with hardware_list_ at 0x0086 and continues through display_, battery_, radio_, wireless_
     * and sensor_ to 0x00db.
     */
    public static final int cpu_clock_max = 0x7f0b0098;

    public static final int cpu_clock_min = 0x7f0b0099;

    public static final int cpu_core = 0x7f0b0097;

    public static final int cpu_dual_core = 0x7f0b009b;

    public static final int cpu_no_core = 0x7f0b009d;

    public static final int cpu_quad_core = 0x7f0b009c;

    public static final int cpu_running = 0x7f0b009e;

    public static final int cpu_single_core = 0x7f0b009a;

    /**
     * The three dialog_ fields hold 0x0028 to 0x002a in the order warning, confirm, cancel, the
     * reverse of their declaration order here.
     */
    public static final int dialog_cancel = 0x7f0b002a;

    public static final int dialog_confirm = 0x7f0b0029;

    public static final int dialog_warning = 0x7f0b0028;

    /**
     * display_ values run 0x009f to 0x00a6, picking up right after cpu_running at 0x009e and
     * ending just before battery_level at 0x00a7.
     */
    public static final int display_es = 0x7f0b00a3;

    public static final int display_ppi = 0x7f0b00a1;

    public static final int display_resolution = 0x7f0b00a0;

    public static final int display_size = 0x7f0b009f;

    public static final int display_touch = 0x7f0b00a4;

    public static final int display_touch_not_support = 0x7f0b00a6;

    public static final int display_touch_support = 0x7f0b00a5;

    public static final int display_unit = 0x7f0b00a2;

    /**
     * The nine hardware_list_ fields take 0x0086 to 0x008e; the system_ block then continues at
     * 0x008f, so the chain described above starts here.
     */
    public static final int hardware_list_action_bar = 0x7f0b0086;

    public static final int hardware_list_battery = 0x7f0b008b;

    public static final int hardware_list_cpu = 0x7f0b0088;

    public static final int hardware_list_display = 0x7f0b008a;

    public static final int hardware_list_memory = 0x7f0b0089;

    public static final int hardware_list_radio = 0x7f0b008c;

    public static final int hardware_list_sensor = 0x7f0b008e;

    public static final int hardware_list_system = 0x7f0b0087;

    public static final int hardware_list_wireless = 0x7f0b008d;

    /**
     * Apart from history_button (0x0024) and history_settings (0x0112), the history_ fields form
     * one block from 0x0071 to 0x0081, which begins right after privilege_shortcut_home at 0x0070.
     */
    public static final int history_browser = 0x7f0b0071;

    public static final int history_button = 0x7f0b0024;

    public static final int history_call_log = 0x7f0b0078;

    public static final int history_chrome = 0x7f0b007b;

    public static final int history_clean_content = 0x7f0b0080;

    public static final int history_clean_result = 0x7f0b0081;

    public static final int history_clean_title = 0x7f0b007f;

    public static final int history_clipboard = 0x7f0b0076;

    public static final int history_download = 0x7f0b007c;

    public static final int history_frequent = 0x7f0b0075;

    public static final int history_gmail = 0x7f0b0073;

    public static final int history_google_map = 0x7f0b0074;

    public static final int history_google_search = 0x7f0b0079;

    public static final int history_messages = 0x7f0b0077;

    public static final int history_no_records = 0x7f0b007e;

    public static final int history_play = 0x7f0b0072;

    public static final int history_records = 0x7f0b007d;

    /**
     * 0x0112 is the largest value in the class, one above ads_found_click at 0x0111.
     */
    public static final int history_settings = 0x7f0b0112;

    public static final int history_youtube = 0x7f0b007a;

    /**
     * The key_ fields pair with title_ and summary_ fields holding the next two values: for
     * example key_autoscan_checkbox_preference is 0x00ee, its title 0x00ef and its summary 0x00f0,
     * and key_rate_preference 0x0100 pairs with 0x0101 and 0x0102. key_language (0x00e1) has only
     * a title at 0x00e2, and key_barcode_master and key_droid_files (0x00e3, 0x00e4) have neither.
     */
    public static final int key_app_barcode_master_preference = 0x7f0b00f7;

    public static final int key_app_fast_food_preference = 0x7f0b00fa;

    public static final int key_app_more_apps_preference = 0x7f0b00fd;

    public static final int key_autoscan_checkbox_preference = 0x7f0b00ee;

    public static final int key_barcode_master = 0x7f0b00e3;

    public static final int key_droid_files = 0x7f0b00e4;

    public static final int key_keep_in_notification = 0x7f0b00e5;

    public static final int key_language = 0x7f0b00e1;

    public static final int key_memory_low_notification = 0x7f0b00eb;

    public static final int key_not_used = 0x7f0b00f4;

    public static final int key_pro_preference = 0x7f0b0106;

    public static final int key_rate_preference = 0x7f0b0100;

    public static final int key_rec_preference = 0x7f0b0103;

    public static final int key_system_app = 0x7f0b00f1;

    public static final int key_tap_to_show_perference = 0x7f0b00e8;

    /**
     * list_header_ values run 0x002b to 0x002f, right after the dialog_ block ends at 0x002a.
     */
    public static final int list_header_ads = 0x7f0b002e;

    public static final int list_header_adware = 0x7f0b002d;

    public static final int list_header_app = 0x7f0b002b;

    public static final int list_header_free_storage = 0x7f0b002f;

    public static final int list_header_total = 0x7f0b002c;

    public static final int main_exit = 0x7f0b000e;

    public static final int mem_clean = 0x7f0b0010;

    public static final int mem_high = 0x7f0b000f;

    /**
     * memory_button is 0x0023 in the *_button run; the other memory_ fields take 0x0049 to 0x0051,
     * directly after storage_free at 0x0048.
     */
    public static final int memory_button = 0x7f0b0023;

    public static final int memory_free = 0x7f0b004c;

    public static final int memory_is_releasing = 0x7f0b004b;

    public static final int memory_is_releasing_title = 0x7f0b004a;

    public static final int memory_no_free = 0x7f0b004d;

    public static final int memory_promt = 0x7f0b0049;

    public static final int memory_white_list = 0x7f0b0051;

    public static final int memory_white_list_add = 0x7f0b004f;

    public static final int memory_white_list_title = 0x7f0b004e;

    public static final int memory_white_list_to = 0x7f0b0050;

    public static final int move_prompt = 0x7f0b0056;

    /**
     * The four preference_group_ fields take 0x00dd to 0x00e0, following settings_title at 0x00dc
     * and followed by key_language at 0x00e1.
     */
    public static final int preference_group_recommond = 0x7f0b00df;

    public static final int preference_group_support = 0x7f0b00e0;

    public static final int preference_group_system_clean = 0x7f0b00de;

    public static final int preference_group_system_monitor = 0x7f0b00dd;

    /**
     * The nineteen privilege_ fields fill 0x005e to 0x0070 without a gap, starting just after
     * ads_app_install_time at 0x005d.
     */
    public static final int privilege_account = 0x7f0b005f;

    public static final int privilege_bookmark = 0x7f0b006f;

    public static final int privilege_bt = 0x7f0b0060;

    public static final int privilege_call = 0x7f0b0061;

    public static final int privilege_camera = 0x7f0b0062;

    public static final int privilege_contact = 0x7f0b0068;

    public static final int privilege_format = 0x7f0b0067;

    public static final int privilege_internet = 0x7f0b0066;

    public static final int privilege_location = 0x7f0b005e;

    public static final int privilege_log = 0x7f0b006b;

    public static final int privilege_network = 0x7f0b0063;

    public static final int privilege_rd_sms = 0x7f0b006a;

    public static final int privilege_sd = 0x7f0b006e;

    public static final int privilege_shortcut_home = 0x7f0b0070;

    public static final int privilege_sim = 0x7f0b0069;

    public static final int privilege_st_sms = 0x7f0b006c;

    public static final int privilege_tasks = 0x7f0b0065;

    public static final int privilege_wake = 0x7f0b006d;

    public static final int privilege_wifi = 0x7f0b0064;

    /**
     * radio_ values run 0x00bc to 0x00c3; the four signal levels hold 0x00c0 to 0x00c3 in the
     * order good, normal, weak, very weak.
     */
    public static final int radio_network = 0x7f0b00bc;

    public static final int radio_radio = 0x7f0b00bd;

    public static final int radio_signal = 0x7f0b00be;

    public static final int radio_signal_good = 0x7f0b00c0;

    public static final int radio_signal_normal = 0x7f0b00c1;

    public static final int radio_signal_very_weak = 0x7f0b00c3;

    public static final int radio_signal_weak = 0x7f0b00c2;

    public static final int radio_status = 0x7f0b00bf;

    /**
     * 0x0109 lies between the pro_preference group (0x0106 to 0x0108) and battery_history_hours
     * (0x010a).
     */
    public static final int recommend_content = 0x7f0b0109;

    public static final int remove_button = 0x7f0b0025;

    /**
     * sensor_ values run 0x00d0 to 0x00db and close the unbroken chain that began at
     * hardware_list_action_bar; settings_title takes the next value, 0x00dc.
     */
    public static final int sensor_accelerometer = 0x7f0b00d0;

    public static final int sensor_gravity = 0x7f0b00d2;

    public static final int sensor_gyroscope = 0x7f0b00d3;

    public static final int sensor_light = 0x7f0b00d4;

    public static final int sensor_linear_acceleration = 0x7f0b00d6;

    public static final int sensor_magnetic_field = 0x7f0b00d7;

    public static final int sensor_orientation = 0x7f0b00d5;

    public static final int sensor_pressure = 0x7f0b00d8;

    public static final int sensor_proximity = 0x7f0b00d9;

    public static final int sensor_relative_humidity = 0x7f0b00da;

    public static final int sensor_rotation_vector = 0x7f0b00db;

    public static final int sensor_temperature = 0x7f0b00d1;

    public static final int settings_title = 0x7f0b00dc;

    /**
     * storage_button is 0x0027, the last of the *_button run; every other storage_ field sits in
     * one block from 0x0038 (storage_promt_1) to 0x0048 (storage_free).
     */
    public static final int storage_button = 0x7f0b0027;

    public static final int storage_cancel = 0x7f0b0047;

    public static final int storage_child_camera_image = 0x7f0b0042;

    public static final int storage_child_camera_video = 0x7f0b0043;

    public static final int storage_child_gallery_cache = 0x7f0b003f;

    public static final int storage_child_lost = 0x7f0b0041;

    public static final int storage_child_usage_thumbnail = 0x7f0b0040;

    public static final int storage_delete_dialog_content = 0x7f0b0044;

    public static final int storage_free = 0x7f0b0048;

    public static final int storage_group_app_cache = 0x7f0b003b;

    public static final int storage_group_cache = 0x7f0b003a;

    public static final int storage_group_dcim = 0x7f0b003e;

    public static final int storage_group_empty = 0x7f0b003c;

    public static final int storage_group_large = 0x7f0b003d;

    public static final int storage_is_deleting = 0x7f0b0046;

    public static final int storage_is_deleting_title = 0x7f0b0045;

    public static final int storage_promt_1 = 0x7f0b0038;

    public static final int storage_promt_2 = 0x7f0b0039;

    /**
     * Each summary_ value is exactly two above its key_ field and one above its title_ field, e.g.
     * summary_system_app 0x00f3, title_system_app 0x00f2, key_system_app 0x00f1.
     */
    public static final int summary_app_barcode_master_preference = 0x7f0b00f9;

    public static final int summary_app_fast_food_preference = 0x7f0b00fc;

    public static final int summary_app_more_apps_preference = 0x7f0b00ff;

    public static final int summary_autoscan_checkbox_preference = 0x7f0b00f0;

    public static final int summary_keep_in_notification = 0x7f0b00e7;

    public static final int summary_memory_low_notification = 0x7f0b00ed;

    public static final int summary_not_used = 0x7f0b00f6;

    public static final int summary_pro_preference = 0x7f0b0108;

    public static final int summary_rate_preference = 0x7f0b0102;

    public static final int summary_rec_preference = 0x7f0b0105;

    public static final int summary_system_app = 0x7f0b00f3;

    public static final int summary_tap_to_show_perference = 0x7f0b00ea;

    /**
     * The eight system_ fields occupy 0x008f to 0x0096, between the hardware_list_ and cpu_
     * blocks.
     */
    public static final int system_device_id = 0x7f0b0094;

    public static final int system_kernel = 0x7f0b0096;

    public static final int system_manufacturer = 0x7f0b0090;

    public static final int system_model = 0x7f0b008f;

    public static final int system_no = 0x7f0b0093;

    public static final int system_number = 0x7f0b0092;

    public static final int system_operator = 0x7f0b0091;

    public static final int system_os = 0x7f0b0095;

    /**
     * tab_ values run 0x001b to 0x0021, directly after btn_grid_spec at 0x001a and just before the
     * *_button run starting at 0x0022.
     */
    public static final int tab_ads = 0x7f0b0021;

    public static final int tab_apps = 0x7f0b001f;

    public static final int tab_cache = 0x7f0b001b;

    public static final int tab_memory = 0x7f0b001c;

    public static final int tab_move = 0x7f0b0020;

    public static final int tab_privacy_auto = 0x7f0b001d;

    public static final int tab_privacy_manual = 0x7f0b001e;

    /**
     * time_format_ values take 0x0011 to 0x0014, continuing the low run right after mem_clean at
     * 0x0010.
     */
    public static final int time_format_install = 0x7f0b0012;

    public static final int time_format_install_date = 0x7f0b0011;

    public static final int time_format_past = 0x7f0b0013;

    public static final int time_format_today = 0x7f0b0014;

    /**
     * Each title_ value sits one above its key_ value; title_language (0x00e2) is the only title_
     * field without a summary_ partner.
     */
    public static final int title_app_barcode_master_preference = 0x7f0b00f8;

    public static final int title_app_fast_food_preference = 0x7f0b00fb;

    public static final int title_app_more_apps_preference = 0x7f0b00fe;

    public static final int title_autoscan_checkbox_preference = 0x7f0b00ef;

    public static final int title_keep_in_notification = 0x7f0b00e6;

    public static final int title_language = 0x7f0b00e2;

    public static final int title_memory_low_notification = 0x7f0b00ec;

    public static final int title_not_used = 0x7f0b00f5;

    public static final int title_pro_preference = 0x7f0b0107;

    public static final int title_rate_preference = 0x7f0b0101;

    public static final int title_rec_preference = 0x7f0b0104;

    public static final int title_system_app = 0x7f0b00f2;

    public static final int title_tap_to_show_perference = 0x7f0b00e9;

    /**
     * 0x0085 sits between the white_list_ block, which ends at 0x0084, and
     * hardware_list_action_bar at 0x0086.
     */
    public static final int transparent_content = 0x7f0b0085;

    /**
     * usage_ values run 0x0030 to 0x0035, right after list_header_free_storage at 0x002f and just
     * before cache_promt at 0x0036.
     */
    public static final int usage_app_memory = 0x7f0b0032;

    public static final int usage_clock = 0x7f0b0030;

    public static final int usage_internal_memory = 0x7f0b0033;

    public static final int usage_running_memory = 0x7f0b0031;

    public static final int usage_sd_card = 0x7f0b0034;

    public static final int usage_usage = 0x7f0b0035;

    /**
     * white_list_ values run 0x0082 to 0x0084, immediately after history_clean_result at 0x0081.
     */
    public static final int white_list_action_bar = 0x7f0b0082;

    public static final int white_list_content = 0x7f0b0083;

    public static final int white_list_no_apps = 0x7f0b0084;

    /**
     * The wireless_ block spans 0x00c4 to 0x00cf: the wifi fields come first at 0x00c4 to 0x00cb,
     * then the bluetooth fields at 0x00cc to 0x00cf, which hand off to sensor_accelerometer at
     * 0x00d0.
     */
    public static final int wireless_bt_address = 0x7f0b00cf;

    public static final int wireless_bt_name = 0x7f0b00ce;

    public static final int wireless_bt_no = 0x7f0b00cd;

    public static final int wireless_bt_off = 0x7f0b00cc;

    public static final int wireless_wifi = 0x7f0b00c4;

    public static final int wireless_wifi_ipv4 = 0x7f0b00c8;

    public static final int wireless_wifi_ipv6 = 0x7f0b00c9;

    public static final int wireless_wifi_mac = 0x7f0b00c7;

    public static final int wireless_wifi_no_signal = 0x7f0b00cb;

    public static final int wireless_wifi_off = 0x7f0b00c5;

    public static final int wireless_wifi_speed = 0x7f0b00ca;

    public static final int wireless_wifi_ssid = 0x7f0b00c6;

}
