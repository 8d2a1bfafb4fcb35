/*
 * Maps 670 names to fixed int values through public static final fields, with no methods and no
 * per-instance state, so other code uses it only by reading a field. The values rise strictly in
 * declaration order from 2131165226 to 2131165958. That span holds 733 numbers, and 63 of them
 * belong to no field. Because no two fields share a value, a value read back from elsewhere
 * matches at most one name here. Every field except ic_lock is initialized inline, and ic_lock
 * gets its value from the static block at the end.
 */
package com.lanbevan.bankcard;

/**
 * Final and made only of static fields, so nothing here depends on an instance. Every field but
 * ic_lock is a constant variable, and the Java compiler copies such values as literal numbers into
 * any class that reads them. After a value here changes, those readers keep the old number until
 * they are recompiled too.
 */
public final class DrawableRes {
  /**
   * Smallest value in the class. From here the values go up by exactly one per field through
   * addcolor106 at 2131165306. That is 80 steps across 81 fields, so this first run has no holes.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165226;

  public static final int abc_action_bar_item_background_material = 2131165227;

  public static final int abc_btn_borderless_material = 2131165228;

  public static final int abc_btn_check_material = 2131165229;

  public static final int abc_btn_check_material_anim = 2131165230;

  /**
   * abc_btn_check_to_on_mtrl_000 and its _015 sibling sit at 2131165231 and 2131165232. The digits
   * inside a name play no part in its value, which follows only from where the field falls in
   * declaration order.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165231;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131165232;

  public static final int abc_btn_colored_material = 2131165233;

  public static final int abc_btn_default_mtrl_shape = 2131165234;

  public static final int abc_btn_radio_material = 2131165235;

  public static final int abc_btn_radio_material_anim = 2131165236;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165237;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165238;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165239;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165240;

  public static final int abc_cab_background_internal_bg = 2131165241;

  public static final int abc_cab_background_top_material = 2131165242;

  public static final int abc_cab_background_top_mtrl_alpha = 2131165243;

  public static final int abc_control_background_material = 2131165244;

  public static final int abc_dialog_material_background = 2131165245;

  public static final int abc_edit_text_material = 2131165246;

  public static final int abc_ic_ab_back_material = 2131165247;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165248;

  public static final int abc_ic_clear_material = 2131165249;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165250;

  public static final int abc_ic_go_search_api_material = 2131165251;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165252;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131165253;

  public static final int abc_ic_menu_overflow_material = 2131165254;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165255;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165256;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131165257;

  public static final int abc_ic_search_api_material = 2131165258;

  public static final int abc_ic_voice_search_api_material = 2131165259;

  public static final int abc_item_background_holo_dark = 2131165260;

  public static final int abc_item_background_holo_light = 2131165261;

  public static final int abc_list_divider_material = 2131165262;

  public static final int abc_list_divider_mtrl_alpha = 2131165263;

  public static final int abc_list_focused_holo = 2131165264;

  public static final int abc_list_longpressed_holo = 2131165265;

  public static final int abc_list_pressed_holo_dark = 2131165266;

  public static final int abc_list_pressed_holo_light = 2131165267;

  /**
   * The two selector_background_transition names take 2131165268 and 2131165269 and differ only in
   * their last word. dark sorts before light, so the dark variant gets the lower value. The same
   * holds for each of the five dark/light pairs in this abc_ run.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131165268;

  public static final int abc_list_selector_background_transition_holo_light = 2131165269;

  public static final int abc_list_selector_disabled_holo_dark = 2131165270;

  public static final int abc_list_selector_disabled_holo_light = 2131165271;

  public static final int abc_list_selector_holo_dark = 2131165272;

  public static final int abc_list_selector_holo_light = 2131165273;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165274;

  public static final int abc_popup_background_mtrl_mult = 2131165275;

  public static final int abc_ratingbar_indicator_material = 2131165276;

  public static final int abc_ratingbar_material = 2131165277;

  public static final int abc_ratingbar_small_material = 2131165278;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165279;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165280;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165281;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131165282;

  public static final int abc_scrubber_track_mtrl_alpha = 2131165283;

  public static final int abc_seekbar_thumb_material = 2131165284;

  public static final int abc_seekbar_tick_mark_material = 2131165285;

  public static final int abc_seekbar_track_material = 2131165286;

  public static final int abc_spinner_mtrl_am_alpha = 2131165287;

  public static final int abc_spinner_textfield_background_material = 2131165288;

  public static final int abc_star_black_48dp = 2131165289;

  public static final int abc_star_half_black_48dp = 2131165290;

  public static final int abc_switch_thumb_material = 2131165291;

  public static final int abc_switch_track_mtrl_alpha = 2131165292;

  public static final int abc_tab_indicator_material = 2131165293;

  public static final int abc_tab_indicator_mtrl_alpha = 2131165294;

  public static final int abc_text_cursor_material = 2131165295;

  public static final int abc_text_select_handle_left_mtrl = 2131165296;

  public static final int abc_text_select_handle_middle_mtrl = 2131165297;

  public static final int abc_text_select_handle_right_mtrl = 2131165298;

  public static final int abc_textfield_activated_mtrl_alpha = 2131165299;

  public static final int abc_textfield_default_mtrl_alpha = 2131165300;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165301;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131165302;

  public static final int abc_textfield_search_material = 2131165303;

  /**
   * Last field with the abc_ prefix. That prefix covers 79 fields, 2131165226 through 2131165304,
   * all consecutive, so the abc_ values form one contiguous block.
   */
  public static final int abc_vector_test = 2131165304;

  public static final int account_balance_background = 2131165305;

  public static final int addcolor106 = 2131165306;

  /**
   * 2131165311 is five above addcolor106's 2131165306, and no field here holds 2131165307 through
   * 2131165310. Code must not assume a value plus one is the next field's value: such holes occur
   * 31 times across the class.
   */
  public static final int animated_check = 2131165311;

