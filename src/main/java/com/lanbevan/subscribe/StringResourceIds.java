/*
 * Defines the program's string entries as named int constants, one static field per entry, with no
 * methods and no state. Other code refers to an entry by field name and gets its number. The
 * values rise down the file, so no two fields share a value, but they skip whole ranges in places,
 * so one id can never be computed from another by adding an offset. Each field is a static final
 * int set from a literal, which makes it a compile-time constant. The Java compiler therefore
 * copies the number into every class that reads it, and a changed value only reaches callers once
 * they are recompiled.
 */
package com.lanbevan.subscribe;

/**
 * Marked final so it cannot be subclassed. No constructor is declared, so Java supplies a public
 * no-argument one, but every member is static and no instance is ever needed to read a value.
 * Since each field is a constant expression, any of them can serve as a case label in a switch.
 * Two labels in one switch must still be different fields, and that holds here because every value
 * is distinct.
 */
public final class StringResourceIds {
    /**
     * Lowest value in the file. Names that begin with an underscore sort ahead of letters, so
     * these five lead the list and take 0x7f120000 through 0x7f120004 in a row, with no value
     * skipped.
     */
    public static final int _automatically_explained_subtitle = 0x7f120000;

    public static final int _pitch_context_budget_subtitle = 0x7f120001;

    public static final int _repeating_features_list = 0x7f120002;

    public static final int _setup_course_gift_title = 0x7f120003;

    public static final int _setup_trial_gift_title = 0x7f120004;

    /**
     * Starts a run of 27 fields sharing one prefix, valued 0x7f120005 through 0x7f12001f with no
     * gaps. For example, abc_search_hint is 0x7f120017 and the next field is 0x7f120018. Adding or
     * removing one field in such a run would not renumber its neighbours here, because every value
     * is written out literally.
     */
    public static final int abc_action_bar_home_description = 0x7f120005;

    public static final int abc_action_bar_up_description = 0x7f120006;

    public static final int abc_action_menu_overflow_description = 0x7f120007;

    public static final int abc_action_mode_done = 0x7f120008;

    public static final int abc_activity_chooser_view_see_all = 0x7f120009;

    public static final int abc_activitychooserview_choose_application = 0x7f12000a;

    public static final int abc_capital_off = 0x7f12000b;

    public static final int abc_capital_on = 0x7f12000c;

    public static final int abc_menu_alt_shortcut_label = 0x7f12000d;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f12000e;

    public static final int abc_menu_delete_shortcut_label = 0x7f12000f;

    public static final int abc_menu_enter_shortcut_label = 0x7f120010;

    public static final int abc_menu_function_shortcut_label = 0x7f120011;

    public static final int abc_menu_meta_shortcut_label = 0x7f120012;

    public static final int abc_menu_shift_shortcut_label = 0x7f120013;

    public static final int abc_menu_space_shortcut_label = 0x7f120014;

    public static final int abc_menu_sym_shortcut_label = 0x7f120015;

    public static final int abc_prepend_shortcut_label = 0x7f120016;

    public static final int abc_search_hint = 0x7f120017;

    public static final int abc_searchview_description_clear = 0x7f120018;

    public static final int abc_searchview_description_query = 0x7f120019;

    public static final int abc_searchview_description_search = 0x7f12001a;

    public static final int abc_searchview_description_submit = 0x7f12001b;

    public static final int abc_searchview_description_voice = 0x7f12001c;

    public static final int abc_shareactionprovider_share_with = 0x7f12001d;

    public static final int abc_shareactionprovider_share_with_application = 0x7f12001e;

    public static final int abc_toolbar_collapse_description = 0x7f12001f;

    /**
     * Continues straight on from the previous run at 0x7f120020. This shows that value order
     * follows declaration order across prefixes, not per prefix.
     */
    public static final int about_url = 0x7f120020;

    public static final int account_delete_subtitle = 0x7f120021;

    public static final int account_delete_title = 0x7f120022;

    public static final int account_goal_transfer_status_text = 0x7f120023;

    public static final int accountcreate_currency = 0x7f120024;

    public static final int accountcreate_namemask = 0x7f120025;

    public static final int accountcreate_title = 0x7f120026;

    public static final int accumulate_button = 0x7f120027;

    public static final int action_add_account = 0x7f120028;

    public static final int action_add_account_full = 0x7f120029;

    public static final int action_all = 0x7f12002a;

    public static final int action_expense = 0x7f12002b;

    public static final int action_expense_full = 0x7f12002c;

    public static final int action_get_for_free = 0x7f12002d;

    public static final int action_history = 0x7f12002e;

    public static final int action_history_full = 0x7f12002f;

    public static final int action_income = 0x7f120030;

    public static final int action_income_full = 0x7f120031;

    public static final int action_refresh = 0x7f120032;

    public static final int action_refresh_full = 0x7f120033;

    public static final int action_save = 0x7f120034;

    public static final int action_settings = 0x7f120035;

    public static final int action_top_up = 0x7f120036;

    public static final int actions_title = 0x7f120037;

    public static final int actions_transfer = 0x7f120038;

    public static final int actions_transfer_full = 0x7f120039;

    public static final int active_goals_title = 0x7f12003a;

    public static final int add_expense_step = 0x7f12003b;

    public static final int add_goal_account_button = 0x7f12003c;

    public static final int add_new_debtor = 0x7f12003d;

    public static final int add_operation_button = 0x7f12003e;

    public static final int advice_start_investment_btn = 0x7f12003f;

    public static final int advices_already_notif_message = 0x7f120040;

    public static final int advices_already_subs_message = 0x7f120041;

    public static final int advices_card_exists_message = 0x7f120042;

    public static final int advices_soon_message = 0x7f120043;

    public static final int advices_title = 0x7f120044;

    /**
     * Last value before a jump. This field is 0x7f120045 and the next is 0x7f12006e, so the 40
     * values from 0x7f120046 to 0x7f12006d belong to no field in this class. Code that steps from
     * one id to the next by adding one would land on a number with no name here.
     */
    public static final int advise_feature_new_slider = 0x7f120045;

    /**
     * Resumes after the jump at 0x7f12006e. From here the values climb by one again until the next
     * skip.
     */
    public static final int all_accounts = 0x7f12006e;

    public static final int all_banks_feature_slider = 0x7f12006f;

    public static final int all_goals_button = 0x7f120070;

    public static final int all_set_exclamation_common = 0x7f120071;

    public static final int also_you_can_subtitle = 0x7f120072;

    public static final int amount_divider = 0x7f120073;

    /**
     * Another jump: the field above is 0x7f120073 and this one is 0x7f12007a, leaving six values,
     * 0x7f120074 to 0x7f120079, unnamed in this class.
     */
    public static final int android_coin_keeper_card_tooltip_text = 0x7f12007a;

    public static final int android_coin_keeper_card_tooltip_text_highlight_1 = 0x7f12007b;

    public static final int android_coin_keeper_card_tooltip_text_highlight_2 = 0x7f12007c;

    public static final int android_coin_keeper_card_tooltip_text_highlight_3 = 0x7f12007d;

    public static final int android_only_ckcard_next = 0x7f12007e;

    public static final int android_only_ckcard_wallet_btn = 0x7f12007f;

    public static final int android_only_ckcard_wallet_title = 0x7f120080;

    public static final int android_only_old_pitch_platinum_upgade_title_highlight = 0x7f120081;

    public static final int android_only_onboarding_welcome_store_score = 0x7f120082;

    public static final int android_only_permissions_request = 0x7f120083;

    public static final int android_only_permissions_request_sms = 0x7f120084;

    public static final int android_only_sms_permissions_error = 0x7f120085;

    public static final int android_only_tip_wallet_offline = 0x7f120086;

    public static final int androidx_startup = 0x7f120087;

    public static final int apn_plug_allow_apns = 0x7f120088;

    public static final int apn_plug_button = 0x7f120089;

    public static final int apn_plug_deny_apns = 0x7f12008a;

    public static final int apn_plug_selling_point_1 = 0x7f12008b;

    public static final int apn_plug_selling_point_2 = 0x7f12008c;

    public static final int apn_plug_selling_point_3 = 0x7f12008d;

    /**
     * Sits in an unbroken stretch, 0x7f12008e, one past the field above. Only the literal fixes
     * the value; moving this line elsewhere in the file would not change it.
     */
    public static final int app_name = 0x7f12008e;

    public static final int app_version_holder = 0x7f12008f;

    public static final int appbar_scrolling_view_behavior = 0x7f120090;

    /**
     * Followed by a two-value skip: this field is 0x7f120091 and the next is 0x7f120094, so
     * 0x7f120092 and 0x7f120093 have no field here.
     */
    public static final int applepay = 0x7f120091;

    public static final int appstore_header_budget = 0x7f120094;

    public static final int appstore_header_card = 0x7f120095;

    public static final int appstore_header_control = 0x7f120096;

    public static final int appstore_header_details = 0x7f120097;

    public static final int appstore_header_import = 0x7f120098;

    public static final int appstore_header_plan = 0x7f120099;

    public static final int appstore_header_secure = 0x7f12009a;

    public static final int appstore_header_set = 0x7f12009b;

    public static final int appstore_main_budget = 0x7f12009c;

    public static final int appstore_main_card = 0x7f12009d;

    public static final int appstore_main_control = 0x7f12009e;

    public static final int appstore_main_details = 0x7f12009f;

    public static final int appstore_main_import = 0x7f1200a0;

    public static final int appstore_main_plan = 0x7f1200a1;

    public static final int appstore_main_secure = 0x7f1200a2;

    public static final int appstore_main_set = 0x7f1200a3;

    public static final int articles_title = 0x7f1200a4;

    public static final int auth_email_error = 0x7f1200a5;

    public static final int auth_email_not_found = 0x7f1200a6;

    /**
     * These six names break the alphabetical order of their neighbours, which run from auth_ to
     * automatically_. Their values, 0x7f1200a7 to 0x7f1200ac, still sit in sequence between
     * 0x7f1200a6 and 0x7f1200ad. Any lookup that assumes name order matches value order would
     * misplace them.
     */
    public static final int ixlevex_headline = 0x7f1200a7;

    public static final int ixlevex_headline2 = 0x7f1200a8;

    public static final int ixlevex_off = 0x7f1200a9;

    public static final int ixlevex_on = 0x7f1200aa;

    public static final int ixlevex_popup_headline = 0x7f1200ab;

    public static final int ixlevex_popup_text = 0x7f1200ac;

    public static final int automatically_subtitle = 0x7f1200ad;

    public static final int background_payment_handling_error = 0x7f1200ae;

    public static final int background_payment_handling_process = 0x7f1200af;

    public static final int background_payment_handling_success = 0x7f1200b0;

    /**
     * A paired up/down entry. The two fields are adjacent, 0x7f1200b1 and 0x7f1200b2, but nothing
     * here ties one to the other beyond their names.
     */
    public static final int balance_down_by = 0x7f1200b1;

    public static final int balance_up_by = 0x7f1200b2;

    public static final int bancard_payment_service_unavailable = 0x7f1200b3;

    public static final int bank_connect_button = 0x7f1200b4;

    public static final int bank_connected = 0x7f1200b5;

    /**
     * Heads a short group whose values are far from contiguous. The steps go 0x7f1200b6, then
     * 0x7f1200bc (five skipped), 0x7f1200bf (two skipped), then 0x7f1200c3 (three skipped), and
     * after that 0x7f1200c4 and 0x7f1200c5 run consecutively.
     */
    public static final int bank_import_alfa = 0x7f1200b6;

    public static final int bank_import_gazprom = 0x7f1200bc;

    public static final int bank_import_other_bank = 0x7f1200bf;

    public static final int bank_import_sber = 0x7f1200c3;

    public static final int bank_import_tinkoff = 0x7f1200c4;

    public static final int bank_import_vtb = 0x7f1200c5;

    /**
     * Starts an unbroken run of 42 fields sharing one prefix, 0x7f1200c6 through 0x7f1200ef. The
     * count matches the span: 0xef minus 0xc6 plus one is 42.
     */
    public static final int bankcard_additional_discount = 0x7f1200c6;

    public static final int bankcard_additional_discount_subtitle = 0x7f1200c7;

    public static final int bankcard_appgallery = 0x7f1200c8;

    public static final int bankcard_autorenewable_subscription_disclaimer = 0x7f1200c9;

    public static final int bankcard_bankcard = 0x7f1200ca;

    public static final int bankcard_buy = 0x7f1200cb;

    public static final int bankcard_cvv = 0x7f1200cc;

    public static final int bankcard_cvv_example = 0x7f1200cd;

    public static final int bankcard_discount = 0x7f1200ce;

    public static final int bankcard_email = 0x7f1200cf;

    public static final int bankcard_email_2 = 0x7f1200d0;

    public static final int bankcard_email_3 = 0x7f1200d1;

    public static final int bankcard_email_already_registered = 0x7f1200d2;

    public static final int bankcard_email_example = 0x7f1200d3;

    public static final int bankcard_email_title = 0x7f1200d4;

    public static final int bankcard_expiration = 0x7f1200d5;

    public static final int bankcard_expiration_example = 0x7f1200d6;

    public static final int bankcard_googlepay = 0x7f1200d7;

    public static final int bankcard_googleplay = 0x7f1200d8;

    public static final int bankcard_invalid_3ds = 0x7f1200d9;

    public static final int bankcard_invalid_cardnumber = 0x7f1200da;

    public static final int bankcard_invalid_credentials = 0x7f1200db;

    public static final int bankcard_invalid_cvv = 0x7f1200dc;

    public static final int bankcard_invalid_email = 0x7f1200dd;

    public static final int bankcard_invalid_expiration_date = 0x7f1200de;

    public static final int bankcard_method = 0x7f1200df;

    public static final int bankcard_name = 0x7f1200e0;

    public static final int bankcard_number = 0x7f1200e1;

    public static final int bankcard_number_example = 0x7f1200e2;

    public static final int bankcard_pay_googlepay = 0x7f1200e3;

    public static final int bankcard_payment_description = 0x7f1200e4;

    public static final int bankcard_payment_error_title = 0x7f1200e5;

    public static final int bankcard_payment_rejected = 0x7f1200e6;

    public static final int bankcard_payment_success_status = 0x7f1200e7;

    public static final int bankcard_payment_success_text = 0x7f1200e8;

    public static final int bankcard_payment_success_title = 0x7f1200e9;

    public static final int bankcard_save = 0x7f1200ea;

    public static final int bankcard_save_disclamer = 0x7f1200eb;

    public static final int bankcard_subscribe = 0x7f1200ec;

    public static final int bankcard_sync_button = 0x7f1200ed;

    public static final int bankcard_tariff_name = 0x7f1200ee;

    public static final int bankcard_trial = 0x7f1200ef;

    /**
     * Another long same-prefix run, starting at 0x7f1200f0, right after the previous run ended at
     * 0x7f1200ef.
     */
    public static final int bankimport_about_title = 0x7f1200f0;

    public static final int bankimport_accountscreated = 0x7f1200f1;

    public static final int bankimport_another_device_login_promo_text = 0x7f1200f2;

    public static final int bankimport_another_device_login_text = 0x7f1200f3;

    public static final int bankimport_auth_connect = 0x7f1200f4;

    public static final int bankimport_choose_header = 0x7f1200f5;

    public static final int bankimport_chooseacc_currency = 0x7f1200f6;

    public static final int bankimport_chooseacc_header = 0x7f1200f7;

    public static final int bankimport_chooseacc_header2 = 0x7f1200f8;

    public static final int bankimport_chooseacc_linked = 0x7f1200f9;

    public static final int bankimport_chooseacc_other = 0x7f1200fa;

    public static final int bankimport_chooseacc_txt = 0x7f1200fb;

    public static final int bankimport_chooseacc_txt2 = 0x7f1200fc;

    public static final int bankimport_history_headline = 0x7f1200fd;

    public static final int bankimport_import_start_date = 0x7f1200fe;

    public static final int bankimport_limit_text = 0x7f1200ff;

    public static final int bankimport_limit_title = 0x7f120100;

    public static final int bankimport_login_input = 0x7f120101;

    public static final int bankimport_login_text = 0x7f120102;

    public static final int bankimport_newtransaction_hint = 0x7f120103;

    public static final int bankimport_otherdevice_text = 0x7f120104;

    public static final int bankimport_password_input = 0x7f120105;

    public static final int bankimport_password_text = 0x7f120106;

    public static final int bankimport_popup_changedate = 0x7f120107;

    public static final int bankimport_popup_delete = 0x7f120108;

    public static final int bankimport_popup_otheracchdr = 0x7f120109;

    public static final int bankimport_popup_otheracctxt = 0x7f12010a;

    public static final int bankimport_popup_setbanktype = 0x7f12010b;

    public static final int bankimport_popup_success = 0x7f12010c;

    public static final int bankimport_security_details = 0x7f12010d;

    public static final int bankimport_security_text = 0x7f12010e;

    public static final int bankimport_security_title = 0x7f12010f;

    public static final int bankimport_settings_option = 0x7f120110;

    public static final int bankimport_settings_option_switch_description = 0x7f120111;

    public static final int bankimport_settings_title = 0x7f120112;

    public static final int bankimport_setup_btn = 0x7f120113;

    public static final int bankimport_short_description = 0x7f120114;

    public static final int bankimport_startbutton = 0x7f120115;

    public static final int bankimport_startcard = 0x7f120116;

    public static final int bankimport_starttab = 0x7f120117;

    public static final int bankimport_starttip1 = 0x7f120118;

    public static final int bankimport_starttip2 = 0x7f120119;

    public static final int bankimport_switch_promo_description = 0x7f12011a;

    public static final int bankimport_switch_promo_title = 0x7f12011b;

    public static final int bankimport_sync_confirmation_promo_text = 0x7f12011c;

