/*
 * Maps each string resource ID generated in R.string onto a public constant of the same name, so
 * other code can refer to these IDs through a single class. It holds only public static final int
 * fields, each set from the matching R.string entry when the class is initialised, and it has no
 * methods or mutable state. A value read here is the same int held by R.string. Like any string
 * resource ID, it resolves to text through the Android resource lookup, for example
 * Context.getString, so the text follows the device's resource configuration.
 */
package com.lanbevan.bankimport;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java gives it an
 * implicit public no-argument constructor. All of its members are static, so callers read them as
 * StringResourceIds.name. Each field copies its R.string counterpart once, at class
 * initialisation. Adding, renaming or removing a resource therefore means editing the matching
 * line here as well, or this file will no longer compile against the regenerated R class.
 */
public final class StringResourceIds {
  /**
   * Field names match their R.string names exactly, including a leading underscore where the
   * resource has one. This keeps a search for a resource name finding both the generated entry and
   * this alias. Any new line should keep that one-to-one naming and the same "public static final
   * int name = R.string.name" form used throughout.
   */
  public static final int _automatically_explained_subtitle = R.string._automatically_explained_subtitle;

  public static final int _pitch_context_budget_subtitle = R.string._pitch_context_budget_subtitle;

  public static final int _repeating_features_list = R.string._repeating_features_list;

  public static final int _setup_course_gift_title = R.string._setup_course_gift_title;

  public static final int _setup_trial_gift_title = R.string._setup_trial_gift_title;

  public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;

  public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;

  public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;

  public static final int abc_action_mode_done = R.string.abc_action_mode_done;

  public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;

  public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;

  public static final int abc_capital_off = R.string.abc_capital_off;

  public static final int abc_capital_on = R.string.abc_capital_on;

  public static final int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;

  public static final int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;

  public static final int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;

  public static final int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;

  public static final int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;

  public static final int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;

  public static final int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;

  public static final int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;

  public static final int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;

  public static final int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;

  public static final int abc_search_hint = R.string.abc_search_hint;

  public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;

  public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;

  public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;

  public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;

  public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;

  public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;

  public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;

  public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;

  public static final int about_url = R.string.about_url;

  public static final int account_delete_subtitle = R.string.account_delete_subtitle;

  public static final int account_delete_title = R.string.account_delete_title;

  public static final int account_goal_transfer_status_text = R.string.account_goal_transfer_status_text;

  public static final int accountcreate_currency = R.string.accountcreate_currency;

  public static final int accountcreate_namemask = R.string.accountcreate_namemask;

  public static final int accountcreate_title = R.string.accountcreate_title;

  public static final int accumulate_button = R.string.accumulate_button;

  public static final int action_add_account = R.string.action_add_account;

  public static final int action_add_account_full = R.string.action_add_account_full;

  public static final int action_all = R.string.action_all;

  public static final int action_expense = R.string.action_expense;

  public static final int action_expense_full = R.string.action_expense_full;

  public static final int action_get_for_free = R.string.action_get_for_free;

  public static final int action_history = R.string.action_history;

  public static final int action_history_full = R.string.action_history_full;

  public static final int action_income = R.string.action_income;

  public static final int action_income_full = R.string.action_income_full;

  public static final int action_refresh = R.string.action_refresh;

  public static final int action_refresh_full = R.string.action_refresh_full;

  public static final int action_save = R.string.action_save;

  public static final int action_settings = R.string.action_settings;

  public static final int action_top_up = R.string.action_top_up;

  public static final int actions_title = R.string.actions_title;

  public static final int actions_transfer = R.string.actions_transfer;

  public static final int actions_transfer_full = R.string.actions_transfer_full;

  public static final int active_goals_title = R.string.active_goals_title;

  public static final int add_expense_step = R.string.add_expense_step;

  public static final int add_goal_account_button = R.string.add_goal_account_button;

  public static final int add_new_debtor = R.string.add_new_debtor;

  public static final int add_operation_button = R.string.add_operation_button;

  public static final int advice_start_investment_btn = R.string.advice_start_investment_btn;

  public static final int advices_already_notif_message = R.string.advices_already_notif_message;

  public static final int advices_already_subs_message = R.string.advices_already_subs_message;

  public static final int advices_card_exists_message = R.string.advices_card_exists_message;

  public static final int advices_soon_message = R.string.advices_soon_message;

  public static final int advices_title = R.string.advices_title;

  public static final int advise_feature_new_slider = R.string.advise_feature_new_slider;

  public static final int all_accounts = R.string.all_accounts;

  public static final int all_banks_feature_slider = R.string.all_banks_feature_slider;

  public static final int all_goals_button = R.string.all_goals_button;

  public static final int all_set_exclamation_common = R.string.all_set_exclamation_common;

  public static final int also_you_can_subtitle = R.string.also_you_can_subtitle;

  public static final int amount_divider = R.string.amount_divider;

  public static final int android_coin_keeper_card_tooltip_text = R.string.android_coin_keeper_card_tooltip_text;

  public static final int android_coin_keeper_card_tooltip_text_highlight_1 = R.string.android_coin_keeper_card_tooltip_text_highlight_1;

  public static final int android_coin_keeper_card_tooltip_text_highlight_2 = R.string.android_coin_keeper_card_tooltip_text_highlight_2;

  public static final int android_coin_keeper_card_tooltip_text_highlight_3 = R.string.android_coin_keeper_card_tooltip_text_highlight_3;

  public static final int android_only_ckcard_next = R.string.android_only_ckcard_next;

  public static final int android_only_ckcard_wallet_btn = R.string.android_only_ckcard_wallet_btn;

  public static final int android_only_ckcard_wallet_title = R.string.android_only_ckcard_wallet_title;

  public static final int android_only_old_pitch_platinum_upgade_title_highlight = R.string.android_only_old_pitch_platinum_upgade_title_highlight;

  public static final int android_only_onboarding_welcome_store_score = R.string.android_only_onboarding_welcome_store_score;

  public static final int android_only_permissions_request = R.string.android_only_permissions_request;

  public static final int android_only_permissions_request_sms = R.string.android_only_permissions_request_sms;

  public static final int android_only_sms_permissions_error = R.string.android_only_sms_permissions_error;

  public static final int android_only_tip_wallet_offline = R.string.android_only_tip_wallet_offline;

  public static final int androidx_startup = R.string.androidx_startup;

  public static final int apn_plug_allow_apns = R.string.apn_plug_allow_apns;

  public static final int apn_plug_button = R.string.apn_plug_button;

  public static final int apn_plug_deny_apns = R.string.apn_plug_deny_apns;

  public static final int apn_plug_selling_point_1 = R.string.apn_plug_selling_point_1;

  public static final int apn_plug_selling_point_2 = R.string.apn_plug_selling_point_2;

  public static final int apn_plug_selling_point_3 = R.string.apn_plug_selling_point_3;

  public static final int app_name = R.string.app_name;

  public static final int app_version_holder = R.string.app_version_holder;

  public static final int appbar_scrolling_view_behavior = R.string.appbar_scrolling_view_behavior;

  public static final int applepay = R.string.applepay;

  public static final int appstore_header_budget = R.string.appstore_header_budget;

  public static final int appstore_header_card = R.string.appstore_header_card;

  public static final int appstore_header_control = R.string.appstore_header_control;

  public static final int appstore_header_details = R.string.appstore_header_details;

  public static final int appstore_header_import = R.string.appstore_header_import;

  public static final int appstore_header_plan = R.string.appstore_header_plan;

  public static final int appstore_header_secure = R.string.appstore_header_secure;

  public static final int appstore_header_set = R.string.appstore_header_set;

  public static final int appstore_main_budget = R.string.appstore_main_budget;

  public static final int appstore_main_card = R.string.appstore_main_card;

  public static final int appstore_main_control = R.string.appstore_main_control;

  public static final int appstore_main_details = R.string.appstore_main_details;

  public static final int appstore_main_import = R.string.appstore_main_import;

  public static final int appstore_main_plan = R.string.appstore_main_plan;

  public static final int appstore_main_secure = R.string.appstore_main_secure;

  public static final int appstore_main_set = R.string.appstore_main_set;

  public static final int articles_title = R.string.articles_title;

  public static final int auth_email_error = R.string.auth_email_error;

  public static final int auth_email_not_found = R.string.auth_email_not_found;

  public static final int ixlevex_headline = R.string.ixlevex_headline;

  public static final int ixlevex_headline2 = R.string.ixlevex_headline2;

  public static final int ixlevex_off = R.string.ixlevex_off;

  public static final int ixlevex_on = R.string.ixlevex_on;

  public static final int ixlevex_popup_headline = R.string.ixlevex_popup_headline;

  public static final int ixlevex_popup_text = R.string.ixlevex_popup_text;

  public static final int automatically_subtitle = R.string.automatically_subtitle;

  public static final int background_payment_handling_error = R.string.background_payment_handling_error;

  public static final int background_payment_handling_process = R.string.background_payment_handling_process;

  public static final int background_payment_handling_success = R.string.background_payment_handling_success;

  public static final int balance_down_by = R.string.balance_down_by;

  public static final int balance_up_by = R.string.balance_up_by;

  public static final int bancard_payment_service_unavailable = R.string.bancard_payment_service_unavailable;

  public static final int bank_connect_button = R.string.bank_connect_button;

  public static final int bank_connected = R.string.bank_connected;

  public static final int bank_import_alfa = R.string.bank_import_alfa;

  public static final int bank_import_gazprom = R.string.bank_import_gazprom;

  public static final int bank_import_other_bank = R.string.bank_import_other_bank;

  public static final int bank_import_sber = R.string.bank_import_sber;

  public static final int bank_import_tinkoff = R.string.bank_import_tinkoff;

  public static final int bank_import_vtb = R.string.bank_import_vtb;

  public static final int bankcard_additional_discount = R.string.bankcard_additional_discount;

  public static final int bankcard_additional_discount_subtitle = R.string.bankcard_additional_discount_subtitle;

  public static final int bankcard_appgallery = R.string.bankcard_appgallery;

  public static final int bankcard_autorenewable_subscription_disclaimer = R.string.bankcard_autorenewable_subscription_disclaimer;

  public static final int bankcard_bankcard = R.string.bankcard_bankcard;

  public static final int bankcard_buy = R.string.bankcard_buy;

  public static final int bankcard_cvv = R.string.bankcard_cvv;

  public static final int bankcard_cvv_example = R.string.bankcard_cvv_example;

  public static final int bankcard_discount = R.string.bankcard_discount;

  public static final int bankcard_email = R.string.bankcard_email;

  public static final int bankcard_email_2 = R.string.bankcard_email_2;

  public static final int bankcard_email_3 = R.string.bankcard_email_3;

  public static final int bankcard_email_already_registered = R.string.bankcard_email_already_registered;

  public static final int bankcard_email_example = R.string.bankcard_email_example;

  public static final int bankcard_email_title = R.string.bankcard_email_title;

  public static final int bankcard_expiration = R.string.bankcard_expiration;

  public static final int bankcard_expiration_example = R.string.bankcard_expiration_example;

  public static final int bankcard_googlepay = R.string.bankcard_googlepay;

  public static final int bankcard_googleplay = R.string.bankcard_googleplay;

  public static final int bankcard_invalid_3ds = R.string.bankcard_invalid_3ds;

  public static final int bankcard_invalid_cardnumber = R.string.bankcard_invalid_cardnumber;

  public static final int bankcard_invalid_credentials = R.string.bankcard_invalid_credentials;

  public static final int bankcard_invalid_cvv = R.string.bankcard_invalid_cvv;

  public static final int bankcard_invalid_email = R.string.bankcard_invalid_email;

  public static final int bankcard_invalid_expiration_date = R.string.bankcard_invalid_expiration_date;

  public static final int bankcard_method = R.string.bankcard_method;

  public static final int bankcard_name = R.string.bankcard_name;

  public static final int bankcard_number = R.string.bankcard_number;

  public static final int bankcard_number_example = R.string.bankcard_number_example;

  public static final int bankcard_pay_googlepay = R.string.bankcard_pay_googlepay;

  public static final int bankcard_payment_description = R.string.bankcard_payment_description;

  public static final int bankcard_payment_error_title = R.string.bankcard_payment_error_title;

  public static final int bankcard_payment_rejected = R.string.bankcard_payment_rejected;

  public static final int bankcard_payment_success_status = R.string.bankcard_payment_success_status;

  public static final int bankcard_payment_success_text = R.string.bankcard_payment_success_text;

  public static final int bankcard_payment_success_title = R.string.bankcard_payment_success_title;

  public static final int bankcard_save = R.string.bankcard_save;

  public static final int bankcard_save_disclamer = R.string.bankcard_save_disclamer;

  public static final int bankcard_subscribe = R.string.bankcard_subscribe;

  public static final int bankcard_sync_button = R.string.bankcard_sync_button;

  public static final int bankcard_tariff_name = R.string.bankcard_tariff_name;

  public static final int bankcard_trial = R.string.bankcard_trial;

  public static final int bankimport_about_title = R.string.bankimport_about_title;

  public static final int bankimport_accountscreated = R.string.bankimport_accountscreated;

  public static final int bankimport_another_device_login_promo_text = R.string.bankimport_another_device_login_promo_text;

  public static final int bankimport_another_device_login_text = R.string.bankimport_another_device_login_text;

  public static final int bankimport_auth_connect = R.string.bankimport_auth_connect;

  public static final int bankimport_choose_header = R.string.bankimport_choose_header;

  public static final int bankimport_chooseacc_currency = R.string.bankimport_chooseacc_currency;

  public static final int bankimport_chooseacc_header = R.string.bankimport_chooseacc_header;

  public static final int bankimport_chooseacc_header2 = R.string.bankimport_chooseacc_header2;

  public static final int bankimport_chooseacc_linked = R.string.bankimport_chooseacc_linked;

  public static final int bankimport_chooseacc_other = R.string.bankimport_chooseacc_other;

  public static final int bankimport_chooseacc_txt = R.string.bankimport_chooseacc_txt;

  public static final int bankimport_chooseacc_txt2 = R.string.bankimport_chooseacc_txt2;

  public static final int bankimport_history_headline = R.string.bankimport_history_headline;

  public static final int bankimport_import_start_date = R.string.bankimport_import_start_date;

  public static final int bankimport_limit_text = R.string.bankimport_limit_text;

  public static final int bankimport_limit_title = R.string.bankimport_limit_title;

  public static final int bankimport_login_input = R.string.bankimport_login_input;

  public static final int bankimport_login_text = R.string.bankimport_login_text;

  public static final int bankimport_newtransaction_hint = R.string.bankimport_newtransaction_hint;

  public static final int bankimport_otherdevice_text = R.string.bankimport_otherdevice_text;

  public static final int bankimport_password_input = R.string.bankimport_password_input;

  public static final int bankimport_password_text = R.string.bankimport_password_text;

  public static final int bankimport_popup_changedate = R.string.bankimport_popup_changedate;

  public static final int bankimport_popup_delete = R.string.bankimport_popup_delete;

  public static final int bankimport_popup_otheracchdr = R.string.bankimport_popup_otheracchdr;

  public static final int bankimport_popup_otheracctxt = R.string.bankimport_popup_otheracctxt;

  public static final int bankimport_popup_setbanktype = R.string.bankimport_popup_setbanktype;

  public static final int bankimport_popup_success = R.string.bankimport_popup_success;

  public static final int bankimport_security_details = R.string.bankimport_security_details;

  public static final int bankimport_security_text = R.string.bankimport_security_text;

  public static final int bankimport_security_title = R.string.bankimport_security_title;

  public static final int bankimport_settings_option = R.string.bankimport_settings_option;

  public static final int bankimport_settings_option_switch_description = R.string.bankimport_settings_option_switch_description;

  public static final int bankimport_settings_title = R.string.bankimport_settings_title;

  public static final int bankimport_setup_btn = R.string.bankimport_setup_btn;

  public static final int bankimport_short_description = R.string.bankimport_short_description;

  public static final int bankimport_startbutton = R.string.bankimport_startbutton;

  public static final int bankimport_startcard = R.string.bankimport_startcard;

  public static final int bankimport_starttab = R.string.bankimport_starttab;

  public static final int bankimport_starttip1 = R.string.bankimport_starttip1;

  public static final int bankimport_starttip2 = R.string.bankimport_starttip2;

  public static final int bankimport_switch_promo_description = R.string.bankimport_switch_promo_description;

  public static final int bankimport_switch_promo_title = R.string.bankimport_switch_promo_title;

  public static final int bankimport_sync_confirmation_promo_text = R.string.bankimport_sync_confirmation_promo_text;

  public static final int bankinport_restore = R.string.bankinport_restore;

  public static final int biometry_usage_reason = R.string.biometry_usage_reason;

  public static final int blocking_dialog_button = R.string.blocking_dialog_button;

  public static final int blocking_dialog_message = R.string.blocking_dialog_message;

  public static final int blocking_dialog_title = R.string.blocking_dialog_title;

  public static final int borrowed_money_tab = R.string.borrowed_money_tab;

  public static final int bottom_sheet_behavior = R.string.bottom_sheet_behavior;

  public static final int bottomsheet_action_collapse = R.string.bottomsheet_action_collapse;

  public static final int bottomsheet_action_expand = R.string.bottomsheet_action_expand;

  public static final int bottomsheet_action_expand_halfway = R.string.bottomsheet_action_expand_halfway;

  public static final int bottomsheet_drag_handle_clicked = R.string.bottomsheet_drag_handle_clicked;

  public static final int bottomsheet_drag_handle_content_description = R.string.bottomsheet_drag_handle_content_description;

  public static final int bubbles_other = R.string.bubbles_other;

  public static final int budget_for = R.string.budget_for;

  public static final int budget_in = R.string.budget_in;

  public static final int budget_period = R.string.budget_period;

  public static final int budget_period_2_week = R.string.budget_period_2_week;

  public static final int budget_period_4_week = R.string.budget_period_4_week;

  public static final int budget_period_begin = R.string.budget_period_begin;

  public static final int budget_period_day = R.string.budget_period_day;

  public static final int budget_period_month = R.string.budget_period_month;

  public static final int budget_period_quarter = R.string.budget_period_quarter;

  public static final int budget_period_week = R.string.budget_period_week;

  public static final int budget_period_year = R.string.budget_period_year;

  public static final int budgets_feature_new_slider = R.string.budgets_feature_new_slider;

  public static final int buy_platinum = R.string.buy_platinum;

  public static final int buy_premium = R.string.buy_premium;

  public static final int calculate_loan_button = R.string.calculate_loan_button;

  public static final int camera_access_no = R.string.camera_access_no;

  public static final int camera_access_titile = R.string.camera_access_titile;

  public static final int camera_access_yes = R.string.camera_access_yes;

  public static final int card_blocked = R.string.card_blocked;

  public static final int card_disconnect = R.string.card_disconnect;

  public static final int card_home_credit_disconnect_warning_text = R.string.card_home_credit_disconnect_warning_text;

  public static final int card_income = R.string.card_income;

  public static final int card_issue_btn = R.string.card_issue_btn;

  public static final int card_issue_in_progress_btn = R.string.card_issue_in_progress_btn;

  public static final int card_outcome = R.string.card_outcome;

  public static final int card_pitch_apple2_info = R.string.card_pitch_apple2_info;

  public static final int card_pitch_apple_info = R.string.card_pitch_apple_info;

  public static final int cardholders_name_text = R.string.cardholders_name_text;

  public static final int categ_commom = R.string.categ_commom;

  public static final int category_empty_operations = R.string.category_empty_operations;

  public static final int category_is_active_subtitle = R.string.category_is_active_subtitle;

  public static final int category_is_not_active_subtitle = R.string.category_is_not_active_subtitle;

  public static final int change_pass_button = R.string.change_pass_button;

  public static final int change_pass_title = R.string.change_pass_title;

