/*
 * Copies 386 int values from R.drawable into public static final fields of this class under the
 * same names, so code can read them through DrawableIds. Each initializer reads one source field
 * and computes nothing. No initializer reads another field of this class, so the fields are
 * independent and their declaration order does not affect any value. Each value is set once, when
 * the class is initialized, and cannot change afterwards. The fields are declared in ascending
 * name order, so a name's position in the list can be found directly.
 */
package com.lanbevan.trial;

public final class DrawableIds {
    /**
     * The 79 fields from here through abc_vector_test share the abc_ prefix. Each initializer
     * names exactly one field of R.drawable, spelled the same as the field it sets. If a source
     * field is removed or renamed, this class no longer compiles until the matching line here
     * changes too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;
    public static final int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;
    public static final int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;
    /**
     * abc_btn_check_material and abc_btn_radio_material each have an _anim twin directly below
     * them. A twin is a separate field read from a separate source field, so using one name
     * instead of the other changes which value is read and nothing else.
     */
    public static final int abc_btn_check_material = R.drawable.abc_btn_check_material;
    public static final int abc_btn_check_material_anim = R.drawable.abc_btn_check_material_anim;
    /**
     * Numeric suffixes such as _000 and _015 are copied unchanged from the source names. This
     * class gives them no meaning and never orders, indexes or looks up fields by them.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;
    public static final int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;
    public static final int abc_btn_colored_material = R.drawable.abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material = R.drawable.abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim = R.drawable.abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;
    public static final int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;
    public static final int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;
    public static final int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;
    public static final int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = R.drawable.abc_control_background_material;
    public static final int abc_dialog_material_background = R.drawable.abc_dialog_material_background;
    public static final int abc_edit_text_material = R.drawable.abc_edit_text_material;
    public static final int abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;
    public static final int abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;
    public static final int abc_ic_clear_material = R.drawable.abc_ic_clear_material;
    public static final int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;
    public static final int abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material;
    /**
     * Five _dark/_light pairs start here and run through abc_list_selector_holo_light:
     * item_background_holo, list_pressed_holo, list_selector_background_transition_holo,
     * list_selector_disabled_holo and list_selector_holo. Each side of a pair is its own field,
     * and nothing in this class chooses between the two sides.
     */
    public static final int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;
    public static final int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;
    public static final int abc_list_divider_material = R.drawable.abc_list_divider_material;
    public static final int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = R.drawable.abc_list_focused_holo;
    public static final int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;
    public static final int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;
    public static final int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;
    public static final int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;
    public static final int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;
    public static final int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;
    public static final int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;
    public static final int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;
    public static final int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;
    public static final int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;
    /**
     * The three ratingbar fields differ only by indicator, material or small in their names. They
     * are three unrelated reads, and this class never derives one from another.
     */
    public static final int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material = R.drawable.abc_ratingbar_material;
    public static final int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;
    /**
     * abc_scrubber_control_to_pressed_mtrl_000 and _005 sort after _off_mtrl_alpha because plain
     * string order compares "o" before "t" at the first differing character.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
    public static final int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;
    public static final int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;
    public static final int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;
    public static final int abc_star_black_48dp = R.drawable.abc_star_black_48dp;
    public static final int abc_star_half_black_48dp = R.drawable.abc_star_half_black_48dp;
    public static final int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;
    public static final int abc_text_cursor_material = R.drawable.abc_text_cursor_material;
    /**
     * Three text_select_handle fields for left, middle and right sit here, and the five textfield
     * fields follow them. abc_text_ sorts before abc_textfield_ because the underscore compares
     * lower than "f".
     */
    public static final int abc_text_select_handle_left_mtrl = R.drawable.abc_text_select_handle_left_mtrl;
    public static final int abc_text_select_handle_middle_mtrl = R.drawable.abc_text_select_handle_middle_mtrl;
    public static final int abc_text_select_handle_right_mtrl = R.drawable.abc_text_select_handle_right_mtrl;
    public static final int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material = R.drawable.abc_textfield_search_material;
    public static final int abc_vector_test = R.drawable.abc_vector_test;
    /**
     * From here on, the name prefix changes with each short run. Values are still copied one to
     * one and no field depends on a neighbour, so any run can be edited without touching the
     * others.
     */
    public static final int animated_check = R.drawable.animated_check;
    /**
     * avd_hide_password and avd_show_password are a hide/show pair. m3_avd_hide_password with
     * m3_avd_show_password, and ic_login_hide with ic_login_show, follow the same pattern further
     * down. All six are distinct fields with no shared value.
     */
    public static final int avd_hide_password = R.drawable.avd_hide_password;
    public static final int avd_show_password = R.drawable.avd_show_password;
    public static final int background_dialog = R.drawable.background_dialog;
    public static final int background_swipe_screen = R.drawable.background_swipe_screen;
    /**
     * There are six bg_ fields. bg_core_hint_white_tail is its own source field, not something
     * derived here from bg_core_hint_white.
     */
    public static final int bg_circle_dark = R.drawable.bg_circle_dark;
    public static final int bg_comment_8 = R.drawable.bg_comment_8;
    public static final int bg_core_hint_white = R.drawable.bg_core_hint_white;
    public static final int bg_core_hint_white_tail = R.drawable.bg_core_hint_white_tail;
    public static final int bg_dialog_rounded = R.drawable.bg_dialog_rounded;
    public static final int bg_message_center = R.drawable.bg_message_center;
    /**
     * The eight btn_ fields give each of the checkbox and radio names four entries. Each has two
     * plain end states and one _animation field for each direction between them, for example
     * off_to_on and on_to_off for radio.
     */
    public static final int btn_checkbox_checked_mtrl = R.drawable.btn_checkbox_checked_mtrl;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;
    public static final int btn_checkbox_unchecked_mtrl = R.drawable.btn_checkbox_unchecked_mtrl;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;
    public static final int btn_radio_off_mtrl = R.drawable.btn_radio_off_mtrl;
    public static final int btn_radio_off_to_on_mtrl_animation = R.drawable.btn_radio_off_to_on_mtrl_animation;
    public static final int btn_radio_on_mtrl = R.drawable.btn_radio_on_mtrl;
    public static final int btn_radio_on_to_off_mtrl_animation = R.drawable.btn_radio_on_to_off_mtrl_animation;
    public static final int check_mark = R.drawable.check_mark;
    /**
     * This run is circle plus ten circle_onboarding_ fields, from blue through yellow.
     * green_circle sorts further down because its name starts with green_, and
     * rectangle_onboarding_ and shape_onboarding_ fields sit apart for the same reason.
     */
    public static final int circle = R.drawable.circle;
    public static final int circle_onboarding_blue = R.drawable.circle_onboarding_blue;
    public static final int circle_onboarding_cyan = R.drawable.circle_onboarding_cyan;
    public static final int circle_onboarding_dotted = R.drawable.circle_onboarding_dotted;
    public static final int circle_onboarding_green = R.drawable.circle_onboarding_green;
    public static final int circle_onboarding_light_blue = R.drawable.circle_onboarding_light_blue;
    public static final int circle_onboarding_light_green = R.drawable.circle_onboarding_light_green;
    public static final int circle_onboarding_pink = R.drawable.circle_onboarding_pink;
    public static final int circle_onboarding_red = R.drawable.circle_onboarding_red;
    public static final int circle_onboarding_transparent = R.drawable.circle_onboarding_transparent;
    public static final int circle_onboarding_yellow = R.drawable.circle_onboarding_yellow;
    /**
     * Nineteen fields start with common_: common_full_open_on_phone and 18 sign-in button fields.
     * The 18 split into an icon half and a text half of nine each. Each half has dark with
     * focused, normal and normal_background extensions, then disabled, then light with the same
     * three extensions.
     */
    public static final int common_full_open_on_phone = R.drawable.common_full_open_on_phone;
    public static final int common_google_signin_btn_icon_dark = R.drawable.common_google_signin_btn_icon_dark;
    public static final int common_google_signin_btn_icon_dark_focused = R.drawable.common_google_signin_btn_icon_dark_focused;
    public static final int common_google_signin_btn_icon_dark_normal = R.drawable.common_google_signin_btn_icon_dark_normal;
    public static final int common_google_signin_btn_icon_dark_normal_background = R.drawable.common_google_signin_btn_icon_dark_normal_background;
    public static final int common_google_signin_btn_icon_disabled = R.drawable.common_google_signin_btn_icon_disabled;
    public static final int common_google_signin_btn_icon_light = R.drawable.common_google_signin_btn_icon_light;
    public static final int common_google_signin_btn_icon_light_focused = R.drawable.common_google_signin_btn_icon_light_focused;
    public static final int common_google_signin_btn_icon_light_normal = R.drawable.common_google_signin_btn_icon_light_normal;
    public static final int common_google_signin_btn_icon_light_normal_background = R.drawable.common_google_signin_btn_icon_light_normal_background;
    public static final int common_google_signin_btn_text_dark = R.drawable.common_google_signin_btn_text_dark;
    public static final int common_google_signin_btn_text_dark_focused = R.drawable.common_google_signin_btn_text_dark_focused;
    public static final int common_google_signin_btn_text_dark_normal = R.drawable.common_google_signin_btn_text_dark_normal;
    public static final int common_google_signin_btn_text_dark_normal_background = R.drawable.common_google_signin_btn_text_dark_normal_background;
    public static final int common_google_signin_btn_text_disabled = R.drawable.common_google_signin_btn_text_disabled;
    public static final int common_google_signin_btn_text_light = R.drawable.common_google_signin_btn_text_light;
    public static final int common_google_signin_btn_text_light_focused = R.drawable.common_google_signin_btn_text_light_focused;
    public static final int common_google_signin_btn_text_light_normal = R.drawable.common_google_signin_btn_text_light_normal;
    public static final int common_google_signin_btn_text_light_normal_background = R.drawable.common_google_signin_btn_text_light_normal_background;
    /**
     * The three container_snackbar_ fields are dark, gray and orange. design_snackbar_background,
     * ic_snackbar_blue and ic_snackbar_orange sort elsewhere because ordering is by full name, not
     * by the word snackbar.
     */
    public static final int container_snackbar_dark = R.drawable.container_snackbar_dark;
    public static final int container_snackbar_gray = R.drawable.container_snackbar_gray;
    public static final int container_snackbar_orange = R.drawable.container_snackbar_orange;
    /**
     * There are five design_ fields. design_ic_visibility and design_ic_visibility_off form an
     * on/off pair.
     */
    public static final int design_fab_background = R.drawable.design_fab_background;
    public static final int design_ic_visibility = R.drawable.design_ic_visibility;
    public static final int design_ic_visibility_off = R.drawable.design_ic_visibility_off;
    public static final int design_password_eye = R.drawable.design_password_eye;
    public static final int design_snackbar_background = R.drawable.design_snackbar_background;
    /**
     * Fourteen fingerprint_drawable_ fields live here. fingerprint_drawable_error and
     * fingerprint_drawable_fingerprint stand alone. Six further names, namely draw_off and draw_on
     * for each of those two plus error_state_to_fp and fp_to_error_state, each appear once plain
     * and once with an _animation suffix, giving 2 + 6 × 2 = 14.
     */
    public static final int fingerprint_drawable_error = R.drawable.fingerprint_drawable_error;
    public static final int fingerprint_drawable_error_draw_off = R.drawable.fingerprint_drawable_error_draw_off;
    public static final int fingerprint_drawable_error_draw_off_animation = R.drawable.fingerprint_drawable_error_draw_off_animation;
    public static final int fingerprint_drawable_error_draw_on = R.drawable.fingerprint_drawable_error_draw_on;
    public static final int fingerprint_drawable_error_draw_on_animation = R.drawable.fingerprint_drawable_error_draw_on_animation;
    public static final int fingerprint_drawable_fingerprint = R.drawable.fingerprint_drawable_fingerprint;
    public static final int fingerprint_drawable_fingerprint_draw_off = R.drawable.fingerprint_drawable_fingerprint_draw_off;
    public static final int fingerprint_drawable_fingerprint_draw_off_animation = R.drawable.fingerprint_drawable_fingerprint_draw_off_animation;
    public static final int fingerprint_drawable_fingerprint_draw_on = R.drawable.fingerprint_drawable_fingerprint_draw_on;
    public static final int fingerprint_drawable_fingerprint_draw_on_animation = R.drawable.fingerprint_drawable_fingerprint_draw_on_animation;
    public static final int fingerprint_drawable_fingerprint_error_state_to_fp = R.drawable.fingerprint_drawable_fingerprint_error_state_to_fp;
    public static final int fingerprint_drawable_fingerprint_error_state_to_fp_animation = R.drawable.fingerprint_drawable_fingerprint_error_state_to_fp_animation;
    public static final int fingerprint_drawable_fingerprint_fp_to_error_state = R.drawable.fingerprint_drawable_fingerprint_fp_to_error_state;
    public static final int fingerprint_drawable_fingerprint_fp_to_error_state_animation = R.drawable.fingerprint_drawable_fingerprint_fp_to_error_state_animation;
    /**
     * These two 18-suffixed fields differ only by disabled versus standard in the middle of the
     * name.
     */
    public static final int googleg_disabled_color_18 = R.drawable.googleg_disabled_color_18;
    public static final int googleg_standard_color_18 = R.drawable.googleg_standard_color_18;
    public static final int green_circle = R.drawable.green_circle;
    /**
     * The 146 ic_ fields run from here through ic_whatsnew and include the ic_m3_, ic_ms_ and
     * ic_mtrl_ runs. In plain string order ic_m3_ precedes ic_message, which precedes ic_mini_,
     * ic_ms_ and ic_mtrl_.
     */
    public static final int ic_account_choose = R.drawable.ic_account_choose;
    /**
     * Several names in this stretch differ only by a size or colour word: ic_arrow_back_black_24
     * versus ic_arrow_back_black_white, ic_clear versus ic_clear_black_24, and ic_close_12dp
     * versus ic_close_24dp. Each is read from its own source field.
     */
    public static final int ic_arrow_back_black_24 = R.drawable.ic_arrow_back_black_24;
    public static final int ic_arrow_back_black_white = R.drawable.ic_arrow_back_black_white;
    public static final int ic_baseline_keyboard_arrow_down_24 = R.drawable.ic_baseline_keyboard_arrow_down_24;
    public static final int ic_card2 = R.drawable.ic_card2;
    public static final int ic_cards_add = R.drawable.ic_cards_add;
    public static final int ic_cards_edit = R.drawable.ic_cards_edit;
    public static final int ic_cards_tools = R.drawable.ic_cards_tools;
    public static final int ic_check_green = R.drawable.ic_check_green;
    public static final int ic_chevron_right = R.drawable.ic_chevron_right;
    public static final int ic_clear = R.drawable.ic_clear;
    public static final int ic_clear_black_24 = R.drawable.ic_clear_black_24;
    public static final int ic_clock_black_24dp = R.drawable.ic_clock_black_24dp;
    public static final int ic_close_12dp = R.drawable.ic_close_12dp;
    public static final int ic_close_24dp = R.drawable.ic_close_24dp;
    public static final int ic_cover = R.drawable.ic_cover;
    public static final int ic_dark_pointer = R.drawable.ic_dark_pointer;
    public static final int ic_dontmove = R.drawable.ic_dontmove;
    public static final int ic_error_outline_red_24 = R.drawable.ic_error_outline_red_24;
    public static final int ic_expand_more = R.drawable.ic_expand_more;
    public static final int ic_gift = R.drawable.ic_gift;
    public static final int ic_google = R.drawable.ic_google;
    public static final int ic_keyboard_arrow_right = R.drawable.ic_keyboard_arrow_right;
    public static final int ic_keyboard_black_24dp = R.drawable.ic_keyboard_black_24dp;
    public static final int ic_lock = R.drawable.ic_lock;
    public static final int ic_login_hide = R.drawable.ic_login_hide;
    public static final int ic_login_show = R.drawable.ic_login_show;
    /**
     * ic_m3_chip_checked_circle and ic_mtrl_chip_checked_circle further down are different fields
     * with different source names, even though they share everything after the second underscore.
     */
    public static final int ic_m3_chip_check = R.drawable.ic_m3_chip_check;
    public static final int ic_m3_chip_checked_circle = R.drawable.ic_m3_chip_checked_circle;
    public static final int ic_m3_chip_close = R.drawable.ic_m3_chip_close;
    public static final int ic_message = R.drawable.ic_message;
    public static final int ic_mini_budgets = R.drawable.ic_mini_budgets;
    public static final int ic_mini_budgets_line = R.drawable.ic_mini_budgets_line;
    /**
     * This is the largest run: 96 ic_ms_ fields, through ic_ms_wrench. Several names differ only
     * by a trailing s or a longer ending, such as book and books, card and cards, house and
     * household, and shoppingbag and shoppingcart. Each is a separate field, and a one-letter slip
     * in a name would read a different value.
     */
    public static final int ic_ms_airplane = R.drawable.ic_ms_airplane;
    public static final int ic_ms_alfa = R.drawable.ic_ms_alfa;
    public static final int ic_ms_at = R.drawable.ic_ms_at;
    public static final int ic_ms_bandaid = R.drawable.ic_ms_bandaid;
    public static final int ic_ms_bank = R.drawable.ic_ms_bank;
    public static final int ic_ms_barchart = R.drawable.ic_ms_barchart;
    public static final int ic_ms_bars = R.drawable.ic_ms_bars;
    public static final int ic_ms_beauty = R.drawable.ic_ms_beauty;
    public static final int ic_ms_beerglass = R.drawable.ic_ms_beerglass;
    public static final int ic_ms_bicycle = R.drawable.ic_ms_bicycle;
    public static final int ic_ms_bonus = R.drawable.ic_ms_bonus;
    public static final int ic_ms_book = R.drawable.ic_ms_book;
    public static final int ic_ms_books = R.drawable.ic_ms_books;
    public static final int ic_ms_business = R.drawable.ic_ms_business;
    public static final int ic_ms_camera = R.drawable.ic_ms_camera;
    public static final int ic_ms_car = R.drawable.ic_ms_car;
    public static final int ic_ms_card = R.drawable.ic_ms_card;
    public static final int ic_ms_cards = R.drawable.ic_ms_cards;
    public static final int ic_ms_cash = R.drawable.ic_ms_cash;
    public static final int ic_ms_citibank = R.drawable.ic_ms_citibank;
    public static final int ic_ms_city = R.drawable.ic_ms_city;
    public static final int ic_ms_coffee = R.drawable.ic_ms_coffee;
    public static final int ic_ms_coinkeeper = R.drawable.ic_ms_coinkeeper;
    public static final int ic_ms_controller = R.drawable.ic_ms_controller;
    public static final int ic_ms_credit = R.drawable.ic_ms_credit;
    public static final int ic_ms_debt = R.drawable.ic_ms_debt;
    public static final int ic_ms_dice = R.drawable.ic_ms_dice;
    public static final int ic_ms_display = R.drawable.ic_ms_display;
    public static final int ic_ms_dollar = R.drawable.ic_ms_dollar;
    public static final int ic_ms_dramamasks = R.drawable.ic_ms_dramamasks;
    public static final int ic_ms_dumbells = R.drawable.ic_ms_dumbells;
    public static final int ic_ms_eating = R.drawable.ic_ms_eating;
    public static final int ic_ms_emoney = R.drawable.ic_ms_emoney;
    public static final int ic_ms_entertainment = R.drawable.ic_ms_entertainment;
    public static final int ic_ms_euro = R.drawable.ic_ms_euro;
    public static final int ic_ms_flower = R.drawable.ic_ms_flower;
    public static final int ic_ms_forkandknife = R.drawable.ic_ms_forkandknife;
    public static final int ic_ms_fuel = R.drawable.ic_ms_fuel;
    public static final int ic_ms_gazprombank = R.drawable.ic_ms_gazprombank;
    public static final int ic_ms_gifts = R.drawable.ic_ms_gifts;
    public static final int ic_ms_globe = R.drawable.ic_ms_globe;
    public static final int ic_ms_gradhat = R.drawable.ic_ms_gradhat;
    public static final int ic_ms_grapes = R.drawable.ic_ms_grapes;
    public static final int ic_ms_groceries = R.drawable.ic_ms_groceries;
    public static final int ic_ms_guitar = R.drawable.ic_ms_guitar;
    public static final int ic_ms_hammer = R.drawable.ic_ms_hammer;
    public static final int ic_ms_hcb = R.drawable.ic_ms_hcb;
    public static final int ic_ms_hitech = R.drawable.ic_ms_hitech;
    public static final int ic_ms_hobbies = R.drawable.ic_ms_hobbies;
    public static final int ic_ms_house = R.drawable.ic_ms_house;
    public static final int ic_ms_household = R.drawable.ic_ms_household;
    public static final int ic_ms_insurance = R.drawable.ic_ms_insurance;
    public static final int ic_ms_internet = R.drawable.ic_ms_internet;
    public static final int ic_ms_investments = R.drawable.ic_ms_investments;
    public static final int ic_ms_iphone = R.drawable.ic_ms_iphone;
    public static final int ic_ms_ipod = R.drawable.ic_ms_ipod;
    public static final int ic_ms_kids = R.drawable.ic_ms_kids;
    public static final int ic_ms_man = R.drawable.ic_ms_man;
    public static final int ic_ms_medical = R.drawable.ic_ms_medical;
    public static final int ic_ms_miscellaneous = R.drawable.ic_ms_miscellaneous;
    public static final int ic_ms_newspaper = R.drawable.ic_ms_newspaper;
    public static final int ic_ms_note = R.drawable.ic_ms_note;
    public static final int ic_ms_openbank = R.drawable.ic_ms_openbank;
    public static final int ic_ms_paintroller = R.drawable.ic_ms_paintroller;
    public static final int ic_ms_pets = R.drawable.ic_ms_pets;
    public static final int ic_ms_phone = R.drawable.ic_ms_phone;
    public static final int ic_ms_pictureframe = R.drawable.ic_ms_pictureframe;
    public static final int ic_ms_piechart = R.drawable.ic_ms_piechart;
    public static final int ic_ms_plant = R.drawable.ic_ms_plant;
    public static final int ic_ms_poison = R.drawable.ic_ms_poison;
    public static final int ic_ms_property = R.drawable.ic_ms_property;
    public static final int ic_ms_raifaisenbank = R.drawable.ic_ms_raifaisenbank;
    public static final int ic_ms_ramen = R.drawable.ic_ms_ramen;
    public static final int ic_ms_recordplayer = R.drawable.ic_ms_recordplayer;
    public static final int ic_ms_reminder = R.drawable.ic_ms_reminder;
    public static final int ic_ms_rocketbank = R.drawable.ic_ms_rocketbank;
    public static final int ic_ms_roubli = R.drawable.ic_ms_roubli;
    public static final int ic_ms_salary = R.drawable.ic_ms_salary;
    public static final int ic_ms_savings = R.drawable.ic_ms_savings;
    public static final int ic_ms_sberbank = R.drawable.ic_ms_sberbank;
    public static final int ic_ms_shoppingbag = R.drawable.ic_ms_shoppingbag;
    public static final int ic_ms_shoppingcart = R.drawable.ic_ms_shoppingcart;
    public static final int ic_ms_spiderweb = R.drawable.ic_ms_spiderweb;
    public static final int ic_ms_sport = R.drawable.ic_ms_sport;
    public static final int ic_ms_tag = R.drawable.ic_ms_tag;
    public static final int ic_ms_tinkoff = R.drawable.ic_ms_tinkoff;
    public static final int ic_ms_transport = R.drawable.ic_ms_transport;
    public static final int ic_ms_travelling = R.drawable.ic_ms_travelling;
    public static final int ic_ms_tshirt = R.drawable.ic_ms_tshirt;
    public static final int ic_ms_tv = R.drawable.ic_ms_tv;
    public static final int ic_ms_uralsib = R.drawable.ic_ms_uralsib;
    public static final int ic_ms_vtb = R.drawable.ic_ms_vtb;
    public static final int ic_ms_wardrobe = R.drawable.ic_ms_wardrobe;
    public static final int ic_ms_wineglass = R.drawable.ic_ms_wineglass;
    public static final int ic_ms_woman = R.drawable.ic_ms_woman;
    public static final int ic_ms_wrench = R.drawable.ic_ms_wrench;
    /**
     * There are four ic_mtrl_ fields. Three of them contain chip_ and one, ic_mtrl_checked_circle,
     * does not, which is why it sorts first.
     */
    public static final int ic_mtrl_checked_circle = R.drawable.ic_mtrl_checked_circle;
    public static final int ic_mtrl_chip_checked_black = R.drawable.ic_mtrl_chip_checked_black;
    public static final int ic_mtrl_chip_checked_circle = R.drawable.ic_mtrl_chip_checked_circle;
    public static final int ic_mtrl_chip_close_circle = R.drawable.ic_mtrl_chip_close_circle;
    /**
     * The three ic_operations_ fields are arrow_right_big, choose and tag. None of them reads or
     * depends on another.
     */
    public static final int ic_operations_arrow_right_big = R.drawable.ic_operations_arrow_right_big;
    public static final int ic_operations_choose = R.drawable.ic_operations_choose;
    public static final int ic_operations_tag = R.drawable.ic_operations_tag;
    public static final int ic_piechart = R.drawable.ic_piechart;
    public static final int ic_protect = R.drawable.ic_protect;
    public static final int ic_search_black_24 = R.drawable.ic_search_black_24;
    public static final int ic_snackbar_blue = R.drawable.ic_snackbar_blue;
    public static final int ic_snackbar_orange = R.drawable.ic_snackbar_orange;
    public static final int ic_specify_calendar = R.drawable.ic_specify_calendar;
    public static final int ic_specify_check = R.drawable.ic_specify_check;
    public static final int ic_stonks = R.drawable.ic_stonks;
    public static final int ic_vk = R.drawable.ic_vk;
    public static final int ic_whatsnew = R.drawable.ic_whatsnew;
    /**
     * Eleven m3_ fields start here. Four are tabs_ fields: background, line_indicator,
     * rounded_line_indicator and transparent_background. m3_popupmenu_background_overlay is
     * separate from mtrl_popupmenu_background_overlay below.
     */
    public static final int m3_appbar_background = R.drawable.m3_appbar_background;
    public static final int m3_avd_hide_password = R.drawable.m3_avd_hide_password;
    public static final int m3_avd_show_password = R.drawable.m3_avd_show_password;
    public static final int m3_password_eye = R.drawable.m3_password_eye;
    public static final int m3_popupmenu_background_overlay = R.drawable.m3_popupmenu_background_overlay;
    public static final int m3_radiobutton_ripple = R.drawable.m3_radiobutton_ripple;
    public static final int m3_selection_control_ripple = R.drawable.m3_selection_control_ripple;
    public static final int m3_tabs_background = R.drawable.m3_tabs_background;
    public static final int m3_tabs_line_indicator = R.drawable.m3_tabs_line_indicator;
    public static final int m3_tabs_rounded_line_indicator = R.drawable.m3_tabs_rounded_line_indicator;
    public static final int m3_tabs_transparent_background = R.drawable.m3_tabs_transparent_background;
    /**
     * There are ten material_ fields. Nine of them start with material_ic_, among them four
     * keyboard_arrow_ directions (left, next, previous and right) and two menu_arrow_ directions
     * (down and up).
     */
    public static final int material_cursor_drawable = R.drawable.material_cursor_drawable;
    public static final int material_ic_calendar_black_24dp = R.drawable.material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = R.drawable.material_ic_clear_black_24dp;
    public static final int material_ic_edit_black_24dp = R.drawable.material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = R.drawable.material_ic_keyboard_arrow_left_black_24dp;
    public static final int material_ic_keyboard_arrow_next_black_24dp = R.drawable.material_ic_keyboard_arrow_next_black_24dp;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = R.drawable.material_ic_keyboard_arrow_previous_black_24dp;
    public static final int material_ic_keyboard_arrow_right_black_24dp = R.drawable.material_ic_keyboard_arrow_right_black_24dp;
    public static final int material_ic_menu_arrow_down_black_24dp = R.drawable.material_ic_menu_arrow_down_black_24dp;
    public static final int material_ic_menu_arrow_up_black_24dp = R.drawable.material_ic_menu_arrow_up_black_24dp;
    /**
     * Thirty-seven mtrl_ fields run from here through mtrl_tabs_default_indicator.
     */
    public static final int mtrl_bottomsheet_drag_handle = R.drawable.mtrl_bottomsheet_drag_handle;
    /**
     * The ten mtrl_checkbox_button fields are the base, two whole-button transitions, the icon
     * base, and six icon transitions. The six icon transitions cover every ordered pair of
     * checked, unchecked and indeterminate, which gives 3 × 2 = 6, so 1 + 2 + 1 + 6 = 10.
     */
    public static final int mtrl_checkbox_button = R.drawable.mtrl_checkbox_button;
    public static final int mtrl_checkbox_button_checked_unchecked = R.drawable.mtrl_checkbox_button_checked_unchecked;
    public static final int mtrl_checkbox_button_icon = R.drawable.mtrl_checkbox_button_icon;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = R.drawable.mtrl_checkbox_button_icon_checked_indeterminate;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = R.drawable.mtrl_checkbox_button_icon_checked_unchecked;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = R.drawable.mtrl_checkbox_button_icon_indeterminate_checked;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = R.drawable.mtrl_checkbox_button_icon_indeterminate_unchecked;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = R.drawable.mtrl_checkbox_button_icon_unchecked_checked;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = R.drawable.mtrl_checkbox_button_icon_unchecked_indeterminate;
    public static final int mtrl_checkbox_button_unchecked_checked = R.drawable.mtrl_checkbox_button_unchecked_checked;
    public static final int mtrl_dialog_background = R.drawable.mtrl_dialog_background;
    public static final int mtrl_dropdown_arrow = R.drawable.mtrl_dropdown_arrow;
    /**
     * The eight mtrl_ic_ fields run from arrow_drop_down through indeterminate. mtrl_ic_check_mark
     * sorts before mtrl_ic_checkbox_ because the underscore compares lower than "b".
     */
    public static final int mtrl_ic_arrow_drop_down = R.drawable.mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up = R.drawable.mtrl_ic_arrow_drop_up;
    public static final int mtrl_ic_cancel = R.drawable.mtrl_ic_cancel;
    public static final int mtrl_ic_check_mark = R.drawable.mtrl_ic_check_mark;
    public static final int mtrl_ic_checkbox_checked = R.drawable.mtrl_ic_checkbox_checked;
    public static final int mtrl_ic_checkbox_unchecked = R.drawable.mtrl_ic_checkbox_unchecked;
    public static final int mtrl_ic_error = R.drawable.mtrl_ic_error;
    public static final int mtrl_ic_indeterminate = R.drawable.mtrl_ic_indeterminate;
    public static final int mtrl_navigation_bar_item_background = R.drawable.mtrl_navigation_bar_item_background;
    public static final int mtrl_popupmenu_background = R.drawable.mtrl_popupmenu_background;
    public static final int mtrl_popupmenu_background_overlay = R.drawable.mtrl_popupmenu_background_overlay;
    /**
     * The ten mtrl_switch_thumb fields are the base, the three single states checked, pressed and
     * unchecked, and all six ordered pairs of those states: checked_pressed, checked_unchecked,
     * pressed_checked, pressed_unchecked, unchecked_checked and unchecked_pressed. That gives 1 +
     * 3 + 6 = 10.
     */
    public static final int mtrl_switch_thumb = R.drawable.mtrl_switch_thumb;
    public static final int mtrl_switch_thumb_checked = R.drawable.mtrl_switch_thumb_checked;
    public static final int mtrl_switch_thumb_checked_pressed = R.drawable.mtrl_switch_thumb_checked_pressed;
    public static final int mtrl_switch_thumb_checked_unchecked = R.drawable.mtrl_switch_thumb_checked_unchecked;
    public static final int mtrl_switch_thumb_pressed = R.drawable.mtrl_switch_thumb_pressed;
    public static final int mtrl_switch_thumb_pressed_checked = R.drawable.mtrl_switch_thumb_pressed_checked;
    public static final int mtrl_switch_thumb_pressed_unchecked = R.drawable.mtrl_switch_thumb_pressed_unchecked;
    public static final int mtrl_switch_thumb_unchecked = R.drawable.mtrl_switch_thumb_unchecked;
    public static final int mtrl_switch_thumb_unchecked_checked = R.drawable.mtrl_switch_thumb_unchecked_checked;
    public static final int mtrl_switch_thumb_unchecked_pressed = R.drawable.mtrl_switch_thumb_unchecked_pressed;
    public static final int mtrl_switch_track = R.drawable.mtrl_switch_track;
    public static final int mtrl_switch_track_decoration = R.drawable.mtrl_switch_track_decoration;
    public static final int mtrl_tabs_default_indicator = R.drawable.mtrl_tabs_default_indicator;
    public static final int navigation_empty_icon = R.drawable.navigation_empty_icon;
    /**
     * Eleven notification_ fields start here, six of them bg fields: bg, low, low_normal,
     * low_pressed, normal and normal_pressed. notify_panel_notification_icon_bg comes after them
     * because notify_ sorts after notification_.
     */
    public static final int notification_action_background = R.drawable.notification_action_background;
    public static final int notification_bg = R.drawable.notification_bg;
    public static final int notification_bg_low = R.drawable.notification_bg_low;
    public static final int notification_bg_low_normal = R.drawable.notification_bg_low_normal;
    public static final int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;
    public static final int notification_bg_normal = R.drawable.notification_bg_normal;
    public static final int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;
    public static final int notification_icon_background = R.drawable.notification_icon_background;
    public static final int notification_template_icon_bg = R.drawable.notification_template_icon_bg;
    public static final int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;
    public static final int notification_tile_bg = R.drawable.notification_tile_bg;
    public static final int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;
    public static final int onboarding_cards = R.drawable.onboarding_cards;
    public static final int overlay_disable_circle = R.drawable.overlay_disable_circle;
    /**
     * rectangle_onboarding_cyan1 through cyan3 differ only by their final digit. They are three
     * independent reads.
     */
    public static final int rectangle_onboarding_cyan1 = R.drawable.rectangle_onboarding_cyan1;
    public static final int rectangle_onboarding_cyan2 = R.drawable.rectangle_onboarding_cyan2;
    public static final int rectangle_onboarding_cyan3 = R.drawable.rectangle_onboarding_cyan3;
    /**
     * The selected and unselected rounded_outline fields form a pair, and nothing here links their
     * values.
     */
    public static final int rounded_outline_statistic_item_selected = R.drawable.rounded_outline_statistic_item_selected;
    public static final int rounded_outline_statistic_item_unselected = R.drawable.rounded_outline_statistic_item_unselected;
    /**
     * There are three selector_ fields: black_text, button_blue_text and round.
     */
    public static final int selector_black_text = R.drawable.selector_black_text;
    public static final int selector_button_blue_text = R.drawable.selector_button_blue_text;
    public static final int selector_round = R.drawable.selector_round;
    public static final int shape_onboarding_sms_import_toast = R.drawable.shape_onboarding_sms_import_toast;
    public static final int soon_background = R.drawable.soon_background;
    public static final int test_level_drawable = R.drawable.test_level_drawable;
    /**
     * tooltip_frame_dark and tooltip_frame_light are the last names in order, so a name sorting
     * after tooltip_ belongs below them.
     */
    public static final int tooltip_frame_dark = R.drawable.tooltip_frame_dark;
    public static final int tooltip_frame_light = R.drawable.tooltip_frame_light;
}