  public static final int avd_hide_password = 2131165312;

  public static final int avd_show_password = 2131165313;

  /**
   * The thirteen background_ names take 2131165314 to 2131165326. They sort ahead of the bg_ names
   * because 'a' has a lower character code than 'g'.
   */
  public static final int background_cell_white = 2131165314;

  public static final int background_dialog = 2131165315;

  public static final int background_home_credit_card = 2131165316;

  public static final int background_left_tab_rounded_28dp = 2131165317;

  public static final int background_operation_amount = 2131165318;

  public static final int background_other = 2131165319;

  public static final int background_right_tab_rounded_28dp = 2131165320;

  public static final int background_swipe_screen = 2131165321;

  public static final int background_white_shade = 2131165322;

  public static final int background_white_shade_rotated = 2131165323;

  public static final int background_white_shade_up = 2131165324;

  public static final int background_white_shade_up_night_black_pearl = 2131165325;

  public static final int background_white_shade_up_night_dark = 2131165326;

  /**
   * bg_autocomplete_text_view takes 2131165329, so 2131165327 and 2131165328, just past
   * background_white_shade_up_night_dark at 2131165326, belong to no field. An unbroken run of 34
   * values follows, ending at bg_to_transparent with 2131165362.
   */
  public static final int bg_autocomplete_text_view = 2131165329;

  public static final int bg_bank_card_input = 2131165330;

  public static final int bg_circle_dark = 2131165331;

  public static final int bg_circle_day_white_night_black = 2131165332;

  /**
   * bg_comment_16 gets 2131165333 and bg_comment_8 gets 2131165334. Names are ordered character by
   * character and '1' comes before '8', so numbers embedded in names do not sort numerically.
   */
  public static final int bg_comment_16 = 2131165333;

  public static final int bg_comment_8 = 2131165334;

  public static final int bg_comment_tail = 2131165335;

  public static final int bg_comment_tail_gold = 2131165336;

  public static final int bg_common_card_info = 2131165337;

  public static final int bg_core_hint_white = 2131165338;

  public static final int bg_core_hint_white_tail = 2131165339;

  public static final int bg_dialog_rounded = 2131165340;

  public static final int bg_discount = 2131165341;

  public static final int bg_field_search = 2131165342;

  public static final int bg_float_bar_main_button = 2131165343;

  public static final int bg_home_credit = 2131165344;

  public static final int bg_home_credit_logos = 2131165345;

  public static final int bg_home_credit_small = 2131165346;

  public static final int bg_icon_circle = 2131165347;

  public static final int bg_item_area_chart = 2131165348;

  public static final int bg_message = 2131165349;

  public static final int bg_message_center = 2131165350;

  public static final int bg_navigation_with_shadow = 2131165351;

  public static final int bg_new_activity_bank_card = 2131165352;

  public static final int bg_payment_method = 2131165353;

  public static final int bg_picker_color = 2131165354;

  public static final int bg_pitch_feature_soon = 2131165355;

  public static final int bg_pitch_highlight = 2131165356;

  public static final int bg_pitch_tab_title_secondary_text = 2131165357;

  public static final int bg_repeatable_count_text_view = 2131165358;

  public static final int bg_round_corners = 2131165359;

  public static final int bg_sms = 2131165360;

  public static final int bg_snippets_hint = 2131165361;

  public static final int bg_to_transparent = 2131165362;

  /**
   * 2131165363, between bg_to_transparent's 2131165362 and this field's 2131165364, belongs to no
   * field. From here the values run without a hole for 69 fields, up to 2131165432.
   */
  public static final int btn_checkbox_checked_mtrl = 2131165364;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165365;

  public static final int btn_checkbox_unchecked_mtrl = 2131165366;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165367;

  public static final int btn_radio_off_mtrl = 2131165368;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131165369;

  public static final int btn_radio_on_mtrl = 2131165370;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131165371;

  public static final int budget_label_with_rounded_corners = 2131165372;

  public static final int button_flat_rounded_gray = 2131165373;

  public static final int button_flat_rounded_gray_pressed = 2131165374;

  public static final int button_rounded_black = 2131165375;

  public static final int button_rounded_black_pressed = 2131165376;

  /**
   * The single-letter field c holds 2131165377. It lands between button_rounded_black_pressed at
   * 2131165376 and calendarcolor106 at 2131165378 because a name that is a prefix of another sorts
   * ahead of it.
   */
  public static final int c = 2131165377;

  public static final int calendarcolor106 = 2131165378;

  public static final int card_order_success_image = 2131165379;

  public static final int cardcolor106 = 2131165380;

  public static final int check_mark = 2131165381;

  public static final int chip_rounded_blue = 2131165382;

  /**
   * circle at 2131165383 is followed by ten circle_onboarding_ fields, 2131165384 to 2131165393,
   * and then by circle_suggestions_red at 2131165394.
   */
  public static final int circle = 2131165383;

  public static final int circle_onboarding_blue = 2131165384;

  public static final int circle_onboarding_cyan = 2131165385;

  public static final int circle_onboarding_dotted = 2131165386;

  public static final int circle_onboarding_green = 2131165387;

  public static final int circle_onboarding_light_blue = 2131165388;

  public static final int circle_onboarding_light_green = 2131165389;

  public static final int circle_onboarding_pink = 2131165390;

  public static final int circle_onboarding_red = 2131165391;

  public static final int circle_onboarding_transparent = 2131165392;

  public static final int circle_onboarding_yellow = 2131165393;

  public static final int circle_suggestions_red = 2131165394;

  public static final int com_facebook_auth_dialog_background = 2131165395;

  public static final int com_facebook_auth_dialog_cancel_background = 2131165396;

  public static final int com_facebook_auth_dialog_header_background = 2131165397;

  public static final int com_facebook_button_background = 2131165398;