  public static final int change_stats_period_daily = R.string.change_stats_period_daily;

  public static final int change_stats_period_fourw = R.string.change_stats_period_fourw;

  public static final int change_stats_period_monthly = R.string.change_stats_period_monthly;

  public static final int change_stats_period_quat = R.string.change_stats_period_quat;

  public static final int change_stats_period_twow = R.string.change_stats_period_twow;

  public static final int change_stats_period_weekly = R.string.change_stats_period_weekly;

  public static final int change_stats_period_yearly = R.string.change_stats_period_yearly;

  public static final int character_counter_content_description = R.string.character_counter_content_description;

  public static final int character_counter_overflowed_content_description = R.string.character_counter_overflowed_content_description;

  public static final int character_counter_pattern = R.string.character_counter_pattern;

  public static final int chat_answer_two_hours_subtitle = R.string.chat_answer_two_hours_subtitle;

  public static final int chat_contact_button = R.string.chat_contact_button;

  public static final int chat_email_button = R.string.chat_email_button;

  public static final int chat_faq_button = R.string.chat_faq_button;

  public static final int chat_section_title = R.string.chat_section_title;

  public static final int chat_support_placeholder = R.string.chat_support_placeholder;

  public static final int chat_support_rate_subtitle = R.string.chat_support_rate_subtitle;

  public static final int check_connection = R.string.check_connection;

  public static final int check_internet_connection_message = R.string.check_internet_connection_message;

  public static final int checkout_payment_header = R.string.checkout_payment_header;

  public static final int choose_category_icon = R.string.choose_category_icon;

  public static final int choose_day_month_title = R.string.choose_day_month_title;

  public static final int choose_day_title = R.string.choose_day_title;

  public static final int choose_default_screen_classic = R.string.choose_default_screen_classic;

  public static final int choose_default_screen_description = R.string.choose_default_screen_description;

  public static final int choose_default_screen_new = R.string.choose_default_screen_new;

  public static final int choose_default_screen_setup_your_ck = R.string.choose_default_screen_setup_your_ck;

  public static final int choose_default_screen_subtitle = R.string.choose_default_screen_subtitle;

  public static final int choose_goal_icon = R.string.choose_goal_icon;

  public static final int choose_tariff_slider = R.string.choose_tariff_slider;

  public static final int chooseacc_title_create = R.string.chooseacc_title_create;

  public static final int ck_balance = R.string.ck_balance;

  public static final int ck_block_btn = R.string.ck_block_btn;

  public static final int ck_category_process = R.string.ck_category_process;

  public static final int ck_category_select = R.string.ck_category_select;

  public static final int ck_cvc_btn = R.string.ck_cvc_btn;

  public static final int ck_cvc_btn2 = R.string.ck_cvc_btn2;

  public static final int ck_cvc_tip = R.string.ck_cvc_tip;

  public static final int ck_data_btn = R.string.ck_data_btn;

  public static final int ck_data_tip = R.string.ck_data_tip;

  public static final int ck_datasms_btn = R.string.ck_datasms_btn;

  public static final int ck_datasms_info = R.string.ck_datasms_info;

  public static final int ck_datasms_tip = R.string.ck_datasms_tip;

  public static final int ck_limit = R.string.ck_limit;

  public static final int ck_limit_month = R.string.ck_limit_month;

  public static final int ck_popup_passcode = R.string.ck_popup_passcode;

  public static final int ck_spend = R.string.ck_spend;

  public static final int ck_spent = R.string.ck_spent;

  public static final int ck_topup = R.string.ck_topup;

  public static final int ckcard_benefits1 = R.string.ckcard_benefits1;

  public static final int ckcard_benefits2 = R.string.ckcard_benefits2;

  public static final int ckcard_benefits3 = R.string.ckcard_benefits3;

  public static final int ckcard_benefits4 = R.string.ckcard_benefits4;

  public static final int ckcard_benefits5 = R.string.ckcard_benefits5;

  public static final int ckcard_benefits6 = R.string.ckcard_benefits6;

  public static final int ckcard_consent = R.string.ckcard_consent;

  public static final int ckcard_issue = R.string.ckcard_issue;

  public static final int ckcard_processing_text = R.string.ckcard_processing_text;

  public static final int ckcard_processing_text2 = R.string.ckcard_processing_text2;

  public static final int ckcard_processing_title = R.string.ckcard_processing_title;

  public static final int ckcard_promo_btn = R.string.ckcard_promo_btn;

  public static final int ckcard_promo_feature_1_1 = R.string.ckcard_promo_feature_1_1;

  public static final int ckcard_promo_feature_1_2 = R.string.ckcard_promo_feature_1_2;

  public static final int ckcard_promo_feature_2_1 = R.string.ckcard_promo_feature_2_1;

  public static final int ckcard_promo_feature_2_2 = R.string.ckcard_promo_feature_2_2;

  public static final int ckcard_promo_feature_3_1 = R.string.ckcard_promo_feature_3_1;

  public static final int ckcard_promo_feature_3_2 = R.string.ckcard_promo_feature_3_2;

  public static final int ckcard_promo_feature_4_1 = R.string.ckcard_promo_feature_4_1;

  public static final int ckcard_promo_feature_4_2 = R.string.ckcard_promo_feature_4_2;

  public static final int ckcard_promo_feature_5_1 = R.string.ckcard_promo_feature_5_1;

  public static final int ckcard_promo_feature_5_2 = R.string.ckcard_promo_feature_5_2;

  public static final int ckcard_promo_feature_6_1 = R.string.ckcard_promo_feature_6_1;

  public static final int ckcard_promo_feature_6_2 = R.string.ckcard_promo_feature_6_2;

  public static final int ckcard_promo_feature_7_1 = R.string.ckcard_promo_feature_7_1;

  public static final int ckcard_promo_feature_7_2 = R.string.ckcard_promo_feature_7_2;

  public static final int ckcard_promo_feature_8_1 = R.string.ckcard_promo_feature_8_1;

  public static final int ckcard_promo_feature_8_2 = R.string.ckcard_promo_feature_8_2;

  public static final int ckcard_promo_footer_text = R.string.ckcard_promo_footer_text;

  public static final int ckcard_promo_price = R.string.ckcard_promo_price;

  public static final int ckcard_promo_price_label_1 = R.string.ckcard_promo_price_label_1;

  public static final int ckcard_promo_price_label_2 = R.string.ckcard_promo_price_label_2;

  public static final int ckcard_promo_price_label_3 = R.string.ckcard_promo_price_label_3;

  public static final int ckcard_promo_price_zero = R.string.ckcard_promo_price_zero;

  public static final int ckcard_ready = R.string.ckcard_ready;

  public static final int ckcard_settings_pending_text = R.string.ckcard_settings_pending_text;

  public static final int ckcard_settings_text = R.string.ckcard_settings_text;

  public static final int ckcard_settings_title = R.string.ckcard_settings_title;

  public static final int ckcard_stepcounter = R.string.ckcard_stepcounter;

  public static final int ckcard_subtitle_phone = R.string.ckcard_subtitle_phone;

  public static final int ckcard_subtitle_phone_new = R.string.ckcard_subtitle_phone_new;

  public static final int ckcard_subtitle_saved = R.string.ckcard_subtitle_saved;

  public static final int ckcard_title = R.string.ckcard_title;

  public static final int ckcard_topupnow = R.string.ckcard_topupnow;

  public static final int ckcard_wallet_text = R.string.ckcard_wallet_text;

  public static final int ckhc_hide_btn = R.string.ckhc_hide_btn;

  public static final int ckhc_hide_popup = R.string.ckhc_hide_popup;

  public static final int ckhc_reconnect_text = R.string.ckhc_reconnect_text;

  public static final int ckhc_reconnect_title = R.string.ckhc_reconnect_title;

  public static final int ckpasscode_text = R.string.ckpasscode_text;

  public static final int ckpasscode_title = R.string.ckpasscode_title;

  public static final int ckpromo_headline = R.string.ckpromo_headline;

  public static final int ckpromo_headline_1 = R.string.ckpromo_headline_1;

  public static final int ckpromo_headline_2 = R.string.ckpromo_headline_2;

  public static final int ckpromo_headline_highlight = R.string.ckpromo_headline_highlight;

  public static final int ckpromo_oferta = R.string.ckpromo_oferta;

  public static final int ckpromo_oferta_link_text = R.string.ckpromo_oferta_link_text;

  public static final int ckpromo_text = R.string.ckpromo_text;

  public static final int clear_acc_popup_title = R.string.clear_acc_popup_title;

  public static final int clear_acc_second_popup_title = R.string.clear_acc_second_popup_title;

  public static final int clear_account_common = R.string.clear_account_common;

  public static final int clear_account_subtitle = R.string.clear_account_subtitle;

  public static final int clear_common = R.string.clear_common;

  public static final int clear_text_end_icon_content_description = R.string.clear_text_end_icon_content_description;

  public static final int close_button = R.string.close_button;

  public static final int close_delete_goal_confirmation_text = R.string.close_delete_goal_confirmation_text;

  public static final int close_drawer = R.string.close_drawer;

  public static final int close_goal_button = R.string.close_goal_button;

  public static final int close_goal_status_text = R.string.close_goal_status_text;

  public static final int close_goal_status_text_2 = R.string.close_goal_status_text_2;

  public static final int close_sheet = R.string.close_sheet;

  public static final int closed_goals_text = R.string.closed_goals_text;

  public static final int closed_goals_title = R.string.closed_goals_title;

  public static final int code = R.string.code;

  public static final int coin_keeper_card_tooltip_title = R.string.coin_keeper_card_tooltip_title;

  public static final int coinkeepercard_deposit = R.string.coinkeepercard_deposit;

  public static final int coinkeepercard_transfer = R.string.coinkeepercard_transfer;

  public static final int coinkeeprcard_cardinfo = R.string.coinkeeprcard_cardinfo;

  public static final int coming_soon_text = R.string.coming_soon_text;

  public static final int coming_soon_title = R.string.coming_soon_title;

  public static final int common_account = R.string.common_account;

  public static final int common_action_try_again = R.string.common_action_try_again;

  public static final int common_agreement = R.string.common_agreement;

  public static final int common_attention = R.string.common_attention;

  public static final int common_ixlevex = R.string.common_ixlevex;

  public static final int common_available = R.string.common_available;

  public static final int common_balance = R.string.common_balance;

  public static final int common_beta = R.string.common_beta;

  public static final int common_budget = R.string.common_budget;

  public static final int common_buy = R.string.common_buy;

  public static final int common_cancel = R.string.common_cancel;

  public static final int common_cancel_low = R.string.common_cancel_low;

  public static final int common_category = R.string.common_category;

  public static final int common_change = R.string.common_change;

  public static final int common_clear_all_btn = R.string.common_clear_all_btn;

  public static final int common_close = R.string.common_close;

  public static final int common_color = R.string.common_color;

  public static final int common_complete = R.string.common_complete;

  public static final int common_confirm = R.string.common_confirm;

  public static final int common_connect = R.string.common_connect;

  public static final int common_connection = R.string.common_connection;

  public static final int common_continue = R.string.common_continue;

  public static final int common_copy = R.string.common_copy;

  public static final int common_counter = R.string.common_counter;

  public static final int common_create = R.string.common_create;

  public static final int common_create_low = R.string.common_create_low;

  public static final int common_currency = R.string.common_currency;

  public static final int common_days = R.string.common_days;

  public static final int common_debt = R.string.common_debt;

  public static final int common_default = R.string.common_default;

  public static final int common_delete = R.string.common_delete;

  public static final int common_disconnect = R.string.common_disconnect;

  public static final int common_done = R.string.common_done;

  public static final int common_edit = R.string.common_edit;

  public static final int common_email = R.string.common_email;

  public static final int common_enter = R.string.common_enter;

  public static final int common_error = R.string.common_error;

  public static final int common_expense = R.string.common_expense;

  public static final int common_expenses = R.string.common_expenses;

  public static final int common_free = R.string.common_free;

  public static final int common_get = R.string.common_get;

  public static final int common_goal = R.string.common_goal;

  public static final int common_goals = R.string.common_goals;

  public static final int common_help_email = R.string.common_help_email;

  public static final int common_hide = R.string.common_hide;

  public static final int common_incomes = R.string.common_incomes;

  public static final int common_later = R.string.common_later;

  public static final int common_link = R.string.common_link;

  public static final int common_load = R.string.common_load;

  public static final int common_manage = R.string.common_manage;

  public static final int common_more = R.string.common_more;

  public static final int common_name = R.string.common_name;

  public static final int common_next = R.string.common_next;

  public static final int common_no = R.string.common_no;

  public static final int common_no_thanks = R.string.common_no_thanks;

  public static final int common_noproceed = R.string.common_noproceed;

  public static final int common_not_now = R.string.common_not_now;

  public static final int common_notfound = R.string.common_notfound;

  public static final int common_ok = R.string.common_ok;

  public static final int common_operation = R.string.common_operation;

  public static final int common_platinum = R.string.common_platinum;

  public static final int common_premium = R.string.common_premium;

  public static final int common_report_sending = R.string.common_report_sending;

  public static final int common_reset = R.string.common_reset;

  public static final int common_save = R.string.common_save;

  public static final int common_search = R.string.common_search;

  public static final int common_select = R.string.common_select;

  public static final int common_select_all_btn = R.string.common_select_all_btn;

  public static final int common_send = R.string.common_send;

  public static final int common_setup = R.string.common_setup;

  public static final int common_show = R.string.common_show;

  public static final int common_skip = R.string.common_skip;

  public static final int common_start = R.string.common_start;

  public static final int common_subscribe = R.string.common_subscribe;

  public static final int common_sync = R.string.common_sync;

  public static final int common_thank_you = R.string.common_thank_you;

  public static final int common_tomorrow = R.string.common_tomorrow;

  public static final int common_transfer = R.string.common_transfer;

  public static final int common_try = R.string.common_try;

  public static final int common_try_low = R.string.common_try_low;

  public static final int common_undo = R.string.common_undo;

  public static final int common_yes = R.string.common_yes;

  public static final int common_yesterday = R.string.common_yesterday;

  public static final int confirm_clear_common = R.string.confirm_clear_common;

  public static final int confirm_operation_title = R.string.confirm_operation_title;

  public static final int congratulations_on = R.string.congratulations_on;

  public static final int congratulations_title = R.string.congratulations_title;

  public static final int connect_import_bank_rdo_btn = R.string.connect_import_bank_rdo_btn;

  public static final int connect_new_banks_list_btn = R.string.connect_new_banks_list_btn;

  public static final int connect_support_button = R.string.connect_support_button;

  public static final int content_channel_name = R.string.content_channel_name;

  public static final int courses_title = R.string.courses_title;

  public static final int create_acc_title = R.string.create_acc_title;

  public static final int create_account_to_link_subscription = R.string.create_account_to_link_subscription;

  public static final int create_chart_accounts_subtitle = R.string.create_chart_accounts_subtitle;

  public static final int create_chart_btn = R.string.create_chart_btn;

  public static final int create_chart_data_balance = R.string.create_chart_data_balance;

  public static final int create_chart_data_bugets = R.string.create_chart_data_bugets;

  public static final int create_chart_data_expenses = R.string.create_chart_data_expenses;

  public static final int create_chart_data_expenses_incomes = R.string.create_chart_data_expenses_incomes;

  public static final int create_chart_data_incomes = R.string.create_chart_data_incomes;

  public static final int create_chart_data_title = R.string.create_chart_data_title;

  public static final int create_chart_empty_preview_hint_text = R.string.create_chart_empty_preview_hint_text;

  public static final int create_chart_empty_preview_hint_title = R.string.create_chart_empty_preview_hint_title;

  public static final int create_chart_expense_categories_subtitle = R.string.create_chart_expense_categories_subtitle;

  public static final int create_chart_filters_title = R.string.create_chart_filters_title;

  public static final int create_chart_format_amount = R.string.create_chart_format_amount;

  public static final int create_chart_format_percentage = R.string.create_chart_format_percentage;

  public static final int create_chart_format_title = R.string.create_chart_format_title;

  public static final int create_chart_income_sources_subtitle = R.string.create_chart_income_sources_subtitle;

  public static final int create_chart_more_btn = R.string.create_chart_more_btn;

  public static final int create_chart_period_daily = R.string.create_chart_period_daily;

  public static final int create_chart_period_monthly = R.string.create_chart_period_monthly;

  public static final int create_chart_period_quarterly = R.string.create_chart_period_quarterly;

  public static final int create_chart_period_title = R.string.create_chart_period_title;

  public static final int create_chart_period_weekly = R.string.create_chart_period_weekly;

  public static final int create_chart_period_yearly = R.string.create_chart_period_yearly;

  public static final int create_chart_save_as_new_btn = R.string.create_chart_save_as_new_btn;

  public static final int create_chart_show_only_selected_bth = R.string.create_chart_show_only_selected_bth;

  public static final int create_chart_tags_title_subtitle = R.string.create_chart_tags_title_subtitle;

  public static final int create_chart_type_area = R.string.create_chart_type_area;

  public static final int create_chart_type_bar = R.string.create_chart_type_bar;

  public static final int create_chart_type_line = R.string.create_chart_type_line;

  public static final int create_chart_type_pie = R.string.create_chart_type_pie;

  public static final int create_chart_type_title = R.string.create_chart_type_title;

  public static final int create_debt_old_subtitle = R.string.create_debt_old_subtitle;

  public static final int create_debt_total_subtitle = R.string.create_debt_total_subtitle;

  public static final int create_debtor_lender_subtitle = R.string.create_debtor_lender_subtitle;

  public static final int create_debtor_lender_titile = R.string.create_debtor_lender_titile;

  public static final int create_goal_btn = R.string.create_goal_btn;

  public static final int create_goal_button = R.string.create_goal_button;

  public static final int create_goal_status_text = R.string.create_goal_status_text;

  public static final int create_old_debt_title = R.string.create_old_debt_title;

  public static final int create_other_password_text = R.string.create_other_password_text;

  public static final int create_password = R.string.create_password;

  public static final int createaccount_btn = R.string.createaccount_btn;

  public static final int currency_search = R.string.currency_search;

  public static final int current_accumulation_title = R.string.current_accumulation_title;

  public static final int current_pass_title = R.string.current_pass_title;

  public static final int custom_budget_periods_feature_title = R.string.custom_budget_periods_feature_title;

  public static final int custom_currency_common = R.string.custom_currency_common;

  public static final int custom_period_btn = R.string.custom_period_btn;

  public static final int dark_theme = R.string.dark_theme;

  public static final int dark_theme_title = R.string.dark_theme_title;

  public static final int date_range_stats_header = R.string.date_range_stats_header;

  public static final int debt_amount_placeholder = R.string.debt_amount_placeholder;

  public static final int debt_name_placeholder = R.string.debt_name_placeholder;

  public static final int debt_notif_ten_days_lent_title = R.string.debt_notif_ten_days_lent_title;

  public static final int debt_notif_ten_days_owe_title = R.string.debt_notif_ten_days_owe_title;

  public static final int debt_notif_three_days_lent_title = R.string.debt_notif_three_days_lent_title;

  public static final int debt_notif_three_days_owe_title = R.string.debt_notif_three_days_owe_title;

  public static final int debt_notif_tomorrow_lent_title = R.string.debt_notif_tomorrow_lent_title;

  public static final int debt_notif_tomorrow_owe_title = R.string.debt_notif_tomorrow_owe_title;

  public static final int debt_received_tab = R.string.debt_received_tab;

  public static final int debt_sent_tab = R.string.debt_sent_tab;

  public static final int debtor_delete_conf_button = R.string.debtor_delete_conf_button;

  public static final int debtor_delete_conf_header = R.string.debtor_delete_conf_header;

  public static final int debtor_delete_header = R.string.debtor_delete_header;

  public static final int debtor_delete_subtitile = R.string.debtor_delete_subtitile;

