/*
 * Declares 2094 named int constants in one holder class, each with its own number from 2131886080
 * to 2131888303. Each declaration's value is exactly one more than the one before it, except at 22
 * jumps that skip 130 values in all. So declaration order always matches numeric order. Nothing
 * here computes, changes or looks up the values; callers only read the fields. 2086 fields have
 * literal initializers and are compile-time constants, while the other eight are blank finals that
 * the static block at the end assigns once, when the class is initialized.
 */
package com.lanbevan.passcode;

/**
 * Being final, the class cannot be subclassed. Since it declares no constructor, Java supplies a
 * public no-argument one, so it can still be instantiated even though every member is static and
 * nothing needs an instance. Because every field is public static final, any class reads them as
 * StringResources.name, and no field can be reassigned after initialization.
 */
public final class StringResources {
  /**
   * The first run covers _automatically_explained_subtitle through advise_feature_new_slider,
   * seventy constants holding 2131886080 to 2131886149 in steps of one. 2131886080 is the smallest
   * value in the class and 2131888303 the largest. A range test from one to the other therefore
   * admits every field here, but it also admits the 130 skipped numbers that no field holds.
   */
  public static final int _automatically_explained_subtitle = 2131886080;

  /**
   * This field has a literal initializer, so it is a constant variable. A caller that reads
   * StringResources._pitch_context_budget_subtitle is compiled with 2131886081 copied into its own
   * bytecode. If the value here is later changed, that caller keeps using 2131886081 until it is
   * recompiled as well. Any edit to an initialized field therefore needs every class that reads it
   * to be rebuilt.
   */
  public static final int _pitch_context_budget_subtitle = 2131886081;

  /**
   * Constant variables such as this one may appear as switch case labels. For example, case
   * StringResources._repeating_features_list compiles as case 2131886082. Each value here is
   * distinct, so any set of these fields can share one switch without a duplicate-label error.
   */
  public static final int _repeating_features_list = 2131886082;

  /**
   * The compiler does not check that values are distinct. If _setup_course_gift_title were given
   * 2131886084, the same value as the next field, it would still compile. Any switch listing both
   * fields as case labels would then fail with a duplicate case label, and an equality test could
   * no longer tell the two apart.
   */
  public static final int _setup_course_gift_title = 2131886083;

  /**
   * Converting these values to float loses precision, because near 2^31 adjacent float values lie
   * 128 apart. For example, 2131886080 is a multiple of 128 and converts exactly, while 2131886081
   * rounds to the same float. So _automatically_explained_subtitle and
   * _pitch_context_budget_subtitle compare equal after a float conversion. Widening to long or
   * double keeps every value exact.
   */
  public static final int _setup_trial_gift_title = 2131886084;

  /**
   * Under the language's initialization rules, reading a constant variable such as
   * abc_action_bar_home_description from another class does not initialize StringResources. Such a
   * read returns the copied literal 2131886085 and does not run the static block. Only reads of
   * the eight blank finals force initialization.
   */
  public static final int abc_action_bar_home_description = 2131886085;

  public static final int abc_action_bar_up_description = 2131886086;

  public static final int abc_action_menu_overflow_description = 2131886087;

  public static final int abc_action_mode_done = 2131886088;

  public static final int abc_activity_chooser_view_see_all = 2131886089;

  public static final int abc_activitychooserview_choose_application = 2131886090;

  public static final int abc_capital_off = 2131886091;

  public static final int abc_capital_on = 2131886092;

  public static final int abc_menu_alt_shortcut_label = 2131886093;

  public static final int abc_menu_ctrl_shortcut_label = 2131886094;

  public static final int abc_menu_delete_shortcut_label = 2131886095;

  public static final int abc_menu_enter_shortcut_label = 2131886096;

  public static final int abc_menu_function_shortcut_label = 2131886097;

  public static final int abc_menu_meta_shortcut_label = 2131886098;

  public static final int abc_menu_shift_shortcut_label = 2131886099;

  public static final int abc_menu_space_shortcut_label = 2131886100;

  public static final int abc_menu_sym_shortcut_label = 2131886101;

  public static final int abc_prepend_shortcut_label = 2131886102;

  public static final int abc_search_hint = 2131886103;

  public static final int abc_searchview_description_clear = 2131886104;

  public static final int abc_searchview_description_query = 2131886105;

  public static final int abc_searchview_description_search = 2131886106;

  public static final int abc_searchview_description_submit = 2131886107;

  public static final int abc_searchview_description_voice = 2131886108;

  public static final int abc_shareactionprovider_share_with = 2131886109;

  public static final int abc_shareactionprovider_share_with_application = 2131886110;

  public static final int abc_toolbar_collapse_description = 2131886111;

  public static final int about_url = 2131886112;

  public static final int account_delete_subtitle = 2131886113;

  public static final int account_delete_title = 2131886114;

  public static final int account_goal_transfer_status_text = 2131886115;

  public static final int accountcreate_currency = 2131886116;

  public static final int accountcreate_namemask = 2131886117;

  public static final int accountcreate_title = 2131886118;

  public static final int accumulate_button = 2131886119;

  public static final int action_add_account = 2131886120;

  public static final int action_add_account_full = 2131886121;

  public static final int action_all = 2131886122;

  public static final int action_expense = 2131886123;

  public static final int action_expense_full = 2131886124;

  public static final int action_get_for_free = 2131886125;

  public static final int action_history = 2131886126;

  public static final int action_history_full = 2131886127;

  public static final int action_income = 2131886128;

  public static final int action_income_full = 2131886129;

  public static final int action_refresh = 2131886130;

  public static final int action_refresh_full = 2131886131;

  public static final int action_save = 2131886132;

  public static final int action_settings = 2131886133;

  public static final int action_top_up = 2131886134;

  public static final int actions_title = 2131886135;

  public static final int actions_transfer = 2131886136;

  public static final int actions_transfer_full = 2131886137;

  public static final int active_goals_title = 2131886138;

  public static final int add_expense_step = 2131886139;

  public static final int add_goal_account_button = 2131886140;

  public static final int add_new_debtor = 2131886141;

  public static final int add_operation_button = 2131886142;

  public static final int advice_start_investment_btn = 2131886143;

  public static final int advices_already_notif_message = 2131886144;

  public static final int advices_already_subs_message = 2131886145;

  public static final int advices_card_exists_message = 2131886146;

  public static final int advices_soon_message = 2131886147;

  public static final int advices_title = 2131886148;

  /**
   * advise_feature_new_slider ends the first run at 2131886149. The next field, all_accounts,
   * holds 2131886190, so no field here takes any of the forty values from 2131886150 through
   * 2131886189. A new constant given one of those values can be placed between these two
   * declarations and still keep the listing in numeric order.
   */
  public static final int advise_feature_new_slider = 2131886149;

  /**
   * The second run covers all_accounts through amount_divider, six constants holding 2131886190 to
   * 2131886195.
   */
  public static final int all_accounts = 2131886190;

  /**
   * Subtracting the smallest value, 2131886080, maps every field into 0 through 2223, which fits
   * an array of 2224 slots. For example, all_accounts gives 2131886190 - 2131886080 = 110 and
   * all_banks_feature_slider gives 111. About one slot in seventeen would stay empty, because 130
   * numbers in that span belong to no field.
   */
  public static final int all_banks_feature_slider = 2131886191;

  public static final int all_goals_button = 2131886192;

  public static final int all_set_exclamation_common = 2131886193;

  public static final int also_you_can_subtitle = 2131886194;

  /**
   * amount_divider ends the second run at 2131886195. The next declaration holds 2131886202, so no
   * field here takes any of the six values from 2131886196 through 2131886201.
   */
  public static final int amount_divider = 2131886195;

  /**
   * The third run covers android_coin_keeper_card_tooltip_text through applepay, twenty-four
   * constants holding 2131886202 to 2131886225.
   */
  public static final int android_coin_keeper_card_tooltip_text = 2131886202;

  public static final int android_coin_keeper_card_tooltip_text_highlight_1 = 2131886203;

  public static final int android_coin_keeper_card_tooltip_text_highlight_2 = 2131886204;

  public static final int android_coin_keeper_card_tooltip_text_highlight_3 = 2131886205;

  public static final int android_only_ckcard_next = 2131886206;

  public static final int android_only_ckcard_wallet_btn = 2131886207;

  public static final int android_only_ckcard_wallet_title = 2131886208;

  public static final int android_only_old_pitch_platinum_upgade_title_highlight = 2131886209;

  public static final int android_only_onboarding_welcome_store_score = 2131886210;

  public static final int android_only_permissions_request = 2131886211;

  public static final int android_only_permissions_request_sms = 2131886212;

  public static final int android_only_sms_permissions_error = 2131886213;

  public static final int android_only_tip_wallet_offline = 2131886214;

  public static final int androidx_startup = 2131886215;

  public static final int apn_plug_allow_apns = 2131886216;

  public static final int apn_plug_button = 2131886217;

  public static final int apn_plug_deny_apns = 2131886218;

  public static final int apn_plug_selling_point_1 = 2131886219;

  public static final int apn_plug_selling_point_2 = 2131886220;

  public static final int apn_plug_selling_point_3 = 2131886221;

  /**
   * Because app_name is a constant variable, an expression such as "" + StringResources.app_name
   * is folded at compile time into the string "2131886222" and stored in the caller. By contrast,
   * concatenating one of the eight blank finals, such as common_error, is evaluated at run time
   * and reads the current field value.
   */
  public static final int app_name = 2131886222;

  public static final int app_version_holder = 2131886223;

  public static final int appbar_scrolling_view_behavior = 2131886224;

  /**
   * applepay ends the third run at 2131886225. The next field holds 2131886228, so no field takes
   * 2131886226 or 2131886227.
   */
  public static final int applepay = 2131886225;

  /**
   * The fourth run covers appstore_header_budget through bank_import_alfa, thirty-five constants
   * holding 2131886228 to 2131886262.
   */
  public static final int appstore_header_budget = 2131886228;

  public static final int appstore_header_card = 2131886229;

  public static final int appstore_header_control = 2131886230;

  public static final int appstore_header_details = 2131886231;

  public static final int appstore_header_import = 2131886232;

  public static final int appstore_header_plan = 2131886233;

  public static final int appstore_header_secure = 2131886234;

  public static final int appstore_header_set = 2131886235;

  /**
   * Boxing these values with Integer.valueOf is only required to reuse objects for -128 through
   * 127, and 2131886236 lies far outside that range. Two boxings of appstore_main_budget therefore
   * need not be the same object. Compare boxed values with equals, or unbox them first; == on two
   * Integer objects compares identity.
   */
  public static final int appstore_main_budget = 2131886236;

  public static final int appstore_main_card = 2131886237;

  public static final int appstore_main_control = 2131886238;

  public static final int appstore_main_details = 2131886239;

  public static final int appstore_main_import = 2131886240;

  public static final int appstore_main_plan = 2131886241;

  public static final int appstore_main_secure = 2131886242;

  public static final int appstore_main_set = 2131886243;

  public static final int articles_title = 2131886244;

  public static final int auth_email_error = 2131886245;

  public static final int auth_email_not_found = 2131886246;

  /**
   * The listing is ordered by value, not by name. ixlevex_headline holds 2131886247, one more than
   * auth_email_not_found (2131886246), and the six ixlevex_ fields run up to 2131886252 before
   * automatically_subtitle takes 2131886253. An alphabetical scan of the names will not find these
   * six where it expects them, but the numbers still rise by one.
   */
  public static final int ixlevex_headline = 2131886247;

  public static final int ixlevex_headline2 = 2131886248;

  public static final int ixlevex_off = 2131886249;

  public static final int ixlevex_on = 2131886250;

  public static final int ixlevex_popup_headline = 2131886251;

  public static final int ixlevex_popup_text = 2131886252;

  public static final int automatically_subtitle = 2131886253;

  public static final int background_payment_handling_error = 2131886254;

  public static final int background_payment_handling_process = 2131886255;

  public static final int background_payment_handling_success = 2131886256;

  public static final int balance_down_by = 2131886257;

  public static final int balance_up_by = 2131886258;

  public static final int bancard_payment_service_unavailable = 2131886259;

  public static final int bank_connect_button = 2131886260;

  public static final int bank_connected = 2131886261;

  /**
   * bank_import_alfa ends the fourth run at 2131886262. The following three bank_import_ fields
   * are not consecutive: they hold 2131886268, 2131886271 and 2131886275. No field here takes
   * 2131886263 through 2131886267, 2131886269, 2131886270, or 2131886272 through 2131886274.
   */
  public static final int bank_import_alfa = 2131886262;

  /**
   * bank_import_gazprom holds 2131886268 and forms a run of its own. Its neighbours are 2131886262
   * above and 2131886271 below, so values on both sides of it are free.
   */
  public static final int bank_import_gazprom = 2131886268;

  /**
   * bank_import_other_bank holds 2131886271 and also stands alone. It is three above
   * bank_import_gazprom and four below bank_import_sber.
   */
  public static final int bank_import_other_bank = 2131886271;

  /**
   * The seventh run starts at bank_import_sber and holds 264 constants from 2131886275 to
   * 2131886538, ending at coinkeeprcard_cardinfo. Inside a run, a field's value equals the run's
   * first value plus the number of declarations before it in the run. Giving a new field a value
   * in the middle of the run therefore means renumbering every later field in it.
   */
  public static final int bank_import_sber = 2131886275;

  public static final int bank_import_tinkoff = 2131886276;

  public static final int bank_import_vtb = 2131886277;

  public static final int bankcard_additional_discount = 2131886278;

  public static final int bankcard_additional_discount_subtitle = 2131886279;

  public static final int bankcard_appgallery = 2131886280;

  public static final int bankcard_autorenewable_subscription_disclaimer = 2131886281;

  public static final int bankcard_bankcard = 2131886282;

  public static final int bankcard_buy = 2131886283;

  public static final int bankcard_cvv = 2131886284;

  public static final int bankcard_cvv_example = 2131886285;

  public static final int bankcard_discount = 2131886286;

  public static final int bankcard_email = 2131886287;

  public static final int bankcard_email_2 = 2131886288;

  public static final int bankcard_email_3 = 2131886289;

  public static final int bankcard_email_already_registered = 2131886290;

  public static final int bankcard_email_example = 2131886291;

  public static final int bankcard_email_title = 2131886292;

  public static final int bankcard_expiration = 2131886293;

  public static final int bankcard_expiration_example = 2131886294;

  public static final int bankcard_googlepay = 2131886295;

  public static final int bankcard_googleplay = 2131886296;

  public static final int bankcard_invalid_3ds = 2131886297;

  public static final int bankcard_invalid_cardnumber = 2131886298;

  public static final int bankcard_invalid_credentials = 2131886299;

  public static final int bankcard_invalid_cvv = 2131886300;

  public static final int bankcard_invalid_email = 2131886301;

  public static final int bankcard_invalid_expiration_date = 2131886302;

  public static final int bankcard_method = 2131886303;

  public static final int bankcard_name = 2131886304;

  public static final int bankcard_number = 2131886305;

  public static final int bankcard_number_example = 2131886306;

  public static final int bankcard_pay_googlepay = 2131886307;

  public static final int bankcard_payment_description = 2131886308;

  public static final int bankcard_payment_error_title = 2131886309;

  public static final int bankcard_payment_rejected = 2131886310;

  public static final int bankcard_payment_success_status = 2131886311;

  public static final int bankcard_payment_success_text = 2131886312;

  public static final int bankcard_payment_success_title = 2131886313;

  public static final int bankcard_save = 2131886314;

  public static final int bankcard_save_disclamer = 2131886315;

  public static final int bankcard_subscribe = 2131886316;

  public static final int bankcard_sync_button = 2131886317;

  public static final int bankcard_tariff_name = 2131886318;

  public static final int bankcard_trial = 2131886319;

  public static final int bankimport_about_title = 2131886320;

  public static final int bankimport_accountscreated = 2131886321;

  public static final int bankimport_another_device_login_promo_text = 2131886322;

  public static final int bankimport_another_device_login_text = 2131886323;

  public static final int bankimport_auth_connect = 2131886324;

  public static final int bankimport_choose_header = 2131886325;

  public static final int bankimport_chooseacc_currency = 2131886326;

  public static final int bankimport_chooseacc_header = 2131886327;

  public static final int bankimport_chooseacc_header2 = 2131886328;

  public static final int bankimport_chooseacc_linked = 2131886329;

  public static final int bankimport_chooseacc_other = 2131886330;

  public static final int bankimport_chooseacc_txt = 2131886331;

  public static final int bankimport_chooseacc_txt2 = 2131886332;

  public static final int bankimport_history_headline = 2131886333;