    /**
     * Spelled with a different prefix from its neighbours, yet its value, 0x7f12011d, continues
     * their sequence. Sorting here is by the literal, not by how the name is spelled.
     */
    public static final int bankinport_restore = 0x7f12011d;

    public static final int biometry_usage_reason = 0x7f12011e;

    public static final int blocking_dialog_button = 0x7f12011f;

    public static final int blocking_dialog_message = 0x7f120120;

    public static final int blocking_dialog_title = 0x7f120121;

    public static final int borrowed_money_tab = 0x7f120122;

    public static final int bottom_sheet_behavior = 0x7f120123;

    public static final int bottomsheet_action_collapse = 0x7f120124;

    public static final int bottomsheet_action_expand = 0x7f120125;

    public static final int bottomsheet_action_expand_halfway = 0x7f120126;

    public static final int bottomsheet_drag_handle_clicked = 0x7f120127;

    public static final int bottomsheet_drag_handle_content_description = 0x7f120128;

    public static final int bubbles_other = 0x7f120129;

    public static final int budget_for = 0x7f12012a;

    public static final int budget_in = 0x7f12012b;

    /**
     * Heads the budget period entries, 0x7f12012c through 0x7f120134, one value per period name.
     * The order of the numbers follows name sorting: day at 0x7f120130 comes after begin, and the
     * 2_week and 4_week fields come first.
     */
    public static final int budget_period = 0x7f12012c;

    public static final int budget_period_2_week = 0x7f12012d;

    public static final int budget_period_4_week = 0x7f12012e;

    public static final int budget_period_begin = 0x7f12012f;

    public static final int budget_period_day = 0x7f120130;

    public static final int budget_period_month = 0x7f120131;

    public static final int budget_period_quarter = 0x7f120132;

    public static final int budget_period_week = 0x7f120133;

    public static final int budget_period_year = 0x7f120134;

    public static final int budgets_feature_new_slider = 0x7f120135;

    public static final int buy_platinum = 0x7f120136;

    public static final int buy_premium = 0x7f120137;

    public static final int calculate_loan_button = 0x7f120138;

    public static final int camera_access_no = 0x7f120139;

    public static final int camera_access_titile = 0x7f12013a;

    public static final int camera_access_yes = 0x7f12013b;

    public static final int card_blocked = 0x7f12013c;

    public static final int card_disconnect = 0x7f12013d;

    public static final int card_home_credit_disconnect_warning_text = 0x7f12013e;

    public static final int card_income = 0x7f12013f;

    public static final int card_issue_btn = 0x7f120140;

    public static final int card_issue_in_progress_btn = 0x7f120141;

    public static final int card_outcome = 0x7f120142;

    public static final int card_pitch_apple2_info = 0x7f120143;

    public static final int card_pitch_apple_info = 0x7f120144;

    public static final int cardholders_name_text = 0x7f120145;

    public static final int categ_commom = 0x7f120146;

    public static final int category_empty_operations = 0x7f120147;

    public static final int category_is_active_subtitle = 0x7f120148;

    public static final int category_is_not_active_subtitle = 0x7f120149;

    public static final int change_pass_button = 0x7f12014a;

    public static final int change_pass_title = 0x7f12014b;

    /**
     * Sorting by name puts these period labels in alphabetical order, not duration order. Daily is
     * 0x7f12014c and weekly is the last at 0x7f120151, so no code can rank periods by comparing
     * these ids.
     */
    public static final int change_stats_period_daily = 0x7f12014c;

    public static final int change_stats_period_fourw = 0x7f12014d;

    public static final int change_stats_period_monthly = 0x7f12014e;

    public static final int change_stats_period_quat = 0x7f12014f;

    public static final int change_stats_period_twow = 0x7f120150;

    public static final int change_stats_period_weekly = 0x7f120151;

    public static final int change_stats_period_yearly = 0x7f120152;

    public static final int character_counter_content_description = 0x7f120153;

    public static final int character_counter_overflowed_content_description = 0x7f120154;

    public static final int character_counter_pattern = 0x7f120155;

    public static final int chat_answer_two_hours_subtitle = 0x7f120156;

    public static final int chat_contact_button = 0x7f120157;

    public static final int chat_email_button = 0x7f120158;

    public static final int chat_faq_button = 0x7f120159;

    public static final int chat_section_title = 0x7f12015a;

    public static final int chat_support_placeholder = 0x7f12015b;

    public static final int chat_support_rate_subtitle = 0x7f12015c;

    public static final int check_connection = 0x7f12015d;

    public static final int check_internet_connection_message = 0x7f12015e;

    public static final int checkout_payment_header = 0x7f12015f;

    public static final int choose_category_icon = 0x7f120160;

    public static final int choose_day_month_title = 0x7f120161;

    public static final int choose_day_title = 0x7f120162;

    public static final int choose_default_screen_classic = 0x7f120163;

    public static final int choose_default_screen_description = 0x7f120164;

    public static final int choose_default_screen_new = 0x7f120165;

    public static final int choose_default_screen_setup_your_ck = 0x7f120166;

    public static final int choose_default_screen_subtitle = 0x7f120167;

    public static final int choose_goal_icon = 0x7f120168;

    public static final int choose_tariff_slider = 0x7f120169;

    public static final int chooseacc_title_create = 0x7f12016a;

    public static final int ck_balance = 0x7f12016b;

    public static final int ck_block_btn = 0x7f12016c;

    public static final int ck_category_process = 0x7f12016d;

    public static final int ck_category_select = 0x7f12016e;

    public static final int ck_cvc_btn = 0x7f12016f;

    public static final int ck_cvc_btn2 = 0x7f120170;

    public static final int ck_cvc_tip = 0x7f120171;

    public static final int ck_data_btn = 0x7f120172;

    public static final int ck_data_tip = 0x7f120173;

    public static final int ck_datasms_btn = 0x7f120174;

    public static final int ck_datasms_info = 0x7f120175;

    public static final int ck_datasms_tip = 0x7f120176;

    public static final int ck_limit = 0x7f120177;

    public static final int ck_limit_month = 0x7f120178;

    public static final int ck_popup_passcode = 0x7f120179;

    public static final int ck_spend = 0x7f12017a;

    public static final int ck_spent = 0x7f12017b;

    public static final int ck_topup = 0x7f12017c;

    public static final int ckcard_benefits1 = 0x7f12017d;

    public static final int ckcard_benefits2 = 0x7f12017e;

    public static final int ckcard_benefits3 = 0x7f12017f;

    public static final int ckcard_benefits4 = 0x7f120180;

    public static final int ckcard_benefits5 = 0x7f120181;

    public static final int ckcard_benefits6 = 0x7f120182;

    public static final int ckcard_consent = 0x7f120183;

    public static final int ckcard_issue = 0x7f120184;

    public static final int ckcard_processing_text = 0x7f120185;

    public static final int ckcard_processing_text2 = 0x7f120186;

    public static final int ckcard_processing_title = 0x7f120187;

    public static final int ckcard_promo_btn = 0x7f120188;

    /**
     * Numbered in feature-then-part pairs, _1_1 then _1_2, at 0x7f120189 and 0x7f12018a. For
     * feature n part p, the value here equals 0x7f120189 plus 2*(n-1) plus (p-1); for example, 7_2
     * gives 0x7f120189 + 12 + 1 = 0x7f120196, matching the field. This holds only for this run and
     * only because the values happen to be consecutive.
     */
    public static final int ckcard_promo_feature_1_1 = 0x7f120189;

    public static final int ckcard_promo_feature_1_2 = 0x7f12018a;

    public static final int ckcard_promo_feature_2_1 = 0x7f12018b;

    public static final int ckcard_promo_feature_2_2 = 0x7f12018c;

    public static final int ckcard_promo_feature_3_1 = 0x7f12018d;

    public static final int ckcard_promo_feature_3_2 = 0x7f12018e;

    public static final int ckcard_promo_feature_4_1 = 0x7f12018f;

    public static final int ckcard_promo_feature_4_2 = 0x7f120190;

    public static final int ckcard_promo_feature_5_1 = 0x7f120191;

    public static final int ckcard_promo_feature_5_2 = 0x7f120192;

    public static final int ckcard_promo_feature_6_1 = 0x7f120193;

    public static final int ckcard_promo_feature_6_2 = 0x7f120194;

    public static final int ckcard_promo_feature_7_1 = 0x7f120195;

    public static final int ckcard_promo_feature_7_2 = 0x7f120196;

    public static final int ckcard_promo_feature_8_1 = 0x7f120197;

    public static final int ckcard_promo_feature_8_2 = 0x7f120198;

    public static final int ckcard_promo_footer_text = 0x7f120199;

    public static final int ckcard_promo_price = 0x7f12019a;

    public static final int ckcard_promo_price_label_1 = 0x7f12019b;

    public static final int ckcard_promo_price_label_2 = 0x7f12019c;

    public static final int ckcard_promo_price_label_3 = 0x7f12019d;

    public static final int ckcard_promo_price_zero = 0x7f12019e;

    public static final int ckcard_ready = 0x7f12019f;

    public static final int ckcard_settings_pending_text = 0x7f1201a0;

    public static final int ckcard_settings_text = 0x7f1201a1;

    public static final int ckcard_settings_title = 0x7f1201a2;

    public static final int ckcard_stepcounter = 0x7f1201a3;

    public static final int ckcard_subtitle_phone = 0x7f1201a4;

    public static final int ckcard_subtitle_phone_new = 0x7f1201a5;

    public static final int ckcard_subtitle_saved = 0x7f1201a6;

    public static final int ckcard_title = 0x7f1201a7;

    public static final int ckcard_topupnow = 0x7f1201a8;

    public static final int ckcard_wallet_text = 0x7f1201a9;

    public static final int ckhc_hide_btn = 0x7f1201aa;

    public static final int ckhc_hide_popup = 0x7f1201ab;

    public static final int ckhc_reconnect_text = 0x7f1201ac;

    public static final int ckhc_reconnect_title = 0x7f1201ad;

    public static final int ckpasscode_text = 0x7f1201ae;

    public static final int ckpasscode_title = 0x7f1201af;

    public static final int ckpromo_headline = 0x7f1201b0;

    public static final int ckpromo_headline_1 = 0x7f1201b1;

    public static final int ckpromo_headline_2 = 0x7f1201b2;

    public static final int ckpromo_headline_highlight = 0x7f1201b3;

    public static final int ckpromo_oferta = 0x7f1201b4;

    public static final int ckpromo_oferta_link_text = 0x7f1201b5;

    public static final int ckpromo_text = 0x7f1201b6;

    public static final int clear_acc_popup_title = 0x7f1201b7;

    public static final int clear_acc_second_popup_title = 0x7f1201b8;

    public static final int clear_account_common = 0x7f1201b9;

    public static final int clear_account_subtitle = 0x7f1201ba;

    public static final int clear_common = 0x7f1201bb;

    public static final int clear_text_end_icon_content_description = 0x7f1201bc;

    public static final int close_button = 0x7f1201bd;

    public static final int close_delete_goal_confirmation_text = 0x7f1201be;

    public static final int close_drawer = 0x7f1201bf;

    public static final int close_goal_button = 0x7f1201c0;

    public static final int close_goal_status_text = 0x7f1201c1;

    public static final int close_goal_status_text_2 = 0x7f1201c2;

    public static final int close_sheet = 0x7f1201c3;

    public static final int closed_goals_text = 0x7f1201c4;

    public static final int closed_goals_title = 0x7f1201c5;

    public static final int code = 0x7f1201c6;

    public static final int coin_keeper_card_tooltip_title = 0x7f1201c7;

    public static final int coinkeepercard_deposit = 0x7f1201c8;

    public static final int coinkeepercard_transfer = 0x7f1201c9;

    /**
     * Followed by a one-value skip: this is 0x7f1201ca and the next field is 0x7f1201cc, so
     * 0x7f1201cb is unnamed here.
     */
    public static final int coinkeeprcard_cardinfo = 0x7f1201ca;

    public static final int com_facebook_device_auth_instructions = 0x7f1201cc;

    public static final int com_facebook_image_download_unknown_error = 0x7f1201cd;

    public static final int com_facebook_internet_permission_error_message = 0x7f1201ce;

    public static final int com_facebook_internet_permission_error_title = 0x7f1201cf;

    public static final int com_facebook_like_button_liked = 0x7f1201d0;

    public static final int com_facebook_like_button_not_liked = 0x7f1201d1;

    public static final int com_facebook_loading = 0x7f1201d2;

    public static final int com_facebook_loginview_cancel_action = 0x7f1201d3;

    public static final int com_facebook_loginview_log_in_button = 0x7f1201d4;

    public static final int com_facebook_loginview_log_in_button_continue = 0x7f1201d5;

    public static final int com_facebook_loginview_log_in_button_long = 0x7f1201d6;

    public static final int com_facebook_loginview_log_out_action = 0x7f1201d7;

    public static final int com_facebook_loginview_log_out_button = 0x7f1201d8;

    public static final int com_facebook_loginview_logged_in_as = 0x7f1201d9;

    public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f1201da;

    public static final int com_facebook_send_button_text = 0x7f1201db;

    public static final int com_facebook_share_button_text = 0x7f1201dc;

    public static final int com_facebook_smart_device_instructions = 0x7f1201dd;

    public static final int com_facebook_smart_device_instructions_or = 0x7f1201de;

    public static final int com_facebook_smart_login_confirmation_cancel = 0x7f1201df;

    public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f1201e0;

    public static final int com_facebook_smart_login_confirmation_title = 0x7f1201e1;

    public static final int com_facebook_tooltip_default = 0x7f1201e2;

    public static final int coming_soon_text = 0x7f1201e3;

    public static final int coming_soon_title = 0x7f1201e4;

    /**
     * Begins a long run of general-purpose entries sharing one prefix, 0x7f1201e5 onward, climbing
     * by one with no skips through 0x7f120249.
     */
    public static final int common_account = 0x7f1201e5;

    public static final int common_action_try_again = 0x7f1201e6;

    public static final int common_agreement = 0x7f1201e7;

    public static final int common_attention = 0x7f1201e8;

    /**
     * Like the earlier group, this name is out of alphabetical order among its neighbours, between
     * attention and available. Its value, 0x7f1201e9, still sits exactly between theirs,
     * 0x7f1201e8 and 0x7f1201ea.
     */
    public static final int common_ixlevex = 0x7f1201e9;

    public static final int common_available = 0x7f1201ea;

    public static final int common_balance = 0x7f1201eb;

    public static final int common_beta = 0x7f1201ec;

    public static final int common_budget = 0x7f1201ed;

    public static final int common_buy = 0x7f1201ee;

    public static final int common_cancel = 0x7f1201ef;

    public static final int common_cancel_low = 0x7f1201f0;

    public static final int common_category = 0x7f1201f1;

    public static final int common_change = 0x7f1201f2;

    public static final int common_clear_all_btn = 0x7f1201f3;

    public static final int common_close = 0x7f1201f4;

    public static final int common_color = 0x7f1201f5;

    public static final int common_complete = 0x7f1201f6;

    public static final int common_confirm = 0x7f1201f7;

    public static final int common_connect = 0x7f1201f8;

    public static final int common_connection = 0x7f1201f9;

    public static final int common_continue = 0x7f1201fa;

    public static final int common_copy = 0x7f1201fb;

    public static final int common_counter = 0x7f1201fc;

    public static final int common_create = 0x7f1201fd;

    public static final int common_create_low = 0x7f1201fe;

    public static final int common_currency = 0x7f1201ff;

    public static final int common_days = 0x7f120200;

    public static final int common_debt = 0x7f120201;

    public static final int common_default = 0x7f120202;

    public static final int common_delete = 0x7f120203;

    public static final int common_disconnect = 0x7f120204;

    public static final int common_done = 0x7f120205;

    public static final int common_edit = 0x7f120206;

    public static final int common_email = 0x7f120207;

    public static final int common_enter = 0x7f120208;

    public static final int common_error = 0x7f120209;

    public static final int common_expense = 0x7f12020a;

    public static final int common_expenses = 0x7f12020b;

    public static final int common_free = 0x7f12020c;

    public static final int common_get = 0x7f12020d;

    public static final int common_goal = 0x7f12020e;

    public static final int common_goals = 0x7f12020f;

    public static final int common_google_play_services_enable_button = 0x7f120210;

    public static final int common_google_play_services_enable_text = 0x7f120211;

    public static final int common_google_play_services_enable_title = 0x7f120212;

    public static final int common_google_play_services_install_button = 0x7f120213;

    public static final int common_google_play_services_install_text = 0x7f120214;

    public static final int common_google_play_services_install_title = 0x7f120215;

    public static final int common_google_play_services_notification_channel_name = 0x7f120216;

    public static final int common_google_play_services_notification_ticker = 0x7f120217;

    public static final int common_google_play_services_unknown_issue = 0x7f120218;

    public static final int common_google_play_services_unsupported_text = 0x7f120219;

    public static final int common_google_play_services_update_button = 0x7f12021a;

    public static final int common_google_play_services_update_text = 0x7f12021b;

    public static final int common_google_play_services_update_title = 0x7f12021c;

    public static final int common_google_play_services_updating_text = 0x7f12021d;

    public static final int common_google_play_services_wear_update_text = 0x7f12021e;

    public static final int common_help_email = 0x7f12021f;

    public static final int common_hide = 0x7f120220;

    public static final int common_incomes = 0x7f120221;

    public static final int common_later = 0x7f120222;

    public static final int common_link = 0x7f120223;

    public static final int common_load = 0x7f120224;

    public static final int common_manage = 0x7f120225;

    public static final int common_more = 0x7f120226;

    public static final int common_name = 0x7f120227;

    public static final int common_next = 0x7f120228;