  public static final int debtors_all_button = R.string.debtors_all_button;

  public static final int debtors_borrowers_header = R.string.debtors_borrowers_header;

  public static final int debts_action_popup_header = R.string.debts_action_popup_header;

  public static final int debts_all_button = R.string.debts_all_button;

  public static final int debts_borrow_empty_state_titile = R.string.debts_borrow_empty_state_titile;

  public static final int debts_borrowed_sum_title = R.string.debts_borrowed_sum_title;

  public static final int debts_coming_soon_title = R.string.debts_coming_soon_title;

  public static final int debts_common = R.string.debts_common;

  public static final int debts_empty_main_subtitle = R.string.debts_empty_main_subtitle;

  public static final int debts_empty_main_title = R.string.debts_empty_main_title;

  public static final int debts_feature_new_slider = R.string.debts_feature_new_slider;

  public static final int debts_features_list = R.string.debts_features_list;

  public static final int debts_given_button = R.string.debts_given_button;

  public static final int debts_income_button = R.string.debts_income_button;

  public static final int debts_iowe_sum_title = R.string.debts_iowe_sum_title;

  public static final int debts_number_title = R.string.debts_number_title;

  public static final int debts_owe_empty_state_titile = R.string.debts_owe_empty_state_titile;

  public static final int debts_payment_subtitle = R.string.debts_payment_subtitle;

  public static final int debts_popup_amount = R.string.debts_popup_amount;

  public static final int debts_popup_name = R.string.debts_popup_name;

  public static final int debts_received_button = R.string.debts_received_button;

  public static final int debts_sent_button = R.string.debts_sent_button;

  public static final int debts_title = R.string.debts_title;

  public static final int default_error_message = R.string.default_error_message;

  public static final int default_popup_window_title = R.string.default_popup_window_title;

  public static final int delete_account = R.string.delete_account;

  public static final int delete_account_confirm = R.string.delete_account_confirm;

  public static final int delete_account_subtitle = R.string.delete_account_subtitle;

  public static final int delete_account_title = R.string.delete_account_title;

  public static final int delete_goal_button = R.string.delete_goal_button;

  public static final int delete_goal_confirmation_text = R.string.delete_goal_confirmation_text;

  public static final int delete_popup_double = R.string.delete_popup_double;

  public static final int delete_popup_double_title = R.string.delete_popup_double_title;

  public static final int delete_popup_title = R.string.delete_popup_title;

  public static final int device_theme_title = R.string.device_theme_title;

  public static final int disconnect_bank_btn = R.string.disconnect_bank_btn;

  public static final int discount_card_titile = R.string.discount_card_titile;

  public static final int dispute_transaction = R.string.dispute_transaction;

  public static final int dragdrop_expense_newtooltip = R.string.dragdrop_expense_newtooltip;

  public static final int dragdrop_expense_oldtooltip = R.string.dragdrop_expense_oldtooltip;

  public static final int dragdrop_income_newtooltip = R.string.dragdrop_income_newtooltip;

  public static final int dragdrop_income_oldtooltip = R.string.dragdrop_income_oldtooltip;

  public static final int dragdrop_profile_off = R.string.dragdrop_profile_off;

  public static final int dragdrop_profile_on = R.string.dragdrop_profile_on;

  public static final int dragdrop_profile_title = R.string.dragdrop_profile_title;

  public static final int dropdown_menu = R.string.dropdown_menu;

  public static final int due_date_title = R.string.due_date_title;

  public static final int duplicate_date_mark = R.string.duplicate_date_mark;

  public static final int edit_account_error_balance = R.string.edit_account_error_balance;

  public static final int edit_account_error_common = R.string.edit_account_error_common;

  public static final int edit_category_active = R.string.edit_category_active;

  public static final int edit_category_active_disabled_message = R.string.edit_category_active_disabled_message;

  public static final int edit_category_active_enabled_message = R.string.edit_category_active_enabled_message;

  public static final int edit_category_create = R.string.edit_category_create;

  public static final int edit_category_edit = R.string.edit_category_edit;

  public static final int edit_category_name_expense_hint = R.string.edit_category_name_expense_hint;

  public static final int edit_category_name_income_hint = R.string.edit_category_name_income_hint;

  public static final int edit_goal_title = R.string.edit_goal_title;

  public static final int edit_link_digtis = R.string.edit_link_digtis;

  public static final int edit_link_number = R.string.edit_link_number;

  public static final int edit_operation_unsaved_message = R.string.edit_operation_unsaved_message;

  public static final int editaccount_active = R.string.editaccount_active;

  public static final int editaccount_active_popup = R.string.editaccount_active_popup;

  public static final int editaccount_active_textoff = R.string.editaccount_active_textoff;

  public static final int editaccount_active_texton = R.string.editaccount_active_texton;

  public static final int editaccount_balance = R.string.editaccount_balance;

  public static final int editaccount_consider_in_balance = R.string.editaccount_consider_in_balance;

  public static final int editaccount_creditcard_limit = R.string.editaccount_creditcard_limit;

  public static final int editaccount_creditcard_text = R.string.editaccount_creditcard_text;

  public static final int editaccount_decor = R.string.editaccount_decor;

  public static final int editaccount_title = R.string.editaccount_title;

  public static final int editaccount_type_cash = R.string.editaccount_type_cash;

  public static final int editaccount_type_choose = R.string.editaccount_type_choose;

  public static final int editaccount_type_creditcard = R.string.editaccount_type_creditcard;

  public static final int editaccount_type_debit = R.string.editaccount_type_debit;

  public static final int email_gather_popup_subtitle = R.string.email_gather_popup_subtitle;

  public static final int email_placeholder_common = R.string.email_placeholder_common;

  public static final int email_subscribe_button = R.string.email_subscribe_button;

  public static final int empty_state_imported_subtitle = R.string.empty_state_imported_subtitle;

  public static final int empty_state_subtitle = R.string.empty_state_subtitle;

  public static final int enbank_accounts_import = R.string.enbank_accounts_import;

  public static final int enbank_accs_operations_added = R.string.enbank_accs_operations_added;

  public static final int enbank_auto_accounting_title = R.string.enbank_auto_accounting_title;

  public static final int enbank_auto_choose = R.string.enbank_auto_choose;

  public static final int enbank_balance_separator = R.string.enbank_balance_separator;

  public static final int enbank_banks_country = R.string.enbank_banks_country;

  public static final int enbank_choose_bank = R.string.enbank_choose_bank;

  public static final int enbank_choose_country = R.string.enbank_choose_country;

  public static final int enbank_chosen = R.string.enbank_chosen;

  public static final int enbank_connect_another_button = R.string.enbank_connect_another_button;

  public static final int enbank_connect_error = R.string.enbank_connect_error;

  public static final int enbank_connect_error_subtitle = R.string.enbank_connect_error_subtitle;

  public static final int enbank_connect_error_title = R.string.enbank_connect_error_title;

  public static final int enbank_connect_other_button = R.string.enbank_connect_other_button;

  public static final int enbank_connect_success = R.string.enbank_connect_success;

  public static final int enbank_couldntfind_bank_subtitle = R.string.enbank_couldntfind_bank_subtitle;

  public static final int enbank_couldntfind_subtitle = R.string.enbank_couldntfind_subtitle;

  public static final int enbank_couldntfind_title = R.string.enbank_couldntfind_title;

  public static final int enbank_country = R.string.enbank_country;

  public static final int enbank_credit_acc = R.string.enbank_credit_acc;

  public static final int enbank_data_safe_subtitle = R.string.enbank_data_safe_subtitle;

  public static final int enbank_debit_acc = R.string.enbank_debit_acc;

  public static final int enbank_easy_title = R.string.enbank_easy_title;

  public static final int enbank_finish_button = R.string.enbank_finish_button;

  public static final int enbank_import_cancel_subtitle = R.string.enbank_import_cancel_subtitle;

  public static final int enbank_import_cancel_titile = R.string.enbank_import_cancel_titile;

  public static final int enbank_import_from_namebank = R.string.enbank_import_from_namebank;

  public static final int enbank_import_more_subtitle = R.string.enbank_import_more_subtitle;

  public static final int enbank_import_more_title = R.string.enbank_import_more_title;

  public static final int enbank_namebank_connected = R.string.enbank_namebank_connected;

  public static final int enbank_not_available_alert = R.string.enbank_not_available_alert;

  public static final int enbank_operations_auto_categorizing_subtitle = R.string.enbank_operations_auto_categorizing_subtitle;

  public static final int enbank_search_banks = R.string.enbank_search_banks;

  public static final int enbank_smart_categorizing_subtitle = R.string.enbank_smart_categorizing_subtitle;

  public static final int enbank_total_balance = R.string.enbank_total_balance;

  public static final int enbank_your_country = R.string.enbank_your_country;

  public static final int end_date_repeat_title = R.string.end_date_repeat_title;

  public static final int enter_amount = R.string.enter_amount;

  public static final int enter_current_pass_text = R.string.enter_current_pass_text;

  public static final int enter_email = R.string.enter_email;

  public static final int enter_email_form_sbp_subtitle = R.string.enter_email_form_sbp_subtitle;

  public static final int enter_new_amount_debt = R.string.enter_new_amount_debt;

  public static final int enter_new_name_debt = R.string.enter_new_name_debt;

  public static final int enter_new_pass_text = R.string.enter_new_pass_text;

  public static final int error_a11y_label = R.string.error_a11y_label;

  public static final int error_authentication_btn = R.string.error_authentication_btn;

  public static final int error_authentication_push = R.string.error_authentication_push;

  public static final int error_authentication_text = R.string.error_authentication_text;

  public static final int error_authentication_title = R.string.error_authentication_title;

  public static final int error_baddata_fail = R.string.error_baddata_fail;

  public static final int error_baddata_success = R.string.error_baddata_success;

  public static final int error_baddata_text = R.string.error_baddata_text;

  public static final int error_birthdate = R.string.error_birthdate;

  public static final int error_change_password_text = R.string.error_change_password_text;

  public static final int error_comment_mask = R.string.error_comment_mask;

  public static final int error_comment_text2 = R.string.error_comment_text2;

  public static final int error_icon_content_description = R.string.error_icon_content_description;

  public static final int error_language_to_russian = R.string.error_language_to_russian;

  public static final int error_nointernet = R.string.error_nointernet;

  public static final int error_number = R.string.error_number;

  public static final int error_russian_required = R.string.error_russian_required;

  public static final int expense_categories_tags_slider = R.string.expense_categories_tags_slider;

  public static final int expense_name_placeholder = R.string.expense_name_placeholder;

  public static final int expenses_for = R.string.expenses_for;

  public static final int expenses_in = R.string.expenses_in;

  public static final int exposed_dropdown_menu_content_description = R.string.exposed_dropdown_menu_content_description;

  public static final int fab_transformation_scrim_behavior = R.string.fab_transformation_scrim_behavior;

  public static final int fab_transformation_sheet_behavior = R.string.fab_transformation_sheet_behavior;

  public static final int family_access_coming_soon_title = R.string.family_access_coming_soon_title;

  public static final int feed_cancel_delete_message = R.string.feed_cancel_delete_message;

  public static final int feed_home_credit_info = R.string.feed_home_credit_info;

  public static final int feed_home_credit_order = R.string.feed_home_credit_order;

  public static final int feed_newoperation_import_hint = R.string.feed_newoperation_import_hint;

  public static final int feed_operations_no_coinkeeper = R.string.feed_operations_no_coinkeeper;

  public static final int feed_operations_no_common = R.string.feed_operations_no_common;

  public static final int fields_birthdate = R.string.fields_birthdate;

  public static final int fields_citizenship = R.string.fields_citizenship;

  public static final int fields_middlename = R.string.fields_middlename;

  public static final int fields_name = R.string.fields_name;

  public static final int fields_passport = R.string.fields_passport;

  public static final int fields_phone = R.string.fields_phone;

  public static final int fields_snils = R.string.fields_snils;

  public static final int fields_surname = R.string.fields_surname;

  public static final int fields_taxid = R.string.fields_taxid;

  public static final int finance_advices_feature_title = R.string.finance_advices_feature_title;

  public static final int find_operation_notfound_subtitle = R.string.find_operation_notfound_subtitle;

  public static final int find_operation_placeholder = R.string.find_operation_placeholder;

  public static final int finish_goal_button = R.string.finish_goal_button;

  public static final int finish_goal_confirmation_text = R.string.finish_goal_confirmation_text;

  public static final int finish_goal_confirmation_title = R.string.finish_goal_confirmation_title;

  public static final int finish_goal_status_text = R.string.finish_goal_status_text;

  public static final int finish_goal_status_text_2 = R.string.finish_goal_status_text_2;

  public static final int finish_goal_success_text = R.string.finish_goal_success_text;

  public static final int finished_goals_text = R.string.finished_goals_text;

  public static final int finished_goals_title = R.string.finished_goals_title;

  public static final int first_steps_common = R.string.first_steps_common;

  public static final int float_bar_analytics_btn = R.string.float_bar_analytics_btn;

  public static final int float_bar_main_btn_title = R.string.float_bar_main_btn_title;

  public static final int forcetouch_addexpense = R.string.forcetouch_addexpense;

  public static final int forcetouch_addincome = R.string.forcetouch_addincome;

  public static final int forcetouch_history = R.string.forcetouch_history;

  public static final int forcetouch_profile = R.string.forcetouch_profile;

  public static final int forcetouch_stat = R.string.forcetouch_stat;

  public static final int forever = R.string.forever;

  public static final int forgot_comment = R.string.forgot_comment;

  public static final int forgot_error_server = R.string.forgot_error_server;

  public static final int forgot_restore_button = R.string.forgot_restore_button;

  public static final int forgot_restore_success_message = R.string.forgot_restore_success_message;

  public static final int forgot_title = R.string.forgot_title;

  public static final int free_auto_trial_subtitle = R.string.free_auto_trial_subtitle;

  public static final int free_auto_trial_title = R.string.free_auto_trial_title;

  public static final int freetrial_success_alert_message = R.string.freetrial_success_alert_message;

  public static final int freetrial_suggestion_alert_message = R.string.freetrial_suggestion_alert_message;

  public static final int freetrial_suggestion_alert_message_7days = R.string.freetrial_suggestion_alert_message_7days;

  public static final int from_text = R.string.from_text;

  public static final int future_operation_feed_subtitle = R.string.future_operation_feed_subtitle;

  public static final int future_operations_empty_state_title = R.string.future_operations_empty_state_title;

  public static final int future_operations_full_title = R.string.future_operations_full_title;

  public static final int future_operations_title = R.string.future_operations_title;

  public static final int future_operations_wizard_title = R.string.future_operations_wizard_title;

  public static final int future_transactions_coming_soon_title = R.string.future_transactions_coming_soon_title;

  public static final int gaming_start_popup_text = R.string.gaming_start_popup_text;

  public static final int gaming_start_popup_title = R.string.gaming_start_popup_title;

  public static final int gamma_rates_first_period_for_amount_then_amount_for_period = R.string.gamma_rates_first_period_for_amount_then_amount_for_period;

  public static final int gamma_rates_loading = R.string.gamma_rates_loading;

  public static final int gamma_rates_then_amount_per_period = R.string.gamma_rates_then_amount_per_period;

  public static final int gamma_rates_unverified_transaction_alert_description = R.string.gamma_rates_unverified_transaction_alert_description;

  public static final int gamma_rates_unverified_transaction_alert_ignore = R.string.gamma_rates_unverified_transaction_alert_ignore;

  public static final int gamma_rates_unverified_transaction_alert_retry = R.string.gamma_rates_unverified_transaction_alert_retry;

  public static final int gamma_rates_unverified_transaction_alert_title = R.string.gamma_rates_unverified_transaction_alert_title;

  public static final int gammarates_plancomparison_edumaterials = R.string.gammarates_plancomparison_edumaterials;

  public static final int get_card_button = R.string.get_card_button;

  public static final int get_cashback_button = R.string.get_cashback_button;

  public static final int get_cashback_popup_subtitle = R.string.get_cashback_popup_subtitle;

  public static final int get_cashback_tip_subtitle = R.string.get_cashback_tip_subtitle;

  public static final int get_cashback_tip_title = R.string.get_cashback_tip_title;

  public static final int get_new_card_button = R.string.get_new_card_button;

  public static final int get_new_card_success_message = R.string.get_new_card_success_message;

  public static final int give_debt_btn = R.string.give_debt_btn;

  public static final int goal_account_description_title = R.string.goal_account_description_title;

  public static final int goal_account_transfer_status_text = R.string.goal_account_transfer_status_text;

  public static final int goal_account_unbinding_confirmation_text = R.string.goal_account_unbinding_confirmation_text;

  public static final int goal_account_unbinding_confirmation_title = R.string.goal_account_unbinding_confirmation_title;

  public static final int goal_accounts_title = R.string.goal_accounts_title;

  public static final int goal_accumulation_titile = R.string.goal_accumulation_titile;

  public static final int goal_editing_title_placeholder = R.string.goal_editing_title_placeholder;

  public static final int goal_period_month_quantity = R.string.goal_period_month_quantity;

  public static final int goal_regular_payment_text = R.string.goal_regular_payment_text;

  public static final int goal_regular_payment_title = R.string.goal_regular_payment_title;

  public static final int goal_success_status_text = R.string.goal_success_status_text;

  public static final int goal_target_amount_text = R.string.goal_target_amount_text;

  public static final int goal_target_term_text = R.string.goal_target_term_text;

  public static final int goal_term_estimate_title = R.string.goal_term_estimate_title;

  public static final int goals_feature_new_slider = R.string.goals_feature_new_slider;

  public static final int goals_feature_title = R.string.goals_feature_title;

  public static final int goals_reserve_title = R.string.goals_reserve_title;

  public static final int goals_title = R.string.goals_title;

  public static final int great_common = R.string.great_common;

  public static final int hide_bottom_view_on_scroll_behavior = R.string.hide_bottom_view_on_scroll_behavior;

  public static final int history_name_layer = R.string.history_name_layer;

  public static final int history_no_operations = R.string.history_no_operations;

  public static final int how_to_cources_help = R.string.how_to_cources_help;

  public static final int html_ckcard_undertitle = R.string.html_ckcard_undertitle;

  public static final int icon_change_subtitle = R.string.icon_change_subtitle;

  public static final int icon_change_title = R.string.icon_change_title;

  public static final int icon_ck2_title = R.string.icon_ck2_title;

  public static final int icon_ck3_title = R.string.icon_ck3_title;

  public static final int icon_ck_classic_title = R.string.icon_ck_classic_title;

  public static final int icon_content_description = R.string.icon_content_description;

  public static final int icon_current_title = R.string.icon_current_title;

  public static final int icon_newyear_title = R.string.icon_newyear_title;

  public static final int icon_redesign_v1_title = R.string.icon_redesign_v1_title;

  public static final int icon_redesign_v2_title = R.string.icon_redesign_v2_title;

  public static final int icon_redesign_v3_title = R.string.icon_redesign_v3_title;

  public static final int import_log_privacy = R.string.import_log_privacy;

  public static final int import_log_send_button = R.string.import_log_send_button;

  public static final int import_old_sms = R.string.import_old_sms;

  public static final int import_operations_log_error_message = R.string.import_operations_log_error_message;

  public static final int import_operations_log_message = R.string.import_operations_log_message;

  public static final int import_operations_log_privacy = R.string.import_operations_log_privacy;

  public static final int import_sberbank_explanation = R.string.import_sberbank_explanation;

  public static final int import_set_title = R.string.import_set_title;

  public static final int import_temp_unavailable_error_message = R.string.import_temp_unavailable_error_message;

  public static final int importsms_accountchoose_text = R.string.importsms_accountchoose_text;

  public static final int importsms_accountchoose_title = R.string.importsms_accountchoose_title;