  public static final int bankimport_import_start_date = 2131886334;

  public static final int bankimport_limit_text = 2131886335;

  public static final int bankimport_limit_title = 2131886336;

  public static final int bankimport_login_input = 2131886337;

  public static final int bankimport_login_text = 2131886338;

  public static final int bankimport_newtransaction_hint = 2131886339;

  public static final int bankimport_otherdevice_text = 2131886340;

  public static final int bankimport_password_input = 2131886341;

  public static final int bankimport_password_text = 2131886342;

  public static final int bankimport_popup_changedate = 2131886343;

  public static final int bankimport_popup_delete = 2131886344;

  public static final int bankimport_popup_otheracchdr = 2131886345;

  public static final int bankimport_popup_otheracctxt = 2131886346;

  public static final int bankimport_popup_setbanktype = 2131886347;

  public static final int bankimport_popup_success = 2131886348;

  public static final int bankimport_security_details = 2131886349;

  public static final int bankimport_security_text = 2131886350;

  public static final int bankimport_security_title = 2131886351;

  public static final int bankimport_settings_option = 2131886352;

  public static final int bankimport_settings_option_switch_description = 2131886353;

  public static final int bankimport_settings_title = 2131886354;

  public static final int bankimport_setup_btn = 2131886355;

  public static final int bankimport_short_description = 2131886356;

  public static final int bankimport_startbutton = 2131886357;

  public static final int bankimport_startcard = 2131886358;

  public static final int bankimport_starttab = 2131886359;

  public static final int bankimport_starttip1 = 2131886360;

  public static final int bankimport_starttip2 = 2131886361;

  public static final int bankimport_switch_promo_description = 2131886362;

  public static final int bankimport_switch_promo_title = 2131886363;

  public static final int bankimport_sync_confirmation_promo_text = 2131886364;

  public static final int bankinport_restore = 2131886365;

  public static final int biometry_usage_reason = 2131886366;

  public static final int blocking_dialog_button = 2131886367;

  public static final int blocking_dialog_message = 2131886368;

  public static final int blocking_dialog_title = 2131886369;

  public static final int borrowed_money_tab = 2131886370;

  public static final int bottom_sheet_behavior = 2131886371;

  public static final int bottomsheet_action_collapse = 2131886372;

  public static final int bottomsheet_action_expand = 2131886373;

  public static final int bottomsheet_action_expand_halfway = 2131886374;

  public static final int bottomsheet_drag_handle_clicked = 2131886375;

  public static final int bottomsheet_drag_handle_content_description = 2131886376;

  public static final int bubbles_other = 2131886377;

  public static final int budget_for = 2131886378;

  public static final int budget_in = 2131886379;

  public static final int budget_period = 2131886380;

  public static final int budget_period_2_week = 2131886381;

  public static final int budget_period_4_week = 2131886382;

  public static final int budget_period_begin = 2131886383;

  public static final int budget_period_day = 2131886384;

  public static final int budget_period_month = 2131886385;

  public static final int budget_period_quarter = 2131886386;

  public static final int budget_period_week = 2131886387;

  public static final int budget_period_year = 2131886388;

  public static final int budgets_feature_new_slider = 2131886389;

  public static final int buy_platinum = 2131886390;

  public static final int buy_premium = 2131886391;

  public static final int calculate_loan_button = 2131886392;

  public static final int camera_access_no = 2131886393;

  public static final int camera_access_titile = 2131886394;

  public static final int camera_access_yes = 2131886395;

  public static final int card_blocked = 2131886396;

  public static final int card_disconnect = 2131886397;

  public static final int card_home_credit_disconnect_warning_text = 2131886398;

  public static final int card_income = 2131886399;

  public static final int card_issue_btn = 2131886400;

  public static final int card_issue_in_progress_btn = 2131886401;

  public static final int card_outcome = 2131886402;

  public static final int card_pitch_apple2_info = 2131886403;

  public static final int card_pitch_apple_info = 2131886404;

  public static final int cardholders_name_text = 2131886405;

  /**
   * For example, categ_commom is the 132nd declaration of the run that begins at bank_import_sber.
   * Its value is 2131886275 + 131 = 2131886406, one more than cardholders_name_text at 2131886405.
   */
  public static final int categ_commom = 2131886406;

  public static final int category_empty_operations = 2131886407;

  public static final int category_is_active_subtitle = 2131886408;

  public static final int category_is_not_active_subtitle = 2131886409;

  public static final int change_pass_button = 2131886410;

  public static final int change_pass_title = 2131886411;

  public static final int change_stats_period_daily = 2131886412;

  public static final int change_stats_period_fourw = 2131886413;

  public static final int change_stats_period_monthly = 2131886414;

  public static final int change_stats_period_quat = 2131886415;

  public static final int change_stats_period_twow = 2131886416;

  public static final int change_stats_period_weekly = 2131886417;

  public static final int change_stats_period_yearly = 2131886418;

  public static final int character_counter_content_description = 2131886419;

  public static final int character_counter_overflowed_content_description = 2131886420;

  public static final int character_counter_pattern = 2131886421;

  public static final int chat_answer_two_hours_subtitle = 2131886422;

  public static final int chat_contact_button = 2131886423;

  public static final int chat_email_button = 2131886424;

  public static final int chat_faq_button = 2131886425;

  public static final int chat_section_title = 2131886426;

  public static final int chat_support_placeholder = 2131886427;

  public static final int chat_support_rate_subtitle = 2131886428;

  public static final int check_connection = 2131886429;

  public static final int check_internet_connection_message = 2131886430;

  public static final int checkout_payment_header = 2131886431;

  public static final int choose_category_icon = 2131886432;

  public static final int choose_day_month_title = 2131886433;

  public static final int choose_day_title = 2131886434;

  public static final int choose_default_screen_classic = 2131886435;

  public static final int choose_default_screen_description = 2131886436;

  public static final int choose_default_screen_new = 2131886437;

  public static final int choose_default_screen_setup_your_ck = 2131886438;

  public static final int choose_default_screen_subtitle = 2131886439;

  public static final int choose_goal_icon = 2131886440;

  public static final int choose_tariff_slider = 2131886441;

  public static final int chooseacc_title_create = 2131886442;

  public static final int ck_balance = 2131886443;

  public static final int ck_block_btn = 2131886444;

  public static final int ck_category_process = 2131886445;

  public static final int ck_category_select = 2131886446;

  public static final int ck_cvc_btn = 2131886447;

  public static final int ck_cvc_btn2 = 2131886448;

  public static final int ck_cvc_tip = 2131886449;

  public static final int ck_data_btn = 2131886450;

  public static final int ck_data_tip = 2131886451;

  public static final int ck_datasms_btn = 2131886452;

  public static final int ck_datasms_info = 2131886453;

  public static final int ck_datasms_tip = 2131886454;

  public static final int ck_limit = 2131886455;

  public static final int ck_limit_month = 2131886456;

  public static final int ck_popup_passcode = 2131886457;

  /**
   * ck_spend (2131886458) and ck_spent (2131886459) differ in name by one letter and in value by
   * one. Mixing them up still compiles and yields a neighbouring valid value rather than an error,
   * so only the name tells them apart.
   */
  public static final int ck_spend = 2131886458;

  public static final int ck_spent = 2131886459;

  public static final int ck_topup = 2131886460;

  public static final int ckcard_benefits1 = 2131886461;

  public static final int ckcard_benefits2 = 2131886462;

  public static final int ckcard_benefits3 = 2131886463;

  public static final int ckcard_benefits4 = 2131886464;

  public static final int ckcard_benefits5 = 2131886465;

  public static final int ckcard_benefits6 = 2131886466;

  public static final int ckcard_consent = 2131886467;

  public static final int ckcard_issue = 2131886468;

  public static final int ckcard_processing_text = 2131886469;

  public static final int ckcard_processing_text2 = 2131886470;

  public static final int ckcard_processing_title = 2131886471;

  public static final int ckcard_promo_btn = 2131886472;

  public static final int ckcard_promo_feature_1_1 = 2131886473;

  public static final int ckcard_promo_feature_1_2 = 2131886474;

  public static final int ckcard_promo_feature_2_1 = 2131886475;

  public static final int ckcard_promo_feature_2_2 = 2131886476;

  public static final int ckcard_promo_feature_3_1 = 2131886477;

  public static final int ckcard_promo_feature_3_2 = 2131886478;

  public static final int ckcard_promo_feature_4_1 = 2131886479;

  public static final int ckcard_promo_feature_4_2 = 2131886480;

  public static final int ckcard_promo_feature_5_1 = 2131886481;

  public static final int ckcard_promo_feature_5_2 = 2131886482;

  public static final int ckcard_promo_feature_6_1 = 2131886483;

  public static final int ckcard_promo_feature_6_2 = 2131886484;

  public static final int ckcard_promo_feature_7_1 = 2131886485;

  public static final int ckcard_promo_feature_7_2 = 2131886486;

  public static final int ckcard_promo_feature_8_1 = 2131886487;

  public static final int ckcard_promo_feature_8_2 = 2131886488;

  public static final int ckcard_promo_footer_text = 2131886489;

  public static final int ckcard_promo_price = 2131886490;

  public static final int ckcard_promo_price_label_1 = 2131886491;

  public static final int ckcard_promo_price_label_2 = 2131886492;

  public static final int ckcard_promo_price_label_3 = 2131886493;

  public static final int ckcard_promo_price_zero = 2131886494;

  public static final int ckcard_ready = 2131886495;

  public static final int ckcard_settings_pending_text = 2131886496;

  public static final int ckcard_settings_text = 2131886497;

  public static final int ckcard_settings_title = 2131886498;

  public static final int ckcard_stepcounter = 2131886499;

  public static final int ckcard_subtitle_phone = 2131886500;

  public static final int ckcard_subtitle_phone_new = 2131886501;

  public static final int ckcard_subtitle_saved = 2131886502;

  public static final int ckcard_title = 2131886503;

  public static final int ckcard_topupnow = 2131886504;

  public static final int ckcard_wallet_text = 2131886505;

  public static final int ckhc_hide_btn = 2131886506;

  public static final int ckhc_hide_popup = 2131886507;

  public static final int ckhc_reconnect_text = 2131886508;

  public static final int ckhc_reconnect_title = 2131886509;

  public static final int ckpasscode_text = 2131886510;

  public static final int ckpasscode_title = 2131886511;

  public static final int ckpromo_headline = 2131886512;

  public static final int ckpromo_headline_1 = 2131886513;

  public static final int ckpromo_headline_2 = 2131886514;

  public static final int ckpromo_headline_highlight = 2131886515;

  public static final int ckpromo_oferta = 2131886516;

  public static final int ckpromo_oferta_link_text = 2131886517;

  public static final int ckpromo_text = 2131886518;

  public static final int clear_acc_popup_title = 2131886519;

  public static final int clear_acc_second_popup_title = 2131886520;

  public static final int clear_account_common = 2131886521;

  public static final int clear_account_subtitle = 2131886522;

  public static final int clear_common = 2131886523;

  public static final int clear_text_end_icon_content_description = 2131886524;

  public static final int close_button = 2131886525;

  public static final int close_delete_goal_confirmation_text = 2131886526;

  public static final int close_drawer = 2131886527;

  public static final int close_goal_button = 2131886528;

  public static final int close_goal_status_text = 2131886529;

  public static final int close_goal_status_text_2 = 2131886530;

  public static final int close_sheet = 2131886531;

  public static final int closed_goals_text = 2131886532;

  public static final int closed_goals_title = 2131886533;

  public static final int code = 2131886534;

  public static final int coin_keeper_card_tooltip_title = 2131886535;

  public static final int coinkeepercard_deposit = 2131886536;

  public static final int coinkeepercard_transfer = 2131886537;

  /**
   * coinkeeprcard_cardinfo ends the seventh run at 2131886538. The next field holds 2131886563, so
   * no field here takes any of the twenty-four values from 2131886539 through 2131886562.
   */
  public static final int coinkeeprcard_cardinfo = 2131886538;

  /**
   * The eighth run covers coming_soon_text through common_goals, forty-five values from 2131886563
   * to 2131886607. One of them, 2131886601, belongs to common_error and is assigned in the static
   * block rather than here. The run still steps by one because the static value fills exactly the
   * place this declaration holds.
   */
  public static final int coming_soon_text = 2131886563;

  public static final int coming_soon_title = 2131886564;

  public static final int common_account = 2131886565;

  public static final int common_action_try_again = 2131886566;

  public static final int common_agreement = 2131886567;

  public static final int common_attention = 2131886568;

  /**
   * common_ixlevex sits between common_attention (2131886568) and common_available (2131886570)
   * with the value 2131886569. As with the other ixlevex names, its place follows the number, not
   * the alphabet.
   */
  public static final int common_ixlevex = 2131886569;

  public static final int common_available = 2131886570;

  public static final int common_balance = 2131886571;

  public static final int common_beta = 2131886572;

  public static final int common_budget = 2131886573;

  public static final int common_buy = 2131886574;

  public static final int common_cancel = 2131886575;

  public static final int common_cancel_low = 2131886576;

  public static final int common_category = 2131886577;

  public static final int common_change = 2131886578;

  public static final int common_clear_all_btn = 2131886579;

  public static final int common_close = 2131886580;

  public static final int common_color = 2131886581;

  public static final int common_complete = 2131886582;

  public static final int common_confirm = 2131886583;

  public static final int common_connect = 2131886584;

  public static final int common_connection = 2131886585;

  public static final int common_continue = 2131886586;

  public static final int common_copy = 2131886587;

  public static final int common_counter = 2131886588;

  public static final int common_create = 2131886589;

  public static final int common_create_low = 2131886590;

  public static final int common_currency = 2131886591;

  public static final int common_days = 2131886592;

  public static final int common_debt = 2131886593;

  public static final int common_default = 2131886594;

  public static final int common_delete = 2131886595;

  public static final int common_disconnect = 2131886596;

  public static final int common_done = 2131886597;

  public static final int common_edit = 2131886598;

  public static final int common_email = 2131886599;

  public static final int common_enter = 2131886600;

  /**
   * common_error has no initializer, so it is not a constant variable. It cannot be a switch case
   * label or an annotation element value. A read from another class compiles to a field access
   * that first triggers class initialization. The language requires it to be definitely assigned
   * exactly once, so dropping its line from the static block, or assigning it twice, fails to
   * compile.
   */
  public static final int common_error;

  public static final int common_expense = 2131886602;

  public static final int common_expenses = 2131886603;

  public static final int common_free = 2131886604;

  public static final int common_get = 2131886605;

  public static final int common_goal = 2131886606;

  /**
   * common_goals ends the eighth run at 2131886607. The next field, common_help_email, holds
   * 2131886623, so no field here takes any of the fifteen values from 2131886608 through
   * 2131886622.
   */
  public static final int common_goals = 2131886607;

  /**
   * The ninth run covers common_help_email through common_ok, sixteen constants holding 2131886623
   * to 2131886638.
   */
  public static final int common_help_email = 2131886623;

  public static final int common_hide = 2131886624;

  public static final int common_incomes = 2131886625;

  public static final int common_later = 2131886626;

  public static final int common_link = 2131886627;

  public static final int common_load = 2131886628;

  public static final int common_manage = 2131886629;

  public static final int common_more = 2131886630;

  public static final int common_name = 2131886631;

  public static final int common_next = 2131886632;

  public static final int common_no = 2131886633;

  public static final int common_no_thanks = 2131886634;

  public static final int common_noproceed = 2131886635;

  public static final int common_not_now = 2131886636;

  public static final int common_notfound = 2131886637;

  /**
   * common_ok ends the ninth run at 2131886638. common_operation holds 2131886640, so no field
   * takes 2131886639.
   */
  public static final int common_ok = 2131886638;

  /**
   * The tenth run covers common_operation through common_show, twelve constants holding 2131886640
   * to 2131886651.
   */
  public static final int common_operation = 2131886640;

  public static final int common_platinum = 2131886641;

  public static final int common_premium = 2131886642;

  public static final int common_report_sending = 2131886643;

  public static final int common_reset = 2131886644;

  public static final int common_save = 2131886645;

  public static final int common_search = 2131886646;

  public static final int common_select = 2131886647;

  public static final int common_select_all_btn = 2131886648;

  public static final int common_send = 2131886649;

  public static final int common_setup = 2131886650;

  /**
   * common_show ends the tenth run at 2131886651. common_skip holds 2131886654, so no field takes
   * 2131886652 or 2131886653.
   */
  public static final int common_show = 2131886651;

  /**
   * The eleventh run starts at common_skip and holds 113 constants from 2131886654 to 2131886766,
   * ending at default_popup_window_title. For example, confirm_clear_common is the thirteenth
   * declaration in it, giving 2131886654 + 12 = 2131886666.
   */
  public static final int common_skip = 2131886654;