    public static final int common_no = 0x7f120229;

    public static final int common_no_thanks = 0x7f12022a;

    public static final int common_noproceed = 0x7f12022b;

    public static final int common_not_now = 0x7f12022c;

    public static final int common_notfound = 0x7f12022d;

    public static final int common_ok = 0x7f12022e;

    public static final int common_open_on_phone = 0x7f12022f;

    public static final int common_operation = 0x7f120230;

    public static final int common_platinum = 0x7f120231;

    public static final int common_premium = 0x7f120232;

    public static final int common_report_sending = 0x7f120233;

    public static final int common_reset = 0x7f120234;

    public static final int common_save = 0x7f120235;

    public static final int common_search = 0x7f120236;

    public static final int common_select = 0x7f120237;

    public static final int common_select_all_btn = 0x7f120238;

    public static final int common_send = 0x7f120239;

    public static final int common_setup = 0x7f12023a;

    public static final int common_show = 0x7f12023b;

    public static final int common_signin_button_text = 0x7f12023c;

    public static final int common_signin_button_text_long = 0x7f12023d;

    public static final int common_skip = 0x7f12023e;

    public static final int common_start = 0x7f12023f;

    public static final int common_subscribe = 0x7f120240;

    public static final int common_sync = 0x7f120241;

    public static final int common_thank_you = 0x7f120242;

    public static final int common_tomorrow = 0x7f120243;

    public static final int common_transfer = 0x7f120244;

    public static final int common_try = 0x7f120245;

    public static final int common_try_low = 0x7f120246;

    public static final int common_undo = 0x7f120247;

    public static final int common_yes = 0x7f120248;

    public static final int common_yesterday = 0x7f120249;

    public static final int confirm_clear_common = 0x7f12024a;

    public static final int confirm_operation_title = 0x7f12024b;

    public static final int congratulations_on = 0x7f12024c;

    public static final int congratulations_title = 0x7f12024d;

    public static final int connect_import_bank_rdo_btn = 0x7f12024e;

    public static final int connect_new_banks_list_btn = 0x7f12024f;

    public static final int connect_support_button = 0x7f120250;

    public static final int content_channel_name = 0x7f120251;

    public static final int courses_title = 0x7f120252;

    public static final int create_acc_title = 0x7f120253;

    public static final int create_account_to_link_subscription = 0x7f120254;

    public static final int create_chart_accounts_subtitle = 0x7f120255;

    public static final int create_chart_btn = 0x7f120256;

    public static final int create_chart_data_balance = 0x7f120257;

    public static final int create_chart_data_bugets = 0x7f120258;

    public static final int create_chart_data_expenses = 0x7f120259;

    public static final int create_chart_data_expenses_incomes = 0x7f12025a;

    public static final int create_chart_data_incomes = 0x7f12025b;

    public static final int create_chart_data_title = 0x7f12025c;

    public static final int create_chart_empty_preview_hint_text = 0x7f12025d;

    public static final int create_chart_empty_preview_hint_title = 0x7f12025e;

    public static final int create_chart_expense_categories_subtitle = 0x7f12025f;

    public static final int create_chart_filters_title = 0x7f120260;

    public static final int create_chart_format_amount = 0x7f120261;

    public static final int create_chart_format_percentage = 0x7f120262;

    public static final int create_chart_format_title = 0x7f120263;

    public static final int create_chart_income_sources_subtitle = 0x7f120264;

    public static final int create_chart_more_btn = 0x7f120265;

    public static final int create_chart_period_daily = 0x7f120266;

    public static final int create_chart_period_monthly = 0x7f120267;

    public static final int create_chart_period_quarterly = 0x7f120268;

    public static final int create_chart_period_title = 0x7f120269;

    public static final int create_chart_period_weekly = 0x7f12026a;

    public static final int create_chart_period_yearly = 0x7f12026b;

    public static final int create_chart_save_as_new_btn = 0x7f12026c;

    public static final int create_chart_show_only_selected_bth = 0x7f12026d;

    public static final int create_chart_tags_title_subtitle = 0x7f12026e;

    public static final int create_chart_type_area = 0x7f12026f;

    public static final int create_chart_type_bar = 0x7f120270;

    public static final int create_chart_type_line = 0x7f120271;

    public static final int create_chart_type_pie = 0x7f120272;

    public static final int create_chart_type_title = 0x7f120273;

    public static final int create_debt_old_subtitle = 0x7f120274;

    public static final int create_debt_total_subtitle = 0x7f120275;

    public static final int create_debtor_lender_subtitle = 0x7f120276;

    public static final int create_debtor_lender_titile = 0x7f120277;

    /**
     * Two fields whose names differ only in their last word take distinct values, 0x7f120278 and
     * 0x7f120279. Each is a separate entry, so code must reference the exact one it means.
     */
    public static final int create_goal_btn = 0x7f120278;

    public static final int create_goal_button = 0x7f120279;

    public static final int create_goal_status_text = 0x7f12027a;

    public static final int create_old_debt_title = 0x7f12027b;

    public static final int create_other_password_text = 0x7f12027c;

    public static final int create_password = 0x7f12027d;

    public static final int createaccount_btn = 0x7f12027e;

    public static final int currency_search = 0x7f12027f;

    public static final int current_accumulation_title = 0x7f120280;

    public static final int current_pass_title = 0x7f120281;

    public static final int custom_budget_periods_feature_title = 0x7f120282;

    public static final int custom_currency_common = 0x7f120283;

    public static final int custom_period_btn = 0x7f120284;

    public static final int dark_theme = 0x7f120285;

    public static final int dark_theme_title = 0x7f120286;

    public static final int date_range_stats_header = 0x7f120287;

    public static final int debt_amount_placeholder = 0x7f120288;

    public static final int debt_name_placeholder = 0x7f120289;

    public static final int debt_notif_ten_days_lent_title = 0x7f12028a;

    public static final int debt_notif_ten_days_owe_title = 0x7f12028b;

    public static final int debt_notif_three_days_lent_title = 0x7f12028c;

    public static final int debt_notif_three_days_owe_title = 0x7f12028d;

    public static final int debt_notif_tomorrow_lent_title = 0x7f12028e;

    public static final int debt_notif_tomorrow_owe_title = 0x7f12028f;

    public static final int debt_received_tab = 0x7f120290;

    public static final int debt_sent_tab = 0x7f120291;

    public static final int debtor_delete_conf_button = 0x7f120292;

    public static final int debtor_delete_conf_header = 0x7f120293;

    public static final int debtor_delete_header = 0x7f120294;

    public static final int debtor_delete_subtitile = 0x7f120295;

    public static final int debtors_all_button = 0x7f120296;

    public static final int debtors_borrowers_header = 0x7f120297;

    public static final int debts_action_popup_header = 0x7f120298;

    public static final int debts_all_button = 0x7f120299;

    public static final int debts_borrow_empty_state_titile = 0x7f12029a;

    public static final int debts_borrowed_sum_title = 0x7f12029b;

    public static final int debts_coming_soon_title = 0x7f12029c;

    public static final int debts_common = 0x7f12029d;

    public static final int debts_empty_main_subtitle = 0x7f12029e;

    public static final int debts_empty_main_title = 0x7f12029f;

    public static final int debts_feature_new_slider = 0x7f1202a0;

    public static final int debts_features_list = 0x7f1202a1;

    public static final int debts_given_button = 0x7f1202a2;

    public static final int debts_income_button = 0x7f1202a3;

    public static final int debts_iowe_sum_title = 0x7f1202a4;

    public static final int debts_number_title = 0x7f1202a5;

    public static final int debts_owe_empty_state_titile = 0x7f1202a6;

    public static final int debts_payment_subtitle = 0x7f1202a7;

    public static final int debts_popup_amount = 0x7f1202a8;

    public static final int debts_popup_name = 0x7f1202a9;

    public static final int debts_received_button = 0x7f1202aa;

    public static final int debts_sent_button = 0x7f1202ab;

    public static final int debts_title = 0x7f1202ac;

    public static final int default_error_message = 0x7f1202ad;

    /**
     * Followed by a one-value skip: 0x7f1202ae here, then 0x7f1202b0, leaving 0x7f1202af unnamed.
     */
    public static final int default_popup_window_title = 0x7f1202ae;

    public static final int delete_account = 0x7f1202b0;

    public static final int delete_account_confirm = 0x7f1202b1;

    public static final int delete_account_subtitle = 0x7f1202b2;

    public static final int delete_account_title = 0x7f1202b3;

    public static final int delete_goal_button = 0x7f1202b4;

    public static final int delete_goal_confirmation_text = 0x7f1202b5;

    public static final int delete_popup_double = 0x7f1202b6;

    public static final int delete_popup_double_title = 0x7f1202b7;

    public static final int delete_popup_title = 0x7f1202b8;

    public static final int device_theme_title = 0x7f1202b9;

    public static final int disconnect_bank_btn = 0x7f1202ba;

    public static final int discount_card_titile = 0x7f1202bb;

    public static final int dispute_transaction = 0x7f1202bc;

    public static final int dragdrop_expense_newtooltip = 0x7f1202bd;

    public static final int dragdrop_expense_oldtooltip = 0x7f1202be;

    public static final int dragdrop_income_newtooltip = 0x7f1202bf;

    public static final int dragdrop_income_oldtooltip = 0x7f1202c0;

    public static final int dragdrop_profile_off = 0x7f1202c1;

    public static final int dragdrop_profile_on = 0x7f1202c2;

    public static final int dragdrop_profile_title = 0x7f1202c3;

    public static final int dropdown_menu = 0x7f1202c4;

    public static final int due_date_title = 0x7f1202c5;

    public static final int duplicate_date_mark = 0x7f1202c6;

    public static final int edit_account_error_balance = 0x7f1202c7;

    public static final int edit_account_error_common = 0x7f1202c8;

    public static final int edit_category_active = 0x7f1202c9;

    public static final int edit_category_active_disabled_message = 0x7f1202ca;

    public static final int edit_category_active_enabled_message = 0x7f1202cb;

    public static final int edit_category_create = 0x7f1202cc;

    public static final int edit_category_edit = 0x7f1202cd;

    public static final int edit_category_name_expense_hint = 0x7f1202ce;

    public static final int edit_category_name_income_hint = 0x7f1202cf;

    public static final int edit_goal_title = 0x7f1202d0;

    public static final int edit_link_digtis = 0x7f1202d1;

    public static final int edit_link_number = 0x7f1202d2;

    public static final int edit_operation_unsaved_message = 0x7f1202d3;

    public static final int editaccount_active = 0x7f1202d4;

    public static final int editaccount_active_popup = 0x7f1202d5;

    public static final int editaccount_active_textoff = 0x7f1202d6;

    public static final int editaccount_active_texton = 0x7f1202d7;

    public static final int editaccount_balance = 0x7f1202d8;

    public static final int editaccount_consider_in_balance = 0x7f1202d9;

    public static final int editaccount_creditcard_limit = 0x7f1202da;

    public static final int editaccount_creditcard_text = 0x7f1202db;

    public static final int editaccount_decor = 0x7f1202dc;

    public static final int editaccount_title = 0x7f1202dd;

    public static final int editaccount_type_cash = 0x7f1202de;

    public static final int editaccount_type_choose = 0x7f1202df;

    public static final int editaccount_type_creditcard = 0x7f1202e0;

    public static final int editaccount_type_debit = 0x7f1202e1;

    public static final int email_gather_popup_subtitle = 0x7f1202e2;

    public static final int email_placeholder_common = 0x7f1202e3;

    public static final int email_subscribe_button = 0x7f1202e4;

    public static final int empty_state_imported_subtitle = 0x7f1202e5;

    public static final int empty_state_subtitle = 0x7f1202e6;

    public static final int enbank_accounts_import = 0x7f1202e7;

    public static final int enbank_accs_operations_added = 0x7f1202e8;

    public static final int enbank_auto_accounting_title = 0x7f1202e9;

    public static final int enbank_auto_choose = 0x7f1202ea;

    public static final int enbank_balance_separator = 0x7f1202eb;

    public static final int enbank_banks_country = 0x7f1202ec;

    public static final int enbank_choose_bank = 0x7f1202ed;

    public static final int enbank_choose_country = 0x7f1202ee;

    public static final int enbank_chosen = 0x7f1202ef;

    public static final int enbank_connect_another_button = 0x7f1202f0;

    public static final int enbank_connect_error = 0x7f1202f1;

    public static final int enbank_connect_error_subtitle = 0x7f1202f2;

    public static final int enbank_connect_error_title = 0x7f1202f3;

    public static final int enbank_connect_other_button = 0x7f1202f4;

    public static final int enbank_connect_success = 0x7f1202f5;

    public static final int enbank_couldntfind_bank_subtitle = 0x7f1202f6;

    public static final int enbank_couldntfind_subtitle = 0x7f1202f7;

    public static final int enbank_couldntfind_title = 0x7f1202f8;

    public static final int enbank_country = 0x7f1202f9;

    public static final int enbank_credit_acc = 0x7f1202fa;

    public static final int enbank_data_safe_subtitle = 0x7f1202fb;

    public static final int enbank_debit_acc = 0x7f1202fc;

    public static final int enbank_easy_title = 0x7f1202fd;

    public static final int enbank_finish_button = 0x7f1202fe;

    public static final int enbank_import_cancel_subtitle = 0x7f1202ff;

    public static final int enbank_import_cancel_titile = 0x7f120300;

    public static final int enbank_import_from_namebank = 0x7f120301;

    public static final int enbank_import_more_subtitle = 0x7f120302;

    public static final int enbank_import_more_title = 0x7f120303;

    public static final int enbank_namebank_connected = 0x7f120304;

    public static final int enbank_not_available_alert = 0x7f120305;

    public static final int enbank_operations_auto_categorizing_subtitle = 0x7f120306;

    public static final int enbank_search_banks = 0x7f120307;

    public static final int enbank_smart_categorizing_subtitle = 0x7f120308;

    public static final int enbank_total_balance = 0x7f120309;

    public static final int enbank_your_country = 0x7f12030a;

    public static final int end_date_repeat_title = 0x7f12030b;

    public static final int enter_amount = 0x7f12030c;

    public static final int enter_current_pass_text = 0x7f12030d;

    public static final int enter_email = 0x7f12030e;

    public static final int enter_email_form_sbp_subtitle = 0x7f12030f;

    public static final int enter_new_amount_debt = 0x7f120310;

    public static final int enter_new_name_debt = 0x7f120311;

    public static final int enter_new_pass_text = 0x7f120312;

    public static final int error_a11y_label = 0x7f120313;

    public static final int error_authentication_btn = 0x7f120314;

    public static final int error_authentication_push = 0x7f120315;

    public static final int error_authentication_text = 0x7f120316;

    public static final int error_authentication_title = 0x7f120317;

    public static final int error_baddata_fail = 0x7f120318;

    public static final int error_baddata_success = 0x7f120319;

    public static final int error_baddata_text = 0x7f12031a;

    public static final int error_birthdate = 0x7f12031b;

    public static final int error_change_password_text = 0x7f12031c;

    public static final int error_comment_mask = 0x7f12031d;

    public static final int error_comment_text2 = 0x7f12031e;

    public static final int error_icon_content_description = 0x7f12031f;

    public static final int error_language_to_russian = 0x7f120320;

    public static final int error_nointernet = 0x7f120321;

    public static final int error_number = 0x7f120322;

    public static final int error_russian_required = 0x7f120323;

    public static final int expense_categories_tags_slider = 0x7f120324;

    public static final int expense_name_placeholder = 0x7f120325;

    public static final int expenses_for = 0x7f120326;

    public static final int expenses_in = 0x7f120327;

    public static final int exposed_dropdown_menu_content_description = 0x7f120328;

    public static final int fab_transformation_scrim_behavior = 0x7f120329;

    /**
     * From here the values skip twice in quick succession: 0x7f12032a, then 0x7f12032c (one
     * skipped), then 0x7f12032f (two skipped).
     */
    public static final int fab_transformation_sheet_behavior = 0x7f12032a;

    public static final int family_access_coming_soon_title = 0x7f12032c;

    public static final int feed_cancel_delete_message = 0x7f12032f;

    public static final int feed_home_credit_info = 0x7f120330;

    public static final int feed_home_credit_order = 0x7f120331;

    public static final int feed_newoperation_import_hint = 0x7f120332;

    public static final int feed_operations_no_coinkeeper = 0x7f120333;

    public static final int feed_operations_no_common = 0x7f120334;

    public static final int fields_birthdate = 0x7f120335;

    public static final int fields_citizenship = 0x7f120336;

    public static final int fields_middlename = 0x7f120337;

    public static final int fields_name = 0x7f120338;

    public static final int fields_passport = 0x7f120339;

    public static final int fields_phone = 0x7f12033a;

    public static final int fields_snils = 0x7f12033b;

    public static final int fields_surname = 0x7f12033c;

    public static final int fields_taxid = 0x7f12033d;

    public static final int finance_advices_feature_title = 0x7f12033e;

    public static final int find_operation_notfound_subtitle = 0x7f12033f;

    public static final int find_operation_placeholder = 0x7f120340;

    public static final int finish_goal_button = 0x7f120341;

    public static final int finish_goal_confirmation_text = 0x7f120342;

    public static final int finish_goal_confirmation_title = 0x7f120343;

    public static final int finish_goal_status_text = 0x7f120344;

    public static final int finish_goal_status_text_2 = 0x7f120345;

    public static final int finish_goal_success_text = 0x7f120346;

    public static final int finished_goals_text = 0x7f120347;

    /**
     * Followed by a one-value skip, 0x7f120348 to 0x7f12034a.
     */
    public static final int finished_goals_title = 0x7f120348;

    public static final int first_steps_common = 0x7f12034a;

