/*
 * Maps each drawable name to a fixed int identifier, held as public static final fields, so other
 * code can pass a drawable by field name instead of by a raw number. Most fields are set in their
 * own declaration and so are compile-time constants, which javac copies into every class that
 * reads them. The fourteen that are declared without a value are assigned once in the static
 * initializer at the end of the class. Reading one of those loads the field at run time and first
 * initializes this class.
 */
package com.lanbevan.bankimport;

/**
 * The class is final, so it cannot be subclassed. It declares only static int fields and one
 * static initializer, with no methods and no instance state. Values grow down the list with gaps
 * between some of them, and each value appears once in the class. Because the inline-valued fields
 * are inlined into callers, changing one of those numbers only reaches code that is recompiled
 * against this class.
 */
public final class DrawableIds {
    /**
     * The first 79 fields carry consecutive values, from 2131165226 here to 2131165304 at
     * abc_vector_test, one step per declaration. Moving one of them breaks that run only for
     * readers that assume it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165226;
    public static final int abc_action_bar_item_background_material = 2131165227;
    public static final int abc_btn_borderless_material = 2131165228;
    public static final int abc_btn_check_material = 2131165229;
    public static final int abc_btn_check_material_anim = 2131165230;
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
    public static final int abc_vector_test = 2131165304;
    /**
     * The value here is 2131165311, seven above abc_vector_test's 2131165304, so 2131165305
     * through 2131165310 are not used by any field of this class.
     */
    public static final int animated_check = 2131165311;
    public static final int avd_hide_password = 2131165312;
    public static final int avd_show_password = 2131165313;
    public static final int background_dialog = 2131165315;
    public static final int background_swipe_screen = 2131165321;
    public static final int bank_connected_circle = 2131165327;
    /**
     * This is a blank final, so it has no value in its declaration. The static initializer sets it
     * to 2131165328, which falls between bank_connected_circle (2131165327) and bg_circle_dark
     * (2131165331). It is not a constant expression, so it cannot be a case label in a switch, and
     * code that reads it fetches the field rather than a copied literal. Javac rejects the class
     * if the initializer assigns it zero or more than one time.
     */
    public static final int bank_or_country_item_placeholder;
    public static final int bg_circle_dark = 2131165331;
    public static final int bg_comment_8 = 2131165334;
    public static final int bg_core_hint_white = 2131165338;
    public static final int bg_core_hint_white_tail = 2131165339;
    public static final int bg_dialog_rounded = 2131165340;
    public static final int bg_message_center = 2131165350;
    public static final int btn_checkbox_checked_mtrl = 2131165364;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165365;
    public static final int btn_checkbox_unchecked_mtrl = 2131165366;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165367;
    public static final int btn_radio_off_mtrl = 2131165368;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165369;
    public static final int btn_radio_on_mtrl = 2131165370;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165371;
    public static final int check_mark = 2131165381;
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
    /**
     * This blank final gets 2131165433 in the static initializer, one below
     * container_snackbar_dark's 2131165434. Unlike the three colour variants after it, it is read
     * at run time rather than inlined, so a switch over these four names could not use it as a
     * case label.
     */
    public static final int container_snackbar;
    public static final int container_snackbar_dark = 2131165434;
    public static final int container_snackbar_gray = 2131165435;
    public static final int container_snackbar_orange = 2131165436;
    public static final int design_fab_background = 2131165437;
    public static final int design_ic_visibility = 2131165438;
    public static final int design_ic_visibility_off = 2131165439;
    public static final int design_password_eye = 2131165440;
    public static final int design_snackbar_background = 2131165441;
    public static final int eb_country_not_found = 2131165443;
    public static final int eb_date_background = 2131165444;
    /**
     * These four blank finals get the consecutive values 2131165445 through 2131165448 in the
     * static initializer. That places them between eb_date_background (2131165444) and
     * eb_result_grey_rect (2131165449), the only eb_result field here with an inline value.
     */
    public static final int eb_result_card_green;
    public static final int eb_result_card_red;
    public static final int eb_result_circle_green;
    public static final int eb_result_circle_red;
    public static final int eb_result_grey_rect = 2131165449;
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
    public static final int green_circle = 2131165474;
    public static final int ic_account_choose = 2131165475;
    public static final int ic_arrow_back_black_24 = 2131165497;
    public static final int ic_arrow_back_black_white = 2131165498;
    public static final int ic_arrow_right = 2131165501;
    public static final int ic_baseline_keyboard_arrow_down_24 = 2131165506;
    /**
     * This blank final is assigned 2131165509 in the static initializer, between
     * ic_baseline_keyboard_arrow_down_24 (2131165506) and ic_cards_add (2131165520). Reading it
     * triggers initialization of this class if that has not happened yet, while reading a
     * neighbouring inline constant does not.
     */
    public static final int ic_blue_checkmark;
    public static final int ic_cards_add = 2131165520;
    public static final int ic_cards_edit = 2131165523;
    public static final int ic_cards_tools = 2131165524;
    public static final int ic_check_green = 2131165526;
    public static final int ic_chevron_right = 2131165528;
    public static final int ic_ck3 = 2131165530;
    public static final int ic_clear = 2131165531;
    public static final int ic_clear_black_24 = 2131165532;
    public static final int ic_clock_black_24dp = 2131165534;
    public static final int ic_close_12dp = 2131165535;
    public static final int ic_close_24dp = 2131165536;
    public static final int ic_dark_pointer = 2131165543;
    public static final int ic_dontmove = 2131165545;
    public static final int ic_error_outline_red_24 = 2131165548;
    public static final int ic_expand_more = 2131165549;
    /**
     * This blank final gets 2131165567 in the static initializer, below ic_keyboard_arrow_right's
     * 2131165571.
     */
    public static final int ic_import_connected;
    public static final int ic_keyboard_arrow_right = 2131165571;
    public static final int ic_keyboard_black_24dp = 2131165572;
    /**
     * This blank final gets 2131165577 in the static initializer, one below ic_lock's 2131165578.
     * Its counterpart ic_unlinked is also assigned there, so both are read at run time.
     */
    public static final int ic_linked;
    public static final int ic_lock = 2131165578;
    public static final int ic_login_hide = 2131165580;
    public static final int ic_login_show = 2131165581;
    public static final int ic_m3_chip_check = 2131165582;
    public static final int ic_m3_chip_checked_circle = 2131165583;
    public static final int ic_m3_chip_close = 2131165584;
    public static final int ic_message = 2131165586;
    public static final int ic_mini_budgets = 2131165587;
    public static final int ic_mini_budgets_line = 2131165588;
    /**
     * The ic_ms_ fields run from 2131165589 to 2131165689 in declaration order. A few values are
     * skipped, for example 2131165629 between ic_ms_gifts and ic_ms_globe and 2131165678 between
     * ic_ms_tag and ic_ms_tinkoff.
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
    public static final int ic_ms_globe = 2131165630;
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
    public static final int ic_mtrl_checked_circle = 2131165690;
    public static final int ic_mtrl_chip_checked_black = 2131165691;
    public static final int ic_mtrl_chip_checked_circle = 2131165692;
    public static final int ic_mtrl_chip_close_circle = 2131165693;
    public static final int ic_operations_arrow_right_big = 2131165697;
    public static final int ic_operations_choose = 2131165699;
    public static final int ic_operations_tag = 2131165702;
    public static final int ic_piechart = 2131165715;
    public static final int ic_protect = 2131165725;
    /**
     * This blank final gets 2131165726 in the static initializer, one above ic_protect's
     * 2131165725 and below ic_russia's 2131165732.
     */
    public static final int ic_radio_button_unchecked;
    public static final int ic_russia = 2131165732;
    public static final int ic_safety_checkmark = 2131165733;
    public static final int ic_search_black_24 = 2131165738;
    public static final int ic_search_eb = 2131165739;
    public static final int ic_snackbar = 2131165745;
    public static final int ic_snackbar_blue = 2131165746;
    public static final int ic_snackbar_orange = 2131165747;
    public static final int ic_specify_calendar = 2131165748;
    /**
     * This blank final gets 2131165749 in the static initializer, one above ic_specify_calendar's
     * 2131165748. Code that compares a drawable id against both must read this one from the field
     * at run time.
     */
    public static final int ic_specify_check;
    public static final int ic_star1 = 2131165754;
    public static final int ic_star2 = 2131165755;
    public static final int ic_star3 = 2131165756;
    public static final int ic_stonks = 2131165759;
    /**
     * This blank final gets 2131165763 in the static initializer, between ic_stonks (2131165759)
     * and ic_whatsnew (2131165766).
     */
    public static final int ic_unlinked;
    public static final int ic_whatsnew = 2131165766;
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
    public static final int rectangle_onboarding_cyan1 = 2131165853;
    public static final int rectangle_onboarding_cyan2 = 2131165854;
    public static final int rectangle_onboarding_cyan3 = 2131165855;
    public static final int rounded_outline_statistic_item_selected = 2131165867;
    public static final int rounded_outline_statistic_item_unselected = 2131165868;
    public static final int safety_bar_background = 2131165870;
    /**
     * These two blank finals get the consecutive values 2131165876 and 2131165877 in the static
     * initializer, below selector_black_text's 2131165885.
     */
    public static final int select_bank_item_background;
    public static final int select_bank_item_disabled_background;
    public static final int selector_black_text = 2131165885;
    public static final int selector_button_blue_text = 2131165890;
    public static final int selector_round = 2131165906;
    public static final int shape_onboarding_sms_import_toast = 2131165927;
    public static final int soon_background = 2131165947;
    public static final int test_level_drawable = 2131165953;
    public static final int tooltip_frame_dark = 2131165954;
    /**
     * This is the last field and carries the highest value in the class, 2131165955.
     */
    public static final int tooltip_frame_light = 2131165955;

    static {
        // Runs once, when the class is initialized, and gives each of the fourteen blank finals
        // its only value. The order of these assignments does not matter, because none reads
        // another field. Deleting an assignment is a compile error under definite assignment,
        // since each static final must be set exactly once before the initializer ends. Until this
        // block has run, no caller can observe these fields.
        bank_or_country_item_placeholder = 2131165328;
        container_snackbar = 2131165433;
        eb_result_card_green = 2131165445;
        eb_result_card_red = 2131165446;
        eb_result_circle_green = 2131165447;
        eb_result_circle_red = 2131165448;
        ic_blue_checkmark = 2131165509;
        ic_import_connected = 2131165567;
        ic_linked = 2131165577;
        ic_radio_button_unchecked = 2131165726;
        ic_specify_check = 2131165749;
        ic_unlinked = 2131165763;
        select_bank_item_background = 2131165876;
        select_bank_item_disabled_background = 2131165877;
    }
}