  public static final int common_start = 2131886655;

  public static final int common_subscribe = 2131886656;

  public static final int common_sync = 2131886657;

  public static final int common_thank_you = 2131886658;

  public static final int common_tomorrow = 2131886659;

  public static final int common_transfer = 2131886660;

  public static final int common_try = 2131886661;

  public static final int common_try_low = 2131886662;

  public static final int common_undo = 2131886663;

  public static final int common_yes = 2131886664;

  public static final int common_yesterday = 2131886665;

  public static final int confirm_clear_common = 2131886666;

  public static final int confirm_operation_title = 2131886667;

  public static final int congratulations_on = 2131886668;

  public static final int congratulations_title = 2131886669;

  public static final int connect_import_bank_rdo_btn = 2131886670;

  public static final int connect_new_banks_list_btn = 2131886671;

  public static final int connect_support_button = 2131886672;

  public static final int content_channel_name = 2131886673;

  public static final int courses_title = 2131886674;

  public static final int create_acc_title = 2131886675;

  public static final int create_account_to_link_subscription = 2131886676;

  public static final int create_chart_accounts_subtitle = 2131886677;

  public static final int create_chart_btn = 2131886678;

  public static final int create_chart_data_balance = 2131886679;

  public static final int create_chart_data_bugets = 2131886680;

  public static final int create_chart_data_expenses = 2131886681;

  public static final int create_chart_data_expenses_incomes = 2131886682;

  public static final int create_chart_data_incomes = 2131886683;

  public static final int create_chart_data_title = 2131886684;

  public static final int create_chart_empty_preview_hint_text = 2131886685;

  public static final int create_chart_empty_preview_hint_title = 2131886686;

  public static final int create_chart_expense_categories_subtitle = 2131886687;

  public static final int create_chart_filters_title = 2131886688;

  public static final int create_chart_format_amount = 2131886689;

  public static final int create_chart_format_percentage = 2131886690;

  public static final int create_chart_format_title = 2131886691;

  public static final int create_chart_income_sources_subtitle = 2131886692;

  public static final int create_chart_more_btn = 2131886693;

  public static final int create_chart_period_daily = 2131886694;

  public static final int create_chart_period_monthly = 2131886695;

  public static final int create_chart_period_quarterly = 2131886696;

  public static final int create_chart_period_title = 2131886697;

  public static final int create_chart_period_weekly = 2131886698;

  public static final int create_chart_period_yearly = 2131886699;

  public static final int create_chart_save_as_new_btn = 2131886700;

  public static final int create_chart_show_only_selected_bth = 2131886701;

  public static final int create_chart_tags_title_subtitle = 2131886702;

  public static final int create_chart_type_area = 2131886703;

  public static final int create_chart_type_bar = 2131886704;

  public static final int create_chart_type_line = 2131886705;

  public static final int create_chart_type_pie = 2131886706;

  public static final int create_chart_type_title = 2131886707;

  public static final int create_debt_old_subtitle = 2131886708;

  public static final int create_debt_total_subtitle = 2131886709;

  public static final int create_debtor_lender_subtitle = 2131886710;

  public static final int create_debtor_lender_titile = 2131886711;

  public static final int create_goal_btn = 2131886712;

  public static final int create_goal_button = 2131886713;

  public static final int create_goal_status_text = 2131886714;

  public static final int create_old_debt_title = 2131886715;

  public static final int create_other_password_text = 2131886716;

  public static final int create_password = 2131886717;

  public static final int createaccount_btn = 2131886718;

  public static final int currency_search = 2131886719;

  public static final int current_accumulation_title = 2131886720;

  public static final int current_pass_title = 2131886721;

  public static final int custom_budget_periods_feature_title = 2131886722;

  public static final int custom_currency_common = 2131886723;

  public static final int custom_period_btn = 2131886724;

  public static final int dark_theme = 2131886725;

  public static final int dark_theme_title = 2131886726;

  public static final int date_range_stats_header = 2131886727;

  public static final int debt_amount_placeholder = 2131886728;

  public static final int debt_name_placeholder = 2131886729;

  public static final int debt_notif_ten_days_lent_title = 2131886730;

  public static final int debt_notif_ten_days_owe_title = 2131886731;

  public static final int debt_notif_three_days_lent_title = 2131886732;

  public static final int debt_notif_three_days_owe_title = 2131886733;

  public static final int debt_notif_tomorrow_lent_title = 2131886734;

  public static final int debt_notif_tomorrow_owe_title = 2131886735;

  public static final int debt_received_tab = 2131886736;

  public static final int debt_sent_tab = 2131886737;

  public static final int debtor_delete_conf_button = 2131886738;

  public static final int debtor_delete_conf_header = 2131886739;

  public static final int debtor_delete_header = 2131886740;

  public static final int debtor_delete_subtitile = 2131886741;

  public static final int debtors_all_button = 2131886742;

  public static final int debtors_borrowers_header = 2131886743;

  public static final int debts_action_popup_header = 2131886744;

  public static final int debts_all_button = 2131886745;

  public static final int debts_borrow_empty_state_titile = 2131886746;

  public static final int debts_borrowed_sum_title = 2131886747;

  public static final int debts_coming_soon_title = 2131886748;

  public static final int debts_common = 2131886749;

  public static final int debts_empty_main_subtitle = 2131886750;

  public static final int debts_empty_main_title = 2131886751;

  public static final int debts_feature_new_slider = 2131886752;

  public static final int debts_features_list = 2131886753;

  public static final int debts_given_button = 2131886754;

  public static final int debts_income_button = 2131886755;

  public static final int debts_iowe_sum_title = 2131886756;

  public static final int debts_number_title = 2131886757;

  public static final int debts_owe_empty_state_titile = 2131886758;

  public static final int debts_payment_subtitle = 2131886759;

  public static final int debts_popup_amount = 2131886760;

  public static final int debts_popup_name = 2131886761;

  public static final int debts_received_button = 2131886762;

  public static final int debts_sent_button = 2131886763;

  public static final int debts_title = 2131886764;

  public static final int default_error_message = 2131886765;

  /**
   * default_popup_window_title ends the eleventh run at 2131886766. delete_account holds
   * 2131886768, so no field takes 2131886767.
   */
  public static final int default_popup_window_title = 2131886766;

  /**
   * The twelfth run starts at delete_account and holds 123 constants from 2131886768 to
   * 2131886890, ending at fab_transformation_sheet_behavior.
   */
  public static final int delete_account = 2131886768;

  public static final int delete_account_confirm = 2131886769;

  public static final int delete_account_subtitle = 2131886770;

  public static final int delete_account_title = 2131886771;

  public static final int delete_goal_button = 2131886772;

  public static final int delete_goal_confirmation_text = 2131886773;

  public static final int delete_popup_double = 2131886774;

  public static final int delete_popup_double_title = 2131886775;

  public static final int delete_popup_title = 2131886776;

  public static final int device_theme_title = 2131886777;

  public static final int disconnect_bank_btn = 2131886778;

  public static final int discount_card_titile = 2131886779;

  public static final int dispute_transaction = 2131886780;

  public static final int dragdrop_expense_newtooltip = 2131886781;

  public static final int dragdrop_expense_oldtooltip = 2131886782;

  public static final int dragdrop_income_newtooltip = 2131886783;

  public static final int dragdrop_income_oldtooltip = 2131886784;

  public static final int dragdrop_profile_off = 2131886785;

  public static final int dragdrop_profile_on = 2131886786;

  public static final int dragdrop_profile_title = 2131886787;

  public static final int dropdown_menu = 2131886788;

  public static final int due_date_title = 2131886789;

  public static final int duplicate_date_mark = 2131886790;

  public static final int edit_account_error_balance = 2131886791;

  public static final int edit_account_error_common = 2131886792;

  public static final int edit_category_active = 2131886793;

  public static final int edit_category_active_disabled_message = 2131886794;

  public static final int edit_category_active_enabled_message = 2131886795;

  public static final int edit_category_create = 2131886796;

  public static final int edit_category_edit = 2131886797;

  public static final int edit_category_name_expense_hint = 2131886798;

  public static final int edit_category_name_income_hint = 2131886799;

  public static final int edit_goal_title = 2131886800;

  public static final int edit_link_digtis = 2131886801;

  public static final int edit_link_number = 2131886802;

  public static final int edit_operation_unsaved_message = 2131886803;

  public static final int editaccount_active = 2131886804;

  public static final int editaccount_active_popup = 2131886805;

  public static final int editaccount_active_textoff = 2131886806;

  public static final int editaccount_active_texton = 2131886807;

  public static final int editaccount_balance = 2131886808;

  public static final int editaccount_consider_in_balance = 2131886809;

  public static final int editaccount_creditcard_limit = 2131886810;

  public static final int editaccount_creditcard_text = 2131886811;

  public static final int editaccount_decor = 2131886812;

  public static final int editaccount_title = 2131886813;

  public static final int editaccount_type_cash = 2131886814;

  public static final int editaccount_type_choose = 2131886815;

  public static final int editaccount_type_creditcard = 2131886816;

  public static final int editaccount_type_debit = 2131886817;

  public static final int email_gather_popup_subtitle = 2131886818;

  public static final int email_placeholder_common = 2131886819;

  public static final int email_subscribe_button = 2131886820;

  public static final int empty_state_imported_subtitle = 2131886821;

  public static final int empty_state_subtitle = 2131886822;

  public static final int enbank_accounts_import = 2131886823;

  public static final int enbank_accs_operations_added = 2131886824;

  public static final int enbank_auto_accounting_title = 2131886825;

  public static final int enbank_auto_choose = 2131886826;

  public static final int enbank_balance_separator = 2131886827;

  public static final int enbank_banks_country = 2131886828;

  public static final int enbank_choose_bank = 2131886829;

  public static final int enbank_choose_country = 2131886830;

  public static final int enbank_chosen = 2131886831;

  public static final int enbank_connect_another_button = 2131886832;

  public static final int enbank_connect_error = 2131886833;

  public static final int enbank_connect_error_subtitle = 2131886834;

  public static final int enbank_connect_error_title = 2131886835;

  public static final int enbank_connect_other_button = 2131886836;

  public static final int enbank_connect_success = 2131886837;

  public static final int enbank_couldntfind_bank_subtitle = 2131886838;

  public static final int enbank_couldntfind_subtitle = 2131886839;

  public static final int enbank_couldntfind_title = 2131886840;

  public static final int enbank_country = 2131886841;

  public static final int enbank_credit_acc = 2131886842;

  public static final int enbank_data_safe_subtitle = 2131886843;

  public static final int enbank_debit_acc = 2131886844;

  public static final int enbank_easy_title = 2131886845;

  public static final int enbank_finish_button = 2131886846;

  public static final int enbank_import_cancel_subtitle = 2131886847;

  public static final int enbank_import_cancel_titile = 2131886848;

  public static final int enbank_import_from_namebank = 2131886849;

  public static final int enbank_import_more_subtitle = 2131886850;

  public static final int enbank_import_more_title = 2131886851;

  public static final int enbank_namebank_connected = 2131886852;

  public static final int enbank_not_available_alert = 2131886853;

  public static final int enbank_operations_auto_categorizing_subtitle = 2131886854;

  public static final int enbank_search_banks = 2131886855;

  public static final int enbank_smart_categorizing_subtitle = 2131886856;

  public static final int enbank_total_balance = 2131886857;

  public static final int enbank_your_country = 2131886858;

  public static final int end_date_repeat_title = 2131886859;

  public static final int enter_amount = 2131886860;

  public static final int enter_current_pass_text = 2131886861;

  public static final int enter_email = 2131886862;

  public static final int enter_email_form_sbp_subtitle = 2131886863;

  public static final int enter_new_amount_debt = 2131886864;

  public static final int enter_new_name_debt = 2131886865;

  public static final int enter_new_pass_text = 2131886866;

  public static final int error_a11y_label = 2131886867;

  public static final int error_authentication_btn = 2131886868;

  public static final int error_authentication_push = 2131886869;

  public static final int error_authentication_text = 2131886870;

  public static final int error_authentication_title = 2131886871;

  public static final int error_baddata_fail = 2131886872;

  public static final int error_baddata_success = 2131886873;

  public static final int error_baddata_text = 2131886874;

  public static final int error_birthdate = 2131886875;

  public static final int error_change_password_text = 2131886876;

  public static final int error_comment_mask = 2131886877;

  public static final int error_comment_text2 = 2131886878;

  public static final int error_icon_content_description = 2131886879;

  public static final int error_language_to_russian = 2131886880;

  public static final int error_nointernet = 2131886881;

  public static final int error_number = 2131886882;

  public static final int error_russian_required = 2131886883;

  public static final int expense_categories_tags_slider = 2131886884;

  public static final int expense_name_placeholder = 2131886885;

  public static final int expenses_for = 2131886886;

  public static final int expenses_in = 2131886887;

  public static final int exposed_dropdown_menu_content_description = 2131886888;

  public static final int fab_transformation_scrim_behavior = 2131886889;

  /**
   * fab_transformation_sheet_behavior ends the twelfth run at 2131886890.
   * family_access_coming_soon_title holds 2131886892, so no field takes 2131886891.
   */
  public static final int fab_transformation_sheet_behavior = 2131886890;

  /**
   * family_access_coming_soon_title holds 2131886892 and forms a one-field run. The next field
   * holds 2131886895, so no field takes 2131886893 or 2131886894.
   */
  public static final int family_access_coming_soon_title = 2131886892;

  /**
   * The fourteenth run covers feed_cancel_delete_message through finished_goals_title, twenty-six
   * constants holding 2131886895 to 2131886920.
   */
  public static final int feed_cancel_delete_message = 2131886895;

  public static final int feed_home_credit_info = 2131886896;

  public static final int feed_home_credit_order = 2131886897;

  public static final int feed_newoperation_import_hint = 2131886898;

  public static final int feed_operations_no_coinkeeper = 2131886899;

  public static final int feed_operations_no_common = 2131886900;

  public static final int fields_birthdate = 2131886901;

  public static final int fields_citizenship = 2131886902;

  public static final int fields_middlename = 2131886903;

  public static final int fields_name = 2131886904;

  public static final int fields_passport = 2131886905;

  public static final int fields_phone = 2131886906;

  public static final int fields_snils = 2131886907;

  public static final int fields_surname = 2131886908;

  public static final int fields_taxid = 2131886909;

  public static final int finance_advices_feature_title = 2131886910;

  public static final int find_operation_notfound_subtitle = 2131886911;

  public static final int find_operation_placeholder = 2131886912;

  public static final int finish_goal_button = 2131886913;

  public static final int finish_goal_confirmation_text = 2131886914;

  public static final int finish_goal_confirmation_title = 2131886915;

  public static final int finish_goal_status_text = 2131886916;

  public static final int finish_goal_status_text_2 = 2131886917;

  public static final int finish_goal_success_text = 2131886918;

  public static final int finished_goals_text = 2131886919;

  /**
   * finished_goals_title ends that run at 2131886920. first_steps_common holds 2131886922, so no
   * field takes 2131886921.
   */
  public static final int finished_goals_title = 2131886920;

  /**
   * The fifteenth run covers first_steps_common through gammarates_plancomparison_edumaterials,
   * thirty-six constants holding 2131886922 to 2131886957.
   */
  public static final int first_steps_common = 2131886922;

  public static final int float_bar_analytics_btn = 2131886923;

  public static final int float_bar_main_btn_title = 2131886924;

  public static final int forcetouch_addexpense = 2131886925;

  public static final int forcetouch_addincome = 2131886926;

  public static final int forcetouch_history = 2131886927;

  public static final int forcetouch_profile = 2131886928;

  public static final int forcetouch_stat = 2131886929;

  public static final int forever = 2131886930;

  public static final int forgot_comment = 2131886931;

  public static final int forgot_error_server = 2131886932;

  public static final int forgot_restore_button = 2131886933;

  public static final int forgot_restore_success_message = 2131886934;

  public static final int forgot_title = 2131886935;

  public static final int free_auto_trial_subtitle = 2131886936;

  public static final int free_auto_trial_title = 2131886937;

  public static final int freetrial_success_alert_message = 2131886938;

  public static final int freetrial_suggestion_alert_message = 2131886939;

  public static final int freetrial_suggestion_alert_message_7days = 2131886940;

  public static final int from_text = 2131886941;

  public static final int future_operation_feed_subtitle = 2131886942;

  public static final int future_operations_empty_state_title = 2131886943;

  public static final int future_operations_full_title = 2131886944;

  public static final int future_operations_title = 2131886945;

  public static final int future_operations_wizard_title = 2131886946;