  public static final int importsms_chat_done = R.string.importsms_chat_done;

  public static final int importsms_chat_header = R.string.importsms_chat_header;

  public static final int importsms_chat_headernumbers = R.string.importsms_chat_headernumbers;

  public static final int importsms_chat_manual_header = R.string.importsms_chat_manual_header;

  public static final int importsms_chat_manual_noenter = R.string.importsms_chat_manual_noenter;

  public static final int importsms_chat_manual_nofound = R.string.importsms_chat_manual_nofound;

  public static final int importsms_chat_popup_hint = R.string.importsms_chat_popup_hint;

  public static final int importsms_choosesms_heading = R.string.importsms_choosesms_heading;

  public static final int importsms_choosesms_nosms = R.string.importsms_choosesms_nosms;

  public static final int importsms_newtransaction_hint = R.string.importsms_newtransaction_hint;

  public static final int importsms_newtransactions = R.string.importsms_newtransactions;

  public static final int importsms_nosum = R.string.importsms_nosum;

  public static final int importsms_notransactions = R.string.importsms_notransactions;

  public static final int importsms_oldsms_headling = R.string.importsms_oldsms_headling;

  public static final int importsms_oldsms_text = R.string.importsms_oldsms_text;

  public static final int importsms_profile_connect = R.string.importsms_profile_connect;

  public static final int importsms_profile_connected = R.string.importsms_profile_connected;

  public static final int importsms_profile_connected_another = R.string.importsms_profile_connected_another;

  public static final int importsms_profile_connection_card = R.string.importsms_profile_connection_card;

  public static final int importsms_profile_connection_sender = R.string.importsms_profile_connection_sender;

  public static final int importsms_profile_disconnect = R.string.importsms_profile_disconnect;

  public static final int importsms_profile_disconnect_popup = R.string.importsms_profile_disconnect_popup;

  public static final int importsms_profile_tip = R.string.importsms_profile_tip;

  public static final int importsms_promo = R.string.importsms_promo;

  public static final int importsms_setup = R.string.importsms_setup;

  public static final int importsms_started = R.string.importsms_started;

  public static final int importsms_success = R.string.importsms_success;

  public static final int in_progress = R.string.in_progress;

  public static final int income_name_placeholder = R.string.income_name_placeholder;

  public static final int incomes_for = R.string.incomes_for;

  public static final int incomes_in = R.string.incomes_in;

  public static final int increase_capital_header = R.string.increase_capital_header;

  public static final int indeterminate = R.string.indeterminate;

  public static final int internet_bank_import = R.string.internet_bank_import;

  public static final int invalid_date = R.string.invalid_date;

  public static final int item_view_role_description = R.string.item_view_role_description;

  public static final int joda_time_android_date_time = R.string.joda_time_android_date_time;

  public static final int joda_time_android_preposition_for_date = R.string.joda_time_android_preposition_for_date;

  public static final int joda_time_android_preposition_for_time = R.string.joda_time_android_preposition_for_time;

  public static final int joda_time_android_relative_time = R.string.joda_time_android_relative_time;

  public static final int legend_create_category = R.string.legend_create_category;

  public static final int legend_total = R.string.legend_total;

  public static final int lent_money_tab = R.string.lent_money_tab;

  public static final int light_theme_title = R.string.light_theme_title;

  public static final int link_accounts_error = R.string.link_accounts_error;

  public static final int link_accounts_header = R.string.link_accounts_header;

  public static final int linkcancel_popup_button1 = R.string.linkcancel_popup_button1;

  public static final int linkcancel_popup_button2 = R.string.linkcancel_popup_button2;

  public static final int linkcancel_popup_header = R.string.linkcancel_popup_header;

  public static final int linkcancel_popup_text = R.string.linkcancel_popup_text;

  public static final int loading_your_data = R.string.loading_your_data;

  public static final int lock_categories_action_buy = R.string.lock_categories_action_buy;

  public static final int lock_categories_action_continue = R.string.lock_categories_action_continue;

  public static final int lock_categories_expense_message = R.string.lock_categories_expense_message;

  public static final int lock_categories_icons_subtitle = R.string.lock_categories_icons_subtitle;

  public static final int lock_categories_income_message = R.string.lock_categories_income_message;

  public static final int lock_categories_save_error = R.string.lock_categories_save_error;

  public static final int lock_categories_title = R.string.lock_categories_title;

  public static final int login_back = R.string.login_back;

  public static final int login_error_initial_sync = R.string.login_error_initial_sync;

  public static final int login_error_message_with_login = R.string.login_error_message_with_login;

  public static final int login_error_message_with_login_platinum = R.string.login_error_message_with_login_platinum;

  public static final int login_error_message_without_login = R.string.login_error_message_without_login;

  public static final int login_error_message_without_login_platinum = R.string.login_error_message_without_login_platinum;

  public static final int login_error_server = R.string.login_error_server;

  public static final int login_error_title = R.string.login_error_title;

  public static final int login_forgot_password = R.string.login_forgot_password;

  public static final int login_password_hint = R.string.login_password_hint;

  public static final int login_sync_text = R.string.login_sync_text;

  public static final int login_welcome_text = R.string.login_welcome_text;

  public static final int login_with_subtitle = R.string.login_with_subtitle;

  public static final int logout_popupmessage = R.string.logout_popupmessage;

  public static final int m3_ref_typeface_brand_medium = R.string.m3_ref_typeface_brand_medium;

  public static final int m3_ref_typeface_brand_regular = R.string.m3_ref_typeface_brand_regular;

  public static final int m3_ref_typeface_plain_medium = R.string.m3_ref_typeface_plain_medium;

  public static final int m3_ref_typeface_plain_regular = R.string.m3_ref_typeface_plain_regular;

  public static final int m3_sys_motion_easing_emphasized = R.string.m3_sys_motion_easing_emphasized;

  public static final int m3_sys_motion_easing_emphasized_accelerate = R.string.m3_sys_motion_easing_emphasized_accelerate;

  public static final int m3_sys_motion_easing_emphasized_decelerate = R.string.m3_sys_motion_easing_emphasized_decelerate;

  public static final int m3_sys_motion_easing_emphasized_path_data = R.string.m3_sys_motion_easing_emphasized_path_data;

  public static final int m3_sys_motion_easing_legacy = R.string.m3_sys_motion_easing_legacy;

  public static final int m3_sys_motion_easing_legacy_accelerate = R.string.m3_sys_motion_easing_legacy_accelerate;

  public static final int m3_sys_motion_easing_legacy_decelerate = R.string.m3_sys_motion_easing_legacy_decelerate;

  public static final int m3_sys_motion_easing_linear = R.string.m3_sys_motion_easing_linear;

  public static final int m3_sys_motion_easing_standard = R.string.m3_sys_motion_easing_standard;

  public static final int m3_sys_motion_easing_standard_accelerate = R.string.m3_sys_motion_easing_standard_accelerate;

  public static final int m3_sys_motion_easing_standard_decelerate = R.string.m3_sys_motion_easing_standard_decelerate;

  public static final int mail_support_open_default = R.string.mail_support_open_default;

  public static final int main_home_credit_connect_error = R.string.main_home_credit_connect_error;

  public static final int main_home_credit_connect_message = R.string.main_home_credit_connect_message;

  public static final int main_home_credit_loading_error = R.string.main_home_credit_loading_error;

  public static final int main_promo_cards_container_title = R.string.main_promo_cards_container_title;

  public static final int manually_explained_subtitle = R.string.manually_explained_subtitle;

  public static final int manually_subtitle = R.string.manually_subtitle;

  public static final int manualoperation_add_amount = R.string.manualoperation_add_amount;

  public static final int manualoperation_add_categoryblock1 = R.string.manualoperation_add_categoryblock1;

  public static final int manualoperation_add_categoryblock2 = R.string.manualoperation_add_categoryblock2;

  public static final int manualoperation_delete_double = R.string.manualoperation_delete_double;

  public static final int manualoperation_tags_delete_popup = R.string.manualoperation_tags_delete_popup;

  public static final int material_clock_display_divider = R.string.material_clock_display_divider;

  public static final int material_clock_toggle_content_description = R.string.material_clock_toggle_content_description;

  public static final int material_hour_24h_suffix = R.string.material_hour_24h_suffix;

  public static final int material_hour_selection = R.string.material_hour_selection;

  public static final int material_hour_suffix = R.string.material_hour_suffix;

  public static final int material_minute_selection = R.string.material_minute_selection;

  public static final int material_minute_suffix = R.string.material_minute_suffix;

  public static final int material_motion_easing_accelerated = R.string.material_motion_easing_accelerated;

  public static final int material_motion_easing_decelerated = R.string.material_motion_easing_decelerated;

  public static final int material_motion_easing_emphasized = R.string.material_motion_easing_emphasized;

  public static final int material_motion_easing_linear = R.string.material_motion_easing_linear;

  public static final int material_motion_easing_standard = R.string.material_motion_easing_standard;

  public static final int material_slider_range_end = R.string.material_slider_range_end;

  public static final int material_slider_range_start = R.string.material_slider_range_start;

  public static final int material_slider_value = R.string.material_slider_value;

  public static final int material_timepicker_am = R.string.material_timepicker_am;

  public static final int material_timepicker_clock_mode_description = R.string.material_timepicker_clock_mode_description;

  public static final int material_timepicker_hour = R.string.material_timepicker_hour;

  public static final int material_timepicker_minute = R.string.material_timepicker_minute;

  public static final int material_timepicker_pm = R.string.material_timepicker_pm;

  public static final int material_timepicker_select_time = R.string.material_timepicker_select_time;

  public static final int material_timepicker_text_input_mode_description = R.string.material_timepicker_text_input_mode_description;

  public static final int more_features_slider_button = R.string.more_features_slider_button;

  public static final int moretips_stories_help = R.string.moretips_stories_help;

  public static final int mtrl_badge_numberless_content_description = R.string.mtrl_badge_numberless_content_description;

  public static final int mtrl_checkbox_button_icon_path_checked = R.string.mtrl_checkbox_button_icon_path_checked;

  public static final int mtrl_checkbox_button_icon_path_group_name = R.string.mtrl_checkbox_button_icon_path_group_name;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = R.string.mtrl_checkbox_button_icon_path_indeterminate;

  public static final int mtrl_checkbox_button_icon_path_name = R.string.mtrl_checkbox_button_icon_path_name;

  public static final int mtrl_checkbox_button_path_checked = R.string.mtrl_checkbox_button_path_checked;

  public static final int mtrl_checkbox_button_path_group_name = R.string.mtrl_checkbox_button_path_group_name;

  public static final int mtrl_checkbox_button_path_name = R.string.mtrl_checkbox_button_path_name;

  public static final int mtrl_checkbox_button_path_unchecked = R.string.mtrl_checkbox_button_path_unchecked;

  public static final int mtrl_checkbox_state_description_checked = R.string.mtrl_checkbox_state_description_checked;

  public static final int mtrl_checkbox_state_description_indeterminate = R.string.mtrl_checkbox_state_description_indeterminate;

  public static final int mtrl_checkbox_state_description_unchecked = R.string.mtrl_checkbox_state_description_unchecked;

  public static final int mtrl_chip_close_icon_content_description = R.string.mtrl_chip_close_icon_content_description;

  public static final int mtrl_exceed_max_badge_number_content_description = R.string.mtrl_exceed_max_badge_number_content_description;

  public static final int mtrl_exceed_max_badge_number_suffix = R.string.mtrl_exceed_max_badge_number_suffix;

  public static final int mtrl_picker_a11y_next_month = R.string.mtrl_picker_a11y_next_month;

  public static final int mtrl_picker_a11y_prev_month = R.string.mtrl_picker_a11y_prev_month;

  public static final int mtrl_picker_announce_current_range_selection = R.string.mtrl_picker_announce_current_range_selection;

  public static final int mtrl_picker_announce_current_selection = R.string.mtrl_picker_announce_current_selection;

  public static final int mtrl_picker_announce_current_selection_none = R.string.mtrl_picker_announce_current_selection_none;

  public static final int mtrl_picker_cancel = R.string.mtrl_picker_cancel;

  public static final int mtrl_picker_confirm = R.string.mtrl_picker_confirm;

  public static final int mtrl_picker_date_header_selected = R.string.mtrl_picker_date_header_selected;

  public static final int mtrl_picker_date_header_title = R.string.mtrl_picker_date_header_title;

  public static final int mtrl_picker_date_header_unselected = R.string.mtrl_picker_date_header_unselected;

  public static final int mtrl_picker_day_of_week_column_header = R.string.mtrl_picker_day_of_week_column_header;

  public static final int mtrl_picker_end_date_description = R.string.mtrl_picker_end_date_description;

  public static final int mtrl_picker_invalid_format = R.string.mtrl_picker_invalid_format;

  public static final int mtrl_picker_invalid_format_example = R.string.mtrl_picker_invalid_format_example;

  public static final int mtrl_picker_invalid_format_use = R.string.mtrl_picker_invalid_format_use;

  public static final int mtrl_picker_invalid_range = R.string.mtrl_picker_invalid_range;

  public static final int mtrl_picker_navigate_to_current_year_description = R.string.mtrl_picker_navigate_to_current_year_description;

  public static final int mtrl_picker_navigate_to_year_description = R.string.mtrl_picker_navigate_to_year_description;

  public static final int mtrl_picker_out_of_range = R.string.mtrl_picker_out_of_range;

  public static final int mtrl_picker_range_header_only_end_selected = R.string.mtrl_picker_range_header_only_end_selected;

  public static final int mtrl_picker_range_header_only_start_selected = R.string.mtrl_picker_range_header_only_start_selected;

  public static final int mtrl_picker_range_header_selected = R.string.mtrl_picker_range_header_selected;

  public static final int mtrl_picker_range_header_title = R.string.mtrl_picker_range_header_title;

  public static final int mtrl_picker_range_header_unselected = R.string.mtrl_picker_range_header_unselected;

  public static final int mtrl_picker_save = R.string.mtrl_picker_save;

  public static final int mtrl_picker_start_date_description = R.string.mtrl_picker_start_date_description;

  public static final int mtrl_picker_text_input_date_hint = R.string.mtrl_picker_text_input_date_hint;

  public static final int mtrl_picker_text_input_date_range_end_hint = R.string.mtrl_picker_text_input_date_range_end_hint;

  public static final int mtrl_picker_text_input_date_range_start_hint = R.string.mtrl_picker_text_input_date_range_start_hint;

  public static final int mtrl_picker_text_input_day_abbr = R.string.mtrl_picker_text_input_day_abbr;

  public static final int mtrl_picker_text_input_month_abbr = R.string.mtrl_picker_text_input_month_abbr;

  public static final int mtrl_picker_text_input_year_abbr = R.string.mtrl_picker_text_input_year_abbr;

  public static final int mtrl_picker_today_description = R.string.mtrl_picker_today_description;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = R.string.mtrl_picker_toggle_to_calendar_input_mode;

  public static final int mtrl_picker_toggle_to_day_selection = R.string.mtrl_picker_toggle_to_day_selection;

  public static final int mtrl_picker_toggle_to_text_input_mode = R.string.mtrl_picker_toggle_to_text_input_mode;

  public static final int mtrl_picker_toggle_to_year_selection = R.string.mtrl_picker_toggle_to_year_selection;

  public static final int mtrl_switch_thumb_group_name = R.string.mtrl_switch_thumb_group_name;

  public static final int mtrl_switch_thumb_path_checked = R.string.mtrl_switch_thumb_path_checked;

  public static final int mtrl_switch_thumb_path_morphing = R.string.mtrl_switch_thumb_path_morphing;

  public static final int mtrl_switch_thumb_path_name = R.string.mtrl_switch_thumb_path_name;

  public static final int mtrl_switch_thumb_path_pressed = R.string.mtrl_switch_thumb_path_pressed;

  public static final int mtrl_switch_thumb_path_unchecked = R.string.mtrl_switch_thumb_path_unchecked;

  public static final int mtrl_switch_track_decoration_path = R.string.mtrl_switch_track_decoration_path;

  public static final int mtrl_switch_track_path = R.string.mtrl_switch_track_path;

  public static final int mtrl_timepicker_cancel = R.string.mtrl_timepicker_cancel;

  public static final int mtrl_timepicker_confirm = R.string.mtrl_timepicker_confirm;

  public static final int mts_bank_title = R.string.mts_bank_title;

  public static final int multi_devices_access_feature_title = R.string.multi_devices_access_feature_title;

  public static final int my_money_title = R.string.my_money_title;

  public static final int name_accessories = R.string.name_accessories;

  public static final int name_airplane = R.string.name_airplane;

  public static final int name_alcohol = R.string.name_alcohol;

  public static final int name_alfa_bank = R.string.name_alfa_bank;

  public static final int name_alimony = R.string.name_alimony;

  public static final int name_apartment = R.string.name_apartment;

  public static final int name_asset = R.string.name_asset;

  public static final int name_at = R.string.name_at;

  public static final int name_automotive = R.string.name_automotive;

  public static final int name_autoservice = R.string.name_autoservice;

  public static final int name_bags = R.string.name_bags;

  public static final int name_bandaid = R.string.name_bandaid;

  public static final int name_bankaccount = R.string.name_bankaccount;

  public static final int name_bankfee = R.string.name_bankfee;

  public static final int name_bankinterest = R.string.name_bankinterest;

  public static final int name_bankmill = R.string.name_bankmill;

  public static final int name_barchart = R.string.name_barchart;

  public static final int name_barclays = R.string.name_barclays;

  public static final int name_bars = R.string.name_bars;

  public static final int name_beauty = R.string.name_beauty;

  public static final int name_beerglass = R.string.name_beerglass;

  public static final int name_bicycle = R.string.name_bicycle;

  public static final int name_bitcoin = R.string.name_bitcoin;

  public static final int name_bnp = R.string.name_bnp;

  public static final int name_boa = R.string.name_boa;

  public static final int name_bonds = R.string.name_bonds;

  public static final int name_bonus = R.string.name_bonus;

  public static final int name_book = R.string.name_book;

  public static final int name_books = R.string.name_books;

  public static final int name_bus = R.string.name_bus;

  public static final int name_business = R.string.name_business;

  public static final int name_cabletv = R.string.name_cabletv;

  public static final int name_cafes = R.string.name_cafes;

  public static final int name_camera = R.string.name_camera;

  public static final int name_capital = R.string.name_capital;

  public static final int name_capone = R.string.name_capone;

  public static final int name_car = R.string.name_car;

  public static final int name_card = R.string.name_card;

  public static final int name_cards = R.string.name_cards;

  public static final int name_care = R.string.name_care;

  public static final int name_carwash = R.string.name_carwash;

  public static final int name_cash = R.string.name_cash;

  public static final int name_cellphone = R.string.name_cellphone;

  public static final int name_charity = R.string.name_charity;

  public static final int name_checks = R.string.name_checks;

  public static final int name_citibank = R.string.name_citibank;

  public static final int name_city = R.string.name_city;

  public static final int name_clothes = R.string.name_clothes;

  public static final int name_clubs = R.string.name_clubs;

  public static final int name_coffee = R.string.name_coffee;

  public static final int name_coffeshops = R.string.name_coffeshops;

  public static final int name_college = R.string.name_college;

  public static final int name_commerzbank = R.string.name_commerzbank;

  public static final int name_commodities = R.string.name_commodities;

  public static final int name_communications = R.string.name_communications;

  public static final int name_company = R.string.name_company;

  public static final int name_computer = R.string.name_computer;

  public static final int name_concerts = R.string.name_concerts;

  public static final int name_consulting = R.string.name_consulting;

  public static final int name_controller = R.string.name_controller;

  public static final int name_cosmetics = R.string.name_cosmetics;

  public static final int name_credit = R.string.name_credit;

  public static final int name_creditagricole = R.string.name_creditagricole;

  public static final int name_creditcard = R.string.name_creditcard;