    public static final int float_bar_analytics_btn = 0x7f12034b;

    public static final int float_bar_main_btn_title = 0x7f12034c;

    public static final int forcetouch_addexpense = 0x7f12034d;

    public static final int forcetouch_addincome = 0x7f12034e;

    public static final int forcetouch_history = 0x7f12034f;

    public static final int forcetouch_profile = 0x7f120350;

    public static final int forcetouch_stat = 0x7f120351;

    public static final int forever = 0x7f120352;

    public static final int forgot_comment = 0x7f120353;

    public static final int forgot_error_server = 0x7f120354;

    public static final int forgot_restore_button = 0x7f120355;

    public static final int forgot_restore_success_message = 0x7f120356;

    public static final int forgot_title = 0x7f120357;

    public static final int free_auto_trial_subtitle = 0x7f120358;

    public static final int free_auto_trial_title = 0x7f120359;

    public static final int freetrial_success_alert_message = 0x7f12035a;

    public static final int freetrial_suggestion_alert_message = 0x7f12035b;

    public static final int freetrial_suggestion_alert_message_7days = 0x7f12035c;

    public static final int from_text = 0x7f12035d;

    public static final int future_operation_feed_subtitle = 0x7f12035e;

    public static final int future_operations_empty_state_title = 0x7f12035f;

    public static final int future_operations_full_title = 0x7f120360;

    public static final int future_operations_title = 0x7f120361;

    public static final int future_operations_wizard_title = 0x7f120362;

    public static final int future_transactions_coming_soon_title = 0x7f120363;

    public static final int gaming_start_popup_text = 0x7f120364;

    public static final int gaming_start_popup_title = 0x7f120365;

    public static final int gamma_rates_first_period_for_amount_then_amount_for_period = 0x7f120366;

    public static final int gamma_rates_loading = 0x7f120367;

    public static final int gamma_rates_then_amount_per_period = 0x7f120368;

    public static final int gamma_rates_unverified_transaction_alert_description = 0x7f120369;

    public static final int gamma_rates_unverified_transaction_alert_ignore = 0x7f12036a;

    public static final int gamma_rates_unverified_transaction_alert_retry = 0x7f12036b;

    public static final int gamma_rates_unverified_transaction_alert_title = 0x7f12036c;

    /**
     * Followed by a one-value skip, 0x7f12036d to 0x7f12036f.
     */
    public static final int gammarates_plancomparison_edumaterials = 0x7f12036d;

    public static final int get_card_button = 0x7f12036f;

    public static final int get_cashback_button = 0x7f120370;

    public static final int get_cashback_popup_subtitle = 0x7f120371;

    public static final int get_cashback_tip_subtitle = 0x7f120372;

    public static final int get_cashback_tip_title = 0x7f120373;

    public static final int get_new_card_button = 0x7f120374;

    public static final int get_new_card_success_message = 0x7f120375;

    public static final int give_debt_btn = 0x7f120376;

    public static final int goal_account_description_title = 0x7f120377;

    public static final int goal_account_transfer_status_text = 0x7f120378;

    public static final int goal_account_unbinding_confirmation_text = 0x7f120379;

    public static final int goal_account_unbinding_confirmation_title = 0x7f12037a;

    public static final int goal_accounts_title = 0x7f12037b;

    public static final int goal_accumulation_titile = 0x7f12037c;

    public static final int goal_editing_title_placeholder = 0x7f12037d;

    public static final int goal_period_month_quantity = 0x7f12037e;

    public static final int goal_regular_payment_text = 0x7f12037f;

    public static final int goal_regular_payment_title = 0x7f120380;

    public static final int goal_success_status_text = 0x7f120381;

    public static final int goal_target_amount_text = 0x7f120382;

    public static final int goal_target_term_text = 0x7f120383;

    public static final int goal_term_estimate_title = 0x7f120384;

    public static final int goals_feature_new_slider = 0x7f120385;

    public static final int goals_feature_title = 0x7f120386;

    public static final int goals_reserve_title = 0x7f120387;

    /**
     * Followed by a four-value skip: 0x7f120388 here, then 0x7f12038d, so 0x7f120389 through
     * 0x7f12038c are unnamed.
     */
    public static final int goals_title = 0x7f120388;

    public static final int great_common = 0x7f12038d;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f12038e;

    public static final int history_name_layer = 0x7f12038f;

    /**
     * Followed by a six-value skip, 0x7f120390 to 0x7f120397. The next step, to 0x7f12039a, skips
     * one more.
     */
    public static final int history_no_operations = 0x7f120390;

    public static final int how_to_cources_help = 0x7f120397;

    public static final int html_ckcard_undertitle = 0x7f120398;

    public static final int icon_change_subtitle = 0x7f12039a;

    public static final int icon_change_title = 0x7f12039b;

    public static final int icon_ck2_title = 0x7f12039c;

    public static final int icon_ck3_title = 0x7f12039d;

    public static final int icon_ck_classic_title = 0x7f12039e;

    public static final int icon_content_description = 0x7f12039f;

    public static final int icon_current_title = 0x7f1203a0;

    public static final int icon_newyear_title = 0x7f1203a1;

    public static final int icon_redesign_v1_title = 0x7f1203a2;

    public static final int icon_redesign_v2_title = 0x7f1203a3;

    public static final int icon_redesign_v3_title = 0x7f1203a4;

    public static final int import_log_privacy = 0x7f1203a5;

    public static final int import_log_send_button = 0x7f1203a6;

    public static final int import_old_sms = 0x7f1203a7;

    public static final int import_operations_log_error_message = 0x7f1203a8;

    public static final int import_operations_log_message = 0x7f1203a9;

    public static final int import_operations_log_privacy = 0x7f1203aa;

    public static final int import_sberbank_explanation = 0x7f1203ab;

    public static final int import_set_title = 0x7f1203ac;

    public static final int import_temp_unavailable_error_message = 0x7f1203ad;

    public static final int importsms_accountchoose_text = 0x7f1203ae;

    public static final int importsms_accountchoose_title = 0x7f1203af;

    public static final int importsms_chat_done = 0x7f1203b0;

    public static final int importsms_chat_header = 0x7f1203b1;

    public static final int importsms_chat_headernumbers = 0x7f1203b2;

    public static final int importsms_chat_manual_header = 0x7f1203b3;

    public static final int importsms_chat_manual_noenter = 0x7f1203b4;

    public static final int importsms_chat_manual_nofound = 0x7f1203b5;

    public static final int importsms_chat_popup_hint = 0x7f1203b6;

    public static final int importsms_choosesms_heading = 0x7f1203b7;

    public static final int importsms_choosesms_nosms = 0x7f1203b8;

    public static final int importsms_newtransaction_hint = 0x7f1203b9;

    public static final int importsms_newtransactions = 0x7f1203ba;

    public static final int importsms_nosum = 0x7f1203bb;

    public static final int importsms_notransactions = 0x7f1203bc;

    public static final int importsms_oldsms_headling = 0x7f1203bd;

    public static final int importsms_oldsms_text = 0x7f1203be;

    public static final int importsms_profile_connect = 0x7f1203bf;

    public static final int importsms_profile_connected = 0x7f1203c0;

    public static final int importsms_profile_connected_another = 0x7f1203c1;

    public static final int importsms_profile_connection_card = 0x7f1203c2;

    public static final int importsms_profile_connection_sender = 0x7f1203c3;

    public static final int importsms_profile_disconnect = 0x7f1203c4;

    public static final int importsms_profile_disconnect_popup = 0x7f1203c5;

    public static final int importsms_profile_tip = 0x7f1203c6;

    public static final int importsms_promo = 0x7f1203c7;

    public static final int importsms_setup = 0x7f1203c8;

    public static final int importsms_started = 0x7f1203c9;

    public static final int importsms_success = 0x7f1203ca;

    public static final int in_progress = 0x7f1203cb;

    public static final int income_name_placeholder = 0x7f1203cc;

    public static final int incomes_for = 0x7f1203cd;

    public static final int incomes_in = 0x7f1203ce;

    public static final int increase_capital_header = 0x7f1203cf;

    public static final int indeterminate = 0x7f1203d0;

    public static final int internet_bank_import = 0x7f1203d1;

    public static final int invalid_date = 0x7f1203d2;

    public static final int item_view_role_description = 0x7f1203d3;

    public static final int joda_time_android_date_time = 0x7f1203d4;

    public static final int joda_time_android_preposition_for_date = 0x7f1203d5;

    public static final int joda_time_android_preposition_for_time = 0x7f1203d6;

    public static final int joda_time_android_relative_time = 0x7f1203d7;

    public static final int legend_create_category = 0x7f1203d8;

    public static final int legend_total = 0x7f1203d9;

    public static final int lent_money_tab = 0x7f1203da;

    public static final int light_theme_title = 0x7f1203db;

    public static final int link_accounts_error = 0x7f1203dc;

    public static final int link_accounts_header = 0x7f1203dd;

    public static final int linkcancel_popup_button1 = 0x7f1203de;

    public static final int linkcancel_popup_button2 = 0x7f1203df;

    public static final int linkcancel_popup_header = 0x7f1203e0;

    public static final int linkcancel_popup_text = 0x7f1203e1;

    public static final int loading_your_data = 0x7f1203e2;

    public static final int lock_categories_action_buy = 0x7f1203e3;

    public static final int lock_categories_action_continue = 0x7f1203e4;

    public static final int lock_categories_expense_message = 0x7f1203e5;

    public static final int lock_categories_icons_subtitle = 0x7f1203e6;

    public static final int lock_categories_income_message = 0x7f1203e7;

    public static final int lock_categories_save_error = 0x7f1203e8;

    public static final int lock_categories_title = 0x7f1203e9;

    public static final int login_back = 0x7f1203ea;

    public static final int login_error_initial_sync = 0x7f1203eb;

    public static final int login_error_message_with_login = 0x7f1203ec;

    public static final int login_error_message_with_login_platinum = 0x7f1203ed;

    public static final int login_error_message_without_login = 0x7f1203ee;

    public static final int login_error_message_without_login_platinum = 0x7f1203ef;

    public static final int login_error_server = 0x7f1203f0;

    public static final int login_error_title = 0x7f1203f1;

    public static final int login_forgot_password = 0x7f1203f2;

    public static final int login_password_hint = 0x7f1203f3;

    public static final int login_sync_text = 0x7f1203f4;

    public static final int login_welcome_text = 0x7f1203f5;

    public static final int login_with_subtitle = 0x7f1203f6;

    public static final int logout_popupmessage = 0x7f1203f7;

    /**
     * Starts a run of 15 fields from 0x7f1203f8 through 0x7f120406. It is contiguous, so the run's
     * length equals the span of its values plus one.
     */
    public static final int m3_ref_typeface_brand_medium = 0x7f1203f8;

    public static final int m3_ref_typeface_brand_regular = 0x7f1203f9;

    public static final int m3_ref_typeface_plain_medium = 0x7f1203fa;

    public static final int m3_ref_typeface_plain_regular = 0x7f1203fb;

    public static final int m3_sys_motion_easing_emphasized = 0x7f1203fc;

    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1203fd;

    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1203fe;

    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1203ff;

    public static final int m3_sys_motion_easing_legacy = 0x7f120400;

    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f120401;

    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f120402;

    public static final int m3_sys_motion_easing_linear = 0x7f120403;

    public static final int m3_sys_motion_easing_standard = 0x7f120404;

    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f120405;

    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f120406;

    public static final int mail_support_open_default = 0x7f120407;

    public static final int main_home_credit_connect_error = 0x7f120408;

    public static final int main_home_credit_connect_message = 0x7f120409;

    public static final int main_home_credit_loading_error = 0x7f12040a;

    public static final int main_promo_cards_container_title = 0x7f12040b;

    public static final int manually_explained_subtitle = 0x7f12040c;

    public static final int manually_subtitle = 0x7f12040d;

    public static final int manualoperation_add_amount = 0x7f12040e;

    public static final int manualoperation_add_categoryblock1 = 0x7f12040f;

    public static final int manualoperation_add_categoryblock2 = 0x7f120410;

    public static final int manualoperation_delete_double = 0x7f120411;

    public static final int manualoperation_tags_delete_popup = 0x7f120412;

    public static final int material_clock_display_divider = 0x7f120413;

    public static final int material_clock_toggle_content_description = 0x7f120414;

    public static final int material_hour_24h_suffix = 0x7f120415;

    public static final int material_hour_selection = 0x7f120416;

    public static final int material_hour_suffix = 0x7f120417;

    public static final int material_minute_selection = 0x7f120418;

    public static final int material_minute_suffix = 0x7f120419;

    public static final int material_motion_easing_accelerated = 0x7f12041a;

    public static final int material_motion_easing_decelerated = 0x7f12041b;

    public static final int material_motion_easing_emphasized = 0x7f12041c;

    public static final int material_motion_easing_linear = 0x7f12041d;

    public static final int material_motion_easing_standard = 0x7f12041e;

    public static final int material_slider_range_end = 0x7f12041f;

    public static final int material_slider_range_start = 0x7f120420;

    public static final int material_slider_value = 0x7f120421;

    public static final int material_timepicker_am = 0x7f120422;

    public static final int material_timepicker_clock_mode_description = 0x7f120423;

    public static final int material_timepicker_hour = 0x7f120424;

    public static final int material_timepicker_minute = 0x7f120425;

    public static final int material_timepicker_pm = 0x7f120426;

    public static final int material_timepicker_select_time = 0x7f120427;

    public static final int material_timepicker_text_input_mode_description = 0x7f120428;

    public static final int more_features_slider_button = 0x7f120429;

    public static final int moretips_stories_help = 0x7f12042a;

    /**
     * Starts the longest stretch with a single prefix before the name_ entries, 0x7f12042b through
     * 0x7f120468, with no skipped value.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f12042b;

    public static final int mtrl_checkbox_button_icon_path_checked = 0x7f12042c;

    public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f12042d;

    public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f12042e;

    public static final int mtrl_checkbox_button_icon_path_name = 0x7f12042f;

    public static final int mtrl_checkbox_button_path_checked = 0x7f120430;

    public static final int mtrl_checkbox_button_path_group_name = 0x7f120431;

    public static final int mtrl_checkbox_button_path_name = 0x7f120432;

    public static final int mtrl_checkbox_button_path_unchecked = 0x7f120433;

    public static final int mtrl_checkbox_state_description_checked = 0x7f120434;

    public static final int mtrl_checkbox_state_description_indeterminate = 0x7f120435;

    public static final int mtrl_checkbox_state_description_unchecked = 0x7f120436;

    public static final int mtrl_chip_close_icon_content_description = 0x7f120437;

    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f120438;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f120439;

    public static final int mtrl_picker_a11y_next_month = 0x7f12043a;

    public static final int mtrl_picker_a11y_prev_month = 0x7f12043b;

    public static final int mtrl_picker_announce_current_range_selection = 0x7f12043c;

    public static final int mtrl_picker_announce_current_selection = 0x7f12043d;

    public static final int mtrl_picker_announce_current_selection_none = 0x7f12043e;

    public static final int mtrl_picker_cancel = 0x7f12043f;

    public static final int mtrl_picker_confirm = 0x7f120440;

    public static final int mtrl_picker_date_header_selected = 0x7f120441;

    public static final int mtrl_picker_date_header_title = 0x7f120442;

    public static final int mtrl_picker_date_header_unselected = 0x7f120443;

    public static final int mtrl_picker_day_of_week_column_header = 0x7f120444;

    public static final int mtrl_picker_end_date_description = 0x7f120445;

    public static final int mtrl_picker_invalid_format = 0x7f120446;

    public static final int mtrl_picker_invalid_format_example = 0x7f120447;

    public static final int mtrl_picker_invalid_format_use = 0x7f120448;

    public static final int mtrl_picker_invalid_range = 0x7f120449;

    public static final int mtrl_picker_navigate_to_current_year_description = 0x7f12044a;

    public static final int mtrl_picker_navigate_to_year_description = 0x7f12044b;

    public static final int mtrl_picker_out_of_range = 0x7f12044c;

    public static final int mtrl_picker_range_header_only_end_selected = 0x7f12044d;

    public static final int mtrl_picker_range_header_only_start_selected = 0x7f12044e;

    public static final int mtrl_picker_range_header_selected = 0x7f12044f;

    public static final int mtrl_picker_range_header_title = 0x7f120450;

    public static final int mtrl_picker_range_header_unselected = 0x7f120451;

    public static final int mtrl_picker_save = 0x7f120452;

    public static final int mtrl_picker_start_date_description = 0x7f120453;

    public static final int mtrl_picker_text_input_date_hint = 0x7f120454;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f120455;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f120456;

    public static final int mtrl_picker_text_input_day_abbr = 0x7f120457;

    public static final int mtrl_picker_text_input_month_abbr = 0x7f120458;

    public static final int mtrl_picker_text_input_year_abbr = 0x7f120459;

    public static final int mtrl_picker_today_description = 0x7f12045a;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f12045b;

    public static final int mtrl_picker_toggle_to_day_selection = 0x7f12045c;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f12045d;

    public static final int mtrl_picker_toggle_to_year_selection = 0x7f12045e;

    public static final int mtrl_switch_thumb_group_name = 0x7f12045f;

    public static final int mtrl_switch_thumb_path_checked = 0x7f120460;

    public static final int mtrl_switch_thumb_path_morphing = 0x7f120461;

    public static final int mtrl_switch_thumb_path_name = 0x7f120462;

    public static final int mtrl_switch_thumb_path_pressed = 0x7f120463;

    public static final int mtrl_switch_thumb_path_unchecked = 0x7f120464;

    public static final int mtrl_switch_track_decoration_path = 0x7f120465;

    public static final int mtrl_switch_track_path = 0x7f120466;

    public static final int mtrl_timepicker_cancel = 0x7f120467;

    public static final int mtrl_timepicker_confirm = 0x7f120468;

    public static final int mts_bank_title = 0x7f120469;

    public static final int multi_devices_access_feature_title = 0x7f12046a;

    public static final int my_money_title = 0x7f12046b;

    /**
     * Starts 258 consecutive fields with one prefix, 0x7f12046c through 0x7f12056d. The count
     * matches the span: 0x56d minus 0x46c plus one is 0x102, which is 258.
     */
    public static final int name_accessories = 0x7f12046c;