  public static final int future_transactions_coming_soon_title = 2131886947;

  public static final int gaming_start_popup_text = 2131886948;

  public static final int gaming_start_popup_title = 2131886949;

  public static final int gamma_rates_first_period_for_amount_then_amount_for_period = 2131886950;

  public static final int gamma_rates_loading = 2131886951;

  public static final int gamma_rates_then_amount_per_period = 2131886952;

  public static final int gamma_rates_unverified_transaction_alert_description = 2131886953;

  public static final int gamma_rates_unverified_transaction_alert_ignore = 2131886954;

  public static final int gamma_rates_unverified_transaction_alert_retry = 2131886955;

  public static final int gamma_rates_unverified_transaction_alert_title = 2131886956;

  /**
   * gammarates_plancomparison_edumaterials ends that run at 2131886957. get_card_button holds
   * 2131886959, so no field takes 2131886958.
   */
  public static final int gammarates_plancomparison_edumaterials = 2131886957;

  /**
   * The sixteenth run covers get_card_button through goals_title, twenty-six constants holding
   * 2131886959 to 2131886984.
   */
  public static final int get_card_button = 2131886959;

  public static final int get_cashback_button = 2131886960;

  public static final int get_cashback_popup_subtitle = 2131886961;

  public static final int get_cashback_tip_subtitle = 2131886962;

  public static final int get_cashback_tip_title = 2131886963;

  public static final int get_new_card_button = 2131886964;

  public static final int get_new_card_success_message = 2131886965;

  public static final int give_debt_btn = 2131886966;

  public static final int goal_account_description_title = 2131886967;

  public static final int goal_account_transfer_status_text = 2131886968;

  public static final int goal_account_unbinding_confirmation_text = 2131886969;

  public static final int goal_account_unbinding_confirmation_title = 2131886970;

  public static final int goal_accounts_title = 2131886971;

  public static final int goal_accumulation_titile = 2131886972;

  public static final int goal_editing_title_placeholder = 2131886973;

  public static final int goal_period_month_quantity = 2131886974;

  public static final int goal_regular_payment_text = 2131886975;

  public static final int goal_regular_payment_title = 2131886976;

  public static final int goal_success_status_text = 2131886977;

  public static final int goal_target_amount_text = 2131886978;

  public static final int goal_target_term_text = 2131886979;

  public static final int goal_term_estimate_title = 2131886980;

  public static final int goals_feature_new_slider = 2131886981;

  public static final int goals_feature_title = 2131886982;

  public static final int goals_reserve_title = 2131886983;

  /**
   * goals_title ends that run at 2131886984. great_common holds 2131886989, so no field takes any
   * of the four values 2131886985 through 2131886988.
   */
  public static final int goals_title = 2131886984;

  /**
   * The seventeenth run covers great_common through history_no_operations, four constants holding
   * 2131886989 to 2131886992.
   */
  public static final int great_common = 2131886989;

  public static final int hide_bottom_view_on_scroll_behavior = 2131886990;

  public static final int history_name_layer = 2131886991;

  /**
   * history_no_operations ends that run at 2131886992. how_to_cources_help holds 2131886999, so no
   * field takes any of the six values 2131886993 through 2131886998.
   */
  public static final int history_no_operations = 2131886992;

  /**
   * how_to_cources_help (2131886999) and html_ckcard_undertitle (2131887000) form a two-field run.
   * The next field holds 2131887002, so no field takes 2131887001.
   */
  public static final int how_to_cources_help = 2131886999;

  public static final int html_ckcard_undertitle = 2131887000;

  /**
   * The nineteenth run is the longest. It starts at icon_change_subtitle and holds 910 values from
   * 2131887002 to 2131887911, ending at progress_wizard_title. Six of those values belong to blank
   * finals that the static block assigns: passcode_enter, the three passcode_touch_ fields without
   * initializers, profile_passcode_repeat and profile_passcode_set. Their numbers fill their
   * places so the step of one is kept.
   */
  public static final int icon_change_subtitle = 2131887002;

  public static final int icon_change_title = 2131887003;

  public static final int icon_ck2_title = 2131887004;

  public static final int icon_ck3_title = 2131887005;

  public static final int icon_ck_classic_title = 2131887006;

  public static final int icon_content_description = 2131887007;

  public static final int icon_current_title = 2131887008;

  public static final int icon_newyear_title = 2131887009;

  public static final int icon_redesign_v1_title = 2131887010;

  public static final int icon_redesign_v2_title = 2131887011;

  public static final int icon_redesign_v3_title = 2131887012;

  public static final int import_log_privacy = 2131887013;

  public static final int import_log_send_button = 2131887014;

  public static final int import_old_sms = 2131887015;

  public static final int import_operations_log_error_message = 2131887016;

  public static final int import_operations_log_message = 2131887017;

  public static final int import_operations_log_privacy = 2131887018;

  public static final int import_sberbank_explanation = 2131887019;

  public static final int import_set_title = 2131887020;

  public static final int import_temp_unavailable_error_message = 2131887021;

  public static final int importsms_accountchoose_text = 2131887022;

  public static final int importsms_accountchoose_title = 2131887023;

  public static final int importsms_chat_done = 2131887024;

  public static final int importsms_chat_header = 2131887025;

  public static final int importsms_chat_headernumbers = 2131887026;

  public static final int importsms_chat_manual_header = 2131887027;

  public static final int importsms_chat_manual_noenter = 2131887028;

  public static final int importsms_chat_manual_nofound = 2131887029;

  public static final int importsms_chat_popup_hint = 2131887030;

  public static final int importsms_choosesms_heading = 2131887031;

  public static final int importsms_choosesms_nosms = 2131887032;

  public static final int importsms_newtransaction_hint = 2131887033;

  public static final int importsms_newtransactions = 2131887034;

  public static final int importsms_nosum = 2131887035;

  public static final int importsms_notransactions = 2131887036;

  public static final int importsms_oldsms_headling = 2131887037;

  public static final int importsms_oldsms_text = 2131887038;

  public static final int importsms_profile_connect = 2131887039;

  public static final int importsms_profile_connected = 2131887040;

  public static final int importsms_profile_connected_another = 2131887041;

  public static final int importsms_profile_connection_card = 2131887042;

  public static final int importsms_profile_connection_sender = 2131887043;

  public static final int importsms_profile_disconnect = 2131887044;

  public static final int importsms_profile_disconnect_popup = 2131887045;

  public static final int importsms_profile_tip = 2131887046;

  public static final int importsms_promo = 2131887047;

  public static final int importsms_setup = 2131887048;

  public static final int importsms_started = 2131887049;

  public static final int importsms_success = 2131887050;

  public static final int in_progress = 2131887051;

  public static final int income_name_placeholder = 2131887052;

  public static final int incomes_for = 2131887053;

  public static final int incomes_in = 2131887054;

  public static final int increase_capital_header = 2131887055;

  public static final int indeterminate = 2131887056;

  public static final int internet_bank_import = 2131887057;

  public static final int invalid_date = 2131887058;

  public static final int item_view_role_description = 2131887059;

  public static final int joda_time_android_date_time = 2131887060;

  public static final int joda_time_android_preposition_for_date = 2131887061;

  public static final int joda_time_android_preposition_for_time = 2131887062;

  public static final int joda_time_android_relative_time = 2131887063;

  public static final int legend_create_category = 2131887064;

  public static final int legend_total = 2131887065;

  public static final int lent_money_tab = 2131887066;

  public static final int light_theme_title = 2131887067;

  public static final int link_accounts_error = 2131887068;

  public static final int link_accounts_header = 2131887069;

  public static final int linkcancel_popup_button1 = 2131887070;

  public static final int linkcancel_popup_button2 = 2131887071;

  public static final int linkcancel_popup_header = 2131887072;

  public static final int linkcancel_popup_text = 2131887073;

  public static final int loading_your_data = 2131887074;

  public static final int lock_categories_action_buy = 2131887075;

  public static final int lock_categories_action_continue = 2131887076;

  public static final int lock_categories_expense_message = 2131887077;

  public static final int lock_categories_icons_subtitle = 2131887078;

  public static final int lock_categories_income_message = 2131887079;

  public static final int lock_categories_save_error = 2131887080;

  public static final int lock_categories_title = 2131887081;

  public static final int login_back = 2131887082;

  public static final int login_error_initial_sync = 2131887083;

  public static final int login_error_message_with_login = 2131887084;

  public static final int login_error_message_with_login_platinum = 2131887085;

  public static final int login_error_message_without_login = 2131887086;

  public static final int login_error_message_without_login_platinum = 2131887087;

  public static final int login_error_server = 2131887088;

  public static final int login_error_title = 2131887089;

  public static final int login_forgot_password = 2131887090;

  public static final int login_password_hint = 2131887091;

  public static final int login_sync_text = 2131887092;

  public static final int login_welcome_text = 2131887093;

  public static final int login_with_subtitle = 2131887094;

  public static final int logout_popupmessage = 2131887095;

  /**
   * The m3_ fields hold eleven-plus consecutive values from 2131887096
   * (m3_ref_typeface_brand_medium) to 2131887110 (m3_sys_motion_easing_standard_decelerate). By
   * the run rule, m3_sys_motion_easing_emphasized sits 98 declarations after icon_change_subtitle:
   * 2131887002 + 98 = 2131887100.
   */
  public static final int m3_ref_typeface_brand_medium = 2131887096;

  public static final int m3_ref_typeface_brand_regular = 2131887097;

  public static final int m3_ref_typeface_plain_medium = 2131887098;

  public static final int m3_ref_typeface_plain_regular = 2131887099;

  public static final int m3_sys_motion_easing_emphasized = 2131887100;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 2131887101;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 2131887102;

  public static final int m3_sys_motion_easing_emphasized_path_data = 2131887103;

  public static final int m3_sys_motion_easing_legacy = 2131887104;

  public static final int m3_sys_motion_easing_legacy_accelerate = 2131887105;

  public static final int m3_sys_motion_easing_legacy_decelerate = 2131887106;

  public static final int m3_sys_motion_easing_linear = 2131887107;

  public static final int m3_sys_motion_easing_standard = 2131887108;

  public static final int m3_sys_motion_easing_standard_accelerate = 2131887109;

  public static final int m3_sys_motion_easing_standard_decelerate = 2131887110;

  public static final int mail_support_open_default = 2131887111;

  public static final int main_home_credit_connect_error = 2131887112;

  public static final int main_home_credit_connect_message = 2131887113;

  public static final int main_home_credit_loading_error = 2131887114;

  public static final int main_promo_cards_container_title = 2131887115;

  public static final int manually_explained_subtitle = 2131887116;

  public static final int manually_subtitle = 2131887117;

  public static final int manualoperation_add_amount = 2131887118;

  public static final int manualoperation_add_categoryblock1 = 2131887119;

  public static final int manualoperation_add_categoryblock2 = 2131887120;

  public static final int manualoperation_delete_double = 2131887121;

  public static final int manualoperation_tags_delete_popup = 2131887122;

  public static final int material_clock_display_divider = 2131887123;

  public static final int material_clock_toggle_content_description = 2131887124;

  public static final int material_hour_24h_suffix = 2131887125;

  public static final int material_hour_selection = 2131887126;

  public static final int material_hour_suffix = 2131887127;

  public static final int material_minute_selection = 2131887128;

  public static final int material_minute_suffix = 2131887129;

  public static final int material_motion_easing_accelerated = 2131887130;

  public static final int material_motion_easing_decelerated = 2131887131;

  public static final int material_motion_easing_emphasized = 2131887132;

  public static final int material_motion_easing_linear = 2131887133;

  public static final int material_motion_easing_standard = 2131887134;

  public static final int material_slider_range_end = 2131887135;

  public static final int material_slider_range_start = 2131887136;

  public static final int material_slider_value = 2131887137;

  public static final int material_timepicker_am = 2131887138;

  public static final int material_timepicker_clock_mode_description = 2131887139;

  public static final int material_timepicker_hour = 2131887140;

  public static final int material_timepicker_minute = 2131887141;

  public static final int material_timepicker_pm = 2131887142;

  public static final int material_timepicker_select_time = 2131887143;

  public static final int material_timepicker_text_input_mode_description = 2131887144;

  public static final int more_features_slider_button = 2131887145;

  public static final int moretips_stories_help = 2131887146;

  public static final int mtrl_badge_numberless_content_description = 2131887147;

  public static final int mtrl_checkbox_button_icon_path_checked = 2131887148;

  public static final int mtrl_checkbox_button_icon_path_group_name = 2131887149;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131887150;

  public static final int mtrl_checkbox_button_icon_path_name = 2131887151;

  public static final int mtrl_checkbox_button_path_checked = 2131887152;

  public static final int mtrl_checkbox_button_path_group_name = 2131887153;

  public static final int mtrl_checkbox_button_path_name = 2131887154;

  public static final int mtrl_checkbox_button_path_unchecked = 2131887155;

  public static final int mtrl_checkbox_state_description_checked = 2131887156;

  public static final int mtrl_checkbox_state_description_indeterminate = 2131887157;

  public static final int mtrl_checkbox_state_description_unchecked = 2131887158;

  public static final int mtrl_chip_close_icon_content_description = 2131887159;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131887160;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131887161;

  public static final int mtrl_picker_a11y_next_month = 2131887162;

  public static final int mtrl_picker_a11y_prev_month = 2131887163;

  public static final int mtrl_picker_announce_current_range_selection = 2131887164;

  public static final int mtrl_picker_announce_current_selection = 2131887165;

  public static final int mtrl_picker_announce_current_selection_none = 2131887166;

  public static final int mtrl_picker_cancel = 2131887167;

  public static final int mtrl_picker_confirm = 2131887168;

  public static final int mtrl_picker_date_header_selected = 2131887169;

  public static final int mtrl_picker_date_header_title = 2131887170;

  public static final int mtrl_picker_date_header_unselected = 2131887171;

  public static final int mtrl_picker_day_of_week_column_header = 2131887172;

  public static final int mtrl_picker_end_date_description = 2131887173;

  public static final int mtrl_picker_invalid_format = 2131887174;

  public static final int mtrl_picker_invalid_format_example = 2131887175;

  public static final int mtrl_picker_invalid_format_use = 2131887176;

  public static final int mtrl_picker_invalid_range = 2131887177;

  public static final int mtrl_picker_navigate_to_current_year_description = 2131887178;

  public static final int mtrl_picker_navigate_to_year_description = 2131887179;

  public static final int mtrl_picker_out_of_range = 2131887180;

  public static final int mtrl_picker_range_header_only_end_selected = 2131887181;

  public static final int mtrl_picker_range_header_only_start_selected = 2131887182;

  public static final int mtrl_picker_range_header_selected = 2131887183;

  public static final int mtrl_picker_range_header_title = 2131887184;

  public static final int mtrl_picker_range_header_unselected = 2131887185;

  public static final int mtrl_picker_save = 2131887186;

  public static final int mtrl_picker_start_date_description = 2131887187;

  public static final int mtrl_picker_text_input_date_hint = 2131887188;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131887189;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131887190;

  public static final int mtrl_picker_text_input_day_abbr = 2131887191;

  public static final int mtrl_picker_text_input_month_abbr = 2131887192;

  public static final int mtrl_picker_text_input_year_abbr = 2131887193;

  public static final int mtrl_picker_today_description = 2131887194;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887195;

  public static final int mtrl_picker_toggle_to_day_selection = 2131887196;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131887197;

  public static final int mtrl_picker_toggle_to_year_selection = 2131887198;

  public static final int mtrl_switch_thumb_group_name = 2131887199;

  public static final int mtrl_switch_thumb_path_checked = 2131887200;

  public static final int mtrl_switch_thumb_path_morphing = 2131887201;

  public static final int mtrl_switch_thumb_path_name = 2131887202;

  public static final int mtrl_switch_thumb_path_pressed = 2131887203;

  public static final int mtrl_switch_thumb_path_unchecked = 2131887204;

  public static final int mtrl_switch_track_decoration_path = 2131887205;

  public static final int mtrl_switch_track_path = 2131887206;

  public static final int mtrl_timepicker_cancel = 2131887207;

  public static final int mtrl_timepicker_confirm = 2131887208;

  public static final int mts_bank_title = 2131887209;

  public static final int multi_devices_access_feature_title = 2131887210;

  public static final int my_money_title = 2131887211;

  /**
   * The name_ fields form one unbroken stretch of 258 constants, from name_accessories at
   * 2131887212 to name_wrench at 2131887469. Code that needs all of them can test 2131887212 <= id
   * && id <= 2131887469, because within this run every number belongs to a name_ field and no
   * other field falls between them.
   */
  public static final int name_accessories = 2131887212;

  public static final int name_airplane = 2131887213;