  public static final int name_dantist = R.string.name_dantist;

  public static final int name_deautsche = R.string.name_deautsche;

  public static final int name_debitcard = R.string.name_debitcard;

  public static final int name_debt = R.string.name_debt;

  public static final int name_decor = R.string.name_decor;

  public static final int name_delivery = R.string.name_delivery;

  public static final int name_detergents = R.string.name_detergents;

  public static final int name_dice = R.string.name_dice;

  public static final int name_dining = R.string.name_dining;

  public static final int name_display = R.string.name_display;

  public static final int name_dividend = R.string.name_dividend;

  public static final int name_dollar = R.string.name_dollar;

  public static final int name_dramamasks = R.string.name_dramamasks;

  public static final int name_drinks = R.string.name_drinks;

  public static final int name_drugstore = R.string.name_drugstore;

  public static final int name_drycleaning = R.string.name_drycleaning;

  public static final int name_dumbells = R.string.name_dumbells;

  public static final int name_dzbank = R.string.name_dzbank;

  public static final int name_earnings = R.string.name_earnings;

  public static final int name_eatingout = R.string.name_eatingout;

  public static final int name_education = R.string.name_education;

  public static final int name_electronics = R.string.name_electronics;

  public static final int name_emoney = R.string.name_emoney;

  public static final int name_enterprise = R.string.name_enterprise;

  public static final int name_entertainment = R.string.name_entertainment;

  public static final int name_estate = R.string.name_estate;

  public static final int name_euro = R.string.name_euro;

  public static final int name_events = R.string.name_events;

  public static final int name_fastfood = R.string.name_fastfood;

  public static final int name_fitness = R.string.name_fitness;

  public static final int name_flat = R.string.name_flat;

  public static final int name_flower = R.string.name_flower;

  public static final int name_flowers = R.string.name_flowers;

  public static final int name_food = R.string.name_food;

  public static final int name_forkandknife = R.string.name_forkandknife;

  public static final int name_fuel = R.string.name_fuel;

  public static final int name_fun = R.string.name_fun;

  public static final int name_funds = R.string.name_funds;

  public static final int name_furniture = R.string.name_furniture;

  public static final int name_games = R.string.name_games;

  public static final int name_gas = R.string.name_gas;

  public static final int name_gazprombank = R.string.name_gazprombank;

  public static final int name_gifts = R.string.name_gifts;

  public static final int name_globe = R.string.name_globe;

  public static final int name_goingout = R.string.name_goingout;

  public static final int name_gradhat = R.string.name_gradhat;

  public static final int name_grapes = R.string.name_grapes;

  public static final int name_groceries = R.string.name_groceries;

  public static final int name_grocery = R.string.name_grocery;

  public static final int name_guitar = R.string.name_guitar;

  public static final int name_haircut = R.string.name_haircut;

  public static final int name_hammer = R.string.name_hammer;

  public static final int name_hats = R.string.name_hats;

  public static final int name_health = R.string.name_health;

  public static final int name_hitech = R.string.name_hitech;

  public static final int name_hobbies = R.string.name_hobbies;

  public static final int name_home = R.string.name_home;

  public static final int name_home_credit_bank = R.string.name_home_credit_bank;

  public static final int name_hospital = R.string.name_hospital;

  public static final int name_hosting = R.string.name_hosting;

  public static final int name_hotels = R.string.name_hotels;

  public static final int name_house = R.string.name_house;

  public static final int name_household = R.string.name_household;

  public static final int name_hsbc = R.string.name_hsbc;

  public static final int name_hygiene = R.string.name_hygiene;

  public static final int name_income = R.string.name_income;

  public static final int name_ingde = R.string.name_ingde;

  public static final int name_ingpl = R.string.name_ingpl;

  public static final int name_insuranc = R.string.name_insuranc;

  public static final int name_insurance = R.string.name_insurance;

  public static final int name_interest = R.string.name_interest;

  public static final int name_internet = R.string.name_internet;

  public static final int name_investments = R.string.name_investments;

  public static final int name_iphone = R.string.name_iphone;

  public static final int name_ipod = R.string.name_ipod;

  public static final int name_itunes = R.string.name_itunes;

  public static final int name_jpmchase = R.string.name_jpmchase;

  public static final int name_kids = R.string.name_kids;

  public static final int name_kitchenware = R.string.name_kitchenware;

  public static final int name_lawyers = R.string.name_lawyers;

  public static final int name_lent = R.string.name_lent;

  public static final int name_liability = R.string.name_liability;

  public static final int name_licenses = R.string.name_licenses;

  public static final int name_magazines = R.string.name_magazines;

  public static final int name_man = R.string.name_man;

  public static final int name_mbank = R.string.name_mbank;

  public static final int name_medica = R.string.name_medica;

  public static final int name_medical = R.string.name_medical;

  public static final int name_medicine = R.string.name_medicine;

  public static final int name_misc = R.string.name_misc;

  public static final int name_mobile = R.string.name_mobile;

  public static final int name_mortgage = R.string.name_mortgage;

  public static final int name_movies = R.string.name_movies;

  public static final int name_newspaper = R.string.name_newspaper;

  public static final int name_note = R.string.name_note;

  public static final int name_notebook = R.string.name_notebook;

  public static final int name_officesupplies = R.string.name_officesupplies;

  public static final int name_otkrytie = R.string.name_otkrytie;

  public static final int name_overpayment = R.string.name_overpayment;

  public static final int name_paintroller = R.string.name_paintroller;

  public static final int name_parking = R.string.name_parking;

  public static final int name_pay = R.string.name_pay;

  public static final int name_paypal = R.string.name_paypal;

  public static final int name_pc = R.string.name_pc;

  public static final int name_pekao = R.string.name_pekao;

  public static final int name_pension = R.string.name_pension;

  public static final int name_personal = R.string.name_personal;

  public static final int name_petcare = R.string.name_petcare;

  public static final int name_petfood = R.string.name_petfood;

  public static final int name_petrol = R.string.name_petrol;

  public static final int name_pets = R.string.name_pets;

  public static final int name_phone = R.string.name_phone;

  public static final int name_photo = R.string.name_photo;

  public static final int name_pictureframe = R.string.name_pictureframe;

  public static final int name_piechar = R.string.name_piechar;

  public static final int name_piechart = R.string.name_piechart;

  public static final int name_pko = R.string.name_pko;

  public static final int name_plant = R.string.name_plant;

  public static final int name_presents = R.string.name_presents;

  public static final int name_press = R.string.name_press;

  public static final int name_professionals = R.string.name_professionals;

  public static final int name_professionalse = R.string.name_professionalse;

  public static final int name_profit = R.string.name_profit;

  public static final int name_property = R.string.name_property;

  public static final int name_publictranspor = R.string.name_publictranspor;

  public static final int name_raiffeisenbank = R.string.name_raiffeisenbank;

  public static final int name_ramen = R.string.name_ramen;

  public static final int name_realestate = R.string.name_realestate;

  public static final int name_realty = R.string.name_realty;

  public static final int name_recordplaye = R.string.name_recordplaye;

  public static final int name_recordplayer = R.string.name_recordplayer;

  public static final int name_reminder = R.string.name_reminder;

  public static final int name_rent = R.string.name_rent;

  public static final int name_repair = R.string.name_repair;

  public static final int name_restaurants = R.string.name_restaurants;

  public static final int name_retirement = R.string.name_retirement;

  public static final int name_return = R.string.name_return;

  public static final int name_revenue = R.string.name_revenue;

  public static final int name_rocketbank = R.string.name_rocketbank;

  public static final int name_roubles = R.string.name_roubles;

  public static final int name_salary = R.string.name_salary;

  public static final int name_salons = R.string.name_salons;

  public static final int name_santander = R.string.name_santander;

  public static final int name_savings = R.string.name_savings;

  public static final int name_sberbank = R.string.name_sberbank;

  public static final int name_school = R.string.name_school;

  public static final int name_selling = R.string.name_selling;

  public static final int name_service = R.string.name_service;

  public static final int name_shoes = R.string.name_shoes;

  public static final int name_shopping = R.string.name_shopping;

  public static final int name_shoppingbag = R.string.name_shoppingbag;

  public static final int name_shoppingcart = R.string.name_shoppingcart;

  public static final int name_software = R.string.name_software;

  public static final int name_sparkasse = R.string.name_sparkasse;

  public static final int name_spiderweb = R.string.name_spiderweb;

  public static final int name_sport = R.string.name_sport;

  public static final int name_standarterbp = R.string.name_standarterbp;

  public static final int name_stocks = R.string.name_stocks;

  public static final int name_subscriptions = R.string.name_subscriptions;

  public static final int name_subway = R.string.name_subway;

  public static final int name_supermarket = R.string.name_supermarket;

  public static final int name_taxes = R.string.name_taxes;

  public static final int name_taxi = R.string.name_taxi;

  public static final int name_textile = R.string.name_textile;

  public static final int name_theate = R.string.name_theate;

  public static final int name_theater = R.string.name_theater;

  public static final int name_tickets = R.string.name_tickets;

  public static final int name_tinkoff_bank = R.string.name_tinkoff_bank;

  public static final int name_tours = R.string.name_tours;

  public static final int name_toys = R.string.name_toys;

  public static final int name_trading = R.string.name_trading;

  public static final int name_transactionfee = R.string.name_transactionfee;

  public static final int name_transport = R.string.name_transport;

  public static final int name_travel = R.string.name_travel;

  public static final int name_tshirt = R.string.name_tshirt;

  public static final int name_tube = R.string.name_tube;

  public static final int name_tv = R.string.name_tv;

  public static final int name_underwear = R.string.name_underwear;

  public static final int name_unicredit = R.string.name_unicredit;

  public static final int name_uralsib = R.string.name_uralsib;

  public static final int name_utilities = R.string.name_utilities;

  public static final int name_vacations = R.string.name_vacations;

  public static final int name_venture = R.string.name_venture;

  public static final int name_volksbank = R.string.name_volksbank;

  public static final int name_vtb = R.string.name_vtb;

  public static final int name_wage = R.string.name_wage;

  public static final int name_wallet = R.string.name_wallet;

  public static final int name_wardrobe = R.string.name_wardrobe;

  public static final int name_webservices = R.string.name_webservices;

  public static final int name_wedding = R.string.name_wedding;

  public static final int name_wellsfargo = R.string.name_wellsfargo;

  public static final int name_wineglass = R.string.name_wineglass;

  public static final int name_woman = R.string.name_woman;

  public static final int name_wrench = R.string.name_wrench;

  public static final int navigation_menu = R.string.navigation_menu;

  public static final int need_money_header = R.string.need_money_header;

  public static final int new_banks_highlight_subtitle = R.string.new_banks_highlight_subtitle;

  public static final int new_banks_list_subtitle = R.string.new_banks_list_subtitle;

  public static final int new_debt_popup_header = R.string.new_debt_popup_header;

  public static final int new_debt_popup_text = R.string.new_debt_popup_text;

  public static final int new_goal_title = R.string.new_goal_title;

  public static final int new_noperation_newrdo = R.string.new_noperation_newrdo;

  public static final int new_operation_common = R.string.new_operation_common;

  public static final int new_pass_title = R.string.new_pass_title;

  public static final int no_card_needed_message = R.string.no_card_needed_message;

  public static final int no_currency_warning = R.string.no_currency_warning;

  public static final int no_debts_state = R.string.no_debts_state;

  public static final int no_due_date_title = R.string.no_due_date_title;

  public static final int no_future_operations_wizard_title = R.string.no_future_operations_wizard_title;

  public static final int no_goal_transactions_text = R.string.no_goal_transactions_text;

  public static final int nochat_popup = R.string.nochat_popup;

  public static final int not_selected = R.string.not_selected;

  public static final int nothing_to_show = R.string.nothing_to_show;

  public static final int notification_importsms_new = R.string.notification_importsms_new;

  public static final int notification_importsms_new_1 = R.string.notification_importsms_new_1;

  public static final int notification_importsms_new_234 = R.string.notification_importsms_new_234;

  public static final int notification_importsms_new_56789 = R.string.notification_importsms_new_56789;

  public static final int notification_retainfirstweek = R.string.notification_retainfirstweek;

  public static final int notification_retainsecondweek = R.string.notification_retainsecondweek;

  public static final int notification_retainthirdweekcard = R.string.notification_retainthirdweekcard;

  public static final int off = R.string.off;

  public static final int ok_clear = R.string.ok_clear;

  public static final int ok_good = R.string.ok_good;

  public static final int old_debt_title = R.string.old_debt_title;

  public static final int old_pitch_platinum_upgade_title = R.string.old_pitch_platinum_upgade_title;

  public static final int on = R.string.on;

  public static final int onboarding_acc_currency_message = R.string.onboarding_acc_currency_message;

  public static final int onboarding_accounts_alfa = R.string.onboarding_accounts_alfa;

  public static final int onboarding_accounts_button = R.string.onboarding_accounts_button;

  public static final int onboarding_accounts_cash = R.string.onboarding_accounts_cash;

  public static final int onboarding_accounts_citi = R.string.onboarding_accounts_citi;

  public static final int onboarding_accounts_later = R.string.onboarding_accounts_later;

  public static final int onboarding_accounts_new = R.string.onboarding_accounts_new;

  public static final int onboarding_accounts_raif = R.string.onboarding_accounts_raif;

  public static final int onboarding_accounts_sberbank = R.string.onboarding_accounts_sberbank;

  public static final int onboarding_accounts_text = R.string.onboarding_accounts_text;

  public static final int onboarding_accounts_tinkoff = R.string.onboarding_accounts_tinkoff;

  public static final int onboarding_accounts_title = R.string.onboarding_accounts_title;

  public static final int onboarding_accounts_title2 = R.string.onboarding_accounts_title2;

  public static final int onboarding_accounts_tooltip = R.string.onboarding_accounts_tooltip;

  public static final int onboarding_accounts_vtb = R.string.onboarding_accounts_vtb;

  public static final int onboarding_ixlevex_off = R.string.onboarding_ixlevex_off;

  public static final int onboarding_ixlevex_on = R.string.onboarding_ixlevex_on;

  public static final int onboarding_autoimport_message = R.string.onboarding_autoimport_message;

  public static final int onboarding_bankhistory_off = R.string.onboarding_bankhistory_off;

  public static final int onboarding_bankimport_text = R.string.onboarding_bankimport_text;

  public static final int onboarding_bankimport_text2 = R.string.onboarding_bankimport_text2;

  public static final int onboarding_bankimport_title = R.string.onboarding_bankimport_title;

  public static final int onboarding_bankimport_title2 = R.string.onboarding_bankimport_title2;

  public static final int onboarding_banks_available_title = R.string.onboarding_banks_available_title;

  public static final int onboarding_categories_business = R.string.onboarding_categories_business;

  public static final int onboarding_categories_button = R.string.onboarding_categories_button;

  public static final int onboarding_categories_car = R.string.onboarding_categories_car;

  public static final int onboarding_categories_clothes = R.string.onboarding_categories_clothes;

  public static final int onboarding_categories_eatingout = R.string.onboarding_categories_eatingout;

  public static final int onboarding_categories_entertainment = R.string.onboarding_categories_entertainment;

  public static final int onboarding_categories_gifts = R.string.onboarding_categories_gifts;

  public static final int onboarding_categories_groceries = R.string.onboarding_categories_groceries;

  public static final int onboarding_categories_health = R.string.onboarding_categories_health;

  public static final int onboarding_categories_kids = R.string.onboarding_categories_kids;

  public static final int onboarding_categories_new = R.string.onboarding_categories_new;

  public static final int onboarding_categories_platinum = R.string.onboarding_categories_platinum;

  public static final int onboarding_categories_premium = R.string.onboarding_categories_premium;

  public static final int onboarding_categories_services = R.string.onboarding_categories_services;

  public static final int onboarding_categories_shopping = R.string.onboarding_categories_shopping;

  public static final int onboarding_categories_taxes = R.string.onboarding_categories_taxes;

  public static final int onboarding_categories_text = R.string.onboarding_categories_text;

  public static final int onboarding_categories_title = R.string.onboarding_categories_title;

  public static final int onboarding_categories_title3 = R.string.onboarding_categories_title3;

  public static final int onboarding_categories_tooltip = R.string.onboarding_categories_tooltip;

  public static final int onboarding_categories_transport_ = R.string.onboarding_categories_transport_;

  public static final int onboarding_categories_travel = R.string.onboarding_categories_travel;

  public static final int onboarding_categories_utilities = R.string.onboarding_categories_utilities;

  public static final int onboarding_continue_tooltip = R.string.onboarding_continue_tooltip;

  public static final int onboarding_currency_later_message = R.string.onboarding_currency_later_message;

  public static final int onboarding_data_secure_message = R.string.onboarding_data_secure_message;

  public static final int onboarding_data_secure_message_new = R.string.onboarding_data_secure_message_new;

  public static final int onboarding_firststart_profile = R.string.onboarding_firststart_profile;

  public static final int onboarding_firststart_text = R.string.onboarding_firststart_text;

  public static final int onboarding_firststart_title = R.string.onboarding_firststart_title;

  public static final int onboarding_firststart_try = R.string.onboarding_firststart_try;

  public static final int onboarding_goals_balance = R.string.onboarding_goals_balance;

  public static final int onboarding_goals_business = R.string.onboarding_goals_business;

  public static final int onboarding_goals_debts = R.string.onboarding_goals_debts;

  public static final int onboarding_goals_invest = R.string.onboarding_goals_invest;

  public static final int onboarding_goals_plan = R.string.onboarding_goals_plan;

  public static final int onboarding_goals_reduce = R.string.onboarding_goals_reduce;

  public static final int onboarding_goals_savings = R.string.onboarding_goals_savings;

  public static final int onboarding_goals_text = R.string.onboarding_goals_text;

  public static final int onboarding_goals_title = R.string.onboarding_goals_title;

  public static final int onboarding_goals_title1 = R.string.onboarding_goals_title1;

  public static final int onboarding_goals_unknown = R.string.onboarding_goals_unknown;

  public static final int onboarding_import_setup_title = R.string.onboarding_import_setup_title;

  public static final int onboarding_import_start_title = R.string.onboarding_import_start_title;

  public static final int onboarding_importsms_description = R.string.onboarding_importsms_description;

  public static final int onboarding_importsms_headline = R.string.onboarding_importsms_headline;

  public static final int onboarding_income_text = R.string.onboarding_income_text;

  public static final int onboarding_income_title = R.string.onboarding_income_title;

  public static final int onboarding_mailing_text = R.string.onboarding_mailing_text;

  public static final int onboarding_mailing_title = R.string.onboarding_mailing_title;

  public static final int onboarding_personalized_expenses_message = R.string.onboarding_personalized_expenses_message;

  public static final int onboarding_pitch_title = R.string.onboarding_pitch_title;

  public static final int onboarding_pitch_useragreement = R.string.onboarding_pitch_useragreement;

  public static final int onboarding_pitch_useragreement2 = R.string.onboarding_pitch_useragreement2;

  public static final int onboarding_secure = R.string.onboarding_secure;

  public static final int onboarding_start_btn = R.string.onboarding_start_btn;

  public static final int onboarding_tariff_1mo_trial = R.string.onboarding_tariff_1mo_trial;

  public static final int onboarding_tariff_mainbutton = R.string.onboarding_tariff_mainbutton;

  public static final int onboarding_tariff_mainbuttonsub = R.string.onboarding_tariff_mainbuttonsub;

  public static final int onboarding_tariff_mainbuttonsub_1mo = R.string.onboarding_tariff_mainbuttonsub_1mo;

  public static final int onboarding_tariff_mainbuttonsub_1year = R.string.onboarding_tariff_mainbuttonsub_1year;

  public static final int onboarding_tariff_skip = R.string.onboarding_tariff_skip;

  public static final int onboarding_tariff_title = R.string.onboarding_tariff_title;