  public static final int com_facebook_button_icon = 2131165399;

  public static final int com_facebook_button_like_background = 2131165400;

  public static final int com_facebook_button_like_icon_selected = 2131165401;

  public static final int com_facebook_close = 2131165402;

  public static final int com_facebook_favicon_blue = 2131165403;

  public static final int com_facebook_profile_picture_blank_portrait = 2131165404;

  public static final int com_facebook_profile_picture_blank_square = 2131165405;

  public static final int com_facebook_tooltip_black_background = 2131165406;

  public static final int com_facebook_tooltip_black_bottomnub = 2131165407;

  public static final int com_facebook_tooltip_black_topnub = 2131165408;

  public static final int com_facebook_tooltip_black_xout = 2131165409;

  public static final int com_facebook_tooltip_blue_background = 2131165410;

  public static final int com_facebook_tooltip_blue_bottomnub = 2131165411;

  public static final int com_facebook_tooltip_blue_topnub = 2131165412;

  public static final int com_facebook_tooltip_blue_xout = 2131165413;

  /**
   * common_full_open_on_phone at 2131165414 comes straight after the com_ group. '_' has a lower
   * character code than 'm', so names beginning com_ all sort ahead of those beginning common_.
   */
  public static final int common_full_open_on_phone = 2131165414;

  public static final int common_google_signin_btn_icon_dark = 2131165415;

  public static final int common_google_signin_btn_icon_dark_focused = 2131165416;

  public static final int common_google_signin_btn_icon_dark_normal = 2131165417;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131165418;

  public static final int common_google_signin_btn_icon_disabled = 2131165419;

  public static final int common_google_signin_btn_icon_light = 2131165420;

  public static final int common_google_signin_btn_icon_light_focused = 2131165421;

  public static final int common_google_signin_btn_icon_light_normal = 2131165422;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131165423;

  public static final int common_google_signin_btn_text_dark = 2131165424;

  public static final int common_google_signin_btn_text_dark_focused = 2131165425;

  public static final int common_google_signin_btn_text_dark_normal = 2131165426;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131165427;

  public static final int common_google_signin_btn_text_disabled = 2131165428;

  public static final int common_google_signin_btn_text_light = 2131165429;

  public static final int common_google_signin_btn_text_light_focused = 2131165430;

  public static final int common_google_signin_btn_text_light_normal = 2131165431;

  public static final int common_google_signin_btn_text_light_normal_background = 2131165432;

  /**
   * 2131165433 is skipped. The run that ended at 2131165432 stops, and this field opens a short
   * run of nine values through devices106 at 2131165442.
   */
  public static final int container_snackbar_dark = 2131165434;

  public static final int container_snackbar_gray = 2131165435;

  public static final int container_snackbar_orange = 2131165436;

  public static final int design_fab_background = 2131165437;

  public static final int design_ic_visibility = 2131165438;

  public static final int design_ic_visibility_off = 2131165439;

  public static final int design_password_eye = 2131165440;

  public static final int design_snackbar_background = 2131165441;

  public static final int devices106 = 2131165442;

  /**
   * external_card_logo jumps to 2131165450, leaving the seven values 2131165443 through 2131165449
   * without a field. A 51-value run follows, ending at ic_arrow_drop_down_24 with 2131165500.
   */
  public static final int external_card_logo = 2131165450;

  public static final int external_card_promo = 2131165451;

  public static final int external_card_promo_v2 = 2131165452;

  /**
   * The fourteen fingerprint_drawable_ fields take 2131165453 to 2131165466. Each _animation name
   * sits one value above its shorter partner, since that partner is its prefix.
   */
  public static final int fingerprint_drawable_error = 2131165453;

  public static final int fingerprint_drawable_error_draw_off = 2131165454;

  public static final int fingerprint_drawable_error_draw_off_animation = 2131165455;

  public static final int fingerprint_drawable_error_draw_on = 2131165456;

  public static final int fingerprint_drawable_error_draw_on_animation = 2131165457;

  public static final int fingerprint_drawable_fingerprint = 2131165458;

  public static final int fingerprint_drawable_fingerprint_draw_off = 2131165459;

  public static final int fingerprint_drawable_fingerprint_draw_off_animation = 2131165460;

  public static final int fingerprint_drawable_fingerprint_draw_on = 2131165461;

  public static final int fingerprint_drawable_fingerprint_draw_on_animation = 2131165462;

  public static final int fingerprint_drawable_fingerprint_error_state_to_fp = 2131165463;

  public static final int fingerprint_drawable_fingerprint_error_state_to_fp_animation = 2131165464;

  public static final int fingerprint_drawable_fingerprint_fp_to_error_state = 2131165465;

  public static final int fingerprint_drawable_fingerprint_fp_to_error_state_animation = 2131165466;

  public static final int float_bar_ripple = 2131165467;

  public static final int gift_image = 2131165468;

  public static final int gift_trial_image = 2131165469;

  public static final int googleg_disabled_color_18 = 2131165470;

  public static final int googleg_standard_color_18 = 2131165471;

  public static final int graphs106 = 2131165472;

  public static final int gray_rect_with_rounded_corners = 2131165473;

  public static final int green_circle = 2131165474;

  /**
   * The ic_ names start here at 2131165475 and end at ic_wizard_card_track_money with 2131165771.
   * That range holds 297 values but only 273 ic_ fields, so 24 values inside it are unused and the
   * ic_ range cannot be treated as contiguous.
   */
  public static final int ic_account_choose = 2131165475;

  public static final int ic_action_add = 2131165476;

  public static final int ic_action_expense = 2131165477;

  public static final int ic_action_history = 2131165478;

  public static final int ic_action_import_connect = 2131165479;

  public static final int ic_action_income = 2131165480;

  public static final int ic_action_refresh = 2131165481;

  public static final int ic_action_save = 2131165482;