    public static final int name_airplane = 0x7f12046d;

    public static final int name_alcohol = 0x7f12046e;

    public static final int name_alfa_bank = 0x7f12046f;

    public static final int name_alimony = 0x7f120470;

    public static final int name_apartment = 0x7f120471;

    public static final int name_asset = 0x7f120472;

    public static final int name_at = 0x7f120473;

    public static final int name_automotive = 0x7f120474;

    public static final int name_autoservice = 0x7f120475;

    public static final int name_bags = 0x7f120476;

    public static final int name_bandaid = 0x7f120477;

    public static final int name_bankaccount = 0x7f120478;

    public static final int name_bankfee = 0x7f120479;

    public static final int name_bankinterest = 0x7f12047a;

    public static final int name_bankmill = 0x7f12047b;

    public static final int name_barchart = 0x7f12047c;

    public static final int name_barclays = 0x7f12047d;

    public static final int name_bars = 0x7f12047e;

    public static final int name_beauty = 0x7f12047f;

    public static final int name_beerglass = 0x7f120480;

    public static final int name_bicycle = 0x7f120481;

    public static final int name_bitcoin = 0x7f120482;

    public static final int name_bnp = 0x7f120483;

    public static final int name_boa = 0x7f120484;

    public static final int name_bonds = 0x7f120485;

    public static final int name_bonus = 0x7f120486;

    public static final int name_book = 0x7f120487;

    public static final int name_books = 0x7f120488;

    public static final int name_bus = 0x7f120489;

    public static final int name_business = 0x7f12048a;

    public static final int name_cabletv = 0x7f12048b;

    public static final int name_cafes = 0x7f12048c;

    public static final int name_camera = 0x7f12048d;

    public static final int name_capital = 0x7f12048e;

    public static final int name_capone = 0x7f12048f;

    public static final int name_car = 0x7f120490;

    public static final int name_card = 0x7f120491;

    public static final int name_cards = 0x7f120492;

    public static final int name_care = 0x7f120493;

    public static final int name_carwash = 0x7f120494;

    public static final int name_cash = 0x7f120495;

    public static final int name_cellphone = 0x7f120496;

    public static final int name_charity = 0x7f120497;

    public static final int name_checks = 0x7f120498;

    public static final int name_citibank = 0x7f120499;

    public static final int name_city = 0x7f12049a;

    public static final int name_clothes = 0x7f12049b;

    public static final int name_clubs = 0x7f12049c;

    public static final int name_coffee = 0x7f12049d;

    public static final int name_coffeshops = 0x7f12049e;

    public static final int name_college = 0x7f12049f;

    public static final int name_commerzbank = 0x7f1204a0;

    public static final int name_commodities = 0x7f1204a1;

    public static final int name_communications = 0x7f1204a2;

    public static final int name_company = 0x7f1204a3;

    public static final int name_computer = 0x7f1204a4;

    public static final int name_concerts = 0x7f1204a5;

    public static final int name_consulting = 0x7f1204a6;

    public static final int name_controller = 0x7f1204a7;

    public static final int name_cosmetics = 0x7f1204a8;

    public static final int name_credit = 0x7f1204a9;

    public static final int name_creditagricole = 0x7f1204aa;

    public static final int name_creditcard = 0x7f1204ab;

    public static final int name_dantist = 0x7f1204ac;

    public static final int name_deautsche = 0x7f1204ad;

    public static final int name_debitcard = 0x7f1204ae;

    public static final int name_debt = 0x7f1204af;

    public static final int name_decor = 0x7f1204b0;

    public static final int name_delivery = 0x7f1204b1;

    public static final int name_detergents = 0x7f1204b2;

    public static final int name_dice = 0x7f1204b3;

    public static final int name_dining = 0x7f1204b4;

    public static final int name_display = 0x7f1204b5;

    public static final int name_dividend = 0x7f1204b6;

    public static final int name_dollar = 0x7f1204b7;

    public static final int name_dramamasks = 0x7f1204b8;

    public static final int name_drinks = 0x7f1204b9;

    public static final int name_drugstore = 0x7f1204ba;

    public static final int name_drycleaning = 0x7f1204bb;

    public static final int name_dumbells = 0x7f1204bc;

    public static final int name_dzbank = 0x7f1204bd;

    public static final int name_earnings = 0x7f1204be;

    public static final int name_eatingout = 0x7f1204bf;

    public static final int name_education = 0x7f1204c0;

    public static final int name_electronics = 0x7f1204c1;

    public static final int name_emoney = 0x7f1204c2;

    public static final int name_enterprise = 0x7f1204c3;

    public static final int name_entertainment = 0x7f1204c4;

    public static final int name_estate = 0x7f1204c5;

    public static final int name_euro = 0x7f1204c6;

    public static final int name_events = 0x7f1204c7;

    public static final int name_fastfood = 0x7f1204c8;

    public static final int name_fitness = 0x7f1204c9;

    public static final int name_flat = 0x7f1204ca;

    public static final int name_flower = 0x7f1204cb;

    public static final int name_flowers = 0x7f1204cc;

    public static final int name_food = 0x7f1204cd;

    public static final int name_forkandknife = 0x7f1204ce;

    public static final int name_fuel = 0x7f1204cf;

    public static final int name_fun = 0x7f1204d0;

    public static final int name_funds = 0x7f1204d1;

    public static final int name_furniture = 0x7f1204d2;

    public static final int name_games = 0x7f1204d3;

    public static final int name_gas = 0x7f1204d4;

    public static final int name_gazprombank = 0x7f1204d5;

    public static final int name_gifts = 0x7f1204d6;

    public static final int name_globe = 0x7f1204d7;

    public static final int name_goingout = 0x7f1204d8;

    public static final int name_gradhat = 0x7f1204d9;

    public static final int name_grapes = 0x7f1204da;

    public static final int name_groceries = 0x7f1204db;

    public static final int name_grocery = 0x7f1204dc;

    public static final int name_guitar = 0x7f1204dd;

    public static final int name_haircut = 0x7f1204de;

    public static final int name_hammer = 0x7f1204df;

    public static final int name_hats = 0x7f1204e0;

    public static final int name_health = 0x7f1204e1;

    public static final int name_hitech = 0x7f1204e2;

    public static final int name_hobbies = 0x7f1204e3;

    public static final int name_home = 0x7f1204e4;

    public static final int name_home_credit_bank = 0x7f1204e5;

    public static final int name_hospital = 0x7f1204e6;

    public static final int name_hosting = 0x7f1204e7;

    public static final int name_hotels = 0x7f1204e8;

    public static final int name_house = 0x7f1204e9;

    public static final int name_household = 0x7f1204ea;

    public static final int name_hsbc = 0x7f1204eb;

    public static final int name_hygiene = 0x7f1204ec;

    public static final int name_income = 0x7f1204ed;

    public static final int name_ingde = 0x7f1204ee;

    public static final int name_ingpl = 0x7f1204ef;

    /**
     * These neighbouring fields differ only by a trailing letter, yet each is a separate entry:
     * 0x7f1204f0 and 0x7f1204f1. Code must use the exact spelling to get the intended value, and
     * the same holds for the other near-identical pairs further down.
     */
    public static final int name_insuranc = 0x7f1204f0;

    public static final int name_insurance = 0x7f1204f1;

    public static final int name_interest = 0x7f1204f2;

    public static final int name_internet = 0x7f1204f3;

    public static final int name_investments = 0x7f1204f4;

    public static final int name_iphone = 0x7f1204f5;

    public static final int name_ipod = 0x7f1204f6;

    public static final int name_itunes = 0x7f1204f7;

    public static final int name_jpmchase = 0x7f1204f8;

    public static final int name_kids = 0x7f1204f9;

    public static final int name_kitchenware = 0x7f1204fa;

    public static final int name_lawyers = 0x7f1204fb;

    public static final int name_lent = 0x7f1204fc;

    public static final int name_liability = 0x7f1204fd;

    public static final int name_licenses = 0x7f1204fe;

    public static final int name_magazines = 0x7f1204ff;

    public static final int name_man = 0x7f120500;

    public static final int name_mbank = 0x7f120501;

    public static final int name_medica = 0x7f120502;

    public static final int name_medical = 0x7f120503;

    public static final int name_medicine = 0x7f120504;

    public static final int name_misc = 0x7f120505;

    public static final int name_mobile = 0x7f120506;

    public static final int name_mortgage = 0x7f120507;

    public static final int name_movies = 0x7f120508;

    public static final int name_newspaper = 0x7f120509;

    public static final int name_note = 0x7f12050a;

    public static final int name_notebook = 0x7f12050b;

    public static final int name_officesupplies = 0x7f12050c;

    public static final int name_otkrytie = 0x7f12050d;

    public static final int name_overpayment = 0x7f12050e;

    public static final int name_paintroller = 0x7f12050f;

    public static final int name_parking = 0x7f120510;

    public static final int name_pay = 0x7f120511;

    public static final int name_paypal = 0x7f120512;

    public static final int name_pc = 0x7f120513;

    public static final int name_pekao = 0x7f120514;

    public static final int name_pension = 0x7f120515;

    public static final int name_personal = 0x7f120516;

    public static final int name_petcare = 0x7f120517;

    public static final int name_petfood = 0x7f120518;

    public static final int name_petrol = 0x7f120519;

    public static final int name_pets = 0x7f12051a;

    public static final int name_phone = 0x7f12051b;

    public static final int name_photo = 0x7f12051c;

    public static final int name_pictureframe = 0x7f12051d;

    public static final int name_piechar = 0x7f12051e;

    public static final int name_piechart = 0x7f12051f;

    public static final int name_pko = 0x7f120520;

    public static final int name_plant = 0x7f120521;

    public static final int name_presents = 0x7f120522;

    public static final int name_press = 0x7f120523;

    public static final int name_professionals = 0x7f120524;

    public static final int name_professionalse = 0x7f120525;

    public static final int name_profit = 0x7f120526;

    public static final int name_property = 0x7f120527;

    public static final int name_publictranspor = 0x7f120528;

    public static final int name_raiffeisenbank = 0x7f120529;

    public static final int name_ramen = 0x7f12052a;

    public static final int name_realestate = 0x7f12052b;

    public static final int name_realty = 0x7f12052c;

    public static final int name_recordplaye = 0x7f12052d;

    public static final int name_recordplayer = 0x7f12052e;

    public static final int name_reminder = 0x7f12052f;

    public static final int name_rent = 0x7f120530;

    public static final int name_repair = 0x7f120531;

    public static final int name_restaurants = 0x7f120532;

    public static final int name_retirement = 0x7f120533;

    public static final int name_return = 0x7f120534;

    public static final int name_revenue = 0x7f120535;

    public static final int name_rocketbank = 0x7f120536;

    public static final int name_roubles = 0x7f120537;

    public static final int name_salary = 0x7f120538;

    public static final int name_salons = 0x7f120539;

    public static final int name_santander = 0x7f12053a;

    public static final int name_savings = 0x7f12053b;

    public static final int name_sberbank = 0x7f12053c;

    public static final int name_school = 0x7f12053d;

    public static final int name_selling = 0x7f12053e;

    public static final int name_service = 0x7f12053f;

    public static final int name_shoes = 0x7f120540;

    public static final int name_shopping = 0x7f120541;

    public static final int name_shoppingbag = 0x7f120542;

    public static final int name_shoppingcart = 0x7f120543;

    public static final int name_software = 0x7f120544;

    public static final int name_sparkasse = 0x7f120545;

    public static final int name_spiderweb = 0x7f120546;

    public static final int name_sport = 0x7f120547;

    public static final int name_standarterbp = 0x7f120548;

    public static final int name_stocks = 0x7f120549;

    public static final int name_subscriptions = 0x7f12054a;

    public static final int name_subway = 0x7f12054b;

    public static final int name_supermarket = 0x7f12054c;

    public static final int name_taxes = 0x7f12054d;

    public static final int name_taxi = 0x7f12054e;

    public static final int name_textile = 0x7f12054f;

    public static final int name_theate = 0x7f120550;

    public static final int name_theater = 0x7f120551;

    public static final int name_tickets = 0x7f120552;

    public static final int name_tinkoff_bank = 0x7f120553;

    public static final int name_tours = 0x7f120554;

    public static final int name_toys = 0x7f120555;

    public static final int name_trading = 0x7f120556;

    public static final int name_transactionfee = 0x7f120557;

    public static final int name_transport = 0x7f120558;

    public static final int name_travel = 0x7f120559;

    public static final int name_tshirt = 0x7f12055a;

    public static final int name_tube = 0x7f12055b;

    public static final int name_tv = 0x7f12055c;

    public static final int name_underwear = 0x7f12055d;

    public static final int name_unicredit = 0x7f12055e;

    public static final int name_uralsib = 0x7f12055f;

    public static final int name_utilities = 0x7f120560;

    public static final int name_vacations = 0x7f120561;

    public static final int name_venture = 0x7f120562;

    public static final int name_volksbank = 0x7f120563;

    public static final int name_vtb = 0x7f120564;

    public static final int name_wage = 0x7f120565;

    public static final int name_wallet = 0x7f120566;

    public static final int name_wardrobe = 0x7f120567;

    public static final int name_webservices = 0x7f120568;

    public static final int name_wedding = 0x7f120569;

    public static final int name_wellsfargo = 0x7f12056a;

    public static final int name_wineglass = 0x7f12056b;

    public static final int name_woman = 0x7f12056c;

    public static final int name_wrench = 0x7f12056d;

    public static final int navigation_menu = 0x7f12056e;

    public static final int need_money_header = 0x7f12056f;

    public static final int new_banks_highlight_subtitle = 0x7f120570;

    public static final int new_banks_list_subtitle = 0x7f120571;

    public static final int new_debt_popup_header = 0x7f120572;

    public static final int new_debt_popup_text = 0x7f120573;

    public static final int new_goal_title = 0x7f120574;

    public static final int new_noperation_newrdo = 0x7f120575;

    public static final int new_operation_common = 0x7f120576;

    public static final int new_pass_title = 0x7f120577;

    public static final int no_card_needed_message = 0x7f120578;

    public static final int no_currency_warning = 0x7f120579;

    public static final int no_debts_state = 0x7f12057a;

    public static final int no_due_date_title = 0x7f12057b;

    public static final int no_future_operations_wizard_title = 0x7f12057c;

    public static final int no_goal_transactions_text = 0x7f12057d;

    public static final int nochat_popup = 0x7f12057e;

    public static final int not_selected = 0x7f12057f;

    public static final int nothing_to_show = 0x7f120580;

    public static final int notification_importsms_new = 0x7f120581;

    /**
     * The numeric suffixes are part of the names only. These four fields are simply consecutive
     * ids, 0x7f120581 through 0x7f120584, and nothing in this class selects among them by count.
     */
    public static final int notification_importsms_new_1 = 0x7f120582;

    public static final int notification_importsms_new_234 = 0x7f120583;

    public static final int notification_importsms_new_56789 = 0x7f120584;

    public static final int notification_retainfirstweek = 0x7f120585;

    public static final int notification_retainsecondweek = 0x7f120586;

    public static final int notification_retainthirdweekcard = 0x7f120587;

    public static final int off = 0x7f120588;

    public static final int ok_clear = 0x7f120589;

    public static final int ok_good = 0x7f12058a;

    public static final int old_debt_title = 0x7f12058b;

    public static final int old_pitch_platinum_upgade_title = 0x7f12058c;

    public static final int on = 0x7f12058d;

    public static final int onboarding_acc_currency_message = 0x7f12058e;

    public static final int onboarding_accounts_alfa = 0x7f12058f;

    public static final int onboarding_accounts_button = 0x7f120590;

    public static final int onboarding_accounts_cash = 0x7f120591;

    public static final int onboarding_accounts_citi = 0x7f120592;

    public static final int onboarding_accounts_later = 0x7f120593;

    public static final int onboarding_accounts_new = 0x7f120594;

    public static final int onboarding_accounts_raif = 0x7f120595;

    public static final int onboarding_accounts_sberbank = 0x7f120596;

    public static final int onboarding_accounts_text = 0x7f120597;

    public static final int onboarding_accounts_tinkoff = 0x7f120598;

    public static final int onboarding_accounts_title = 0x7f120599;

    public static final int onboarding_accounts_title2 = 0x7f12059a;

    public static final int onboarding_accounts_tooltip = 0x7f12059b;

    public static final int onboarding_accounts_vtb = 0x7f12059c;

    /**
     * Again out of name order: these two fields fall between the accounts_ and autoimport_ names,
     * while their values, 0x7f12059d and 0x7f12059e, continue the sequence with no gap.
     */
    public static final int onboarding_ixlevex_off = 0x7f12059d;

    public static final int onboarding_ixlevex_on = 0x7f12059e;

    public static final int onboarding_autoimport_message = 0x7f12059f;

    public static final int onboarding_bankhistory_off = 0x7f1205a0;

    public static final int onboarding_bankimport_text = 0x7f1205a1;

    public static final int onboarding_bankimport_text2 = 0x7f1205a2;

    public static final int onboarding_bankimport_title = 0x7f1205a3;

    public static final int onboarding_bankimport_title2 = 0x7f1205a4;

    public static final int onboarding_banks_available_title = 0x7f1205a5;