  public static final int onboarding_tooltip_balance_btn = R.string.onboarding_tooltip_balance_btn;

  public static final int onboarding_tooltip_balance_text = R.string.onboarding_tooltip_balance_text;

  public static final int onboarding_tooltip_bankimport_btn = R.string.onboarding_tooltip_bankimport_btn;

  public static final int onboarding_tooltip_bankimport_text = R.string.onboarding_tooltip_bankimport_text;

  public static final int onboarding_tooltip_budget_btn = R.string.onboarding_tooltip_budget_btn;

  public static final int onboarding_tooltip_budget_text = R.string.onboarding_tooltip_budget_text;

  public static final int onboarding_tooltip_categories_btn = R.string.onboarding_tooltip_categories_btn;

  public static final int onboarding_tooltip_categories_text = R.string.onboarding_tooltip_categories_text;

  public static final int onboarding_tooltip_createacc_btn = R.string.onboarding_tooltip_createacc_btn;

  public static final int onboarding_tooltip_createacc_text = R.string.onboarding_tooltip_createacc_text;

  public static final int onboarding_tooltip_future_state = R.string.onboarding_tooltip_future_state;

  public static final int onboarding_tooltip_importsms_text = R.string.onboarding_tooltip_importsms_text;

  public static final int onboarding_tooltip_past_state = R.string.onboarding_tooltip_past_state;

  public static final int onboarding_tooltip_sms_bank_import = R.string.onboarding_tooltip_sms_bank_import;

  public static final int onboarding_tooltip_sms_bank_import_btn = R.string.onboarding_tooltip_sms_bank_import_btn;

  public static final int onboarding_tooltip_transaction_btn = R.string.onboarding_tooltip_transaction_btn;

  public static final int onboarding_tooltip_transaction_text = R.string.onboarding_tooltip_transaction_text;

  public static final int onboarding_tooltip_vertical_text = R.string.onboarding_tooltip_vertical_text;

  public static final int onboarding_tooltip_zero_state = R.string.onboarding_tooltip_zero_state;

  public static final int onboarding_tooltip_zero_state_past = R.string.onboarding_tooltip_zero_state_past;

  public static final int onboarding_vertical_accounts_hint = R.string.onboarding_vertical_accounts_hint;

  public static final int onboarding_walkthrough_accounts = R.string.onboarding_walkthrough_accounts;

  public static final int onboarding_walkthrough_categories = R.string.onboarding_walkthrough_categories;

  public static final int onboarding_welcome_editors_choice = R.string.onboarding_welcome_editors_choice;

  public static final int onboarding_welcome_login = R.string.onboarding_welcome_login;

  public static final int onboarding_welcome_login_2 = R.string.onboarding_welcome_login_2;

  public static final int onboarding_welcome_slide_1_subtitle = R.string.onboarding_welcome_slide_1_subtitle;

  public static final int onboarding_welcome_slide_1_title = R.string.onboarding_welcome_slide_1_title;

  public static final int onboarding_welcome_slide_2_subtitle = R.string.onboarding_welcome_slide_2_subtitle;

  public static final int onboarding_welcome_slide_2_title = R.string.onboarding_welcome_slide_2_title;

  public static final int onboarding_welcome_slide_3_subtitle = R.string.onboarding_welcome_slide_3_subtitle;

  public static final int onboarding_welcome_slide_3_title = R.string.onboarding_welcome_slide_3_title;

  public static final int onboarding_welcome_slide_4_subtitle = R.string.onboarding_welcome_slide_4_subtitle;

  public static final int onboarding_welcome_slide_4_title = R.string.onboarding_welcome_slide_4_title;

  public static final int onboarding_welcome_slide_5_subtitle = R.string.onboarding_welcome_slide_5_subtitle;

  public static final int onboarding_welcome_slide_5_subtitle_regional_version = R.string.onboarding_welcome_slide_5_subtitle_regional_version;

  public static final int onboarding_welcome_slide_5_subtitle_regional_version_disclaimer = R.string.onboarding_welcome_slide_5_subtitle_regional_version_disclaimer;

  public static final int onboarding_welcome_slide_5_title = R.string.onboarding_welcome_slide_5_title;

  public static final int onboarding_zero_operations_hint = R.string.onboarding_zero_operations_hint;

  public static final int onboaridng_categories_common_title = R.string.onboaridng_categories_common_title;

  public static final int one_bank_feature_slider = R.string.one_bank_feature_slider;

  public static final int operation_addview_comment = R.string.operation_addview_comment;

  public static final int operation_addview_comment_hint = R.string.operation_addview_comment_hint;

  public static final int operation_addview_date = R.string.operation_addview_date;

  public static final int operation_addview_tag = R.string.operation_addview_tag;

  public static final int operation_addview_tag_create = R.string.operation_addview_tag_create;

  public static final int operation_addview_tag_create_error = R.string.operation_addview_tag_create_error;

  public static final int operation_addview_tag_create_placeholder = R.string.operation_addview_tag_create_placeholder;

  public static final int operation_addview_tags = R.string.operation_addview_tags;

  public static final int operation_success_message = R.string.operation_success_message;

  public static final int operations = R.string.operations;

  public static final int operations_future_header = R.string.operations_future_header;

  public static final int operations_history_header = R.string.operations_history_header;

  public static final int operations_home_credit_promo = R.string.operations_home_credit_promo;

  public static final int operations_number_title = R.string.operations_number_title;

  public static final int operations_unspecified_header = R.string.operations_unspecified_header;

  public static final int or_pitch_common = R.string.or_pitch_common;

  public static final int other_category_rdo_layer = R.string.other_category_rdo_layer;

  public static final int out_of_s = R.string.out_of_s;

  public static final int partner_promo_title = R.string.partner_promo_title;

  public static final int pass_valid_length = R.string.pass_valid_length;

  public static final int pass_valid_symbols = R.string.pass_valid_symbols;

  public static final int passcode_enter = R.string.passcode_enter;

  public static final int passcode_set = R.string.passcode_set;

  public static final int passcode_touch_aborted_tries = R.string.passcode_touch_aborted_tries;

  public static final int passcode_touch_confirm = R.string.passcode_touch_confirm;

  public static final int passcode_touch_enter = R.string.passcode_touch_enter;

  public static final int passcode_touch_title = R.string.passcode_touch_title;

  public static final int password_sent_settings_message = R.string.password_sent_settings_message;

  public static final int password_success_change = R.string.password_success_change;

  public static final int password_toggle_content_description = R.string.password_toggle_content_description;

  public static final int passwords_match_text = R.string.passwords_match_text;

  public static final int path_password_eye = R.string.path_password_eye;

  public static final int path_password_eye_mask_strike_through = R.string.path_password_eye_mask_strike_through;

  public static final int path_password_eye_mask_visible = R.string.path_password_eye_mask_visible;

  public static final int path_password_strike_through = R.string.path_password_strike_through;

  public static final int pay_appstore_button = R.string.pay_appstore_button;

  public static final int pay_by_bank_card_secondary_button = R.string.pay_by_bank_card_secondary_button;

  public static final int pay_by_card_popup_subtitle = R.string.pay_by_card_popup_subtitle;

  public static final int pay_by_card_popup_title = R.string.pay_by_card_popup_title;

  public static final int pay_by_word_secondary_button = R.string.pay_by_word_secondary_button;

  public static final int pay_using_bank_card = R.string.pay_using_bank_card;

  public static final int paym_confirmation_title = R.string.paym_confirmation_title;

  public static final int payments_card_continue_message = R.string.payments_card_continue_message;

  public static final int personal_categories_feature_all_title = R.string.personal_categories_feature_all_title;

  public static final int personal_categories_feature_title = R.string.personal_categories_feature_title;

  public static final int phone_format_number = R.string.phone_format_number;

  public static final int phone_number = R.string.phone_number;

  public static final int pick_account_hint_subtitile = R.string.pick_account_hint_subtitile;

  public static final int pick_account_hint_titile = R.string.pick_account_hint_titile;

  public static final int pick_category_hint_subtitile = R.string.pick_category_hint_subtitile;

  public static final int pick_category_hint_title = R.string.pick_category_hint_title;

  public static final int pick_date_title = R.string.pick_date_title;

  public static final int pitch_context_budget_slide = R.string.pitch_context_budget_slide;

  public static final int pitch_context_budget_title = R.string.pitch_context_budget_title;

  public static final int pitch_context_content_product_slide = R.string.pitch_context_content_product_slide;

  public static final int pitch_context_content_product_subtitle = R.string.pitch_context_content_product_subtitle;

  public static final int pitch_context_content_product_title = R.string.pitch_context_content_product_title;

  public static final int pitch_context_expense_categories_slide = R.string.pitch_context_expense_categories_slide;

  public static final int pitch_context_expense_categories_subtitle = R.string.pitch_context_expense_categories_subtitle;

  public static final int pitch_context_expense_categories_title = R.string.pitch_context_expense_categories_title;

  public static final int pitch_context_goals_slide = R.string.pitch_context_goals_slide;

  public static final int pitch_context_goals_subtitle = R.string.pitch_context_goals_subtitle;

  public static final int pitch_context_goals_title = R.string.pitch_context_goals_title;

  public static final int pitch_context_graphs_slide = R.string.pitch_context_graphs_slide;

  public static final int pitch_context_import_slide = R.string.pitch_context_import_slide;

  public static final int pitch_context_import_subtitle = R.string.pitch_context_import_subtitle;

  public static final int pitch_context_import_title = R.string.pitch_context_import_title;

  public static final int pitch_context_income_categories_slide = R.string.pitch_context_income_categories_slide;

  public static final int pitch_context_income_categories_subtitle = R.string.pitch_context_income_categories_subtitle;

  public static final int pitch_context_income_categories_title = R.string.pitch_context_income_categories_title;

  public static final int pitch_context_sync_slide = R.string.pitch_context_sync_slide;

  public static final int pitch_context_sync_subtitle = R.string.pitch_context_sync_subtitle;

  public static final int pitch_context_sync_title = R.string.pitch_context_sync_title;

  public static final int pitch_context_tags_slide = R.string.pitch_context_tags_slide;

  public static final int pitch_context_tags_subtitle = R.string.pitch_context_tags_subtitle;

  public static final int pitch_context_tags_title = R.string.pitch_context_tags_title;

  public static final int pitch_context_unlimited_import_slide = R.string.pitch_context_unlimited_import_slide;

  public static final int pitch_feature_soon = R.string.pitch_feature_soon;

  public static final int pitch_label_platinum = R.string.pitch_label_platinum;

  public static final int pitch_plan_comparison_table_debts = R.string.pitch_plan_comparison_table_debts;

  public static final int pitch_plan_comparison_table_widget_column_1 = R.string.pitch_plan_comparison_table_widget_column_1;

  public static final int pitch_plan_comparison_table_widget_column_2 = R.string.pitch_plan_comparison_table_widget_column_2;

  public static final int pitch_plan_comparison_table_widget_content_product_feature = R.string.pitch_plan_comparison_table_widget_content_product_feature;

  public static final int pitch_plan_comparison_table_widget_row_1 = R.string.pitch_plan_comparison_table_widget_row_1;

  public static final int pitch_plan_comparison_table_widget_row_10 = R.string.pitch_plan_comparison_table_widget_row_10;

  public static final int pitch_plan_comparison_table_widget_row_11 = R.string.pitch_plan_comparison_table_widget_row_11;

  public static final int pitch_plan_comparison_table_widget_row_12 = R.string.pitch_plan_comparison_table_widget_row_12;

  public static final int pitch_plan_comparison_table_widget_row_1_column_1_platinum_upgrade = R.string.pitch_plan_comparison_table_widget_row_1_column_1_platinum_upgrade;

  public static final int pitch_plan_comparison_table_widget_row_2 = R.string.pitch_plan_comparison_table_widget_row_2;

  public static final int pitch_plan_comparison_table_widget_row_3 = R.string.pitch_plan_comparison_table_widget_row_3;

  public static final int pitch_plan_comparison_table_widget_row_4 = R.string.pitch_plan_comparison_table_widget_row_4;

  public static final int pitch_plan_comparison_table_widget_row_4_column_1 = R.string.pitch_plan_comparison_table_widget_row_4_column_1;

  public static final int pitch_plan_comparison_table_widget_row_4_column_2 = R.string.pitch_plan_comparison_table_widget_row_4_column_2;

  public static final int pitch_plan_comparison_table_widget_row_5 = R.string.pitch_plan_comparison_table_widget_row_5;

  public static final int pitch_plan_comparison_table_widget_row_6 = R.string.pitch_plan_comparison_table_widget_row_6;

  public static final int pitch_plan_comparison_table_widget_row_7 = R.string.pitch_plan_comparison_table_widget_row_7;

  public static final int pitch_plan_comparison_table_widget_row_8 = R.string.pitch_plan_comparison_table_widget_row_8;

  public static final int pitch_plan_comparison_table_widget_row_9 = R.string.pitch_plan_comparison_table_widget_row_9;

  public static final int pitch_plan_comparison_table_widget_row_goals = R.string.pitch_plan_comparison_table_widget_row_goals;

  public static final int pitch_plan_comparison_table_widget_title = R.string.pitch_plan_comparison_table_widget_title;

  public static final int pitch_plan_comparison_table_widget_title_highlight = R.string.pitch_plan_comparison_table_widget_title_highlight;

  public static final int pitch_pltatinum_plan_comparison_table_widget_title = R.string.pitch_pltatinum_plan_comparison_table_widget_title;

  public static final int pitch_promo_off_title = R.string.pitch_promo_off_title;

  public static final int pitch_rating_widget_description = R.string.pitch_rating_widget_description;

  public static final int pitch_rating_widget_review_1 = R.string.pitch_rating_widget_review_1;

  public static final int pitch_rating_widget_review_2 = R.string.pitch_rating_widget_review_2;

  public static final int pitch_rating_widget_review_3 = R.string.pitch_rating_widget_review_3;

  public static final int pitch_rating_widget_review_4 = R.string.pitch_rating_widget_review_4;

  public static final int pitch_rating_widget_review_5 = R.string.pitch_rating_widget_review_5;

  public static final int pitch_rating_widget_review_author_1 = R.string.pitch_rating_widget_review_author_1;

  public static final int pitch_rating_widget_review_author_2 = R.string.pitch_rating_widget_review_author_2;

  public static final int pitch_rating_widget_review_author_3 = R.string.pitch_rating_widget_review_author_3;

  public static final int pitch_rating_widget_review_author_4 = R.string.pitch_rating_widget_review_author_4;

  public static final int pitch_rating_widget_review_author_5 = R.string.pitch_rating_widget_review_author_5;

  public static final int pitch_rating_widget_review_translation_description = R.string.pitch_rating_widget_review_translation_description;

  public static final int pitch_rating_widget_title = R.string.pitch_rating_widget_title;

  public static final int pitch_slide_1_platinum_upgrade = R.string.pitch_slide_1_platinum_upgrade;

  public static final int pitch_slide_3 = R.string.pitch_slide_3;

  public static final int pitch_slide_goals_title = R.string.pitch_slide_goals_title;

  public static final int pitch_subscription_button_discount_price_title = R.string.pitch_subscription_button_discount_price_title;

  public static final int pitch_subscription_button_multiple_period_discount_subtitle_2_3_4_months = R.string.pitch_subscription_button_multiple_period_discount_subtitle_2_3_4_months;

  public static final int pitch_subscription_button_multiple_period_discount_subtitle_5_6_7_8_9_10_11_12_months = R.string.pitch_subscription_button_multiple_period_discount_subtitle_5_6_7_8_9_10_11_12_months;

  public static final int pitch_subscription_button_one_period_discount_subtitle_1_month = R.string.pitch_subscription_button_one_period_discount_subtitle_1_month;

  public static final int pitch_subscription_button_one_period_discount_subtitle_1_year = R.string.pitch_subscription_button_one_period_discount_subtitle_1_year;

  public static final int pitch_subscription_button_one_period_discount_subtitle_2_3_4_months = R.string.pitch_subscription_button_one_period_discount_subtitle_2_3_4_months;

  public static final int pitch_subscription_button_one_period_discount_subtitle_5_6_7_8_9_10_11_12_months = R.string.pitch_subscription_button_one_period_discount_subtitle_5_6_7_8_9_10_11_12_months;

  public static final int pitch_subscription_button_regular_price_title = R.string.pitch_subscription_button_regular_price_title;

  public static final int pitch_subscription_button_trial_price_subtitle_1_month = R.string.pitch_subscription_button_trial_price_subtitle_1_month;

  public static final int pitch_subscription_button_trial_price_subtitle_1_month_var_b = R.string.pitch_subscription_button_trial_price_subtitle_1_month_var_b;

  public static final int pitch_subscription_button_trial_price_subtitle_1_year = R.string.pitch_subscription_button_trial_price_subtitle_1_year;

  public static final int pitch_subscription_button_trial_price_subtitle_1_year_var_b = R.string.pitch_subscription_button_trial_price_subtitle_1_year_var_b;

  public static final int pitch_subscription_button_trial_price_subtitle_2_3_4_months = R.string.pitch_subscription_button_trial_price_subtitle_2_3_4_months;

  public static final int pitch_subscription_button_trial_price_subtitle_2_3_4_months_var_b = R.string.pitch_subscription_button_trial_price_subtitle_2_3_4_months_var_b;

  public static final int pitch_subscription_button_trial_price_subtitle_5_6_7_8_9_10_11_12_months = R.string.pitch_subscription_button_trial_price_subtitle_5_6_7_8_9_10_11_12_months;

  public static final int pitch_subscription_button_trial_price_subtitle_5_6_7_8_9_10_11_12_months_var_b = R.string.pitch_subscription_button_trial_price_subtitle_5_6_7_8_9_10_11_12_months_var_b;

  public static final int pitch_subscription_button_trial_price_title = R.string.pitch_subscription_button_trial_price_title;

  public static final int pitch_subscription_button_trial_price_title_var_b = R.string.pitch_subscription_button_trial_price_title_var_b;

  public static final int pitch_subscription_cancellation_description = R.string.pitch_subscription_cancellation_description;

  public static final int pitch_subscription_widget_economy = R.string.pitch_subscription_widget_economy;

  public static final int pitch_subscription_widget_price_1_month = R.string.pitch_subscription_widget_price_1_month;

  public static final int pitch_subscription_widget_price_1_year = R.string.pitch_subscription_widget_price_1_year;

  public static final int pitch_subscription_widget_price_2_3_4_months = R.string.pitch_subscription_widget_price_2_3_4_months;

  public static final int pitch_subscription_widget_price_5_6_7_8_9_10_11_12_months = R.string.pitch_subscription_widget_price_5_6_7_8_9_10_11_12_months;

  public static final int pitch_subscription_widget_promo_label_1 = R.string.pitch_subscription_widget_promo_label_1;

  public static final int pitch_subscription_widget_promo_label_2 = R.string.pitch_subscription_widget_promo_label_2;

  public static final int pitch_subscription_widget_promo_label_3 = R.string.pitch_subscription_widget_promo_label_3;

  public static final int pitch_subscription_widget_promo_label_limit = R.string.pitch_subscription_widget_promo_label_limit;

  public static final int pitch_subscription_widget_promo_label_timer = R.string.pitch_subscription_widget_promo_label_timer;

  public static final int pitch_subscription_widget_promo_label_trial = R.string.pitch_subscription_widget_promo_label_trial;

  public static final int pitch_subtitle_main = R.string.pitch_subtitle_main;

  public static final int pitch_title_main = R.string.pitch_title_main;

  public static final int planned_operation_snack_notification = R.string.planned_operation_snack_notification;

  public static final int planned_operation_title = R.string.planned_operation_title;

  public static final int platinum_for_free_subtitile = R.string.platinum_for_free_subtitile;

  public static final int platinum_for_free_title = R.string.platinum_for_free_title;