  public static final int ic_action_settings = 2131165483;

  public static final int ic_action_transfer = 2131165484;

  public static final int ic_ad = 2131165485;

  public static final int ic_add = 2131165486;

  public static final int ic_add_in = 2131165487;

  public static final int ic_advice_in = 2131165488;

  public static final int ic_advice_new_in = 2131165489;

  public static final int ic_advice_new_out = 2131165490;

  public static final int ic_advice_out = 2131165491;

  public static final int ic_alfabank_icon = 2131165492;

  public static final int ic_all_actions = 2131165493;

  public static final int ic_analitics = 2131165494;

  public static final int ic_areachart = 2131165495;

  public static final int ic_arrow_back = 2131165496;

  public static final int ic_arrow_back_black_24 = 2131165497;

  public static final int ic_arrow_back_black_white = 2131165498;

  public static final int ic_arrow_drop_down = 2131165499;

  public static final int ic_arrow_drop_down_24 = 2131165500;

  /**
   * 2131165501 has no field, so ic_bankcard at 2131165502 opens a run of seven that ends with
   * ic_baseline_repeat_24 at 2131165508.
   */
  public static final int ic_bankcard = 2131165502;

  public static final int ic_banks_icon = 2131165503;

  public static final int ic_barchart = 2131165504;

  public static final int ic_baseline_calendar_month = 2131165505;

  public static final int ic_baseline_keyboard_arrow_down_24 = 2131165506;

  public static final int ic_baseline_notifications_active = 2131165507;

  public static final int ic_baseline_repeat_24 = 2131165508;

  /**
   * ic_bubble at 2131165510 stands alone: 2131165509 before it and 2131165511 after it belong to
   * no field.
   */
  public static final int ic_bubble = 2131165510;

  /**
   * Opens a three-field run, 2131165512 to 2131165514, ending at ic_card.
   */
  public static final int ic_calendar = 2131165512;

  public static final int ic_call = 2131165513;

  public static final int ic_card = 2131165514;

  /**
   * With 2131165515 unused, the three ic_card_floatbar fields take 2131165516 through 2131165518.
   */
  public static final int ic_card_floatbar = 2131165516;

  public static final int ic_card_floatbar_in = 2131165517;

  public static final int ic_card_floatbar_out = 2131165518;

  /**
   * 2131165519 is skipped. ic_cards_add starts a run of ten values that reaches ic_circle_close at
   * 2131165529.
   */
  public static final int ic_cards_add = 2131165520;

  public static final int ic_cards_corner = 2131165521;

  public static final int ic_cards_corner_small = 2131165522;

  public static final int ic_cards_edit = 2131165523;

  public static final int ic_cards_tools = 2131165524;

  public static final int ic_check = 2131165525;

  public static final int ic_check_green = 2131165526;

  public static final int ic_chevron_left = 2131165527;

  public static final int ic_chevron_right = 2131165528;

  public static final int ic_circle_close = 2131165529;

  /**
   * After the hole at 2131165530, ic_clear begins ten consecutive values ending with ic_comment at
   * 2131165540.
   */
  public static final int ic_clear = 2131165531;

  public static final int ic_clear_black_24 = 2131165532;

  public static final int ic_clear_chip = 2131165533;

  public static final int ic_clock_black_24dp = 2131165534;

  public static final int ic_close_12dp = 2131165535;

  public static final int ic_close_24dp = 2131165536;

  public static final int ic_close_white_24dp = 2131165537;

  public static final int ic_coins_in = 2131165538;

  public static final int ic_coins_out = 2131165539;

  public static final int ic_comment = 2131165540;

  /**
   * 2131165541 has no field. ic_create_goals opens a ten-value run through ic_fast at 2131165551.
   */
  public static final int ic_create_goals = 2131165542;

  public static final int ic_dark_pointer = 2131165543;

  public static final int ic_date_range_black_24dp = 2131165544;

  public static final int ic_dontmove = 2131165545;

  public static final int ic_edit_black_24dp = 2131165546;

  public static final int ic_email = 2131165547;

  public static final int ic_error_outline_red_24 = 2131165548;

  public static final int ic_expand_more = 2131165549;

  public static final int ic_expense = 2131165550;

  public static final int ic_fast = 2131165551;

  /**
   * 2131165552 is skipped, and the five fields from here take 2131165553 through 2131165557.
   */
  public static final int ic_float_bar_add_new_in = 2131165553;

  public static final int ic_float_bar_add_new_out = 2131165554;

  public static final int ic_float_bar_main_in = 2131165555;

  public static final int ic_float_bar_main_out = 2131165556;

  public static final int ic_gazprom_icon = 2131165557;

  /**
   * Isolated between two unused values, 2131165558 and 2131165560, so 2131165559 has no
   * consecutive value on either side.
   */
  public static final int ic_goals_color = 2131165559;

  /**
   * Begins a three-value run, 2131165561 to 2131165563, that stops before the unused 2131165564.
   */
  public static final int ic_googleplay = 2131165561;

  public static final int ic_gpay = 2131165562;

  public static final int ic_halfstar_pitch = 2131165563;

  /**
   * ic_history and the field after it take 2131165565 and 2131165566, boxed in by the unused
   * 2131165564 and 2131165567.
   */
  public static final int ic_history = 2131165565;

  public static final int ic_huawei_appgallery = 2131165566;

  /**
   * ic_income at 2131165568 starts a run of nine that ends with ic_linechart at 2131165576.
   * 2131165577 is not used, and the next value, 2131165578, goes to ic_lock.
   */
  public static final int ic_income = 2131165568;

  public static final int ic_infinity_pitch = 2131165569;

  public static final int ic_infinity_pitch_yellow = 2131165570;

  public static final int ic_keyboard_arrow_right = 2131165571;

  public static final int ic_keyboard_black_24dp = 2131165572;

  public static final int ic_keyboard_delete = 2131165573;