  public static final int name_alcohol = 2131887214;

  public static final int name_alfa_bank = 2131887215;

  public static final int name_alimony = 2131887216;

  public static final int name_apartment = 2131887217;

  public static final int name_asset = 2131887218;

  public static final int name_at = 2131887219;

  public static final int name_automotive = 2131887220;

  public static final int name_autoservice = 2131887221;

  public static final int name_bags = 2131887222;

  public static final int name_bandaid = 2131887223;

  public static final int name_bankaccount = 2131887224;

  public static final int name_bankfee = 2131887225;

  public static final int name_bankinterest = 2131887226;

  public static final int name_bankmill = 2131887227;

  public static final int name_barchart = 2131887228;

  public static final int name_barclays = 2131887229;

  public static final int name_bars = 2131887230;

  public static final int name_beauty = 2131887231;

  public static final int name_beerglass = 2131887232;

  public static final int name_bicycle = 2131887233;

  public static final int name_bitcoin = 2131887234;

  public static final int name_bnp = 2131887235;

  public static final int name_boa = 2131887236;

  public static final int name_bonds = 2131887237;

  public static final int name_bonus = 2131887238;

  public static final int name_book = 2131887239;

  public static final int name_books = 2131887240;

  public static final int name_bus = 2131887241;

  public static final int name_business = 2131887242;

  public static final int name_cabletv = 2131887243;

  public static final int name_cafes = 2131887244;

  public static final int name_camera = 2131887245;

  public static final int name_capital = 2131887246;

  public static final int name_capone = 2131887247;

  public static final int name_car = 2131887248;

  public static final int name_card = 2131887249;

  public static final int name_cards = 2131887250;

  public static final int name_care = 2131887251;

  public static final int name_carwash = 2131887252;

  public static final int name_cash = 2131887253;

  public static final int name_cellphone = 2131887254;

  public static final int name_charity = 2131887255;

  public static final int name_checks = 2131887256;

  public static final int name_citibank = 2131887257;

  public static final int name_city = 2131887258;

  public static final int name_clothes = 2131887259;

  public static final int name_clubs = 2131887260;

  public static final int name_coffee = 2131887261;

  public static final int name_coffeshops = 2131887262;

  public static final int name_college = 2131887263;

  public static final int name_commerzbank = 2131887264;

  public static final int name_commodities = 2131887265;

  public static final int name_communications = 2131887266;

  public static final int name_company = 2131887267;

  public static final int name_computer = 2131887268;

  public static final int name_concerts = 2131887269;

  public static final int name_consulting = 2131887270;

  public static final int name_controller = 2131887271;

  public static final int name_cosmetics = 2131887272;

  public static final int name_credit = 2131887273;

  public static final int name_creditagricole = 2131887274;

  public static final int name_creditcard = 2131887275;

  public static final int name_dantist = 2131887276;

  public static final int name_deautsche = 2131887277;

  public static final int name_debitcard = 2131887278;

  public static final int name_debt = 2131887279;

  public static final int name_decor = 2131887280;

  public static final int name_delivery = 2131887281;

  public static final int name_detergents = 2131887282;

  public static final int name_dice = 2131887283;

  public static final int name_dining = 2131887284;

  public static final int name_display = 2131887285;

  public static final int name_dividend = 2131887286;

  public static final int name_dollar = 2131887287;

  public static final int name_dramamasks = 2131887288;

  public static final int name_drinks = 2131887289;

  public static final int name_drugstore = 2131887290;

  public static final int name_drycleaning = 2131887291;

  public static final int name_dumbells = 2131887292;

  public static final int name_dzbank = 2131887293;

  public static final int name_earnings = 2131887294;

  public static final int name_eatingout = 2131887295;

  public static final int name_education = 2131887296;

  public static final int name_electronics = 2131887297;

  public static final int name_emoney = 2131887298;

  public static final int name_enterprise = 2131887299;

  public static final int name_entertainment = 2131887300;

  public static final int name_estate = 2131887301;

  public static final int name_euro = 2131887302;

  public static final int name_events = 2131887303;

  public static final int name_fastfood = 2131887304;

  public static final int name_fitness = 2131887305;

  public static final int name_flat = 2131887306;

  public static final int name_flower = 2131887307;

  public static final int name_flowers = 2131887308;

  public static final int name_food = 2131887309;

  public static final int name_forkandknife = 2131887310;

  public static final int name_fuel = 2131887311;

  public static final int name_fun = 2131887312;

  public static final int name_funds = 2131887313;

  public static final int name_furniture = 2131887314;

  public static final int name_games = 2131887315;

  public static final int name_gas = 2131887316;

  public static final int name_gazprombank = 2131887317;

  public static final int name_gifts = 2131887318;

  public static final int name_globe = 2131887319;

  public static final int name_goingout = 2131887320;

  public static final int name_gradhat = 2131887321;

  public static final int name_grapes = 2131887322;

  public static final int name_groceries = 2131887323;

  public static final int name_grocery = 2131887324;

  public static final int name_guitar = 2131887325;

  public static final int name_haircut = 2131887326;

  public static final int name_hammer = 2131887327;

  public static final int name_hats = 2131887328;

  public static final int name_health = 2131887329;

  public static final int name_hitech = 2131887330;

  public static final int name_hobbies = 2131887331;

  public static final int name_home = 2131887332;

  public static final int name_home_credit_bank = 2131887333;

  public static final int name_hospital = 2131887334;

  public static final int name_hosting = 2131887335;

  public static final int name_hotels = 2131887336;

  public static final int name_house = 2131887337;

  public static final int name_household = 2131887338;

  public static final int name_hsbc = 2131887339;

  public static final int name_hygiene = 2131887340;

  public static final int name_income = 2131887341;

  public static final int name_ingde = 2131887342;

  public static final int name_ingpl = 2131887343;

  public static final int name_insuranc = 2131887344;

  public static final int name_insurance = 2131887345;

  public static final int name_interest = 2131887346;

  public static final int name_internet = 2131887347;

  public static final int name_investments = 2131887348;

  public static final int name_iphone = 2131887349;

  public static final int name_ipod = 2131887350;

  public static final int name_itunes = 2131887351;

  public static final int name_jpmchase = 2131887352;

  public static final int name_kids = 2131887353;

  public static final int name_kitchenware = 2131887354;

  public static final int name_lawyers = 2131887355;

  public static final int name_lent = 2131887356;

  public static final int name_liability = 2131887357;

  public static final int name_licenses = 2131887358;

  public static final int name_magazines = 2131887359;

  public static final int name_man = 2131887360;

  public static final int name_mbank = 2131887361;

  public static final int name_medica = 2131887362;

  public static final int name_medical = 2131887363;

  public static final int name_medicine = 2131887364;

  public static final int name_misc = 2131887365;

  public static final int name_mobile = 2131887366;

  public static final int name_mortgage = 2131887367;

  public static final int name_movies = 2131887368;

  public static final int name_newspaper = 2131887369;

  public static final int name_note = 2131887370;

  public static final int name_notebook = 2131887371;

  public static final int name_officesupplies = 2131887372;

  public static final int name_otkrytie = 2131887373;

  public static final int name_overpayment = 2131887374;

  public static final int name_paintroller = 2131887375;

  public static final int name_parking = 2131887376;

  public static final int name_pay = 2131887377;

  public static final int name_paypal = 2131887378;

  public static final int name_pc = 2131887379;

  public static final int name_pekao = 2131887380;

  public static final int name_pension = 2131887381;

  public static final int name_personal = 2131887382;

  public static final int name_petcare = 2131887383;

  public static final int name_petfood = 2131887384;

  public static final int name_petrol = 2131887385;

  public static final int name_pets = 2131887386;

  public static final int name_phone = 2131887387;

  public static final int name_photo = 2131887388;

  public static final int name_pictureframe = 2131887389;

  public static final int name_piechar = 2131887390;

  public static final int name_piechart = 2131887391;

  public static final int name_pko = 2131887392;

  public static final int name_plant = 2131887393;

  public static final int name_presents = 2131887394;

  public static final int name_press = 2131887395;

  public static final int name_professionals = 2131887396;

  public static final int name_professionalse = 2131887397;

  public static final int name_profit = 2131887398;

  public static final int name_property = 2131887399;

  public static final int name_publictranspor = 2131887400;

  public static final int name_raiffeisenbank = 2131887401;

  public static final int name_ramen = 2131887402;

  public static final int name_realestate = 2131887403;

  public static final int name_realty = 2131887404;

  public static final int name_recordplaye = 2131887405;

  public static final int name_recordplayer = 2131887406;

  public static final int name_reminder = 2131887407;

  public static final int name_rent = 2131887408;

  public static final int name_repair = 2131887409;

  public static final int name_restaurants = 2131887410;

  public static final int name_retirement = 2131887411;

  public static final int name_return = 2131887412;

  public static final int name_revenue = 2131887413;

  public static final int name_rocketbank = 2131887414;

  public static final int name_roubles = 2131887415;

  public static final int name_salary = 2131887416;

  public static final int name_salons = 2131887417;

  public static final int name_santander = 2131887418;

  public static final int name_savings = 2131887419;

  public static final int name_sberbank = 2131887420;

  public static final int name_school = 2131887421;

  public static final int name_selling = 2131887422;

  public static final int name_service = 2131887423;

  public static final int name_shoes = 2131887424;

  public static final int name_shopping = 2131887425;

  public static final int name_shoppingbag = 2131887426;

  public static final int name_shoppingcart = 2131887427;

  public static final int name_software = 2131887428;

  public static final int name_sparkasse = 2131887429;

  public static final int name_spiderweb = 2131887430;

  public static final int name_sport = 2131887431;

  public static final int name_standarterbp = 2131887432;

  public static final int name_stocks = 2131887433;

  public static final int name_subscriptions = 2131887434;

  public static final int name_subway = 2131887435;

  public static final int name_supermarket = 2131887436;

  public static final int name_taxes = 2131887437;

  public static final int name_taxi = 2131887438;

  public static final int name_textile = 2131887439;

  /**
   * name_theate (2131887440) and name_theater (2131887441) are separate fields with adjacent
   * values. A lookup by one never yields the other's number, and swapping them compiles without
   * complaint. The same holds for name_recordplaye and name_recordplayer, which are 2131887405 and
   * 2131887406.
   */
  public static final int name_theate = 2131887440;

  public static final int name_theater = 2131887441;

  public static final int name_tickets = 2131887442;

  public static final int name_tinkoff_bank = 2131887443;

  public static final int name_tours = 2131887444;

  public static final int name_toys = 2131887445;

  public static final int name_trading = 2131887446;

  public static final int name_transactionfee = 2131887447;

  public static final int name_transport = 2131887448;

  public static final int name_travel = 2131887449;

  public static final int name_tshirt = 2131887450;

  public static final int name_tube = 2131887451;

  public static final int name_tv = 2131887452;

  public static final int name_underwear = 2131887453;

  public static final int name_unicredit = 2131887454;

  public static final int name_uralsib = 2131887455;

  public static final int name_utilities = 2131887456;

  public static final int name_vacations = 2131887457;

  public static final int name_venture = 2131887458;

  public static final int name_volksbank = 2131887459;

  public static final int name_vtb = 2131887460;

  public static final int name_wage = 2131887461;

  public static final int name_wallet = 2131887462;

  public static final int name_wardrobe = 2131887463;

  public static final int name_webservices = 2131887464;

  public static final int name_wedding = 2131887465;

  public static final int name_wellsfargo = 2131887466;

  public static final int name_wineglass = 2131887467;

  public static final int name_woman = 2131887468;

  public static final int name_wrench = 2131887469;

  /**
   * navigation_menu holds 2131887470, one past name_wrench. So the name_ range test above ends
   * exactly at 2131887469 and excludes this field.
   */
  public static final int navigation_menu = 2131887470;

  public static final int need_money_header = 2131887471;

  public static final int new_banks_highlight_subtitle = 2131887472;

  public static final int new_banks_list_subtitle = 2131887473;

  public static final int new_debt_popup_header = 2131887474;

  public static final int new_debt_popup_text = 2131887475;

  public static final int new_goal_title = 2131887476;

  public static final int new_noperation_newrdo = 2131887477;

  public static final int new_operation_common = 2131887478;

  public static final int new_pass_title = 2131887479;

  public static final int no_card_needed_message = 2131887480;

  public static final int no_currency_warning = 2131887481;

  public static final int no_debts_state = 2131887482;

  public static final int no_due_date_title = 2131887483;

  public static final int no_future_operations_wizard_title = 2131887484;

  public static final int no_goal_transactions_text = 2131887485;

  public static final int nochat_popup = 2131887486;

  public static final int not_selected = 2131887487;

  public static final int nothing_to_show = 2131887488;

  public static final int notification_importsms_new = 2131887489;

  public static final int notification_importsms_new_1 = 2131887490;

  public static final int notification_importsms_new_234 = 2131887491;

  public static final int notification_importsms_new_56789 = 2131887492;

  public static final int notification_retainfirstweek = 2131887493;

  public static final int notification_retainsecondweek = 2131887494;

  public static final int notification_retainthirdweekcard = 2131887495;

  public static final int off = 2131887496;

  public static final int ok_clear = 2131887497;

  public static final int ok_good = 2131887498;

  public static final int old_debt_title = 2131887499;

  public static final int old_pitch_platinum_upgade_title = 2131887500;

  public static final int on = 2131887501;

  public static final int onboarding_acc_currency_message = 2131887502;

  public static final int onboarding_accounts_alfa = 2131887503;

  public static final int onboarding_accounts_button = 2131887504;

  public static final int onboarding_accounts_cash = 2131887505;

  public static final int onboarding_accounts_citi = 2131887506;

  public static final int onboarding_accounts_later = 2131887507;

  public static final int onboarding_accounts_new = 2131887508;

  public static final int onboarding_accounts_raif = 2131887509;

  public static final int onboarding_accounts_sberbank = 2131887510;

  public static final int onboarding_accounts_text = 2131887511;

  public static final int onboarding_accounts_tinkoff = 2131887512;

  public static final int onboarding_accounts_title = 2131887513;

  public static final int onboarding_accounts_title2 = 2131887514;

  public static final int onboarding_accounts_tooltip = 2131887515;

  public static final int onboarding_accounts_vtb = 2131887516;

  /**
   * onboarding_ixlevex_off (2131887517) and onboarding_ixlevex_on (2131887518) come after
   * onboarding_accounts_vtb (2131887516) and before onboarding_autoimport_message (2131887519).
   * Their place is set by their values, so they interrupt the alphabetical order of the
   * onboarding_ names.
   */
  public static final int onboarding_ixlevex_off = 2131887517;

  public static final int onboarding_ixlevex_on = 2131887518;

  public static final int onboarding_autoimport_message = 2131887519;

  public static final int onboarding_bankhistory_off = 2131887520;

  public static final int onboarding_bankimport_text = 2131887521;

  public static final int onboarding_bankimport_text2 = 2131887522;

  public static final int onboarding_bankimport_title = 2131887523;

  public static final int onboarding_bankimport_title2 = 2131887524;

  public static final int onboarding_banks_available_title = 2131887525;

  public static final int onboarding_categories_business = 2131887526;

  public static final int onboarding_categories_button = 2131887527;

  public static final int onboarding_categories_car = 2131887528;

  public static final int onboarding_categories_clothes = 2131887529;

  public static final int onboarding_categories_eatingout = 2131887530;

  public static final int onboarding_categories_entertainment = 2131887531;

  public static final int onboarding_categories_gifts = 2131887532;

  public static final int onboarding_categories_groceries = 2131887533;

  public static final int onboarding_categories_health = 2131887534;

  public static final int onboarding_categories_kids = 2131887535;

  public static final int onboarding_categories_new = 2131887536;

  public static final int onboarding_categories_platinum = 2131887537;

  public static final int onboarding_categories_premium = 2131887538;

  public static final int onboarding_categories_services = 2131887539;

  public static final int onboarding_categories_shopping = 2131887540;

  public static final int onboarding_categories_taxes = 2131887541;

  public static final int onboarding_categories_text = 2131887542;

  public static final int onboarding_categories_title = 2131887543;

  public static final int onboarding_categories_title3 = 2131887544;

  public static final int onboarding_categories_tooltip = 2131887545;

  public static final int onboarding_categories_transport_ = 2131887546;

  public static final int onboarding_categories_travel = 2131887547;

  public static final int onboarding_categories_utilities = 2131887548;

  public static final int onboarding_continue_tooltip = 2131887549;

  public static final int onboarding_currency_later_message = 2131887550;

  public static final int onboarding_data_secure_message = 2131887551;

  public static final int onboarding_data_secure_message_new = 2131887552;