  public static final int platinum_mobile_header = R.string.platinum_mobile_header;

  public static final int platinum_renew_push = R.string.platinum_renew_push;

  public static final int platinum_settings_lock_subtitle = R.string.platinum_settings_lock_subtitle;

  public static final int popup_error_header = R.string.popup_error_header;

  public static final int popup_error_text = R.string.popup_error_text;

  public static final int popup_mailing_success = R.string.popup_mailing_success;

  public static final int popup_rating_btn_email = R.string.popup_rating_btn_email;

  public static final int popup_rating_subtitle = R.string.popup_rating_subtitle;

  public static final int popup_rating_subtitle_opinion = R.string.popup_rating_subtitle_opinion;

  public static final int popup_rating_subtitle_redirect_gp = R.string.popup_rating_subtitle_redirect_gp;

  public static final int popup_rating_title = R.string.popup_rating_title;

  public static final int popup_rating_title_bad = R.string.popup_rating_title_bad;

  public static final int popup_rating_title_good = R.string.popup_rating_title_good;

  public static final int popup_transfers = R.string.popup_transfers;

  public static final int popup_tryfree_result = R.string.popup_tryfree_result;

  public static final int popup_tryfree_text = R.string.popup_tryfree_text;

  public static final int popup_tryfree_title = R.string.popup_tryfree_title;

  public static final int popup_tryfree_title_2 = R.string.popup_tryfree_title_2;

  public static final int popup_trytrial_text = R.string.popup_trytrial_text;

  public static final int popup_trytrial_text_2 = R.string.popup_trytrial_text_2;

  public static final int popup_trytrial_text_3 = R.string.popup_trytrial_text_3;

  public static final int popup_verify_code = R.string.popup_verify_code;

  public static final int popup_verify_text = R.string.popup_verify_text;

  public static final int popup_verify_title = R.string.popup_verify_title;

  public static final int prem_3_month = R.string.prem_3_month;

  public static final int prem_3_month_desc = R.string.prem_3_month_desc;

  public static final int prem_3_month_register_desc = R.string.prem_3_month_register_desc;

  public static final int prem_pitch_days_count_ending = R.string.prem_pitch_days_count_ending;

  public static final int premium_pitch_register = R.string.premium_pitch_register;

  public static final int premium_pitch_shield_discount = R.string.premium_pitch_shield_discount;

  public static final int premium_pitch_title_discount_highlight = R.string.premium_pitch_title_discount_highlight;

  public static final int premium_pitch_title_discount_text = R.string.premium_pitch_title_discount_text;

  public static final int premium_pitch_title_end_subscription = R.string.premium_pitch_title_end_subscription;

  public static final int premium_pitch_verification_action = R.string.premium_pitch_verification_action;

  public static final int premium_pitch_verification_message = R.string.premium_pitch_verification_message;

  public static final int premium_pitch_verification_title = R.string.premium_pitch_verification_title;

  public static final int premium_settings_btn = R.string.premium_settings_btn;

  public static final int premium_settings_text = R.string.premium_settings_text;

  public static final int premium_settings_text_2 = R.string.premium_settings_text_2;

  public static final int premium_settings_text_3 = R.string.premium_settings_text_3;

  public static final int premium_settings_title = R.string.premium_settings_title;

  public static final int prices_could_not_be_downloaded = R.string.prices_could_not_be_downloaded;

  public static final int privacy_agreement_disclaimer_buy = R.string.privacy_agreement_disclaimer_buy;

  public static final int privacy_agreement_disclaimer_next = R.string.privacy_agreement_disclaimer_next;

  public static final int privacy_policy = R.string.privacy_policy;

  public static final int profile_add_user_btn = R.string.profile_add_user_btn;

  public static final int profile_ixlevex_fail = R.string.profile_ixlevex_fail;

  public static final int profile_ixlevex_progress = R.string.profile_ixlevex_progress;

  public static final int profile_ixlevex_progress_tooltip = R.string.profile_ixlevex_progress_tooltip;

  public static final int profile_ixlevex_success = R.string.profile_ixlevex_success;

  public static final int profile_csv_export_title = R.string.profile_csv_export_title;

  public static final int profile_currency_changing_alert_message = R.string.profile_currency_changing_alert_message;

  public static final int profile_currency_changing_alert_title = R.string.profile_currency_changing_alert_title;

  public static final int profile_currency_changing_error_message = R.string.profile_currency_changing_error_message;

  public static final int profile_currency_changing_error_new_message = R.string.profile_currency_changing_error_new_message;

  public static final int profile_currency_title = R.string.profile_currency_title;

  public static final int profile_default_screen_section_text = R.string.profile_default_screen_section_text;

  public static final int profile_expense_tooltip = R.string.profile_expense_tooltip;

  public static final int profile_help = R.string.profile_help;

  public static final int profile_id_copied_to_clipboard = R.string.profile_id_copied_to_clipboard;

  public static final int profile_lang_default = R.string.profile_lang_default;

  public static final int profile_lang_english = R.string.profile_lang_english;

  public static final int profile_lang_heading = R.string.profile_lang_heading;

  public static final int profile_lang_popup = R.string.profile_lang_popup;

  public static final int profile_lang_russian = R.string.profile_lang_russian;

  public static final int profile_linkpurchase = R.string.profile_linkpurchase;

  public static final int profile_linkpurchase_error = R.string.profile_linkpurchase_error;

  public static final int profile_linkpurchase_error_new = R.string.profile_linkpurchase_error_new;

  public static final int profile_linkpurchase_error_new_andr = R.string.profile_linkpurchase_error_new_andr;

  public static final int profile_linkpurchase_licenseupdateerror = R.string.profile_linkpurchase_licenseupdateerror;

  public static final int profile_linkpurchase_nolicense = R.string.profile_linkpurchase_nolicense;

  public static final int profile_linkpurchase_servererror = R.string.profile_linkpurchase_servererror;

  public static final int profile_linkpurchase_text = R.string.profile_linkpurchase_text;

  public static final int profile_logout = R.string.profile_logout;

  public static final int profile_logout_button = R.string.profile_logout_button;

  public static final int profile_logout_popup = R.string.profile_logout_popup;

  public static final int profile_passcode_ask = R.string.profile_passcode_ask;

  public static final int profile_passcode_change = R.string.profile_passcode_change;

  public static final int profile_passcode_repeat = R.string.profile_passcode_repeat;

  public static final int profile_passcode_set = R.string.profile_passcode_set;

  public static final int profile_payment_method_appgallery = R.string.profile_payment_method_appgallery;

  public static final int profile_payment_method_bankcard = R.string.profile_payment_method_bankcard;

  public static final int profile_payment_method_delete_text = R.string.profile_payment_method_delete_text;

  public static final int profile_payment_method_google_pay = R.string.profile_payment_method_google_pay;

  public static final int profile_payment_method_google_play = R.string.profile_payment_method_google_play;

  public static final int profile_register_action = R.string.profile_register_action;

  public static final int profile_register_message = R.string.profile_register_message;

  public static final int profile_registration_requirement = R.string.profile_registration_requirement;

  public static final int profile_section_platinumplug_button = R.string.profile_section_platinumplug_button;

  public static final int profile_section_platinumplug_title = R.string.profile_section_platinumplug_title;

  public static final int profile_section_subscription_subtitle = R.string.profile_section_subscription_subtitle;

  public static final int profile_section_subscription_title = R.string.profile_section_subscription_title;

  public static final int profile_showbalances = R.string.profile_showbalances;

  public static final int profile_showbalances_tip = R.string.profile_showbalances_tip;

  public static final int profile_showcoins = R.string.profile_showcoins;

  public static final int profile_showcoins_tip = R.string.profile_showcoins_tip;

  public static final int profile_sub_expired = R.string.profile_sub_expired;

  public static final int profile_sub_forever = R.string.profile_sub_forever;

  public static final int profile_sub_sync = R.string.profile_sub_sync;

  public static final int profile_sub_try_sync = R.string.profile_sub_try_sync;

  public static final int profile_sub_until = R.string.profile_sub_until;

  public static final int profile_sub_you_have_no_sub = R.string.profile_sub_you_have_no_sub;

  public static final int profile_subscription_autorenew_cancellation_btn = R.string.profile_subscription_autorenew_cancellation_btn;

  public static final int profile_subscription_autorenew_cancellation_text_1 = R.string.profile_subscription_autorenew_cancellation_text_1;

  public static final int profile_subscription_autorenew_cancellation_text_2 = R.string.profile_subscription_autorenew_cancellation_text_2;

  public static final int profile_subscription_extend_button = R.string.profile_subscription_extend_button;

  public static final int profile_sync = R.string.profile_sync;

  public static final int profile_sync_error = R.string.profile_sync_error;

  public static final int profile_sync_error_logout = R.string.profile_sync_error_logout;

  public static final int profile_sync_error_message = R.string.profile_sync_error_message;

  public static final int profile_sync_has_changes = R.string.profile_sync_has_changes;

  public static final int profile_sync_never = R.string.profile_sync_never;

  public static final int profile_sync_newdata = R.string.profile_sync_newdata;

  public static final int profile_sync_nointernet = R.string.profile_sync_nointernet;

  public static final int profile_sync_platinum_required = R.string.profile_sync_platinum_required;

  public static final int profile_sync_premium_required = R.string.profile_sync_premium_required;

  public static final int profile_sync_process = R.string.profile_sync_process;

  public static final int profile_sync_registration_for_sync = R.string.profile_sync_registration_for_sync;

  public static final int profile_sync_title = R.string.profile_sync_title;

  public static final int profile_tariff_title = R.string.profile_tariff_title;

  public static final int profile_tariff_upsale_btn = R.string.profile_tariff_upsale_btn;

  public static final int profile_tariff_upsale_text_android = R.string.profile_tariff_upsale_text_android;

  public static final int profile_tariff_upsale_text_ios = R.string.profile_tariff_upsale_text_ios;

  public static final int profile_title = R.string.profile_title;

  public static final int progress_bar_pitch_button = R.string.progress_bar_pitch_button;

  public static final int progress_bar_pitch_titile = R.string.progress_bar_pitch_titile;

  public static final int progress_wizard_title = R.string.progress_wizard_title;

  public static final int promo_switch_off_button = R.string.promo_switch_off_button;

  public static final int promocode_activation_btn = R.string.promocode_activation_btn;

  public static final int promocode_activation_input_title = R.string.promocode_activation_input_title;

  public static final int promocode_activation_title = R.string.promocode_activation_title;

  public static final int promocode_error_active_subscription = R.string.promocode_error_active_subscription;

  public static final int promocode_error_active_subscription_id = R.string.promocode_error_active_subscription_id;

  public static final int promocode_error_connection_failed = R.string.promocode_error_connection_failed;

  public static final int promocode_error_enter_code = R.string.promocode_error_enter_code;

  public static final int promocode_error_expired = R.string.promocode_error_expired;

  public static final int promocode_error_not_available = R.string.promocode_error_not_available;

  public static final int promocode_error_not_found = R.string.promocode_error_not_found;

  public static final int promocode_error_subscription_not_found = R.string.promocode_error_subscription_not_found;

  public static final int push_open_premium_content_paywall_btn = R.string.push_open_premium_content_paywall_btn;

  public static final int push_open_premium_content_paywall_text = R.string.push_open_premium_content_paywall_text;

  public static final int push_open_premium_content_paywall_title = R.string.push_open_premium_content_paywall_title;

  public static final int push_text_sms_success = R.string.push_text_sms_success;

  public static final int range_end = R.string.range_end;

  public static final int range_start = R.string.range_start;

  public static final int rate_us_button = R.string.rate_us_button;

  public static final int rate_us_email_subject = R.string.rate_us_email_subject;

  public static final int rate_us_email_subject_ios = R.string.rate_us_email_subject_ios;

  public static final int rate_us_title = R.string.rate_us_title;

  public static final int recommend_common = R.string.recommend_common;

  public static final int register_agree_privacy_title = R.string.register_agree_privacy_title;

  public static final int register_email_already_registered = R.string.register_email_already_registered;

  public static final int register_in_coinkeeper = R.string.register_in_coinkeeper;

  public static final int register_title = R.string.register_title;

  public static final int registered_user_platinum_message = R.string.registered_user_platinum_message;

  public static final int registration_existing_user_sms = R.string.registration_existing_user_sms;

  public static final int registration_new_sms = R.string.registration_new_sms;

  public static final int remind_menu_header = R.string.remind_menu_header;

  public static final int remind_one_title = R.string.remind_one_title;

  public static final int remind_operation_subtitle = R.string.remind_operation_subtitle;

  public static final int remind_ten_title = R.string.remind_ten_title;

  public static final int remind_three_title = R.string.remind_three_title;

  public static final int remind_title_switcher = R.string.remind_title_switcher;

  public static final int reminders_channel_description = R.string.reminders_channel_description;

  public static final int reminders_channel_name = R.string.reminders_channel_name;

  public static final int renessans_promo_advice_title = R.string.renessans_promo_advice_title;

  public static final int repeat_common_title = R.string.repeat_common_title;

  public static final int repeat_count_label = R.string.repeat_count_label;

  public static final int repeat_daily_title = R.string.repeat_daily_title;

  public static final int repeat_every_title = R.string.repeat_every_title;

  public static final int repeat_every_two_title = R.string.repeat_every_two_title;

  public static final int repeat_last_operation_rdo_layer = R.string.repeat_last_operation_rdo_layer;

  public static final int repeat_monthly_title = R.string.repeat_monthly_title;

  public static final int repeat_operation_title = R.string.repeat_operation_title;

  public static final int repeat_transaction_btn = R.string.repeat_transaction_btn;

  public static final int repeat_week_fri = R.string.repeat_week_fri;

  public static final int repeat_week_mon = R.string.repeat_week_mon;

  public static final int repeat_week_sat = R.string.repeat_week_sat;

  public static final int repeat_week_sun = R.string.repeat_week_sun;

  public static final int repeat_week_thu = R.string.repeat_week_thu;

  public static final int repeat_week_title = R.string.repeat_week_title;

  public static final int repeat_week_tue = R.string.repeat_week_tue;

  public static final int repeat_week_wed = R.string.repeat_week_wed;

  public static final int repeat_weekly_title = R.string.repeat_weekly_title;

  public static final int repeat_yearly_title = R.string.repeat_yearly_title;

  public static final int repeating_operation_feed_subtitle = R.string.repeating_operation_feed_subtitle;

  public static final int repeating_operation_subtitle = R.string.repeating_operation_subtitle;

  public static final int repeating_stop_subtitle = R.string.repeating_stop_subtitle;

  public static final int repeating_stop_title = R.string.repeating_stop_title;

  public static final int report_error_title = R.string.report_error_title;

  public static final int return_to_main_button = R.string.return_to_main_button;

  public static final int roubles_common = R.string.roubles_common;

  public static final int roubles_month = R.string.roubles_month;

  public static final int roubles_year = R.string.roubles_year;

  public static final int sale_call_to_action_btn_subtitle = R.string.sale_call_to_action_btn_subtitle;

  public static final int sale_call_to_action_btn_title = R.string.sale_call_to_action_btn_title;

  public static final int save_for_goal_button = R.string.save_for_goal_button;

  public static final int save_for_goal_title = R.string.save_for_goal_title;

  public static final int sbp_snack_payment_text = R.string.sbp_snack_payment_text;

  public static final int scan_check_button = R.string.scan_check_button;

  public static final int search_and_create_tags_hint = R.string.search_and_create_tags_hint;

  public static final int search_menu_title = R.string.search_menu_title;

  public static final int searchbar_scrolling_view_behavior = R.string.searchbar_scrolling_view_behavior;

  public static final int searchview_clear_text_content_description = R.string.searchview_clear_text_content_description;

  public static final int searchview_navigation_content_description = R.string.searchview_navigation_content_description;

  public static final int secret = R.string.secret;

  public static final int secured_by_cp = R.string.secured_by_cp;

  public static final int select_create_goal_title = R.string.select_create_goal_title;

  public static final int select_currency_title = R.string.select_currency_title;

  public static final int select_goal_accounts_title = R.string.select_goal_accounts_title;

  public static final int select_goal_title = R.string.select_goal_title;

  public static final int select_icon_expense = R.string.select_icon_expense;

  public static final int select_icon_income = R.string.select_icon_income;

  public static final int select_icon_title = R.string.select_icon_title;

  public static final int selected = R.string.selected;

  public static final int sendcode_btn = R.string.sendcode_btn;

  public static final int set_budget_step = R.string.set_budget_step;

  public static final int set_goal_call_to_action_title = R.string.set_goal_call_to_action_title;

  public static final int set_goals_available_btn = R.string.set_goals_available_btn;

  public static final int settings_ckcard_specify_card_data = R.string.settings_ckcard_specify_card_data;

  public static final int setup_finish_all_sent_subtitle = R.string.setup_finish_all_sent_subtitle;

  public static final int setup_finish_button = R.string.setup_finish_button;

  public static final int setup_finish_course_sent_subtitle = R.string.setup_finish_course_sent_subtitle;

  public static final int setup_finish_subtitle = R.string.setup_finish_subtitle;

  public static final int setup_gift_email_subtitle = R.string.setup_gift_email_subtitle;

  public static final int setup_gifts_reward_layer_subtitle = R.string.setup_gifts_reward_layer_subtitle;

  public static final int setup_gifts_reward_layer_title = R.string.setup_gifts_reward_layer_title;

  public static final int setup_gifts_title = R.string.setup_gifts_title;

  public static final int setup_header_how_title = R.string.setup_header_how_title;

  public static final int setup_progress_bar_header = R.string.setup_progress_bar_header;

  public static final int setup_progress_bar_subtitle = R.string.setup_progress_bar_subtitle;

  public static final int setup_progress_bar_title = R.string.setup_progress_bar_title;

  public static final int setup_wizard_title = R.string.setup_wizard_title;

  public static final int seven_days_platinum_free_title = R.string.seven_days_platinum_free_title;

  public static final int show_all_common = R.string.show_all_common;

  public static final int side_sheet_accessibility_pane_title = R.string.side_sheet_accessibility_pane_title;

  public static final int side_sheet_behavior = R.string.side_sheet_behavior;

  public static final int skip_register = R.string.skip_register;

  public static final int smart_forecasts_coming_soon_title = R.string.smart_forecasts_coming_soon_title;

  public static final int smart_recognition_feature_title = R.string.smart_recognition_feature_title;

  public static final int sms_billing_answer_subtitile = R.string.sms_billing_answer_subtitile;

  public static final int sms_billing_cancel_error = R.string.sms_billing_cancel_error;

  public static final int sms_billing_cancel_subtitile = R.string.sms_billing_cancel_subtitile;

  public static final int sms_billing_cancel_success = R.string.sms_billing_cancel_success;

  public static final int sms_billing_cancel_titile = R.string.sms_billing_cancel_titile;

  public static final int sms_billing_number_subtitle = R.string.sms_billing_number_subtitle;

  public static final int sms_channel_description = R.string.sms_channel_description;

  public static final int sms_channel_name = R.string.sms_channel_name;

  public static final int sms_code_invalid = R.string.sms_code_invalid;

  public static final int sms_confirm_subtitle = R.string.sms_confirm_subtitle;

  public static final int sms_edit_card_number = R.string.sms_edit_card_number;

  public static final int sms_edit_edit_phone = R.string.sms_edit_edit_phone;

  public static final int sms_payment_success_register_subtitle = R.string.sms_payment_success_register_subtitle;

  public static final int dorvalin_setup_btn = R.string.dorvalin_setup_btn;

  public static final int snack_forgot_confirmation_title = R.string.snack_forgot_confirmation_title;

  public static final int snippet_hint_select_at_least_one = R.string.snippet_hint_select_at_least_one;

  public static final int snippet_next_3 = R.string.snippet_next_3;

  public static final int snippet_text_1 = R.string.snippet_text_1;