  public static final int ic_keyboard_next = 2131165574;

  public static final int ic_launcher_background = 2131165575;

  public static final int ic_linechart = 2131165576;

  /**
   * Declared without an initializer, so it is a blank final that the static block assigns, and
   * therefore not a constant variable. Other classes read it at run time instead of copying
   * 2131165578, and it cannot serve as a switch case label or annotation element value the way its
   * neighbours can.
   */
  public static final int ic_lock;

  /**
   * A run of 126 consecutive values starts here at 2131165579 and lasts to ic_oval at 2131165704,
   * the longest run in the class.
   */
  public static final int ic_lock_stories = 2131165579;

  public static final int ic_login_hide = 2131165580;

  public static final int ic_login_show = 2131165581;

  public static final int ic_m3_chip_check = 2131165582;

  public static final int ic_m3_chip_checked_circle = 2131165583;

  public static final int ic_m3_chip_close = 2131165584;

  public static final int ic_main_profile = 2131165585;

  public static final int ic_message = 2131165586;

  public static final int ic_mini_budgets = 2131165587;

  public static final int ic_mini_budgets_line = 2131165588;

  /**
   * The ic_ms_ fields, from here to ic_ms_wrench, are 101 in a row, 2131165589 through 2131165689.
   * They all lie inside the long run, so this prefix also forms a contiguous block.
   */
  public static final int ic_ms_airplane = 2131165589;

  public static final int ic_ms_alfa = 2131165590;

  public static final int ic_ms_at = 2131165591;

  public static final int ic_ms_bandaid = 2131165592;

  public static final int ic_ms_bank = 2131165593;

  public static final int ic_ms_barchart = 2131165594;

  public static final int ic_ms_bars = 2131165595;

  public static final int ic_ms_beauty = 2131165596;

  public static final int ic_ms_beerglass = 2131165597;

  public static final int ic_ms_bicycle = 2131165598;

  public static final int ic_ms_bonus = 2131165599;

  public static final int ic_ms_book = 2131165600;

  public static final int ic_ms_books = 2131165601;

  public static final int ic_ms_business = 2131165602;

  public static final int ic_ms_camera = 2131165603;

  public static final int ic_ms_car = 2131165604;

  public static final int ic_ms_card = 2131165605;

  public static final int ic_ms_cards = 2131165606;

  public static final int ic_ms_cash = 2131165607;

  public static final int ic_ms_citibank = 2131165608;

  public static final int ic_ms_city = 2131165609;

  public static final int ic_ms_coffee = 2131165610;

  public static final int ic_ms_coinkeeper = 2131165611;

  public static final int ic_ms_controller = 2131165612;

  public static final int ic_ms_credit = 2131165613;

  public static final int ic_ms_debt = 2131165614;

  public static final int ic_ms_dice = 2131165615;

  public static final int ic_ms_display = 2131165616;

  public static final int ic_ms_dollar = 2131165617;

  public static final int ic_ms_dramamasks = 2131165618;

  public static final int ic_ms_dumbells = 2131165619;

  public static final int ic_ms_eating = 2131165620;

  public static final int ic_ms_emoney = 2131165621;

  public static final int ic_ms_entertainment = 2131165622;

  public static final int ic_ms_euro = 2131165623;

  public static final int ic_ms_flower = 2131165624;

  public static final int ic_ms_forkandknife = 2131165625;

  public static final int ic_ms_fuel = 2131165626;

  public static final int ic_ms_gazprombank = 2131165627;

  public static final int ic_ms_gifts = 2131165628;

  public static final int ic_ms_give_lend = 2131165629;

  public static final int ic_ms_globe = 2131165630;

  public static final int ic_ms_goal = 2131165631;

  public static final int ic_ms_goal_stub = 2131165632;

  public static final int ic_ms_gradhat = 2131165633;

  public static final int ic_ms_grapes = 2131165634;

  public static final int ic_ms_groceries = 2131165635;

  public static final int ic_ms_guitar = 2131165636;

  public static final int ic_ms_hammer = 2131165637;

  public static final int ic_ms_hcb = 2131165638;

  public static final int ic_ms_hitech = 2131165639;

  public static final int ic_ms_hobbies = 2131165640;

  public static final int ic_ms_house = 2131165641;

  public static final int ic_ms_household = 2131165642;

  public static final int ic_ms_insurance = 2131165643;

  public static final int ic_ms_internet = 2131165644;

  public static final int ic_ms_investments = 2131165645;

  public static final int ic_ms_iphone = 2131165646;

  public static final int ic_ms_ipod = 2131165647;

  public static final int ic_ms_kids = 2131165648;

  public static final int ic_ms_lend_stub = 2131165649;

  public static final int ic_ms_man = 2131165650;

  public static final int ic_ms_medical = 2131165651;

  public static final int ic_ms_miscellaneous = 2131165652;

  public static final int ic_ms_newspaper = 2131165653;

  public static final int ic_ms_note = 2131165654;

  public static final int ic_ms_openbank = 2131165655;

  public static final int ic_ms_paintroller = 2131165656;

  public static final int ic_ms_pets = 2131165657;

  public static final int ic_ms_phone = 2131165658;

  public static final int ic_ms_pictureframe = 2131165659;

  public static final int ic_ms_piechart = 2131165660;

  public static final int ic_ms_plant = 2131165661;

  public static final int ic_ms_poison = 2131165662;

  public static final int ic_ms_property = 2131165663;

  public static final int ic_ms_raifaisenbank = 2131165664;

  public static final int ic_ms_ramen = 2131165665;

  public static final int ic_ms_recordplayer = 2131165666;

  public static final int ic_ms_reminder = 2131165667;

  public static final int ic_ms_rocketbank = 2131165668;

  public static final int ic_ms_roubli = 2131165669;

  public static final int ic_ms_salary = 2131165670;