  public static final int onboarding_firststart_profile = 2131887553;

  public static final int onboarding_firststart_text = 2131887554;

  public static final int onboarding_firststart_title = 2131887555;

  public static final int onboarding_firststart_try = 2131887556;

  public static final int onboarding_goals_balance = 2131887557;

  public static final int onboarding_goals_business = 2131887558;

  public static final int onboarding_goals_debts = 2131887559;

  public static final int onboarding_goals_invest = 2131887560;

  public static final int onboarding_goals_plan = 2131887561;

  public static final int onboarding_goals_reduce = 2131887562;

  public static final int onboarding_goals_savings = 2131887563;

  public static final int onboarding_goals_text = 2131887564;

  public static final int onboarding_goals_title = 2131887565;

  public static final int onboarding_goals_title1 = 2131887566;

  public static final int onboarding_goals_unknown = 2131887567;

  public static final int onboarding_import_setup_title = 2131887568;

  public static final int onboarding_import_start_title = 2131887569;

  public static final int onboarding_importsms_description = 2131887570;

  public static final int onboarding_importsms_headline = 2131887571;

  public static final int onboarding_income_text = 2131887572;

  public static final int onboarding_income_title = 2131887573;

  public static final int onboarding_mailing_text = 2131887574;

  public static final int onboarding_mailing_title = 2131887575;

  public static final int onboarding_personalized_expenses_message = 2131887576;

  public static final int onboarding_pitch_title = 2131887577;

  public static final int onboarding_pitch_useragreement = 2131887578;

  public static final int onboarding_pitch_useragreement2 = 2131887579;

  public static final int onboarding_secure = 2131887580;

  public static final int onboarding_start_btn = 2131887581;

  public static final int onboarding_tariff_1mo_trial = 2131887582;

  public static final int onboarding_tariff_mainbutton = 2131887583;

  public static final int onboarding_tariff_mainbuttonsub = 2131887584;

  public static final int onboarding_tariff_mainbuttonsub_1mo = 2131887585;

  public static final int onboarding_tariff_mainbuttonsub_1year = 2131887586;

  public static final int onboarding_tariff_skip = 2131887587;

  public static final int onboarding_tariff_title = 2131887588;

  public static final int onboarding_tooltip_balance_btn = 2131887589;

  public static final int onboarding_tooltip_balance_text = 2131887590;

  public static final int onboarding_tooltip_bankimport_btn = 2131887591;

  public static final int onboarding_tooltip_bankimport_text = 2131887592;

  public static final int onboarding_tooltip_budget_btn = 2131887593;

  public static final int onboarding_tooltip_budget_text = 2131887594;

  public static final int onboarding_tooltip_categories_btn = 2131887595;

  public static final int onboarding_tooltip_categories_text = 2131887596;

  public static final int onboarding_tooltip_createacc_btn = 2131887597;

  public static final int onboarding_tooltip_createacc_text = 2131887598;

  public static final int onboarding_tooltip_future_state = 2131887599;

  public static final int onboarding_tooltip_importsms_text = 2131887600;

  public static final int onboarding_tooltip_past_state = 2131887601;

  public static final int onboarding_tooltip_sms_bank_import = 2131887602;

  public static final int onboarding_tooltip_sms_bank_import_btn = 2131887603;

  public static final int onboarding_tooltip_transaction_btn = 2131887604;

  public static final int onboarding_tooltip_transaction_text = 2131887605;

  public static final int onboarding_tooltip_vertical_text = 2131887606;

  public static final int onboarding_tooltip_zero_state = 2131887607;

  public static final int onboarding_tooltip_zero_state_past = 2131887608;

  public static final int onboarding_vertical_accounts_hint = 2131887609;

  public static final int onboarding_walkthrough_accounts = 2131887610;

  public static final int onboarding_walkthrough_categories = 2131887611;

  public static final int onboarding_welcome_editors_choice = 2131887612;

  public static final int onboarding_welcome_login = 2131887613;

  public static final int onboarding_welcome_login_2 = 2131887614;

  public static final int onboarding_welcome_slide_1_subtitle = 2131887615;

  public static final int onboarding_welcome_slide_1_title = 2131887616;

  public static final int onboarding_welcome_slide_2_subtitle = 2131887617;

  public static final int onboarding_welcome_slide_2_title = 2131887618;

  public static final int onboarding_welcome_slide_3_subtitle = 2131887619;

  public static final int onboarding_welcome_slide_3_title = 2131887620;

  public static final int onboarding_welcome_slide_4_subtitle = 2131887621;

  public static final int onboarding_welcome_slide_4_title = 2131887622;

  public static final int onboarding_welcome_slide_5_subtitle = 2131887623;

  public static final int onboarding_welcome_slide_5_subtitle_regional_version = 2131887624;

  public static final int onboarding_welcome_slide_5_subtitle_regional_version_disclaimer = 2131887625;

  public static final int onboarding_welcome_slide_5_title = 2131887626;

  public static final int onboarding_zero_operations_hint = 2131887627;

  public static final int onboaridng_categories_common_title = 2131887628;

  public static final int one_bank_feature_slider = 2131887629;

  public static final int operation_addview_comment = 2131887630;

  public static final int operation_addview_comment_hint = 2131887631;

  public static final int operation_addview_date = 2131887632;

  public static final int operation_addview_tag = 2131887633;

  public static final int operation_addview_tag_create = 2131887634;

  public static final int operation_addview_tag_create_error = 2131887635;

  public static final int operation_addview_tag_create_placeholder = 2131887636;

  public static final int operation_addview_tags = 2131887637;

  public static final int operation_success_message = 2131887638;

  public static final int operations = 2131887639;

  public static final int operations_future_header = 2131887640;

  public static final int operations_history_header = 2131887641;

  public static final int operations_home_credit_promo = 2131887642;

  public static final int operations_number_title = 2131887643;

  public static final int operations_unspecified_header = 2131887644;

  public static final int or_pitch_common = 2131887645;

  public static final int other_category_rdo_layer = 2131887646;

  public static final int out_of_s = 2131887647;

  public static final int partner_promo_title = 2131887648;

  public static final int pass_valid_length = 2131887649;

  public static final int pass_valid_symbols = 2131887650;

  /**
   * passcode_enter has no initializer, so it is read at run time. It cannot serve as a case label,
   * and reading it from another class initializes StringResources first. Its neighbours
   * pass_valid_symbols (2131887650) and passcode_set (2131887652) are ordinary constant variables
   * and are copied into callers at compile time.
   */
  public static final int passcode_enter;

  public static final int passcode_set = 2131887652;

  /**
   * passcode_touch_aborted_tries is a blank final like passcode_enter. Code that switches over the
   * passcode_ fields can use passcode_set and passcode_touch_title as case labels, but must test
   * this field with if statements.
   */
  public static final int passcode_touch_aborted_tries;

  /**
   * passcode_touch_confirm is also a blank final. The static block gives it the value between
   * passcode_touch_aborted_tries and passcode_touch_enter, keeping the three adjacent.
   */
  public static final int passcode_touch_confirm;

  /**
   * passcode_touch_enter is the last blank final among the passcode_touch_ fields. The next field,
   * passcode_touch_title, has the literal 2131887656, so four consecutive values are shared by
   * three run-time fields and one compile-time constant.
   */
  public static final int passcode_touch_enter;

  public static final int passcode_touch_title = 2131887656;

  public static final int password_sent_settings_message = 2131887657;

  public static final int password_success_change = 2131887658;

  public static final int password_toggle_content_description = 2131887659;

  public static final int passwords_match_text = 2131887660;

  public static final int path_password_eye = 2131887661;

  public static final int path_password_eye_mask_strike_through = 2131887662;

  public static final int path_password_eye_mask_visible = 2131887663;

  public static final int path_password_strike_through = 2131887664;

  public static final int pay_appstore_button = 2131887665;

  public static final int pay_by_bank_card_secondary_button = 2131887666;

  public static final int pay_by_card_popup_subtitle = 2131887667;

  public static final int pay_by_card_popup_title = 2131887668;

  public static final int pay_by_word_secondary_button = 2131887669;

  public static final int pay_using_bank_card = 2131887670;

  public static final int paym_confirmation_title = 2131887671;

  public static final int payments_card_continue_message = 2131887672;

  public static final int personal_categories_feature_all_title = 2131887673;

  public static final int personal_categories_feature_title = 2131887674;

  public static final int phone_format_number = 2131887675;

  public static final int phone_number = 2131887676;

  public static final int pick_account_hint_subtitile = 2131887677;

  public static final int pick_account_hint_titile = 2131887678;

  public static final int pick_category_hint_subtitile = 2131887679;

  public static final int pick_category_hint_title = 2131887680;

  public static final int pick_date_title = 2131887681;

  public static final int pitch_context_budget_slide = 2131887682;

  public static final int pitch_context_budget_title = 2131887683;

  public static final int pitch_context_content_product_slide = 2131887684;

  public static final int pitch_context_content_product_subtitle = 2131887685;

  public static final int pitch_context_content_product_title = 2131887686;

  public static final int pitch_context_expense_categories_slide = 2131887687;

  public static final int pitch_context_expense_categories_subtitle = 2131887688;

  public static final int pitch_context_expense_categories_title = 2131887689;

  public static final int pitch_context_goals_slide = 2131887690;

  public static final int pitch_context_goals_subtitle = 2131887691;

  public static final int pitch_context_goals_title = 2131887692;

  public static final int pitch_context_graphs_slide = 2131887693;

  public static final int pitch_context_import_slide = 2131887694;

  public static final int pitch_context_import_subtitle = 2131887695;

  public static final int pitch_context_import_title = 2131887696;

  public static final int pitch_context_income_categories_slide = 2131887697;

  public static final int pitch_context_income_categories_subtitle = 2131887698;

  public static final int pitch_context_income_categories_title = 2131887699;

  public static final int pitch_context_sync_slide = 2131887700;

  public static final int pitch_context_sync_subtitle = 2131887701;

  public static final int pitch_context_sync_title = 2131887702;

  public static final int pitch_context_tags_slide = 2131887703;

  public static final int pitch_context_tags_subtitle = 2131887704;

  public static final int pitch_context_tags_title = 2131887705;

  public static final int pitch_context_unlimited_import_slide = 2131887706;

  public static final int pitch_feature_soon = 2131887707;

  public static final int pitch_label_platinum = 2131887708;

  public static final int pitch_plan_comparison_table_debts = 2131887709;

  public static final int pitch_plan_comparison_table_widget_column_1 = 2131887710;

  public static final int pitch_plan_comparison_table_widget_column_2 = 2131887711;

  public static final int pitch_plan_comparison_table_widget_content_product_feature = 2131887712;

  public static final int pitch_plan_comparison_table_widget_row_1 = 2131887713;

  public static final int pitch_plan_comparison_table_widget_row_10 = 2131887714;

  public static final int pitch_plan_comparison_table_widget_row_11 = 2131887715;

  public static final int pitch_plan_comparison_table_widget_row_12 = 2131887716;

  public static final int pitch_plan_comparison_table_widget_row_1_column_1_platinum_upgrade = 2131887717;

  public static final int pitch_plan_comparison_table_widget_row_2 = 2131887718;

  public static final int pitch_plan_comparison_table_widget_row_3 = 2131887719;

  public static final int pitch_plan_comparison_table_widget_row_4 = 2131887720;

  public static final int pitch_plan_comparison_table_widget_row_4_column_1 = 2131887721;

  public static final int pitch_plan_comparison_table_widget_row_4_column_2 = 2131887722;

  public static final int pitch_plan_comparison_table_widget_row_5 = 2131887723;

  public static final int pitch_plan_comparison_table_widget_row_6 = 2131887724;

  public static final int pitch_plan_comparison_table_widget_row_7 = 2131887725;

  public static final int pitch_plan_comparison_table_widget_row_8 = 2131887726;

  public static final int pitch_plan_comparison_table_widget_row_9 = 2131887727;

  public static final int pitch_plan_comparison_table_widget_row_goals = 2131887728;

  public static final int pitch_plan_comparison_table_widget_title = 2131887729;

  public static final int pitch_plan_comparison_table_widget_title_highlight = 2131887730;

  public static final int pitch_pltatinum_plan_comparison_table_widget_title = 2131887731;

  public static final int pitch_promo_off_title = 2131887732;

  public static final int pitch_rating_widget_description = 2131887733;

  public static final int pitch_rating_widget_review_1 = 2131887734;

  public static final int pitch_rating_widget_review_2 = 2131887735;

  public static final int pitch_rating_widget_review_3 = 2131887736;

  public static final int pitch_rating_widget_review_4 = 2131887737;

  public static final int pitch_rating_widget_review_5 = 2131887738;

  public static final int pitch_rating_widget_review_author_1 = 2131887739;

  public static final int pitch_rating_widget_review_author_2 = 2131887740;

  public static final int pitch_rating_widget_review_author_3 = 2131887741;

  public static final int pitch_rating_widget_review_author_4 = 2131887742;

  public static final int pitch_rating_widget_review_author_5 = 2131887743;

  public static final int pitch_rating_widget_review_translation_description = 2131887744;

  public static final int pitch_rating_widget_title = 2131887745;

  public static final int pitch_slide_1_platinum_upgrade = 2131887746;

  public static final int pitch_slide_3 = 2131887747;

  public static final int pitch_slide_goals_title = 2131887748;

  public static final int pitch_subscription_button_discount_price_title = 2131887749;

  public static final int pitch_subscription_button_multiple_period_discount_subtitle_2_3_4_months = 2131887750;

  public static final int pitch_subscription_button_multiple_period_discount_subtitle_5_6_7_8_9_10_11_12_months = 2131887751;

  public static final int pitch_subscription_button_one_period_discount_subtitle_1_month = 2131887752;

  public static final int pitch_subscription_button_one_period_discount_subtitle_1_year = 2131887753;

  public static final int pitch_subscription_button_one_period_discount_subtitle_2_3_4_months = 2131887754;

  public static final int pitch_subscription_button_one_period_discount_subtitle_5_6_7_8_9_10_11_12_months = 2131887755;

  public static final int pitch_subscription_button_regular_price_title = 2131887756;

  public static final int pitch_subscription_button_trial_price_subtitle_1_month = 2131887757;

  public static final int pitch_subscription_button_trial_price_subtitle_1_month_var_b = 2131887758;

  public static final int pitch_subscription_button_trial_price_subtitle_1_year = 2131887759;

  public static final int pitch_subscription_button_trial_price_subtitle_1_year_var_b = 2131887760;

  public static final int pitch_subscription_button_trial_price_subtitle_2_3_4_months = 2131887761;

  public static final int pitch_subscription_button_trial_price_subtitle_2_3_4_months_var_b = 2131887762;

  public static final int pitch_subscription_button_trial_price_subtitle_5_6_7_8_9_10_11_12_months = 2131887763;

  public static final int pitch_subscription_button_trial_price_subtitle_5_6_7_8_9_10_11_12_months_var_b = 2131887764;

  public static final int pitch_subscription_button_trial_price_title = 2131887765;

  public static final int pitch_subscription_button_trial_price_title_var_b = 2131887766;

  public static final int pitch_subscription_cancellation_description = 2131887767;

  public static final int pitch_subscription_widget_economy = 2131887768;

  public static final int pitch_subscription_widget_price_1_month = 2131887769;

  public static final int pitch_subscription_widget_price_1_year = 2131887770;

  public static final int pitch_subscription_widget_price_2_3_4_months = 2131887771;

  public static final int pitch_subscription_widget_price_5_6_7_8_9_10_11_12_months = 2131887772;

  public static final int pitch_subscription_widget_promo_label_1 = 2131887773;

  public static final int pitch_subscription_widget_promo_label_2 = 2131887774;

  public static final int pitch_subscription_widget_promo_label_3 = 2131887775;

  public static final int pitch_subscription_widget_promo_label_limit = 2131887776;

  public static final int pitch_subscription_widget_promo_label_timer = 2131887777;

  public static final int pitch_subscription_widget_promo_label_trial = 2131887778;

  /**
   * Following the run rule, pitch_subtitle_main is 778 declarations into the run that begins at
   * icon_change_subtitle. Its value is 2131887002 + 777 = 2131887779, and pitch_title_main follows
   * at 2131887780.
   */
  public static final int pitch_subtitle_main = 2131887779;

  public static final int pitch_title_main = 2131887780;

  public static final int planned_operation_snack_notification = 2131887781;

  public static final int planned_operation_title = 2131887782;

  public static final int platinum_for_free_subtitile = 2131887783;

  public static final int platinum_for_free_title = 2131887784;

  public static final int platinum_mobile_header = 2131887785;

  public static final int platinum_renew_push = 2131887786;