    public static final int onboarding_categories_business = 0x7f1205a6;

    public static final int onboarding_categories_button = 0x7f1205a7;

    public static final int onboarding_categories_car = 0x7f1205a8;

    public static final int onboarding_categories_clothes = 0x7f1205a9;

    public static final int onboarding_categories_eatingout = 0x7f1205aa;

    public static final int onboarding_categories_entertainment = 0x7f1205ab;

    public static final int onboarding_categories_gifts = 0x7f1205ac;

    public static final int onboarding_categories_groceries = 0x7f1205ad;

    public static final int onboarding_categories_health = 0x7f1205ae;

    public static final int onboarding_categories_kids = 0x7f1205af;

    public static final int onboarding_categories_new = 0x7f1205b0;

    public static final int onboarding_categories_platinum = 0x7f1205b1;

    public static final int onboarding_categories_premium = 0x7f1205b2;

    public static final int onboarding_categories_services = 0x7f1205b3;

    public static final int onboarding_categories_shopping = 0x7f1205b4;

    public static final int onboarding_categories_taxes = 0x7f1205b5;

    public static final int onboarding_categories_text = 0x7f1205b6;

    public static final int onboarding_categories_title = 0x7f1205b7;

    public static final int onboarding_categories_title3 = 0x7f1205b8;

    public static final int onboarding_categories_tooltip = 0x7f1205b9;

    public static final int onboarding_categories_transport_ = 0x7f1205ba;

    public static final int onboarding_categories_travel = 0x7f1205bb;

    public static final int onboarding_categories_utilities = 0x7f1205bc;

    public static final int onboarding_continue_tooltip = 0x7f1205bd;

    public static final int onboarding_currency_later_message = 0x7f1205be;

    public static final int onboarding_data_secure_message = 0x7f1205bf;

    public static final int onboarding_data_secure_message_new = 0x7f1205c0;

    public static final int onboarding_firststart_profile = 0x7f1205c1;

    public static final int onboarding_firststart_text = 0x7f1205c2;

    public static final int onboarding_firststart_title = 0x7f1205c3;

    public static final int onboarding_firststart_try = 0x7f1205c4;

    public static final int onboarding_goals_balance = 0x7f1205c5;

    public static final int onboarding_goals_business = 0x7f1205c6;

    public static final int onboarding_goals_debts = 0x7f1205c7;

    public static final int onboarding_goals_invest = 0x7f1205c8;

    public static final int onboarding_goals_plan = 0x7f1205c9;

    public static final int onboarding_goals_reduce = 0x7f1205ca;

    public static final int onboarding_goals_savings = 0x7f1205cb;

    public static final int onboarding_goals_text = 0x7f1205cc;

    public static final int onboarding_goals_title = 0x7f1205cd;

    public static final int onboarding_goals_title1 = 0x7f1205ce;

    public static final int onboarding_goals_unknown = 0x7f1205cf;

    public static final int onboarding_import_setup_title = 0x7f1205d0;

    public static final int onboarding_import_start_title = 0x7f1205d1;

    public static final int onboarding_importsms_description = 0x7f1205d2;

    public static final int onboarding_importsms_headline = 0x7f1205d3;

    public static final int onboarding_income_text = 0x7f1205d4;

    public static final int onboarding_income_title = 0x7f1205d5;

    public static final int onboarding_mailing_text = 0x7f1205d6;

    public static final int onboarding_mailing_title = 0x7f1205d7;

    public static final int onboarding_personalized_expenses_message = 0x7f1205d8;

    public static final int onboarding_pitch_title = 0x7f1205d9;

    public static final int onboarding_pitch_useragreement = 0x7f1205da;

    public static final int onboarding_pitch_useragreement2 = 0x7f1205db;

    public static final int onboarding_secure = 0x7f1205dc;

    public static final int onboarding_start_btn = 0x7f1205dd;

    public static final int onboarding_tariff_1mo_trial = 0x7f1205de;

    public static final int onboarding_tariff_mainbutton = 0x7f1205df;

    public static final int onboarding_tariff_mainbuttonsub = 0x7f1205e0;

    public static final int onboarding_tariff_mainbuttonsub_1mo = 0x7f1205e1;

    public static final int onboarding_tariff_mainbuttonsub_1year = 0x7f1205e2;

    public static final int onboarding_tariff_skip = 0x7f1205e3;

    public static final int onboarding_tariff_title = 0x7f1205e4;

    public static final int onboarding_tooltip_balance_btn = 0x7f1205e5;

    public static final int onboarding_tooltip_balance_text = 0x7f1205e6;

    public static final int onboarding_tooltip_bankimport_btn = 0x7f1205e7;

    public static final int onboarding_tooltip_bankimport_text = 0x7f1205e8;

    public static final int onboarding_tooltip_budget_btn = 0x7f1205e9;

    public static final int onboarding_tooltip_budget_text = 0x7f1205ea;

    public static final int onboarding_tooltip_categories_btn = 0x7f1205eb;

    public static final int onboarding_tooltip_categories_text = 0x7f1205ec;

    public static final int onboarding_tooltip_createacc_btn = 0x7f1205ed;

    public static final int onboarding_tooltip_createacc_text = 0x7f1205ee;

    public static final int onboarding_tooltip_future_state = 0x7f1205ef;

    public static final int onboarding_tooltip_importsms_text = 0x7f1205f0;

    public static final int onboarding_tooltip_past_state = 0x7f1205f1;

    public static final int onboarding_tooltip_sms_bank_import = 0x7f1205f2;

    public static final int onboarding_tooltip_sms_bank_import_btn = 0x7f1205f3;

    public static final int onboarding_tooltip_transaction_btn = 0x7f1205f4;

    public static final int onboarding_tooltip_transaction_text = 0x7f1205f5;

    public static final int onboarding_tooltip_vertical_text = 0x7f1205f6;

    public static final int onboarding_tooltip_zero_state = 0x7f1205f7;

    public static final int onboarding_tooltip_zero_state_past = 0x7f1205f8;

    public static final int onboarding_vertical_accounts_hint = 0x7f1205f9;

    public static final int onboarding_walkthrough_accounts = 0x7f1205fa;

    public static final int onboarding_walkthrough_categories = 0x7f1205fb;

    public static final int onboarding_welcome_editors_choice = 0x7f1205fc;

    public static final int onboarding_welcome_login = 0x7f1205fd;

    public static final int onboarding_welcome_login_2 = 0x7f1205fe;

    /**
     * Each slide has a title and a subtitle, but sorting puts the subtitle first. Slide 1's
     * subtitle is 0x7f1205ff and its title is 0x7f120600.
     */
    public static final int onboarding_welcome_slide_1_subtitle = 0x7f1205ff;

    public static final int onboarding_welcome_slide_1_title = 0x7f120600;

    public static final int onboarding_welcome_slide_2_subtitle = 0x7f120601;

    public static final int onboarding_welcome_slide_2_title = 0x7f120602;

    public static final int onboarding_welcome_slide_3_subtitle = 0x7f120603;

    public static final int onboarding_welcome_slide_3_title = 0x7f120604;

    public static final int onboarding_welcome_slide_4_subtitle = 0x7f120605;

    public static final int onboarding_welcome_slide_4_title = 0x7f120606;

    public static final int onboarding_welcome_slide_5_subtitle = 0x7f120607;

    public static final int onboarding_welcome_slide_5_subtitle_regional_version = 0x7f120608;

    public static final int onboarding_welcome_slide_5_subtitle_regional_version_disclaimer = 0x7f120609;

    public static final int onboarding_welcome_slide_5_title = 0x7f12060a;

    public static final int onboarding_zero_operations_hint = 0x7f12060b;

    public static final int onboaridng_categories_common_title = 0x7f12060c;

    public static final int one_bank_feature_slider = 0x7f12060d;

    public static final int operation_addview_comment = 0x7f12060e;

    public static final int operation_addview_comment_hint = 0x7f12060f;

    public static final int operation_addview_date = 0x7f120610;

    public static final int operation_addview_tag = 0x7f120611;

    public static final int operation_addview_tag_create = 0x7f120612;

    public static final int operation_addview_tag_create_error = 0x7f120613;

    public static final int operation_addview_tag_create_placeholder = 0x7f120614;

    public static final int operation_addview_tags = 0x7f120615;

    public static final int operation_success_message = 0x7f120616;

    public static final int operations = 0x7f120617;

    public static final int operations_future_header = 0x7f120618;

    public static final int operations_history_header = 0x7f120619;

    public static final int operations_home_credit_promo = 0x7f12061a;

    public static final int operations_number_title = 0x7f12061b;

    public static final int operations_unspecified_header = 0x7f12061c;

    public static final int or_pitch_common = 0x7f12061d;

    public static final int other_category_rdo_layer = 0x7f12061e;

    public static final int out_of_s = 0x7f12061f;

    public static final int partner_promo_title = 0x7f120620;

    public static final int pass_valid_length = 0x7f120621;

    public static final int pass_valid_symbols = 0x7f120622;

    public static final int passcode_enter = 0x7f120623;

    public static final int passcode_set = 0x7f120624;

    public static final int passcode_touch_aborted_tries = 0x7f120625;

    public static final int passcode_touch_confirm = 0x7f120626;

    public static final int passcode_touch_enter = 0x7f120627;

    public static final int passcode_touch_title = 0x7f120628;

    public static final int password_sent_settings_message = 0x7f120629;

    public static final int password_success_change = 0x7f12062a;

    public static final int password_toggle_content_description = 0x7f12062b;

    public static final int passwords_match_text = 0x7f12062c;

    public static final int path_password_eye = 0x7f12062d;

    public static final int path_password_eye_mask_strike_through = 0x7f12062e;

    public static final int path_password_eye_mask_visible = 0x7f12062f;

    public static final int path_password_strike_through = 0x7f120630;

    public static final int pay_appstore_button = 0x7f120631;

    public static final int pay_by_bank_card_secondary_button = 0x7f120632;

    public static final int pay_by_card_popup_subtitle = 0x7f120633;

    public static final int pay_by_card_popup_title = 0x7f120634;

    public static final int pay_by_word_secondary_button = 0x7f120635;

    public static final int pay_using_bank_card = 0x7f120636;

    public static final int paym_confirmation_title = 0x7f120637;

    public static final int payments_card_continue_message = 0x7f120638;

    public static final int personal_categories_feature_all_title = 0x7f120639;

    public static final int personal_categories_feature_title = 0x7f12063a;

    public static final int phone_format_number = 0x7f12063b;

    public static final int phone_number = 0x7f12063c;

    public static final int pick_account_hint_subtitile = 0x7f12063d;

    public static final int pick_account_hint_titile = 0x7f12063e;

    public static final int pick_category_hint_subtitile = 0x7f12063f;

    public static final int pick_category_hint_title = 0x7f120640;

    public static final int pick_date_title = 0x7f120641;

    public static final int pitch_context_budget_slide = 0x7f120642;

    public static final int pitch_context_budget_title = 0x7f120643;

    public static final int pitch_context_content_product_slide = 0x7f120644;

    public static final int pitch_context_content_product_subtitle = 0x7f120645;

    public static final int pitch_context_content_product_title = 0x7f120646;

    public static final int pitch_context_expense_categories_slide = 0x7f120647;

    public static final int pitch_context_expense_categories_subtitle = 0x7f120648;

    public static final int pitch_context_expense_categories_title = 0x7f120649;

    public static final int pitch_context_goals_slide = 0x7f12064a;

    public static final int pitch_context_goals_subtitle = 0x7f12064b;

    public static final int pitch_context_goals_title = 0x7f12064c;

    public static final int pitch_context_graphs_slide = 0x7f12064d;

    public static final int pitch_context_import_slide = 0x7f12064e;

    public static final int pitch_context_import_subtitle = 0x7f12064f;

    public static final int pitch_context_import_title = 0x7f120650;

    public static final int pitch_context_income_categories_slide = 0x7f120651;

    public static final int pitch_context_income_categories_subtitle = 0x7f120652;

    public static final int pitch_context_income_categories_title = 0x7f120653;

    public static final int pitch_context_sync_slide = 0x7f120654;

    public static final int pitch_context_sync_subtitle = 0x7f120655;

    public static final int pitch_context_sync_title = 0x7f120656;

    public static final int pitch_context_tags_slide = 0x7f120657;

    public static final int pitch_context_tags_subtitle = 0x7f120658;

    public static final int pitch_context_tags_title = 0x7f120659;

    public static final int pitch_context_unlimited_import_slide = 0x7f12065a;

    public static final int pitch_feature_soon = 0x7f12065b;

    public static final int pitch_label_platinum = 0x7f12065c;

    public static final int pitch_plan_comparison_table_debts = 0x7f12065d;

    public static final int pitch_plan_comparison_table_widget_column_1 = 0x7f12065e;

    public static final int pitch_plan_comparison_table_widget_column_2 = 0x7f12065f;

    public static final int pitch_plan_comparison_table_widget_content_product_feature = 0x7f120660;

    /**
     * Name sorting is character by character, so row_10, row_11 and row_12 come right after row_1.
     * The numbers are row_1 0x7f120661, row_10 0x7f120662, and row_2 0x7f120666. Code that wants
     * row n cannot compute it from row_1 plus an offset.
     */
    public static final int pitch_plan_comparison_table_widget_row_1 = 0x7f120661;

    public static final int pitch_plan_comparison_table_widget_row_10 = 0x7f120662;

    public static final int pitch_plan_comparison_table_widget_row_11 = 0x7f120663;

    public static final int pitch_plan_comparison_table_widget_row_12 = 0x7f120664;

    public static final int pitch_plan_comparison_table_widget_row_1_column_1_platinum_upgrade = 0x7f120665;

    public static final int pitch_plan_comparison_table_widget_row_2 = 0x7f120666;

    public static final int pitch_plan_comparison_table_widget_row_3 = 0x7f120667;

    public static final int pitch_plan_comparison_table_widget_row_4 = 0x7f120668;

    public static final int pitch_plan_comparison_table_widget_row_4_column_1 = 0x7f120669;

    public static final int pitch_plan_comparison_table_widget_row_4_column_2 = 0x7f12066a;

    public static final int pitch_plan_comparison_table_widget_row_5 = 0x7f12066b;

    public static final int pitch_plan_comparison_table_widget_row_6 = 0x7f12066c;

    public static final int pitch_plan_comparison_table_widget_row_7 = 0x7f12066d;

    public static final int pitch_plan_comparison_table_widget_row_8 = 0x7f12066e;

    public static final int pitch_plan_comparison_table_widget_row_9 = 0x7f12066f;

    public static final int pitch_plan_comparison_table_widget_row_goals = 0x7f120670;

    public static final int pitch_plan_comparison_table_widget_title = 0x7f120671;

    public static final int pitch_plan_comparison_table_widget_title_highlight = 0x7f120672;

    public static final int pitch_pltatinum_plan_comparison_table_widget_title = 0x7f120673;

    public static final int pitch_promo_off_title = 0x7f120674;

    public static final int pitch_rating_widget_description = 0x7f120675;

    public static final int pitch_rating_widget_review_1 = 0x7f120676;

    public static final int pitch_rating_widget_review_2 = 0x7f120677;

    public static final int pitch_rating_widget_review_3 = 0x7f120678;

    public static final int pitch_rating_widget_review_4 = 0x7f120679;

    public static final int pitch_rating_widget_review_5 = 0x7f12067a;

    public static final int pitch_rating_widget_review_author_1 = 0x7f12067b;

    public static final int pitch_rating_widget_review_author_2 = 0x7f12067c;

    public static final int pitch_rating_widget_review_author_3 = 0x7f12067d;

    public static final int pitch_rating_widget_review_author_4 = 0x7f12067e;

    public static final int pitch_rating_widget_review_author_5 = 0x7f12067f;

    public static final int pitch_rating_widget_review_translation_description = 0x7f120680;

    public static final int pitch_rating_widget_title = 0x7f120681;

    public static final int pitch_slide_1_platinum_upgrade = 0x7f120682;

    public static final int pitch_slide_3 = 0x7f120683;

    public static final int pitch_slide_goals_title = 0x7f120684;

    /**
     * The digit runs in these names are part of each identifier. Each field holds one ordinary
     * consecutive id, from 0x7f120685 onward.
     */
    public static final int pitch_subscription_button_discount_price_title = 0x7f120685;

    public static final int pitch_subscription_button_multiple_period_discount_subtitle_2_3_4_months = 0x7f120686;

    public static final int pitch_subscription_button_multiple_period_discount_subtitle_5_6_7_8_9_10_11_12_months = 0x7f120687;

    public static final int pitch_subscription_button_one_period_discount_subtitle_1_month = 0x7f120688;

    public static final int pitch_subscription_button_one_period_discount_subtitle_1_year = 0x7f120689;

    public static final int pitch_subscription_button_one_period_discount_subtitle_2_3_4_months = 0x7f12068a;

    public static final int pitch_subscription_button_one_period_discount_subtitle_5_6_7_8_9_10_11_12_months = 0x7f12068b;

    public static final int pitch_subscription_button_regular_price_title = 0x7f12068c;

    public static final int pitch_subscription_button_trial_price_subtitle_1_month = 0x7f12068d;

    public static final int pitch_subscription_button_trial_price_subtitle_1_month_var_b = 0x7f12068e;

    public static final int pitch_subscription_button_trial_price_subtitle_1_year = 0x7f12068f;

    public static final int pitch_subscription_button_trial_price_subtitle_1_year_var_b = 0x7f120690;

    public static final int pitch_subscription_button_trial_price_subtitle_2_3_4_months = 0x7f120691;

    public static final int pitch_subscription_button_trial_price_subtitle_2_3_4_months_var_b = 0x7f120692;

    public static final int pitch_subscription_button_trial_price_subtitle_5_6_7_8_9_10_11_12_months = 0x7f120693;