  public static final int ic_ms_savings = 2131165671;

  public static final int ic_ms_sberbank = 2131165672;

  public static final int ic_ms_shoppingbag = 2131165673;

  public static final int ic_ms_shoppingcart = 2131165674;

  public static final int ic_ms_spiderweb = 2131165675;

  public static final int ic_ms_sport = 2131165676;

  public static final int ic_ms_tag = 2131165677;

  public static final int ic_ms_take_lend = 2131165678;

  public static final int ic_ms_tinkoff = 2131165679;

  public static final int ic_ms_transport = 2131165680;

  public static final int ic_ms_travelling = 2131165681;

  public static final int ic_ms_tshirt = 2131165682;

  public static final int ic_ms_tv = 2131165683;

  public static final int ic_ms_uralsib = 2131165684;

  public static final int ic_ms_vtb = 2131165685;

  public static final int ic_ms_wardrobe = 2131165686;

  public static final int ic_ms_wineglass = 2131165687;

  public static final int ic_ms_woman = 2131165688;

  public static final int ic_ms_wrench = 2131165689;

  /**
   * The ic_mtrl_ names follow the ic_ms_ block because 's' sorts before 't'. They take 2131165690
   * through 2131165693.
   */
  public static final int ic_mtrl_checked_circle = 2131165690;

  public static final int ic_mtrl_chip_checked_black = 2131165691;

  public static final int ic_mtrl_chip_checked_circle = 2131165692;

  public static final int ic_mtrl_chip_close_circle = 2131165693;

  public static final int ic_not_found = 2131165694;

  public static final int ic_not_found2 = 2131165695;

  public static final int ic_notification = 2131165696;

  public static final int ic_operations_arrow_right_big = 2131165697;

  public static final int ic_operations_arrow_right_small = 2131165698;

  public static final int ic_operations_choose = 2131165699;

  public static final int ic_operations_delete = 2131165700;

  public static final int ic_operations_repeat = 2131165701;

  public static final int ic_operations_tag = 2131165702;

  public static final int ic_other_bubble_arrow = 2131165703;

  public static final int ic_oval = 2131165704;

  /**
   * 2131165705 is unused. ic_pass_delete opens a 20-value run ending at ic_protect with
   * 2131165725.
   */
  public static final int ic_pass_delete = 2131165706;

  public static final int ic_payments = 2131165707;

  public static final int ic_paypass = 2131165708;

  public static final int ic_pc_gift = 2131165709;

  public static final int ic_pencil = 2131165710;

  public static final int ic_personalcat = 2131165711;

  public static final int ic_pic_allpower = 2131165712;

  public static final int ic_pic_card = 2131165713;

  public static final int ic_piclearning = 2131165714;

  public static final int ic_piechart = 2131165715;

  public static final int ic_platinumcrown = 2131165716;

  public static final int ic_platinumcrowncircle = 2131165717;

  public static final int ic_premium = 2131165718;

  public static final int ic_profile_check = 2131165719;

  public static final int ic_profile_in = 2131165720;

  public static final int ic_profile_new_in = 2131165721;

  public static final int ic_profile_new_out = 2131165722;

  public static final int ic_profile_out = 2131165723;

  public static final int ic_profile_sync = 2131165724;

  public static final int ic_protect = 2131165725;

  /**
   * 2131165726 has no field. The five values from 2131165727 run to ic_review_new_out at
   * 2131165731.
   */
  public static final int ic_raiff_icon = 2131165727;

  public static final int ic_red_warning = 2131165728;

  public static final int ic_refill = 2131165729;

  public static final int ic_review_new_in = 2131165730;

  public static final int ic_review_new_out = 2131165731;

  /**
   * Two values, 2131165732 and 2131165733, have no field. Eleven consecutive values follow, from
   * 2131165734 to ic_smartnotif at 2131165744.
   */
  public static final int ic_sber_icon = 2131165734;

  public static final int ic_sbp = 2131165735;

  public static final int ic_search_back = 2131165736;

  public static final int ic_search_big = 2131165737;

  public static final int ic_search_black_24 = 2131165738;

  public static final int ic_search_eb = 2131165739;

  public static final int ic_search_icon = 2131165740;

  public static final int ic_select_goals_budget = 2131165741;

  public static final int ic_select_goals_category = 2131165742;

  public static final int ic_small_pencil = 2131165743;

  public static final int ic_smartnotif = 2131165744;

  /**
   * After the unused 2131165745, seven values run from 2131165746 to ic_specify_check_yellow at
   * 2131165752.
   */
  public static final int ic_snackbar_blue = 2131165746;

  public static final int ic_snackbar_orange = 2131165747;

  public static final int ic_specify_calendar = 2131165748;

  public static final int ic_specify_check = 2131165749;

  public static final int ic_specify_check_gray = 2131165750;

  public static final int ic_specify_check_green = 2131165751;

  public static final int ic_specify_check_yellow = 2131165752;

  /**
   * ic_star_pitch jumps to 2131165757, so the four values 2131165753 through 2131165756 belong to
   * no field. Six consecutive values follow, up to ic_track_debts at 2131165762.
   */
  public static final int ic_star_pitch = 2131165757;

  public static final int ic_star_yellow_24dp = 2131165758;

  public static final int ic_stonks = 2131165759;

  public static final int ic_stories_close_cross = 2131165760;

  public static final int ic_tinkoff_icon = 2131165761;

  public static final int ic_track_debts = 2131165762;

  /**
   * 2131165763 and 2131165764 are unused. The last seven ic_ fields run from 2131165765 to
   * ic_wizard_card_track_money at 2131165771.
   */
  public static final int ic_vtb_icon = 2131165765;

  public static final int ic_whatsnew = 2131165766;

  public static final int ic_wizard_card_connect_import = 2131165767;

  public static final int ic_wizard_card_select_budgets = 2131165768;