  public static final int platinum_settings_lock_subtitle = 2131887787;

  public static final int popup_error_header = 2131887788;

  public static final int popup_error_text = 2131887789;

  public static final int popup_mailing_success = 2131887790;

  public static final int popup_rating_btn_email = 2131887791;

  public static final int popup_rating_subtitle = 2131887792;

  public static final int popup_rating_subtitle_opinion = 2131887793;

  public static final int popup_rating_subtitle_redirect_gp = 2131887794;

  public static final int popup_rating_title = 2131887795;

  public static final int popup_rating_title_bad = 2131887796;

  public static final int popup_rating_title_good = 2131887797;

  public static final int popup_transfers = 2131887798;

  public static final int popup_tryfree_result = 2131887799;

  public static final int popup_tryfree_text = 2131887800;

  public static final int popup_tryfree_title = 2131887801;

  public static final int popup_tryfree_title_2 = 2131887802;

  public static final int popup_trytrial_text = 2131887803;

  public static final int popup_trytrial_text_2 = 2131887804;

  public static final int popup_trytrial_text_3 = 2131887805;

  public static final int popup_verify_code = 2131887806;

  public static final int popup_verify_text = 2131887807;

  public static final int popup_verify_title = 2131887808;

  public static final int prem_3_month = 2131887809;

  public static final int prem_3_month_desc = 2131887810;

  public static final int prem_3_month_register_desc = 2131887811;

  public static final int prem_pitch_days_count_ending = 2131887812;

  public static final int premium_pitch_register = 2131887813;

  public static final int premium_pitch_shield_discount = 2131887814;

  public static final int premium_pitch_title_discount_highlight = 2131887815;

  public static final int premium_pitch_title_discount_text = 2131887816;

  public static final int premium_pitch_title_end_subscription = 2131887817;

  public static final int premium_pitch_verification_action = 2131887818;

  public static final int premium_pitch_verification_message = 2131887819;

  public static final int premium_pitch_verification_title = 2131887820;

  public static final int premium_settings_btn = 2131887821;

  public static final int premium_settings_text = 2131887822;

  public static final int premium_settings_text_2 = 2131887823;

  public static final int premium_settings_text_3 = 2131887824;

  public static final int premium_settings_title = 2131887825;

  public static final int prices_could_not_be_downloaded = 2131887826;

  public static final int privacy_agreement_disclaimer_buy = 2131887827;

  public static final int privacy_agreement_disclaimer_next = 2131887828;

  public static final int privacy_policy = 2131887829;

  public static final int profile_add_user_btn = 2131887830;

  /**
   * profile_ixlevex_fail (2131887831) through profile_ixlevex_success (2131887834) sit between
   * profile_add_user_btn (2131887830) and profile_csv_export_title (2131887835). They are ordered
   * by value, not by name.
   */
  public static final int profile_ixlevex_fail = 2131887831;

  public static final int profile_ixlevex_progress = 2131887832;

  public static final int profile_ixlevex_progress_tooltip = 2131887833;

  public static final int profile_ixlevex_success = 2131887834;

  public static final int profile_csv_export_title = 2131887835;

  public static final int profile_currency_changing_alert_message = 2131887836;

  public static final int profile_currency_changing_alert_title = 2131887837;

  public static final int profile_currency_changing_error_message = 2131887838;

  public static final int profile_currency_changing_error_new_message = 2131887839;

  public static final int profile_currency_title = 2131887840;

  public static final int profile_default_screen_section_text = 2131887841;

  public static final int profile_expense_tooltip = 2131887842;

  public static final int profile_help = 2131887843;

  public static final int profile_id_copied_to_clipboard = 2131887844;

  public static final int profile_lang_default = 2131887845;

  public static final int profile_lang_english = 2131887846;

  public static final int profile_lang_heading = 2131887847;

  public static final int profile_lang_popup = 2131887848;

  public static final int profile_lang_russian = 2131887849;

  public static final int profile_linkpurchase = 2131887850;

  public static final int profile_linkpurchase_error = 2131887851;

  public static final int profile_linkpurchase_error_new = 2131887852;

  public static final int profile_linkpurchase_error_new_andr = 2131887853;

  public static final int profile_linkpurchase_licenseupdateerror = 2131887854;

  public static final int profile_linkpurchase_nolicense = 2131887855;

  public static final int profile_linkpurchase_servererror = 2131887856;

  public static final int profile_linkpurchase_text = 2131887857;

  public static final int profile_logout = 2131887858;

  public static final int profile_logout_button = 2131887859;

  public static final int profile_logout_popup = 2131887860;

  public static final int profile_passcode_ask = 2131887861;

  public static final int profile_passcode_change = 2131887862;

  /**
   * profile_passcode_repeat is a blank final assigned in the static block. Its value falls between
   * profile_passcode_change (2131887862) and profile_passcode_set, keeping the step of one through
   * the profile_passcode_ fields.
   */
  public static final int profile_passcode_repeat;

  /**
   * profile_passcode_set is the second of two adjacent blank finals. The next field,
   * profile_payment_method_appgallery, is again a literal (2131887865), so reads of these two
   * fields alone go through class initialization.
   */
  public static final int profile_passcode_set;

  public static final int profile_payment_method_appgallery = 2131887865;

  public static final int profile_payment_method_bankcard = 2131887866;

  public static final int profile_payment_method_delete_text = 2131887867;

  public static final int profile_payment_method_google_pay = 2131887868;

  public static final int profile_payment_method_google_play = 2131887869;

  public static final int profile_register_action = 2131887870;

  public static final int profile_register_message = 2131887871;

  public static final int profile_registration_requirement = 2131887872;

  public static final int profile_section_platinumplug_button = 2131887873;

  public static final int profile_section_platinumplug_title = 2131887874;

  public static final int profile_section_subscription_subtitle = 2131887875;

  public static final int profile_section_subscription_title = 2131887876;

  public static final int profile_showbalances = 2131887877;

  public static final int profile_showbalances_tip = 2131887878;

  public static final int profile_showcoins = 2131887879;

  public static final int profile_showcoins_tip = 2131887880;

  public static final int profile_sub_expired = 2131887881;

  public static final int profile_sub_forever = 2131887882;

  public static final int profile_sub_sync = 2131887883;

  public static final int profile_sub_try_sync = 2131887884;

  public static final int profile_sub_until = 2131887885;

  public static final int profile_sub_you_have_no_sub = 2131887886;

  public static final int profile_subscription_autorenew_cancellation_btn = 2131887887;

  public static final int profile_subscription_autorenew_cancellation_text_1 = 2131887888;

  public static final int profile_subscription_autorenew_cancellation_text_2 = 2131887889;

  public static final int profile_subscription_extend_button = 2131887890;

  public static final int profile_sync = 2131887891;

  public static final int profile_sync_error = 2131887892;

  public static final int profile_sync_error_logout = 2131887893;

  public static final int profile_sync_error_message = 2131887894;

  public static final int profile_sync_has_changes = 2131887895;

  public static final int profile_sync_never = 2131887896;

  public static final int profile_sync_newdata = 2131887897;

  public static final int profile_sync_nointernet = 2131887898;

  public static final int profile_sync_platinum_required = 2131887899;

  public static final int profile_sync_premium_required = 2131887900;

  public static final int profile_sync_process = 2131887901;

  public static final int profile_sync_registration_for_sync = 2131887902;

  public static final int profile_sync_title = 2131887903;

  public static final int profile_tariff_title = 2131887904;

  public static final int profile_tariff_upsale_btn = 2131887905;

  public static final int profile_tariff_upsale_text_android = 2131887906;

  public static final int profile_tariff_upsale_text_ios = 2131887907;

  public static final int profile_title = 2131887908;

  public static final int progress_bar_pitch_button = 2131887909;

  public static final int progress_bar_pitch_titile = 2131887910;

  /**
   * progress_wizard_title ends the nineteenth run at 2131887911. promo_switch_off_button holds
   * 2131887913, so no field takes 2131887912.
   */
  public static final int progress_wizard_title = 2131887911;

  /**
   * The twentieth run covers promo_switch_off_button through save_for_goal_title, seventy-one
   * constants holding 2131887913 to 2131887983.
   */
  public static final int promo_switch_off_button = 2131887913;

  public static final int promocode_activation_btn = 2131887914;

  public static final int promocode_activation_input_title = 2131887915;

  public static final int promocode_activation_title = 2131887916;

  public static final int promocode_error_active_subscription = 2131887917;

  public static final int promocode_error_active_subscription_id = 2131887918;

  public static final int promocode_error_connection_failed = 2131887919;

  public static final int promocode_error_enter_code = 2131887920;

  public static final int promocode_error_expired = 2131887921;

  public static final int promocode_error_not_available = 2131887922;

  public static final int promocode_error_not_found = 2131887923;

  public static final int promocode_error_subscription_not_found = 2131887924;

  public static final int push_open_premium_content_paywall_btn = 2131887925;

  public static final int push_open_premium_content_paywall_text = 2131887926;

  public static final int push_open_premium_content_paywall_title = 2131887927;

  public static final int push_text_sms_success = 2131887928;

  public static final int range_end = 2131887929;

  public static final int range_start = 2131887930;

  public static final int rate_us_button = 2131887931;

  public static final int rate_us_email_subject = 2131887932;

  public static final int rate_us_email_subject_ios = 2131887933;

  public static final int rate_us_title = 2131887934;

  public static final int recommend_common = 2131887935;

  public static final int register_agree_privacy_title = 2131887936;

  public static final int register_email_already_registered = 2131887937;

  public static final int register_in_coinkeeper = 2131887938;

  public static final int register_title = 2131887939;

  public static final int registered_user_platinum_message = 2131887940;

  public static final int registration_existing_user_sms = 2131887941;

  public static final int registration_new_sms = 2131887942;

  public static final int remind_menu_header = 2131887943;

  public static final int remind_one_title = 2131887944;

  public static final int remind_operation_subtitle = 2131887945;

  public static final int remind_ten_title = 2131887946;

  public static final int remind_three_title = 2131887947;

  public static final int remind_title_switcher = 2131887948;

  public static final int reminders_channel_description = 2131887949;

  public static final int reminders_channel_name = 2131887950;

  public static final int renessans_promo_advice_title = 2131887951;

  public static final int repeat_common_title = 2131887952;

  public static final int repeat_count_label = 2131887953;

  public static final int repeat_daily_title = 2131887954;

  public static final int repeat_every_title = 2131887955;

  public static final int repeat_every_two_title = 2131887956;

  public static final int repeat_last_operation_rdo_layer = 2131887957;

  public static final int repeat_monthly_title = 2131887958;

  public static final int repeat_operation_title = 2131887959;

  public static final int repeat_transaction_btn = 2131887960;

  public static final int repeat_week_fri = 2131887961;

  public static final int repeat_week_mon = 2131887962;

  public static final int repeat_week_sat = 2131887963;

  public static final int repeat_week_sun = 2131887964;

  public static final int repeat_week_thu = 2131887965;

  public static final int repeat_week_title = 2131887966;

  public static final int repeat_week_tue = 2131887967;

  public static final int repeat_week_wed = 2131887968;

  public static final int repeat_weekly_title = 2131887969;

  public static final int repeat_yearly_title = 2131887970;

  public static final int repeating_operation_feed_subtitle = 2131887971;

  public static final int repeating_operation_subtitle = 2131887972;

  public static final int repeating_stop_subtitle = 2131887973;

  public static final int repeating_stop_title = 2131887974;

  public static final int report_error_title = 2131887975;

  public static final int return_to_main_button = 2131887976;

  public static final int roubles_common = 2131887977;

  public static final int roubles_month = 2131887978;

  public static final int roubles_year = 2131887979;

  public static final int sale_call_to_action_btn_subtitle = 2131887980;

  public static final int sale_call_to_action_btn_title = 2131887981;

  public static final int save_for_goal_button = 2131887982;

  /**
   * save_for_goal_title ends that run at 2131887983. sbp_snack_payment_text holds 2131887991, so
   * no field takes any of the seven values 2131887984 through 2131887990.
   */
  public static final int save_for_goal_title = 2131887983;

  /**
   * The twenty-first run starts at sbp_snack_payment_text and holds 275 values from 2131887991 to
   * 2131888265, ending at unlink_popup_text. One of them, 2131888250, belongs to touchid_error and
   * is set in the static block.
   */
  public static final int sbp_snack_payment_text = 2131887991;

  public static final int scan_check_button = 2131887992;

  public static final int search_and_create_tags_hint = 2131887993;

  public static final int search_menu_title = 2131887994;

  public static final int searchbar_scrolling_view_behavior = 2131887995;

  public static final int searchview_clear_text_content_description = 2131887996;

  public static final int searchview_navigation_content_description = 2131887997;

  public static final int secret = 2131887998;

  public static final int secured_by_cp = 2131887999;

  public static final int select_create_goal_title = 2131888000;

  public static final int select_currency_title = 2131888001;

  public static final int select_goal_accounts_title = 2131888002;

  public static final int select_goal_title = 2131888003;

  public static final int select_icon_expense = 2131888004;

  public static final int select_icon_income = 2131888005;

  public static final int select_icon_title = 2131888006;

  public static final int selected = 2131888007;

  public static final int sendcode_btn = 2131888008;

  public static final int set_budget_step = 2131888009;

  public static final int set_goal_call_to_action_title = 2131888010;

  public static final int set_goals_available_btn = 2131888011;

  public static final int settings_ckcard_specify_card_data = 2131888012;

  public static final int setup_finish_all_sent_subtitle = 2131888013;

  public static final int setup_finish_button = 2131888014;

  public static final int setup_finish_course_sent_subtitle = 2131888015;

  public static final int setup_finish_subtitle = 2131888016;

  public static final int setup_gift_email_subtitle = 2131888017;

  public static final int setup_gifts_reward_layer_subtitle = 2131888018;

  public static final int setup_gifts_reward_layer_title = 2131888019;

  public static final int setup_gifts_title = 2131888020;

  public static final int setup_header_how_title = 2131888021;

  public static final int setup_progress_bar_header = 2131888022;

  public static final int setup_progress_bar_subtitle = 2131888023;

  public static final int setup_progress_bar_title = 2131888024;

  public static final int setup_wizard_title = 2131888025;

  public static final int seven_days_platinum_free_title = 2131888026;

  public static final int show_all_common = 2131888027;

  public static final int side_sheet_accessibility_pane_title = 2131888028;

  public static final int side_sheet_behavior = 2131888029;

  public static final int skip_register = 2131888030;

  public static final int smart_forecasts_coming_soon_title = 2131888031;

  public static final int smart_recognition_feature_title = 2131888032;

  public static final int sms_billing_answer_subtitile = 2131888033;

  public static final int sms_billing_cancel_error = 2131888034;

  public static final int sms_billing_cancel_subtitile = 2131888035;

  public static final int sms_billing_cancel_success = 2131888036;

  public static final int sms_billing_cancel_titile = 2131888037;

  public static final int sms_billing_number_subtitle = 2131888038;

  public static final int sms_channel_description = 2131888039;

  public static final int sms_channel_name = 2131888040;

  public static final int sms_code_invalid = 2131888041;

  public static final int sms_confirm_subtitle = 2131888042;

  public static final int sms_edit_card_number = 2131888043;

  public static final int sms_edit_edit_phone = 2131888044;

  public static final int sms_payment_success_register_subtitle = 2131888045;

  /**
   * dorvalin_setup_btn holds 2131888046, one more than sms_payment_success_register_subtitle
   * (2131888045) and one less than snack_forgot_confirmation_title (2131888047). It sits among the
   * sms_ and snack_ names because of its value.
   */
  public static final int dorvalin_setup_btn = 2131888046;

  public static final int snack_forgot_confirmation_title = 2131888047;

  public static final int snippet_hint_select_at_least_one = 2131888048;

  public static final int snippet_next_3 = 2131888049;

  public static final int snippet_text_1 = 2131888050;

  public static final int snippet_text_2 = 2131888051;

  public static final int snippet_title_2 = 2131888052;

  public static final int snippets_sms_desc = 2131888053;

  /**
   * snippets_sms_list_item_ixlevex_desc_on (2131888054) comes before
   * snippets_sms_list_item_history_desc (2131888055). This is another place where value order and
   * name order disagree.
   */
  public static final int snippets_sms_list_item_ixlevex_desc_on = 2131888054;

  public static final int snippets_sms_list_item_history_desc = 2131888055;

  public static final int snippets_sms_list_item_history_title = 2131888056;

  public static final int snippets_sms_title = 2131888057;

  public static final int sorting_active_title = 2131888058;

  public static final int sorting_hiden_empty_hint = 2131888059;

  public static final int sorting_hiden_title = 2131888060;