    public static final int pitch_subscription_button_trial_price_subtitle_5_6_7_8_9_10_11_12_months_var_b = 0x7f120694;

    public static final int pitch_subscription_button_trial_price_title = 0x7f120695;

    public static final int pitch_subscription_button_trial_price_title_var_b = 0x7f120696;

    public static final int pitch_subscription_cancellation_description = 0x7f120697;

    public static final int pitch_subscription_widget_economy = 0x7f120698;

    public static final int pitch_subscription_widget_price_1_month = 0x7f120699;

    public static final int pitch_subscription_widget_price_1_year = 0x7f12069a;

    public static final int pitch_subscription_widget_price_2_3_4_months = 0x7f12069b;

    public static final int pitch_subscription_widget_price_5_6_7_8_9_10_11_12_months = 0x7f12069c;

    public static final int pitch_subscription_widget_promo_label_1 = 0x7f12069d;

    public static final int pitch_subscription_widget_promo_label_2 = 0x7f12069e;

    public static final int pitch_subscription_widget_promo_label_3 = 0x7f12069f;

    public static final int pitch_subscription_widget_promo_label_limit = 0x7f1206a0;

    public static final int pitch_subscription_widget_promo_label_timer = 0x7f1206a1;

    public static final int pitch_subscription_widget_promo_label_trial = 0x7f1206a2;

    public static final int pitch_subtitle_main = 0x7f1206a3;

    public static final int pitch_title_main = 0x7f1206a4;

    public static final int planned_operation_snack_notification = 0x7f1206a5;

    public static final int planned_operation_title = 0x7f1206a6;

    public static final int platinum_for_free_subtitile = 0x7f1206a7;

    public static final int platinum_for_free_title = 0x7f1206a8;

    public static final int platinum_mobile_header = 0x7f1206a9;

    public static final int platinum_renew_push = 0x7f1206aa;

    public static final int platinum_settings_lock_subtitle = 0x7f1206ab;

    public static final int popup_error_header = 0x7f1206ac;

    public static final int popup_error_text = 0x7f1206ad;

    public static final int popup_mailing_success = 0x7f1206ae;

    public static final int popup_rating_btn_email = 0x7f1206af;

    public static final int popup_rating_subtitle = 0x7f1206b0;

    public static final int popup_rating_subtitle_opinion = 0x7f1206b1;

    public static final int popup_rating_subtitle_redirect_gp = 0x7f1206b2;

    public static final int popup_rating_title = 0x7f1206b3;

    public static final int popup_rating_title_bad = 0x7f1206b4;

    public static final int popup_rating_title_good = 0x7f1206b5;

    public static final int popup_transfers = 0x7f1206b6;

    public static final int popup_tryfree_result = 0x7f1206b7;

    public static final int popup_tryfree_text = 0x7f1206b8;

    public static final int popup_tryfree_title = 0x7f1206b9;

    public static final int popup_tryfree_title_2 = 0x7f1206ba;

    public static final int popup_trytrial_text = 0x7f1206bb;

    public static final int popup_trytrial_text_2 = 0x7f1206bc;

    public static final int popup_trytrial_text_3 = 0x7f1206bd;

    public static final int popup_verify_code = 0x7f1206be;

    public static final int popup_verify_text = 0x7f1206bf;

    public static final int popup_verify_title = 0x7f1206c0;

    public static final int prem_3_month = 0x7f1206c1;

    public static final int prem_3_month_desc = 0x7f1206c2;

    public static final int prem_3_month_register_desc = 0x7f1206c3;

    public static final int prem_pitch_days_count_ending = 0x7f1206c4;

    public static final int premium_pitch_register = 0x7f1206c5;

    public static final int premium_pitch_shield_discount = 0x7f1206c6;

    public static final int premium_pitch_title_discount_highlight = 0x7f1206c7;

    public static final int premium_pitch_title_discount_text = 0x7f1206c8;

    public static final int premium_pitch_title_end_subscription = 0x7f1206c9;

    public static final int premium_pitch_verification_action = 0x7f1206ca;

    public static final int premium_pitch_verification_message = 0x7f1206cb;

    public static final int premium_pitch_verification_title = 0x7f1206cc;

    public static final int premium_settings_btn = 0x7f1206cd;

    public static final int premium_settings_text = 0x7f1206ce;

    public static final int premium_settings_text_2 = 0x7f1206cf;

    public static final int premium_settings_text_3 = 0x7f1206d0;

    public static final int premium_settings_title = 0x7f1206d1;

    public static final int prices_could_not_be_downloaded = 0x7f1206d2;

    public static final int privacy_agreement_disclaimer_buy = 0x7f1206d3;

    public static final int privacy_agreement_disclaimer_next = 0x7f1206d4;

    public static final int privacy_policy = 0x7f1206d5;

    public static final int profile_add_user_btn = 0x7f1206d6;

    /**
     * Out of name order once more: four fields sit between profile_add_user_btn at 0x7f1206d6 and
     * profile_csv_export_title at 0x7f1206db. Their values are 0x7f1206d7 to 0x7f1206da, so value
     * order follows declaration.
     */
    public static final int profile_ixlevex_fail = 0x7f1206d7;

    public static final int profile_ixlevex_progress = 0x7f1206d8;

    public static final int profile_ixlevex_progress_tooltip = 0x7f1206d9;

    public static final int profile_ixlevex_success = 0x7f1206da;

    public static final int profile_csv_export_title = 0x7f1206db;

    public static final int profile_currency_changing_alert_message = 0x7f1206dc;

    public static final int profile_currency_changing_alert_title = 0x7f1206dd;

    public static final int profile_currency_changing_error_message = 0x7f1206de;

    public static final int profile_currency_changing_error_new_message = 0x7f1206df;

    public static final int profile_currency_title = 0x7f1206e0;

    public static final int profile_default_screen_section_text = 0x7f1206e1;

    public static final int profile_expense_tooltip = 0x7f1206e2;

    public static final int profile_help = 0x7f1206e3;

    public static final int profile_id_copied_to_clipboard = 0x7f1206e4;

    public static final int profile_lang_default = 0x7f1206e5;

    public static final int profile_lang_english = 0x7f1206e6;

    public static final int profile_lang_heading = 0x7f1206e7;

    public static final int profile_lang_popup = 0x7f1206e8;

    public static final int profile_lang_russian = 0x7f1206e9;

    public static final int profile_linkpurchase = 0x7f1206ea;

    public static final int profile_linkpurchase_error = 0x7f1206eb;

    public static final int profile_linkpurchase_error_new = 0x7f1206ec;

    public static final int profile_linkpurchase_error_new_andr = 0x7f1206ed;

    public static final int profile_linkpurchase_licenseupdateerror = 0x7f1206ee;

    public static final int profile_linkpurchase_nolicense = 0x7f1206ef;

    public static final int profile_linkpurchase_servererror = 0x7f1206f0;

    public static final int profile_linkpurchase_text = 0x7f1206f1;

    public static final int profile_logout = 0x7f1206f2;

    public static final int profile_logout_button = 0x7f1206f3;

    public static final int profile_logout_popup = 0x7f1206f4;

    public static final int profile_passcode_ask = 0x7f1206f5;

    public static final int profile_passcode_change = 0x7f1206f6;

    public static final int profile_passcode_repeat = 0x7f1206f7;

    public static final int profile_passcode_set = 0x7f1206f8;

    public static final int profile_payment_method_appgallery = 0x7f1206f9;

    public static final int profile_payment_method_bankcard = 0x7f1206fa;

    public static final int profile_payment_method_delete_text = 0x7f1206fb;

    public static final int profile_payment_method_google_pay = 0x7f1206fc;

    public static final int profile_payment_method_google_play = 0x7f1206fd;

    public static final int profile_register_action = 0x7f1206fe;

    public static final int profile_register_message = 0x7f1206ff;

    public static final int profile_registration_requirement = 0x7f120700;

    public static final int profile_section_platinumplug_button = 0x7f120701;

    public static final int profile_section_platinumplug_title = 0x7f120702;

    public static final int profile_section_subscription_subtitle = 0x7f120703;

    public static final int profile_section_subscription_title = 0x7f120704;

    public static final int profile_showbalances = 0x7f120705;

    public static final int profile_showbalances_tip = 0x7f120706;

    public static final int profile_showcoins = 0x7f120707;

    public static final int profile_showcoins_tip = 0x7f120708;

    public static final int profile_sub_expired = 0x7f120709;

    public static final int profile_sub_forever = 0x7f12070a;

    public static final int profile_sub_sync = 0x7f12070b;

    public static final int profile_sub_try_sync = 0x7f12070c;

    public static final int profile_sub_until = 0x7f12070d;

    public static final int profile_sub_you_have_no_sub = 0x7f12070e;

    public static final int profile_subscription_autorenew_cancellation_btn = 0x7f12070f;

    public static final int profile_subscription_autorenew_cancellation_text_1 = 0x7f120710;

    public static final int profile_subscription_autorenew_cancellation_text_2 = 0x7f120711;

    public static final int profile_subscription_extend_button = 0x7f120712;

    public static final int profile_sync = 0x7f120713;

    public static final int profile_sync_error = 0x7f120714;

    public static final int profile_sync_error_logout = 0x7f120715;

    public static final int profile_sync_error_message = 0x7f120716;

    public static final int profile_sync_has_changes = 0x7f120717;

    public static final int profile_sync_never = 0x7f120718;

    public static final int profile_sync_newdata = 0x7f120719;

    public static final int profile_sync_nointernet = 0x7f12071a;

    public static final int profile_sync_platinum_required = 0x7f12071b;

    public static final int profile_sync_premium_required = 0x7f12071c;

    public static final int profile_sync_process = 0x7f12071d;

    public static final int profile_sync_registration_for_sync = 0x7f12071e;

    public static final int profile_sync_title = 0x7f12071f;

    public static final int profile_tariff_title = 0x7f120720;

    public static final int profile_tariff_upsale_btn = 0x7f120721;

    public static final int profile_tariff_upsale_text_android = 0x7f120722;

    public static final int profile_tariff_upsale_text_ios = 0x7f120723;

    public static final int profile_title = 0x7f120724;

    public static final int progress_bar_pitch_button = 0x7f120725;

    public static final int progress_bar_pitch_titile = 0x7f120726;

    /**
     * Followed by a one-value skip, 0x7f120727 to 0x7f120729.
     */
    public static final int progress_wizard_title = 0x7f120727;

    public static final int promo_switch_off_button = 0x7f120729;

    public static final int promocode_activation_btn = 0x7f12072a;

    public static final int promocode_activation_input_title = 0x7f12072b;

    public static final int promocode_activation_title = 0x7f12072c;

    public static final int promocode_error_active_subscription = 0x7f12072d;

    public static final int promocode_error_active_subscription_id = 0x7f12072e;

    public static final int promocode_error_connection_failed = 0x7f12072f;

    public static final int promocode_error_enter_code = 0x7f120730;

    public static final int promocode_error_expired = 0x7f120731;

    public static final int promocode_error_not_available = 0x7f120732;

    public static final int promocode_error_not_found = 0x7f120733;

    public static final int promocode_error_subscription_not_found = 0x7f120734;

    public static final int push_open_premium_content_paywall_btn = 0x7f120735;

    public static final int push_open_premium_content_paywall_text = 0x7f120736;

    public static final int push_open_premium_content_paywall_title = 0x7f120737;

    public static final int push_text_sms_success = 0x7f120738;

    public static final int range_end = 0x7f120739;

    public static final int range_start = 0x7f12073a;

    public static final int rate_us_button = 0x7f12073b;

    public static final int rate_us_email_subject = 0x7f12073c;

    public static final int rate_us_email_subject_ios = 0x7f12073d;

    public static final int rate_us_title = 0x7f12073e;

    public static final int recommend_common = 0x7f12073f;

    public static final int register_agree_privacy_title = 0x7f120740;

    public static final int register_email_already_registered = 0x7f120741;

    public static final int register_in_coinkeeper = 0x7f120742;

    public static final int register_title = 0x7f120743;

    public static final int registered_user_platinum_message = 0x7f120744;

    public static final int registration_existing_user_sms = 0x7f120745;

    public static final int registration_new_sms = 0x7f120746;

    public static final int remind_menu_header = 0x7f120747;

    public static final int remind_one_title = 0x7f120748;

    public static final int remind_operation_subtitle = 0x7f120749;

    public static final int remind_ten_title = 0x7f12074a;

    public static final int remind_three_title = 0x7f12074b;

    public static final int remind_title_switcher = 0x7f12074c;

    public static final int reminders_channel_description = 0x7f12074d;

    public static final int reminders_channel_name = 0x7f12074e;

    public static final int renessans_promo_advice_title = 0x7f12074f;

    public static final int repeat_common_title = 0x7f120750;

    public static final int repeat_count_label = 0x7f120751;

    public static final int repeat_daily_title = 0x7f120752;

    public static final int repeat_every_title = 0x7f120753;

    public static final int repeat_every_two_title = 0x7f120754;

    public static final int repeat_last_operation_rdo_layer = 0x7f120755;

    public static final int repeat_monthly_title = 0x7f120756;

    public static final int repeat_operation_title = 0x7f120757;

    public static final int repeat_transaction_btn = 0x7f120758;

    public static final int repeat_week_fri = 0x7f120759;

    public static final int repeat_week_mon = 0x7f12075a;

    public static final int repeat_week_sat = 0x7f12075b;

    public static final int repeat_week_sun = 0x7f12075c;

    public static final int repeat_week_thu = 0x7f12075d;

    public static final int repeat_week_title = 0x7f12075e;

    public static final int repeat_week_tue = 0x7f12075f;

    public static final int repeat_week_wed = 0x7f120760;

    public static final int repeat_weekly_title = 0x7f120761;

    public static final int repeat_yearly_title = 0x7f120762;

    public static final int repeating_operation_feed_subtitle = 0x7f120763;

    public static final int repeating_operation_subtitle = 0x7f120764;

    public static final int repeating_stop_subtitle = 0x7f120765;

    public static final int repeating_stop_title = 0x7f120766;

    public static final int report_error_title = 0x7f120767;

    public static final int return_to_main_button = 0x7f120768;

    public static final int roubles_common = 0x7f120769;

    public static final int roubles_month = 0x7f12076a;

    public static final int roubles_year = 0x7f12076b;

    public static final int sale_call_to_action_btn_subtitle = 0x7f12076c;

    public static final int sale_call_to_action_btn_title = 0x7f12076d;

    public static final int save_for_goal_button = 0x7f12076e;

    /**
     * Followed by a seven-value skip: 0x7f12076f here, then 0x7f120777, so 0x7f120770 through
     * 0x7f120776 are unnamed.
     */
    public static final int save_for_goal_title = 0x7f12076f;

    public static final int sbp_snack_payment_text = 0x7f120777;

    public static final int scan_check_button = 0x7f120778;

    public static final int search_and_create_tags_hint = 0x7f120779;

    public static final int search_menu_title = 0x7f12077a;

    public static final int searchbar_scrolling_view_behavior = 0x7f12077b;

    public static final int searchview_clear_text_content_description = 0x7f12077c;

    public static final int searchview_navigation_content_description = 0x7f12077d;

    public static final int secret = 0x7f12077e;

    public static final int secured_by_cp = 0x7f12077f;

    public static final int select_create_goal_title = 0x7f120780;

    public static final int select_currency_title = 0x7f120781;

    public static final int select_goal_accounts_title = 0x7f120782;

    public static final int select_goal_title = 0x7f120783;

    public static final int select_icon_expense = 0x7f120784;

    public static final int select_icon_income = 0x7f120785;

    public static final int select_icon_title = 0x7f120786;

    public static final int selected = 0x7f120787;

    public static final int sendcode_btn = 0x7f120788;

    public static final int set_budget_step = 0x7f120789;

    public static final int set_goal_call_to_action_title = 0x7f12078a;

    public static final int set_goals_available_btn = 0x7f12078b;

    public static final int settings_ckcard_specify_card_data = 0x7f12078c;

    public static final int setup_finish_all_sent_subtitle = 0x7f12078d;

    public static final int setup_finish_button = 0x7f12078e;

    public static final int setup_finish_course_sent_subtitle = 0x7f12078f;

    public static final int setup_finish_subtitle = 0x7f120790;

    public static final int setup_gift_email_subtitle = 0x7f120791;

    public static final int setup_gifts_reward_layer_subtitle = 0x7f120792;

    public static final int setup_gifts_reward_layer_title = 0x7f120793;

    public static final int setup_gifts_title = 0x7f120794;

    public static final int setup_header_how_title = 0x7f120795;

    public static final int setup_progress_bar_header = 0x7f120796;

    public static final int setup_progress_bar_subtitle = 0x7f120797;

    public static final int setup_progress_bar_title = 0x7f120798;

    public static final int setup_wizard_title = 0x7f120799;

    public static final int seven_days_platinum_free_title = 0x7f12079a;

    public static final int show_all_common = 0x7f12079b;

    public static final int side_sheet_accessibility_pane_title = 0x7f12079c;

    public static final int side_sheet_behavior = 0x7f12079d;

    public static final int skip_register = 0x7f12079e;

    public static final int smart_forecasts_coming_soon_title = 0x7f12079f;

    public static final int smart_recognition_feature_title = 0x7f1207a0;

    public static final int sms_billing_answer_subtitile = 0x7f1207a1;

    public static final int sms_billing_cancel_error = 0x7f1207a2;

    public static final int sms_billing_cancel_subtitile = 0x7f1207a3;

    public static final int sms_billing_cancel_success = 0x7f1207a4;

    public static final int sms_billing_cancel_titile = 0x7f1207a5;

    public static final int sms_billing_number_subtitle = 0x7f1207a6;