  public static final int ic_wizard_card_select_categories = 2131165769;

  public static final int ic_wizard_card_select_goals = 2131165770;

  public static final int ic_wizard_card_track_money = 2131165771;

  /**
   * 2131165772 is skipped. import_ios starts a 77-value run that carries through the m3_,
   * material_, mtrl_ and notification_ names to overlay_disable_circle at 2131165849.
   */
  public static final int import_ios = 2131165773;

  public static final int import_ios_padding = 2131165774;

  public static final int item_wizard_card_background = 2131165775;

  public static final int logo_splash = 2131165776;

  /**
   * The m3_ fields precede the material_ ones because '3' has a lower character code than any
   * letter. The eleven m3_ names take 2131165777 through 2131165787.
   */
  public static final int m3_appbar_background = 2131165777;

  public static final int m3_avd_hide_password = 2131165778;

  public static final int m3_avd_show_password = 2131165779;

  public static final int m3_password_eye = 2131165780;

  public static final int m3_popupmenu_background_overlay = 2131165781;

  public static final int m3_radiobutton_ripple = 2131165782;

  public static final int m3_selection_control_ripple = 2131165783;

  public static final int m3_tabs_background = 2131165784;

  public static final int m3_tabs_line_indicator = 2131165785;

  public static final int m3_tabs_rounded_line_indicator = 2131165786;

  public static final int m3_tabs_transparent_background = 2131165787;

  public static final int material_cursor_drawable = 2131165788;

  public static final int material_ic_calendar_black_24dp = 2131165789;

  public static final int material_ic_clear_black_24dp = 2131165790;

  public static final int material_ic_edit_black_24dp = 2131165791;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165792;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165793;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165794;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165795;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131165796;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131165797;

  /**
   * The mtrl_ names fill 37 consecutive values, 2131165798 through 2131165834. mtrl_ sorts after
   * material_ because 't' follows 'a' in the second position.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131165798;

  public static final int mtrl_checkbox_button = 2131165799;

  public static final int mtrl_checkbox_button_checked_unchecked = 2131165800;

  public static final int mtrl_checkbox_button_icon = 2131165801;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131165802;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131165803;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131165804;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165805;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131165806;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165807;

  public static final int mtrl_checkbox_button_unchecked_checked = 2131165808;

  public static final int mtrl_dialog_background = 2131165809;

  public static final int mtrl_dropdown_arrow = 2131165810;

  public static final int mtrl_ic_arrow_drop_down = 2131165811;

  public static final int mtrl_ic_arrow_drop_up = 2131165812;

  public static final int mtrl_ic_cancel = 2131165813;

  public static final int mtrl_ic_check_mark = 2131165814;

  public static final int mtrl_ic_checkbox_checked = 2131165815;

  public static final int mtrl_ic_checkbox_unchecked = 2131165816;

  public static final int mtrl_ic_error = 2131165817;

  public static final int mtrl_ic_indeterminate = 2131165818;

  public static final int mtrl_navigation_bar_item_background = 2131165819;

  public static final int mtrl_popupmenu_background = 2131165820;

  public static final int mtrl_popupmenu_background_overlay = 2131165821;

  /**
   * mtrl_switch_thumb and its nine variants take 2131165822 to 2131165831. The bare name comes
   * first because a prefix sorts ahead of any longer name that starts with it.
   */
  public static final int mtrl_switch_thumb = 2131165822;

  public static final int mtrl_switch_thumb_checked = 2131165823;

  public static final int mtrl_switch_thumb_checked_pressed = 2131165824;

  public static final int mtrl_switch_thumb_checked_unchecked = 2131165825;

  public static final int mtrl_switch_thumb_pressed = 2131165826;

  public static final int mtrl_switch_thumb_pressed_checked = 2131165827;

  public static final int mtrl_switch_thumb_pressed_unchecked = 2131165828;

  public static final int mtrl_switch_thumb_unchecked = 2131165829;

  public static final int mtrl_switch_thumb_unchecked_checked = 2131165830;

  public static final int mtrl_switch_thumb_unchecked_pressed = 2131165831;

  public static final int mtrl_switch_track = 2131165832;

  public static final int mtrl_switch_track_decoration = 2131165833;

  public static final int mtrl_tabs_default_indicator = 2131165834;

  public static final int navigation_empty_icon = 2131165835;

  /**
   * The eleven notification_ names take 2131165836 through 2131165846, directly after
   * navigation_empty_icon's 2131165835.
   */
  public static final int notification_action_background = 2131165836;

  public static final int notification_bg = 2131165837;

  public static final int notification_bg_low = 2131165838;

  public static final int notification_bg_low_normal = 2131165839;

  public static final int notification_bg_low_pressed = 2131165840;

  public static final int notification_bg_normal = 2131165841;

  public static final int notification_bg_normal_pressed = 2131165842;

  public static final int notification_icon_background = 2131165843;

  public static final int notification_template_icon_bg = 2131165844;

  public static final int notification_template_icon_low_bg = 2131165845;

  public static final int notification_tile_bg = 2131165846;

  public static final int notify_panel_notification_icon_bg = 2131165847;

  public static final int onboarding_cards = 2131165848;

  public static final int overlay_disable_circle = 2131165849;

  /**
   * No field holds 2131165850. This field opens five consecutive values ending at
   * rectangle_onboarding_cyan3 with 2131165855.
   */
  public static final int rdo_reminder_options_background = 2131165851;

  public static final int rectangle_grey_300 = 2131165852;

  public static final int rectangle_onboarding_cyan1 = 2131165853;

  public static final int rectangle_onboarding_cyan2 = 2131165854;

  public static final int rectangle_onboarding_cyan3 = 2131165855;

  /**
   * Stands alone at 2131165857, with 2131165856 and 2131165858 unused on either side.
   */
  public static final int repeat_operations_rdo_background = 2131165857;