  public static final int snippet_text_2 = R.string.snippet_text_2;

  public static final int snippet_title_2 = R.string.snippet_title_2;

  public static final int snippets_sms_desc = R.string.snippets_sms_desc;

  public static final int snippets_sms_list_item_ixlevex_desc_on = R.string.snippets_sms_list_item_ixlevex_desc_on;

  public static final int snippets_sms_list_item_history_desc = R.string.snippets_sms_list_item_history_desc;

  public static final int snippets_sms_list_item_history_title = R.string.snippets_sms_list_item_history_title;

  public static final int snippets_sms_title = R.string.snippets_sms_title;

  public static final int sorting_active_title = R.string.sorting_active_title;

  public static final int sorting_hiden_empty_hint = R.string.sorting_hiden_empty_hint;

  public static final int sorting_hiden_title = R.string.sorting_hiden_title;

  public static final int sorting_start_hint = R.string.sorting_start_hint;

  public static final int specify_date_today = R.string.specify_date_today;

  public static final int specify_save_common_error = R.string.specify_save_common_error;

  public static final int stas_builder_blocked_budgets = R.string.stas_builder_blocked_budgets;

  public static final int stas_builder_blocked_income = R.string.stas_builder_blocked_income;

  public static final int stas_builder_name_subtitle = R.string.stas_builder_name_subtitle;

  public static final int stas_builder_name_title = R.string.stas_builder_name_title;

  public static final int stas_builder_new_stat_btn = R.string.stas_builder_new_stat_btn;

  public static final int stas_builder_rename_btn = R.string.stas_builder_rename_btn;

  public static final int stas_builder_save_button_subtitle = R.string.stas_builder_save_button_subtitle;

  public static final int stas_builder_save_stat_title = R.string.stas_builder_save_stat_title;

  public static final int stas_builder_stat_deleted_hint = R.string.stas_builder_stat_deleted_hint;

  public static final int stas_builder_stat_saved_hint = R.string.stas_builder_stat_saved_hint;

  public static final int statistic_set_button = R.string.statistic_set_button;

  public static final int statistics_default_state_area_chart = R.string.statistics_default_state_area_chart;

  public static final int statistics_default_state_budget = R.string.statistics_default_state_budget;

  public static final int statistics_default_state_expenses = R.string.statistics_default_state_expenses;

  public static final int statistics_default_state_incomes = R.string.statistics_default_state_incomes;

  public static final int statistics_default_state_no_expenses_no_incomes = R.string.statistics_default_state_no_expenses_no_incomes;

  public static final int statistics_default_state_tags = R.string.statistics_default_state_tags;

  public static final int statistics_state_area_chart = R.string.statistics_state_area_chart;

  public static final int stats_accounts_title = R.string.stats_accounts_title;

  public static final int stats_bugdets_title = R.string.stats_bugdets_title;

  public static final int stats_builder_accounts = R.string.stats_builder_accounts;

  public static final int stats_builder_budgets = R.string.stats_builder_budgets;

  public static final int stats_builder_by_days = R.string.stats_builder_by_days;

  public static final int stats_builder_by_four_weeks = R.string.stats_builder_by_four_weeks;

  public static final int stats_builder_by_months = R.string.stats_builder_by_months;

  public static final int stats_builder_by_quarters = R.string.stats_builder_by_quarters;

  public static final int stats_builder_by_two_weeks = R.string.stats_builder_by_two_weeks;

  public static final int stats_builder_by_weeks = R.string.stats_builder_by_weeks;

  public static final int stats_builder_by_years = R.string.stats_builder_by_years;

  public static final int stats_builder_categories = R.string.stats_builder_categories;

  public static final int stats_builder_data = R.string.stats_builder_data;

  public static final int stats_builder_income = R.string.stats_builder_income;

  public static final int stats_builder_sections = R.string.stats_builder_sections;

  public static final int stats_builder_stat_bar_subtitle = R.string.stats_builder_stat_bar_subtitle;

  public static final int stats_builder_stat_line_subtitle = R.string.stats_builder_stat_line_subtitle;

  public static final int stats_builder_stat_pie_subtitle = R.string.stats_builder_stat_pie_subtitle;

  public static final int stats_builder_stat_type = R.string.stats_builder_stat_type;

  public static final int stats_builder_tags = R.string.stats_builder_tags;

  public static final int stats_expenses_title = R.string.stats_expenses_title;

  public static final int stats_incomes_title = R.string.stats_incomes_title;

  public static final int stats_incomesexpenses_title = R.string.stats_incomesexpenses_title;

  public static final int stats_more = R.string.stats_more;

  public static final int stats_timespan_header = R.string.stats_timespan_header;

  public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;

  public static final int stories_select_goals_budget_description = R.string.stories_select_goals_budget_description;

  public static final int stories_select_goals_budget_per_month = R.string.stories_select_goals_budget_per_month;

  public static final int stories_select_goals_budget_subtitle = R.string.stories_select_goals_budget_subtitle;

  public static final int stories_select_goals_categories_description = R.string.stories_select_goals_categories_description;

  public static final int stories_select_goals_categories_subtitle = R.string.stories_select_goals_categories_subtitle;

  public static final int stories_select_goals_title = R.string.stories_select_goals_title;

  public static final int stories_set_goals_title = R.string.stories_set_goals_title;

  public static final int stories_switch_off_button = R.string.stories_switch_off_button;

  public static final int stories_wizard_card_new_operations = R.string.stories_wizard_card_new_operations;

  public static final int stories_wizard_card_select_categories = R.string.stories_wizard_card_select_categories;

  public static final int stories_wizard_card_select_goals = R.string.stories_wizard_card_select_goals;

  public static final int stories_wizard_card_set_budgets = R.string.stories_wizard_card_set_budgets;

  public static final int stories_wizard_card_track_money = R.string.stories_wizard_card_track_money;

  public static final int stories_wizard_card_uncategorized_operations = R.string.stories_wizard_card_uncategorized_operations;

  public static final int support_promo_title = R.string.support_promo_title;

  public static final int support_title = R.string.support_title;

  public static final int support_unavailable_alert_text = R.string.support_unavailable_alert_text;

  public static final int support_unavailable_alert_title = R.string.support_unavailable_alert_title;

  public static final int switch_role = R.string.switch_role;

  public static final int sync_feature_slider = R.string.sync_feature_slider;

  public static final int sync_profile_subtitle = R.string.sync_profile_subtitle;

  public static final int tab = R.string.tab;

  public static final int tabbar_add = R.string.tabbar_add;

  public static final int tabbar_advices = R.string.tabbar_advices;

  public static final int tabbar_main = R.string.tabbar_main;

  public static final int tabbar_overview = R.string.tabbar_overview;

  public static final int tabbar_profile = R.string.tabbar_profile;

  public static final int tag_chart_zero_1 = R.string.tag_chart_zero_1;

  public static final int tag_chart_zero_2 = R.string.tag_chart_zero_2;

  public static final int tag_chart_zero_3 = R.string.tag_chart_zero_3;

  public static final int tag_chart_zero_4 = R.string.tag_chart_zero_4;

  public static final int tag_chart_zero_5 = R.string.tag_chart_zero_5;

  public static final int tag_chart_zero_6 = R.string.tag_chart_zero_6;

  public static final int tag_chart_zero_other = R.string.tag_chart_zero_other;

  public static final int tag_edit = R.string.tag_edit;

  public static final int tags_for = R.string.tags_for;

  public static final int tags_in = R.string.tags_in;

  public static final int take_debt_btn = R.string.take_debt_btn;

  public static final int tariff_any_text = R.string.tariff_any_text;

  public static final int tariff_appstore_text = R.string.tariff_appstore_text;

  public static final int tariff_billed_234months = R.string.tariff_billed_234months;

  public static final int tariff_billed_567891011months = R.string.tariff_billed_567891011months;

  public static final int tariff_carousel_1month = R.string.tariff_carousel_1month;

  public static final int tariff_carousel_234months = R.string.tariff_carousel_234months;

  public static final int tariff_carousel_567891011months = R.string.tariff_carousel_567891011months;

  public static final int tariff_carousel_moreyear = R.string.tariff_carousel_moreyear;

  public static final int tariff_carousel_pitch_discount = R.string.tariff_carousel_pitch_discount;

  public static final int tariff_carousel_pitch_every_year = R.string.tariff_carousel_pitch_every_year;

  public static final int tariff_carousel_pitch_subtitle = R.string.tariff_carousel_pitch_subtitle;

  public static final int tariff_feature_banks = R.string.tariff_feature_banks;

  public static final int tariff_feature_budperiods = R.string.tariff_feature_budperiods;

  public static final int tariff_feature_cards = R.string.tariff_feature_cards;

  public static final int tariff_feature_checks = R.string.tariff_feature_checks;

  public static final int tariff_feature_darktheme = R.string.tariff_feature_darktheme;

  public static final int tariff_feature_debts = R.string.tariff_feature_debts;

  public static final int tariff_feature_forecast = R.string.tariff_feature_forecast;

  public static final int tariff_feature_investments = R.string.tariff_feature_investments;

  public static final int tariff_feature_split = R.string.tariff_feature_split;

  public static final int tariff_feature_stat = R.string.tariff_feature_stat;

  public static final int tariff_feature_sync = R.string.tariff_feature_sync;

  public static final int tariff_feature_tags = R.string.tariff_feature_tags;

  public static final int tariff_feature_unlimcat = R.string.tariff_feature_unlimcat;

  public static final int tariff_feature_unlimsources = R.string.tariff_feature_unlimsources;

  public static final int tariff_feature_voice = R.string.tariff_feature_voice;

  public static final int tariff_feature_watch = R.string.tariff_feature_watch;

  public static final int tariff_pitch_default_subtitle = R.string.tariff_pitch_default_subtitle;

  public static final int tariff_pitch_sale_subtitle = R.string.tariff_pitch_sale_subtitle;

  public static final int tariff_plus_mainbitton_yellow = R.string.tariff_plus_mainbitton_yellow;

  public static final int tariff_plus_mainbutton = R.string.tariff_plus_mainbutton;

  public static final int tariff_plus_mainbuttonsub = R.string.tariff_plus_mainbuttonsub;

  public static final int tariff_premium_234months = R.string.tariff_premium_234months;

  public static final int tariff_premium_234years = R.string.tariff_premium_234years;

  public static final int tariff_premium_567891011months = R.string.tariff_premium_567891011months;

  public static final int tariff_premium_buy_234months = R.string.tariff_premium_buy_234months;

  public static final int tariff_premium_buy_234years = R.string.tariff_premium_buy_234years;

  public static final int tariff_premium_buy_567891011months = R.string.tariff_premium_buy_567891011months;

  public static final int tariff_premium_buy_onemonth = R.string.tariff_premium_buy_onemonth;

  public static final int tariff_premium_buy_oneyear = R.string.tariff_premium_buy_oneyear;

  public static final int tariff_premium_buymonth_title = R.string.tariff_premium_buymonth_title;

  public static final int tariff_premium_mainbutton = R.string.tariff_premium_mainbutton;

  public static final int tariff_premium_mainbuttonright = R.string.tariff_premium_mainbuttonright;

  public static final int tariff_premium_mainbuttonsub = R.string.tariff_premium_mainbuttonsub;

  public static final int tariff_premium_onemonth = R.string.tariff_premium_onemonth;

  public static final int tariff_premium_oneyear = R.string.tariff_premium_oneyear;

  public static final int tariff_premium_profit_title = R.string.tariff_premium_profit_title;

  public static final int tariff_premium_profit_title_two_lines = R.string.tariff_premium_profit_title_two_lines;

  public static final int tariff_premium_sale_subtitle = R.string.tariff_premium_sale_subtitle;

  public static final int tariff_premium_secondbutton = R.string.tariff_premium_secondbutton;

  public static final int tariff_premium_secondbuttonright = R.string.tariff_premium_secondbuttonright;

  public static final int tariff_premium_secondbuttonsub = R.string.tariff_premium_secondbuttonsub;

  public static final int tariff_premium_try = R.string.tariff_premium_try;

  public static final int tariff_purchase_error_deferred = R.string.tariff_purchase_error_deferred;

  public static final int tariff_purchase_error_productna = R.string.tariff_purchase_error_productna;

  public static final int tariff_purchase_error_restored = R.string.tariff_purchase_error_restored;

  public static final int tariff_purchase_error_restricted = R.string.tariff_purchase_error_restricted;

  public static final int tariff_purchase_error_unknown = R.string.tariff_purchase_error_unknown;

  public static final int tariff_purchase_restore = R.string.tariff_purchase_restore;

  public static final int tariff_purchase_restore_found = R.string.tariff_purchase_restore_found;

  public static final int tariff_purchase_restore_found_text = R.string.tariff_purchase_restore_found_text;

  public static final int tariff_purchase_restore_notfound = R.string.tariff_purchase_restore_notfound;

  public static final int tariff_purchase_restore_nowreg = R.string.tariff_purchase_restore_nowreg;

  public static final int tariff_purchase_restore_success = R.string.tariff_purchase_restore_success;

  public static final int tariff_randomprice_3tries = R.string.tariff_randomprice_3tries;

  public static final int tariff_randomprice_text = R.string.tariff_randomprice_text;

  public static final int tariff_randomprice_title = R.string.tariff_randomprice_title;

  public static final int tariff_ref_banks = R.string.tariff_ref_banks;

  public static final int tariff_ref_budperiods = R.string.tariff_ref_budperiods;

  public static final int tariff_ref_headline = R.string.tariff_ref_headline;

  public static final int tariff_ref_stat = R.string.tariff_ref_stat;

  public static final int tariff_ref_sync = R.string.tariff_ref_sync;

  public static final int tariff_ref_tags = R.string.tariff_ref_tags;

  public static final int tariff_ref_unlimcat = R.string.tariff_ref_unlimcat;

  public static final int tariff_ref_unlimsources = R.string.tariff_ref_unlimsources;

  public static final int tariff_title = R.string.tariff_title;

  public static final int template_percent = R.string.template_percent;

  public static final int ten_days_operation_repeating_title = R.string.ten_days_operation_repeating_title;

  public static final int terms_of_use = R.string.terms_of_use;

  public static final int theme_title = R.string.theme_title;

  public static final int three_days_operation_repeating_title = R.string.three_days_operation_repeating_title;

  public static final int tip_expense_subtitle = R.string.tip_expense_subtitle;

  public static final int tip_expense_title = R.string.tip_expense_title;

  public static final int tip_income_subtitle = R.string.tip_income_subtitle;

  public static final int tip_income_title = R.string.tip_income_title;

  public static final int tip_repeating_title = R.string.tip_repeating_title;

  public static final int tip_update_limit = R.string.tip_update_limit;

  public static final int tips_courses_slider = R.string.tips_courses_slider;

  public static final int to_text = R.string.to_text;

  public static final int tomorrow_operation_repeating_title = R.string.tomorrow_operation_repeating_title;

  public static final int tools_title = R.string.tools_title;

  public static final int tooltip_add_amount = R.string.tooltip_add_amount;

  public static final int tooltip_expense_select_from = R.string.tooltip_expense_select_from;

  public static final int tooltip_expense_select_to = R.string.tooltip_expense_select_to;

  public static final int tooltip_income_select_from = R.string.tooltip_income_select_from;

  public static final int tooltip_income_select_to = R.string.tooltip_income_select_to;

  public static final int tooltip_swipe_to_change_date = R.string.tooltip_swipe_to_change_date;

  public static final int tooltip_topup = R.string.tooltip_topup;

  public static final int tooltip_transfer_select_from = R.string.tooltip_transfer_select_from;

  public static final int tooltip_transfer_select_to = R.string.tooltip_transfer_select_to;

  public static final int topup_card = R.string.topup_card;

  public static final int topup_success = R.string.topup_success;

  public static final int total_balance = R.string.total_balance;

  public static final int total_balance_title = R.string.total_balance_title;

  public static final int touchid_error = R.string.touchid_error;

  public static final int tutorial_add_operation_float_hint = R.string.tutorial_add_operation_float_hint;

  public static final int tutorial_add_operation_hint = R.string.tutorial_add_operation_hint;

  public static final int tutorial_balance = R.string.tutorial_balance;

  public static final int tutorial_next = R.string.tutorial_next;

  public static final int tutorial_operation_expense_amount = R.string.tutorial_operation_expense_amount;

  public static final int tutorial_operation_expense_from = R.string.tutorial_operation_expense_from;

  public static final int tutorial_operation_expense_to = R.string.tutorial_operation_expense_to;

  public static final int tutorial_operation_income_amount = R.string.tutorial_operation_income_amount;

  public static final int tutorial_operation_income_from = R.string.tutorial_operation_income_from;

  public static final int tutorial_operation_income_to = R.string.tutorial_operation_income_to;

  public static final int uncategorized_title = R.string.uncategorized_title;

  public static final int unlink_popup_button1 = R.string.unlink_popup_button1;

  public static final int unlink_popup_button2 = R.string.unlink_popup_button2;

  public static final int unlink_popup_header = R.string.unlink_popup_header;

  public static final int unlink_popup_text = R.string.unlink_popup_text;

  public static final int vtb_import_unavailable_error_message = R.string.vtb_import_unavailable_error_message;

  public static final int walkthrough_tooltip_date = R.string.walkthrough_tooltip_date;

  public static final int websber_snackbar_message = R.string.websber_snackbar_message;

  public static final int webview_getting_url_failed_title = R.string.webview_getting_url_failed_title;

  public static final int webview_load_failed_retry_btn = R.string.webview_load_failed_retry_btn;

  public static final int webview_load_failed_title = R.string.webview_load_failed_title;

  public static final int webview_load_timeout = R.string.webview_load_timeout;

  public static final int where_from_income_newrdo = R.string.where_from_income_newrdo;

  public static final int where_from_newrdo = R.string.where_from_newrdo;

  public static final int where_from_rdo = R.string.where_from_rdo;

  public static final int where_to_goal_newrdo = R.string.where_to_goal_newrdo;

  public static final int where_to_income_newrdo = R.string.where_to_income_newrdo;

  public static final int where_to_newrdo = R.string.where_to_newrdo;

  public static final int where_to_rdo = R.string.where_to_rdo;

  public static final int where_to_transfer_newrdo = R.string.where_to_transfer_newrdo;

  public static final int widget_headline = R.string.widget_headline;

  public static final int wizard_budgets_header_text = R.string.wizard_budgets_header_text;

  public static final int wizard_budgets_text = R.string.wizard_budgets_text;

  public static final int wizard_connect_bank_title = R.string.wizard_connect_bank_title;

  public static final int wizard_enter_balance_title = R.string.wizard_enter_balance_title;

  public static final int wizard_enter_budgets_title = R.string.wizard_enter_budgets_title;

  public static final int wizard_gifts_title = R.string.wizard_gifts_title;

  public static final int wizard_pick_categories_subtitle = R.string.wizard_pick_categories_subtitle;

  public static final int wizard_pick_categories_title = R.string.wizard_pick_categories_title;

  public static final int wrong_card_number_error = R.string.wrong_card_number_error;

  public static final int wrong_creds_common = R.string.wrong_creds_common;

  public static final int wrong_current_pass_text = R.string.wrong_current_pass_text;

  public static final int wrong_cvv_error = R.string.wrong_cvv_error;

  public static final int wrong_date_error = R.string.wrong_date_error;

  public static final int wrong_email_format = R.string.wrong_email_format;

  public static final int wrong_format_error = R.string.wrong_format_error;

  public static final int you_may_need_rdo_layer = R.string.you_may_need_rdo_layer;

  /**
   * The fields run in alphabetical order of their resource names, so a new resource can be slotted
   * in where its name sorts. A duplicate name would not compile, because Java does not allow two
   * fields with the same name in one class.
   */
  public static final int your_purchase_of = R.string.your_purchase_of;
}