    public static final int sms_channel_description = 0x7f1207a7;

    public static final int sms_channel_name = 0x7f1207a8;

    public static final int sms_code_invalid = 0x7f1207a9;

    public static final int sms_confirm_subtitle = 0x7f1207aa;

    public static final int sms_edit_card_number = 0x7f1207ab;

    public static final int sms_edit_edit_phone = 0x7f1207ac;

    public static final int sms_payment_success_register_subtitle = 0x7f1207ad;

    /**
     * This name breaks the alphabetical order between sms_ and snack_ fields. Its value,
     * 0x7f1207ae, still lies between theirs, 0x7f1207ad and 0x7f1207af.
     */
    public static final int dorvalin_setup_btn = 0x7f1207ae;

    public static final int snack_forgot_confirmation_title = 0x7f1207af;

    public static final int snippet_hint_select_at_least_one = 0x7f1207b0;

    public static final int snippet_next_3 = 0x7f1207b1;

    public static final int snippet_text_1 = 0x7f1207b2;

    public static final int snippet_text_2 = 0x7f1207b3;

    public static final int snippet_title_2 = 0x7f1207b4;

    public static final int snippets_sms_desc = 0x7f1207b5;

    /**
     * Out of name order relative to the history_ entries after it. It is 0x7f1207b6 and they are
     * 0x7f1207b7 and 0x7f1207b8.
     */
    public static final int snippets_sms_list_item_ixlevex_desc_on = 0x7f1207b6;

    public static final int snippets_sms_list_item_history_desc = 0x7f1207b7;

    public static final int snippets_sms_list_item_history_title = 0x7f1207b8;

    public static final int snippets_sms_title = 0x7f1207b9;

    public static final int sorting_active_title = 0x7f1207ba;

    public static final int sorting_hiden_empty_hint = 0x7f1207bb;

    public static final int sorting_hiden_title = 0x7f1207bc;

    public static final int sorting_start_hint = 0x7f1207bd;

    public static final int specify_date_today = 0x7f1207be;

    public static final int specify_save_common_error = 0x7f1207bf;

    public static final int stas_builder_blocked_budgets = 0x7f1207c0;

    public static final int stas_builder_blocked_income = 0x7f1207c1;

    public static final int stas_builder_name_subtitle = 0x7f1207c2;

    public static final int stas_builder_name_title = 0x7f1207c3;

    public static final int stas_builder_new_stat_btn = 0x7f1207c4;

    public static final int stas_builder_rename_btn = 0x7f1207c5;

    public static final int stas_builder_save_button_subtitle = 0x7f1207c6;

    public static final int stas_builder_save_stat_title = 0x7f1207c7;

    public static final int stas_builder_stat_deleted_hint = 0x7f1207c8;

    public static final int stas_builder_stat_saved_hint = 0x7f1207c9;

    public static final int statistic_set_button = 0x7f1207ca;

    public static final int statistics_default_state_area_chart = 0x7f1207cb;

    public static final int statistics_default_state_budget = 0x7f1207cc;

    public static final int statistics_default_state_expenses = 0x7f1207cd;

    public static final int statistics_default_state_incomes = 0x7f1207ce;

    public static final int statistics_default_state_no_expenses_no_incomes = 0x7f1207cf;

    public static final int statistics_default_state_tags = 0x7f1207d0;

    public static final int statistics_state_area_chart = 0x7f1207d1;

    public static final int stats_accounts_title = 0x7f1207d2;

    public static final int stats_bugdets_title = 0x7f1207d3;

    public static final int stats_builder_accounts = 0x7f1207d4;

    public static final int stats_builder_budgets = 0x7f1207d5;

    public static final int stats_builder_by_days = 0x7f1207d6;

    public static final int stats_builder_by_four_weeks = 0x7f1207d7;

    public static final int stats_builder_by_months = 0x7f1207d8;

    public static final int stats_builder_by_quarters = 0x7f1207d9;

    public static final int stats_builder_by_two_weeks = 0x7f1207da;

    public static final int stats_builder_by_weeks = 0x7f1207db;

    public static final int stats_builder_by_years = 0x7f1207dc;

    public static final int stats_builder_categories = 0x7f1207dd;

    public static final int stats_builder_data = 0x7f1207de;

    public static final int stats_builder_income = 0x7f1207df;

    public static final int stats_builder_sections = 0x7f1207e0;

    public static final int stats_builder_stat_bar_subtitle = 0x7f1207e1;

    public static final int stats_builder_stat_line_subtitle = 0x7f1207e2;

    public static final int stats_builder_stat_pie_subtitle = 0x7f1207e3;

    public static final int stats_builder_stat_type = 0x7f1207e4;

    public static final int stats_builder_tags = 0x7f1207e5;

    public static final int stats_expenses_title = 0x7f1207e6;

    public static final int stats_incomes_title = 0x7f1207e7;

    public static final int stats_incomesexpenses_title = 0x7f1207e8;

    public static final int stats_more = 0x7f1207e9;

    public static final int stats_timespan_header = 0x7f1207ea;

    public static final int status_bar_notification_info_overflow = 0x7f1207eb;

    public static final int stories_select_goals_budget_description = 0x7f1207ec;

    public static final int stories_select_goals_budget_per_month = 0x7f1207ed;

    public static final int stories_select_goals_budget_subtitle = 0x7f1207ee;

    public static final int stories_select_goals_categories_description = 0x7f1207ef;

    public static final int stories_select_goals_categories_subtitle = 0x7f1207f0;

    public static final int stories_select_goals_title = 0x7f1207f1;

    public static final int stories_set_goals_title = 0x7f1207f2;

    public static final int stories_switch_off_button = 0x7f1207f3;

    public static final int stories_wizard_card_new_operations = 0x7f1207f4;

    public static final int stories_wizard_card_select_categories = 0x7f1207f5;

    public static final int stories_wizard_card_select_goals = 0x7f1207f6;

    public static final int stories_wizard_card_set_budgets = 0x7f1207f7;

    public static final int stories_wizard_card_track_money = 0x7f1207f8;

    public static final int stories_wizard_card_uncategorized_operations = 0x7f1207f9;

    public static final int support_promo_title = 0x7f1207fa;

    public static final int support_title = 0x7f1207fb;

    public static final int support_unavailable_alert_text = 0x7f1207fc;

    public static final int support_unavailable_alert_title = 0x7f1207fd;

    public static final int switch_role = 0x7f1207fe;

    public static final int sync_feature_slider = 0x7f1207ff;

    public static final int sync_profile_subtitle = 0x7f120800;

    public static final int tab = 0x7f120801;

    public static final int tabbar_add = 0x7f120802;

    public static final int tabbar_advices = 0x7f120803;

    public static final int tabbar_main = 0x7f120804;

    public static final int tabbar_overview = 0x7f120805;

    public static final int tabbar_profile = 0x7f120806;

    /**
     * Numbered suffixes run in value order here, _1 at 0x7f120807 through _6 at 0x7f12080c, and
     * _other comes last at 0x7f12080d.
     */
    public static final int tag_chart_zero_1 = 0x7f120807;

    public static final int tag_chart_zero_2 = 0x7f120808;

    public static final int tag_chart_zero_3 = 0x7f120809;

    public static final int tag_chart_zero_4 = 0x7f12080a;

    public static final int tag_chart_zero_5 = 0x7f12080b;

    public static final int tag_chart_zero_6 = 0x7f12080c;

    public static final int tag_chart_zero_other = 0x7f12080d;

    public static final int tag_edit = 0x7f12080e;

    public static final int tags_for = 0x7f12080f;

    public static final int tags_in = 0x7f120810;

    public static final int take_debt_btn = 0x7f120811;

    public static final int tariff_any_text = 0x7f120812;

    public static final int tariff_appstore_text = 0x7f120813;

    public static final int tariff_billed_234months = 0x7f120814;

    public static final int tariff_billed_567891011months = 0x7f120815;

    public static final int tariff_carousel_1month = 0x7f120816;

    public static final int tariff_carousel_234months = 0x7f120817;

    public static final int tariff_carousel_567891011months = 0x7f120818;

    public static final int tariff_carousel_moreyear = 0x7f120819;

    public static final int tariff_carousel_pitch_discount = 0x7f12081a;

    public static final int tariff_carousel_pitch_every_year = 0x7f12081b;

    public static final int tariff_carousel_pitch_subtitle = 0x7f12081c;

    public static final int tariff_feature_banks = 0x7f12081d;

    public static final int tariff_feature_budperiods = 0x7f12081e;

    public static final int tariff_feature_cards = 0x7f12081f;

    public static final int tariff_feature_checks = 0x7f120820;

    public static final int tariff_feature_darktheme = 0x7f120821;

    public static final int tariff_feature_debts = 0x7f120822;

    public static final int tariff_feature_forecast = 0x7f120823;

    public static final int tariff_feature_investments = 0x7f120824;

    public static final int tariff_feature_split = 0x7f120825;

    public static final int tariff_feature_stat = 0x7f120826;

    public static final int tariff_feature_sync = 0x7f120827;

    public static final int tariff_feature_tags = 0x7f120828;

    public static final int tariff_feature_unlimcat = 0x7f120829;

    public static final int tariff_feature_unlimsources = 0x7f12082a;

    public static final int tariff_feature_voice = 0x7f12082b;

    public static final int tariff_feature_watch = 0x7f12082c;

    public static final int tariff_pitch_default_subtitle = 0x7f12082d;

    public static final int tariff_pitch_sale_subtitle = 0x7f12082e;

    public static final int tariff_plus_mainbitton_yellow = 0x7f12082f;

    public static final int tariff_plus_mainbutton = 0x7f120830;

    public static final int tariff_plus_mainbuttonsub = 0x7f120831;

    public static final int tariff_premium_234months = 0x7f120832;

    public static final int tariff_premium_234years = 0x7f120833;

    public static final int tariff_premium_567891011months = 0x7f120834;

    public static final int tariff_premium_buy_234months = 0x7f120835;

    public static final int tariff_premium_buy_234years = 0x7f120836;

    public static final int tariff_premium_buy_567891011months = 0x7f120837;

    public static final int tariff_premium_buy_onemonth = 0x7f120838;

    public static final int tariff_premium_buy_oneyear = 0x7f120839;

    public static final int tariff_premium_buymonth_title = 0x7f12083a;

    public static final int tariff_premium_mainbutton = 0x7f12083b;

    public static final int tariff_premium_mainbuttonright = 0x7f12083c;

    public static final int tariff_premium_mainbuttonsub = 0x7f12083d;

    public static final int tariff_premium_onemonth = 0x7f12083e;

    public static final int tariff_premium_oneyear = 0x7f12083f;

    public static final int tariff_premium_profit_title = 0x7f120840;

    public static final int tariff_premium_profit_title_two_lines = 0x7f120841;

    public static final int tariff_premium_sale_subtitle = 0x7f120842;

    public static final int tariff_premium_secondbutton = 0x7f120843;

    public static final int tariff_premium_secondbuttonright = 0x7f120844;

    public static final int tariff_premium_secondbuttonsub = 0x7f120845;

    public static final int tariff_premium_try = 0x7f120846;

    public static final int tariff_purchase_error_deferred = 0x7f120847;

    public static final int tariff_purchase_error_productna = 0x7f120848;

    public static final int tariff_purchase_error_restored = 0x7f120849;

    public static final int tariff_purchase_error_restricted = 0x7f12084a;

    public static final int tariff_purchase_error_unknown = 0x7f12084b;

    public static final int tariff_purchase_restore = 0x7f12084c;

    public static final int tariff_purchase_restore_found = 0x7f12084d;

    public static final int tariff_purchase_restore_found_text = 0x7f12084e;

    public static final int tariff_purchase_restore_notfound = 0x7f12084f;

    public static final int tariff_purchase_restore_nowreg = 0x7f120850;

    public static final int tariff_purchase_restore_success = 0x7f120851;

    public static final int tariff_randomprice_3tries = 0x7f120852;

    public static final int tariff_randomprice_text = 0x7f120853;

    public static final int tariff_randomprice_title = 0x7f120854;

    public static final int tariff_ref_banks = 0x7f120855;

    public static final int tariff_ref_budperiods = 0x7f120856;

    public static final int tariff_ref_headline = 0x7f120857;

    public static final int tariff_ref_stat = 0x7f120858;

    public static final int tariff_ref_sync = 0x7f120859;

    public static final int tariff_ref_tags = 0x7f12085a;

    public static final int tariff_ref_unlimcat = 0x7f12085b;

    public static final int tariff_ref_unlimsources = 0x7f12085c;

    public static final int tariff_title = 0x7f12085d;

    public static final int template_percent = 0x7f12085e;

    public static final int ten_days_operation_repeating_title = 0x7f12085f;

    public static final int terms_of_use = 0x7f120860;

    public static final int theme_title = 0x7f120861;

    public static final int three_days_operation_repeating_title = 0x7f120862;

    public static final int tip_expense_subtitle = 0x7f120863;

    public static final int tip_expense_title = 0x7f120864;

    public static final int tip_income_subtitle = 0x7f120865;

    public static final int tip_income_title = 0x7f120866;

    public static final int tip_repeating_title = 0x7f120867;

    public static final int tip_update_limit = 0x7f120868;

    public static final int tips_courses_slider = 0x7f120869;

    public static final int to_text = 0x7f12086a;

    public static final int tomorrow_operation_repeating_title = 0x7f12086b;

    public static final int tools_title = 0x7f12086c;

    public static final int tooltip_add_amount = 0x7f12086d;

    public static final int tooltip_expense_select_from = 0x7f12086e;

    public static final int tooltip_expense_select_to = 0x7f12086f;

    public static final int tooltip_income_select_from = 0x7f120870;

    public static final int tooltip_income_select_to = 0x7f120871;

    public static final int tooltip_swipe_to_change_date = 0x7f120872;

    public static final int tooltip_topup = 0x7f120873;

    public static final int tooltip_transfer_select_from = 0x7f120874;

    public static final int tooltip_transfer_select_to = 0x7f120875;

    public static final int topup_card = 0x7f120876;

    public static final int topup_success = 0x7f120877;

    public static final int total_balance = 0x7f120878;

    public static final int total_balance_title = 0x7f120879;

    public static final int touchid_error = 0x7f12087a;

    public static final int tutorial_add_operation_float_hint = 0x7f12087b;

    public static final int tutorial_add_operation_hint = 0x7f12087c;

    public static final int tutorial_balance = 0x7f12087d;

    public static final int tutorial_next = 0x7f12087e;

    public static final int tutorial_operation_expense_amount = 0x7f12087f;

    public static final int tutorial_operation_expense_from = 0x7f120880;

    public static final int tutorial_operation_expense_to = 0x7f120881;

    public static final int tutorial_operation_income_amount = 0x7f120882;

    public static final int tutorial_operation_income_from = 0x7f120883;

    public static final int tutorial_operation_income_to = 0x7f120884;

    public static final int uncategorized_title = 0x7f120885;

    public static final int unlink_popup_button1 = 0x7f120886;

    public static final int unlink_popup_button2 = 0x7f120887;

    public static final int unlink_popup_header = 0x7f120888;

    public static final int unlink_popup_text = 0x7f120889;

    public static final int vk_captcha_hint = 0x7f12088a;

    public static final int vk_confirm = 0x7f12088b;

    public static final int vk_message_login_error = 0x7f12088c;

    public static final int vk_retry = 0x7f12088d;

    public static final int vtb_import_unavailable_error_message = 0x7f12088e;

    /**
     * Followed by a one-value skip, 0x7f12088f to 0x7f120891. It is the last skip before the end
     * of the file.
     */
    public static final int walkthrough_tooltip_date = 0x7f12088f;

    public static final int websber_snackbar_message = 0x7f120891;

    public static final int webview_getting_url_failed_title = 0x7f120892;

    public static final int webview_load_failed_retry_btn = 0x7f120893;

    public static final int webview_load_failed_title = 0x7f120894;

    public static final int webview_load_timeout = 0x7f120895;

    public static final int where_from_income_newrdo = 0x7f120896;

    public static final int where_from_newrdo = 0x7f120897;

    public static final int where_from_rdo = 0x7f120898;

    public static final int where_to_goal_newrdo = 0x7f120899;

    public static final int where_to_income_newrdo = 0x7f12089a;

    public static final int where_to_newrdo = 0x7f12089b;

    public static final int where_to_rdo = 0x7f12089c;

    public static final int where_to_transfer_newrdo = 0x7f12089d;

    public static final int widget_headline = 0x7f12089e;

    public static final int wizard_budgets_header_text = 0x7f12089f;

    public static final int wizard_budgets_text = 0x7f1208a0;

    public static final int wizard_connect_bank_title = 0x7f1208a1;

    public static final int wizard_enter_balance_title = 0x7f1208a2;

    public static final int wizard_enter_budgets_title = 0x7f1208a3;

    public static final int wizard_gifts_title = 0x7f1208a4;

    public static final int wizard_pick_categories_subtitle = 0x7f1208a5;

    public static final int wizard_pick_categories_title = 0x7f1208a6;

    public static final int wrong_card_number_error = 0x7f1208a7;

    public static final int wrong_creds_common = 0x7f1208a8;

    public static final int wrong_current_pass_text = 0x7f1208a9;

    public static final int wrong_cvv_error = 0x7f1208aa;

    public static final int wrong_date_error = 0x7f1208ab;

    public static final int wrong_email_format = 0x7f1208ac;

    public static final int wrong_format_error = 0x7f1208ad;

    public static final int you_may_need_rdo_layer = 0x7f1208ae;

    /**
     * Highest value in the file, 0x7f1208af. A new field placed after it needs its own literal,
     * since nothing here assigns numbers automatically.
     */
    public static final int your_purchase_of = 0x7f1208af;
}