  /**
   * From 2131165859 to rounded_outline_unselected at 2131165869, the eleven values are
   * consecutive.
   */
  public static final int ripple_deep_sky_blue_button = 2131165859;

  public static final int ripple_transparent_button = 2131165860;

  public static final int rounded_dashed_outline = 2131165861;

  public static final int rounded_outline_new_main_actions = 2131165862;

  public static final int rounded_outline_promocard_item_blue = 2131165863;

  public static final int rounded_outline_promocard_item_gray = 2131165864;

  public static final int rounded_outline_selected = 2131165865;

  public static final int rounded_outline_selected_ripple = 2131165866;

  public static final int rounded_outline_statistic_item_selected = 2131165867;

  public static final int rounded_outline_statistic_item_unselected = 2131165868;

  public static final int rounded_outline_unselected = 2131165869;

  /**
   * select_day_item_background at 2131165878 follows an eight-value hole, 2131165870 through
   * 2131165877. A 60-value run then reaches snippet_logo at 2131165937.
   */
  public static final int select_day_item_background = 2131165878;

  public static final int select_goals_divider = 2131165879;

  /**
   * The selector_ names come after the select_ ones because '_' has a lower character code than
   * 'o'. The 30 selector_ fields span 2131165880 to 2131165909.
   */
  public static final int selector_add_floatbar = 2131165880;

  public static final int selector_add_floatbar_new = 2131165881;

  public static final int selector_advices_floatbar = 2131165882;

  public static final int selector_advices_floatbar_new = 2131165883;

  public static final int selector_black_button_bg = 2131165884;

  public static final int selector_black_text = 2131165885;

  public static final int selector_blue_black_text = 2131165886;

  public static final int selector_blue_button = 2131165887;

  public static final int selector_blue_button_white_ripple = 2131165888;

  public static final int selector_blue_text = 2131165889;

  public static final int selector_button_blue_text = 2131165890;

  public static final int selector_button_light_yellow = 2131165891;

  public static final int selector_button_rounded_gray = 2131165892;

  public static final int selector_button_yellow = 2131165893;

  public static final int selector_card_floatbar = 2131165894;

  public static final int selector_card_import_background = 2131165895;

  public static final int selector_chips_drawable = 2131165896;

  public static final int selector_coins_floatbar = 2131165897;

  public static final int selector_coins_floatbar_new = 2131165898;

  public static final int selector_gray_button = 2131165899;

  public static final int selector_gray_button_disabled = 2131165900;

  public static final int selector_main_floatbar = 2131165901;

  public static final int selector_orange_button = 2131165902;

  public static final int selector_profile_floatbar = 2131165903;

  public static final int selector_profile_floatbar_new = 2131165904;

  public static final int selector_red_text = 2131165905;

  public static final int selector_round = 2131165906;

  public static final int selector_tag_background = 2131165907;

  public static final int selector_tag_default_background = 2131165908;

  public static final int selector_tag_selected_background = 2131165909;

  /**
   * The 24 shape_ fields take 2131165910 through 2131165933 without a break.
   */
  public static final int shape_bg_ckcard_free = 2131165910;

  public static final int shape_bg_sync_error = 2131165911;

  public static final int shape_bg_sync_repeat = 2131165912;

  public static final int shape_bg_sync_success = 2131165913;

  public static final int shape_blue_button_background = 2131165914;

  public static final int shape_blue_button_background_pressed = 2131165915;

  public static final int shape_button_background_light_yellow = 2131165916;

  public static final int shape_button_background_yellow = 2131165917;

  public static final int shape_button_background_yellow_pressed = 2131165918;

  public static final int shape_card_import_background = 2131165919;

  public static final int shape_card_import_background_pressed = 2131165920;

  public static final int shape_date_selector = 2131165921;

  public static final int shape_deep_sky_blue_button_background = 2131165922;

  public static final int shape_gray_500_button = 2131165923;

  public static final int shape_gray_button_background = 2131165924;

  public static final int shape_gray_button_background_disabled = 2131165925;

  public static final int shape_gray_button_background_pressed = 2131165926;

  public static final int shape_onboarding_sms_import_toast = 2131165927;

  public static final int shape_orange_button_background = 2131165928;

  public static final int shape_selector_round = 2131165929;

  public static final int shape_tag_background = 2131165930;

  public static final int shape_tag_pressed_background = 2131165931;

  public static final int shape_tag_selected_background = 2131165932;

  public static final int shape_tag_selected_background_pressed = 2131165933;

  public static final int snippet_circle_left = 2131165934;

  public static final int snippet_circle_right_bottom = 2131165935;

  public static final int snippet_circle_right_top = 2131165936;

  public static final int snippet_logo = 2131165937;

  /**
   * soon_background at 2131165947 follows the widest hole in the class: nine values, 2131165938
   * through 2131165946, have no field.
   */
  public static final int soon_background = 2131165947;

  public static final int splash_background = 2131165948;

  /**
   * Three values, 2131165949 to 2131165951, have no field before tagcolor106 at 2131165952, which
   * starts the final run of seven.
   */
  public static final int tagcolor106 = 2131165952;

  public static final int test_level_drawable = 2131165953;

  public static final int tooltip_frame_dark = 2131165954;

  public static final int tooltip_frame_light = 2131165955;

  public static final int transparent_to_bg = 2131165956;

  public static final int triangle = 2131165957;

  /**
   * Largest value, 2131165958. It is 16317689 below Integer.MAX_VALUE, 2147483647, so every value
   * here fits an int without overflow and none is negative.
   */
  public static final int white_ripple = 2131165958;

  static {
    // Runs once, during class initialization, after the inline constants are already in place.
    // Until it finishes, ic_lock reads as 0, which only code running during this class's own
    // initialization could observe. The value it stores keeps the strict ascending order between
    // ic_linechart and ic_lock_stories.
    ic_lock = 2131165578;
  }
}