  public static final int sorting_start_hint = 2131888061;

  public static final int specify_date_today = 2131888062;

  public static final int specify_save_common_error = 2131888063;

  public static final int stas_builder_blocked_budgets = 2131888064;

  public static final int stas_builder_blocked_income = 2131888065;

  public static final int stas_builder_name_subtitle = 2131888066;

  public static final int stas_builder_name_title = 2131888067;

  public static final int stas_builder_new_stat_btn = 2131888068;

  public static final int stas_builder_rename_btn = 2131888069;

  public static final int stas_builder_save_button_subtitle = 2131888070;

  public static final int stas_builder_save_stat_title = 2131888071;

  public static final int stas_builder_stat_deleted_hint = 2131888072;

  public static final int stas_builder_stat_saved_hint = 2131888073;

  public static final int statistic_set_button = 2131888074;

  public static final int statistics_default_state_area_chart = 2131888075;

  public static final int statistics_default_state_budget = 2131888076;

  public static final int statistics_default_state_expenses = 2131888077;

  public static final int statistics_default_state_incomes = 2131888078;

  public static final int statistics_default_state_no_expenses_no_incomes = 2131888079;

  public static final int statistics_default_state_tags = 2131888080;

  public static final int statistics_state_area_chart = 2131888081;

  public static final int stats_accounts_title = 2131888082;

  public static final int stats_bugdets_title = 2131888083;

  public static final int stats_builder_accounts = 2131888084;

  public static final int stats_builder_budgets = 2131888085;

  public static final int stats_builder_by_days = 2131888086;

  public static final int stats_builder_by_four_weeks = 2131888087;

  public static final int stats_builder_by_months = 2131888088;

  public static final int stats_builder_by_quarters = 2131888089;

  public static final int stats_builder_by_two_weeks = 2131888090;

  public static final int stats_builder_by_weeks = 2131888091;

  public static final int stats_builder_by_years = 2131888092;

  public static final int stats_builder_categories = 2131888093;

  public static final int stats_builder_data = 2131888094;

  public static final int stats_builder_income = 2131888095;

  public static final int stats_builder_sections = 2131888096;

  public static final int stats_builder_stat_bar_subtitle = 2131888097;

  public static final int stats_builder_stat_line_subtitle = 2131888098;

  public static final int stats_builder_stat_pie_subtitle = 2131888099;

  public static final int stats_builder_stat_type = 2131888100;

  public static final int stats_builder_tags = 2131888101;

  public static final int stats_expenses_title = 2131888102;

  public static final int stats_incomes_title = 2131888103;

  public static final int stats_incomesexpenses_title = 2131888104;

  public static final int stats_more = 2131888105;

  public static final int stats_timespan_header = 2131888106;

  public static final int status_bar_notification_info_overflow = 2131888107;

  public static final int stories_select_goals_budget_description = 2131888108;

  public static final int stories_select_goals_budget_per_month = 2131888109;

  public static final int stories_select_goals_budget_subtitle = 2131888110;

  public static final int stories_select_goals_categories_description = 2131888111;

  public static final int stories_select_goals_categories_subtitle = 2131888112;

  public static final int stories_select_goals_title = 2131888113;

  public static final int stories_set_goals_title = 2131888114;

  public static final int stories_switch_off_button = 2131888115;

  public static final int stories_wizard_card_new_operations = 2131888116;

  public static final int stories_wizard_card_select_categories = 2131888117;

  public static final int stories_wizard_card_select_goals = 2131888118;

  public static final int stories_wizard_card_set_budgets = 2131888119;

  public static final int stories_wizard_card_track_money = 2131888120;

  public static final int stories_wizard_card_uncategorized_operations = 2131888121;

  public static final int support_promo_title = 2131888122;

  public static final int support_title = 2131888123;

  public static final int support_unavailable_alert_text = 2131888124;

  public static final int support_unavailable_alert_title = 2131888125;

  public static final int switch_role = 2131888126;

  public static final int sync_feature_slider = 2131888127;

  public static final int sync_profile_subtitle = 2131888128;

  public static final int tab = 2131888129;

  public static final int tabbar_add = 2131888130;

  public static final int tabbar_advices = 2131888131;

  public static final int tabbar_main = 2131888132;

  public static final int tabbar_overview = 2131888133;

  public static final int tabbar_profile = 2131888134;

  public static final int tag_chart_zero_1 = 2131888135;

  public static final int tag_chart_zero_2 = 2131888136;

  public static final int tag_chart_zero_3 = 2131888137;

  public static final int tag_chart_zero_4 = 2131888138;

  public static final int tag_chart_zero_5 = 2131888139;

  public static final int tag_chart_zero_6 = 2131888140;

  public static final int tag_chart_zero_other = 2131888141;

  public static final int tag_edit = 2131888142;

  public static final int tags_for = 2131888143;

  public static final int tags_in = 2131888144;

  public static final int take_debt_btn = 2131888145;

  public static final int tariff_any_text = 2131888146;

  public static final int tariff_appstore_text = 2131888147;

  /**
   * The digits in names such as tariff_billed_234months are part of the identifier and play no
   * part in the value. tariff_billed_234months is simply 2131888148, and the next declaration is
   * 2131888149.
   */
  public static final int tariff_billed_234months = 2131888148;

  public static final int tariff_billed_567891011months = 2131888149;

  public static final int tariff_carousel_1month = 2131888150;

  public static final int tariff_carousel_234months = 2131888151;

  public static final int tariff_carousel_567891011months = 2131888152;

  public static final int tariff_carousel_moreyear = 2131888153;

  public static final int tariff_carousel_pitch_discount = 2131888154;

  public static final int tariff_carousel_pitch_every_year = 2131888155;

  public static final int tariff_carousel_pitch_subtitle = 2131888156;

  public static final int tariff_feature_banks = 2131888157;

  public static final int tariff_feature_budperiods = 2131888158;

  public static final int tariff_feature_cards = 2131888159;

  public static final int tariff_feature_checks = 2131888160;

  public static final int tariff_feature_darktheme = 2131888161;

  public static final int tariff_feature_debts = 2131888162;

  public static final int tariff_feature_forecast = 2131888163;

  public static final int tariff_feature_investments = 2131888164;

  public static final int tariff_feature_split = 2131888165;

  public static final int tariff_feature_stat = 2131888166;

  public static final int tariff_feature_sync = 2131888167;

  public static final int tariff_feature_tags = 2131888168;

  public static final int tariff_feature_unlimcat = 2131888169;

  public static final int tariff_feature_unlimsources = 2131888170;

  public static final int tariff_feature_voice = 2131888171;

  public static final int tariff_feature_watch = 2131888172;

  public static final int tariff_pitch_default_subtitle = 2131888173;

  public static final int tariff_pitch_sale_subtitle = 2131888174;

  public static final int tariff_plus_mainbitton_yellow = 2131888175;

  public static final int tariff_plus_mainbutton = 2131888176;

  public static final int tariff_plus_mainbuttonsub = 2131888177;

  public static final int tariff_premium_234months = 2131888178;

  public static final int tariff_premium_234years = 2131888179;

  public static final int tariff_premium_567891011months = 2131888180;

  public static final int tariff_premium_buy_234months = 2131888181;

  public static final int tariff_premium_buy_234years = 2131888182;

  public static final int tariff_premium_buy_567891011months = 2131888183;

  public static final int tariff_premium_buy_onemonth = 2131888184;

  public static final int tariff_premium_buy_oneyear = 2131888185;

  public static final int tariff_premium_buymonth_title = 2131888186;

  public static final int tariff_premium_mainbutton = 2131888187;

  public static final int tariff_premium_mainbuttonright = 2131888188;

  public static final int tariff_premium_mainbuttonsub = 2131888189;

  public static final int tariff_premium_onemonth = 2131888190;

  public static final int tariff_premium_oneyear = 2131888191;

  public static final int tariff_premium_profit_title = 2131888192;

  public static final int tariff_premium_profit_title_two_lines = 2131888193;

  public static final int tariff_premium_sale_subtitle = 2131888194;

  public static final int tariff_premium_secondbutton = 2131888195;

  public static final int tariff_premium_secondbuttonright = 2131888196;

  public static final int tariff_premium_secondbuttonsub = 2131888197;

  public static final int tariff_premium_try = 2131888198;

  public static final int tariff_purchase_error_deferred = 2131888199;

  public static final int tariff_purchase_error_productna = 2131888200;

  public static final int tariff_purchase_error_restored = 2131888201;

  public static final int tariff_purchase_error_restricted = 2131888202;

  public static final int tariff_purchase_error_unknown = 2131888203;

  public static final int tariff_purchase_restore = 2131888204;

  public static final int tariff_purchase_restore_found = 2131888205;

  public static final int tariff_purchase_restore_found_text = 2131888206;

  public static final int tariff_purchase_restore_notfound = 2131888207;

  public static final int tariff_purchase_restore_nowreg = 2131888208;

  public static final int tariff_purchase_restore_success = 2131888209;

  public static final int tariff_randomprice_3tries = 2131888210;

  public static final int tariff_randomprice_text = 2131888211;

  public static final int tariff_randomprice_title = 2131888212;

  public static final int tariff_ref_banks = 2131888213;

  public static final int tariff_ref_budperiods = 2131888214;

  public static final int tariff_ref_headline = 2131888215;

  public static final int tariff_ref_stat = 2131888216;

  public static final int tariff_ref_sync = 2131888217;

  public static final int tariff_ref_tags = 2131888218;

  public static final int tariff_ref_unlimcat = 2131888219;

  public static final int tariff_ref_unlimsources = 2131888220;

  public static final int tariff_title = 2131888221;

  public static final int template_percent = 2131888222;

  public static final int ten_days_operation_repeating_title = 2131888223;

  public static final int terms_of_use = 2131888224;

  public static final int theme_title = 2131888225;

  public static final int three_days_operation_repeating_title = 2131888226;

  public static final int tip_expense_subtitle = 2131888227;

  public static final int tip_expense_title = 2131888228;

  public static final int tip_income_subtitle = 2131888229;

  public static final int tip_income_title = 2131888230;

  public static final int tip_repeating_title = 2131888231;

  public static final int tip_update_limit = 2131888232;

  public static final int tips_courses_slider = 2131888233;

  public static final int to_text = 2131888234;

  public static final int tomorrow_operation_repeating_title = 2131888235;

  public static final int tools_title = 2131888236;

  public static final int tooltip_add_amount = 2131888237;

  public static final int tooltip_expense_select_from = 2131888238;

  public static final int tooltip_expense_select_to = 2131888239;

  public static final int tooltip_income_select_from = 2131888240;

  public static final int tooltip_income_select_to = 2131888241;

  public static final int tooltip_swipe_to_change_date = 2131888242;

  public static final int tooltip_topup = 2131888243;

  public static final int tooltip_transfer_select_from = 2131888244;

  public static final int tooltip_transfer_select_to = 2131888245;

  public static final int topup_card = 2131888246;

  public static final int topup_success = 2131888247;

  public static final int total_balance = 2131888248;

  public static final int total_balance_title = 2131888249;

  /**
   * touchid_error is the last blank final. Like the others, it is not a constant variable: it
   * cannot appear as a case label, and reading it from another class first runs the static block.
   * Its neighbours total_balance_title and tutorial_add_operation_float_hint are literals that are
   * copied into callers.
   */
  public static final int touchid_error;

  public static final int tutorial_add_operation_float_hint = 2131888251;

  public static final int tutorial_add_operation_hint = 2131888252;

  public static final int tutorial_balance = 2131888253;

  public static final int tutorial_next = 2131888254;

  public static final int tutorial_operation_expense_amount = 2131888255;

  public static final int tutorial_operation_expense_from = 2131888256;

  public static final int tutorial_operation_expense_to = 2131888257;

  public static final int tutorial_operation_income_amount = 2131888258;

  public static final int tutorial_operation_income_from = 2131888259;

  public static final int tutorial_operation_income_to = 2131888260;

  public static final int uncategorized_title = 2131888261;

  public static final int unlink_popup_button1 = 2131888262;

  public static final int unlink_popup_button2 = 2131888263;

  public static final int unlink_popup_header = 2131888264;

  /**
   * unlink_popup_text ends the twenty-first run at 2131888265.
   * vtb_import_unavailable_error_message holds 2131888270, so no field takes any of the four
   * values 2131888266 through 2131888269.
   */
  public static final int unlink_popup_text = 2131888265;

  /**
   * vtb_import_unavailable_error_message (2131888270) and walkthrough_tooltip_date (2131888271)
   * form a two-field run.
   */
  public static final int vtb_import_unavailable_error_message = 2131888270;

  /**
   * walkthrough_tooltip_date ends that run at 2131888271. websber_snackbar_message holds
   * 2131888273, so no field takes 2131888272.
   */
  public static final int walkthrough_tooltip_date = 2131888271;

  /**
   * The last run covers websber_snackbar_message through your_purchase_of, thirty-one constants
   * holding 2131888273 to 2131888303.
   */
  public static final int websber_snackbar_message = 2131888273;

  public static final int webview_getting_url_failed_title = 2131888274;

  public static final int webview_load_failed_retry_btn = 2131888275;

  public static final int webview_load_failed_title = 2131888276;

  public static final int webview_load_timeout = 2131888277;

  public static final int where_from_income_newrdo = 2131888278;

  public static final int where_from_newrdo = 2131888279;

  public static final int where_from_rdo = 2131888280;

  public static final int where_to_goal_newrdo = 2131888281;

  public static final int where_to_income_newrdo = 2131888282;

  public static final int where_to_newrdo = 2131888283;

  public static final int where_to_rdo = 2131888284;

  public static final int where_to_transfer_newrdo = 2131888285;

  public static final int widget_headline = 2131888286;

  public static final int wizard_budgets_header_text = 2131888287;

  public static final int wizard_budgets_text = 2131888288;

  public static final int wizard_connect_bank_title = 2131888289;

  public static final int wizard_enter_balance_title = 2131888290;

  public static final int wizard_enter_budgets_title = 2131888291;

  public static final int wizard_gifts_title = 2131888292;

  public static final int wizard_pick_categories_subtitle = 2131888293;

  public static final int wizard_pick_categories_title = 2131888294;

  public static final int wrong_card_number_error = 2131888295;

  public static final int wrong_creds_common = 2131888296;

  public static final int wrong_current_pass_text = 2131888297;

  public static final int wrong_cvv_error = 2131888298;

  public static final int wrong_date_error = 2131888299;

  public static final int wrong_email_format = 2131888300;

  public static final int wrong_format_error = 2131888301;

  public static final int you_may_need_rdo_layer = 2131888302;

  /**
   * your_purchase_of holds the largest value, 2131888303, which is only 15595344 below
   * Integer.MAX_VALUE (2147483647). Adding 15595345 or more to it in int arithmetic wraps to a
   * negative number. The largest difference between any two fields is 2131888303 - 2131886080 =
   * 2223, which fits easily.
   */
  public static final int your_purchase_of = 2131888303;

  // Assigned here rather than inline so these values are not compile-time constants.
  static {
    // The static block runs once, when the class is first initialized. Its assignments give the
    // eight blank finals their only values. 2131886601 places common_error between common_enter
    // (2131886600) and common_expense (2131886602), matching its declaration's position:
    // thirty-nine declarations into the run that starts at coming_soon_text, 2131886563 + 38 =
    // 2131886601.
    common_error = 2131886601;
    // 2131887651 puts passcode_enter directly after pass_valid_symbols (2131887650). It is 650
    // declarations into the run that starts at icon_change_subtitle, and 2131887002 + 649 =
    // 2131887651.
    passcode_enter = 2131887651;
    // 2131887653 follows passcode_set (2131887652), the literal declared between passcode_enter
    // and this field.
    passcode_touch_aborted_tries = 2131887653;
    // 2131887654 follows passcode_touch_aborted_tries by one, in declaration order.
    passcode_touch_confirm = 2131887654;
    // 2131887655 is one below passcode_touch_title's literal 2131887656, so the four
    // passcode_touch_ values stay adjacent.
    passcode_touch_enter = 2131887655;
    // 2131887863 follows profile_passcode_change (2131887862). The field is 862 declarations into
    // the icon_change_subtitle run, and 2131887002 + 861 = 2131887863.
    profile_passcode_repeat = 2131887863;
    // 2131887864 is one below profile_payment_method_appgallery's literal 2131887865, the next
    // declaration.
    profile_passcode_set = 2131887864;
    // 2131888250 lies between total_balance_title (2131888249) and
    // tutorial_add_operation_float_hint (2131888251). It is 260 declarations into the run starting
    // at sbp_snack_payment_text, and 2131887991 + 259 = 2131888250.
    touchid_error = 2131888250;
  }
}
