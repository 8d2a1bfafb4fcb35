/*
 * Holds named int constants for animation entries, with values that rise by one from 2130771968 to
 * 2130772059 in the alphabetical order of the names. Nothing here computes or checks anything;
 * callers read the fields directly by name. Each field is a static final int set to a literal, so
 * javac copies the value into every class that reads it, and a change here reaches those classes
 * only after they are recompiled.
 */
package app.resources2;

public final class AnimationIds
{
	/**
	 * Each value is the previous one plus one. Adding or removing a name anywhere but the end
	 * therefore shifts every later value; for example, inserting a name before abc_fade_out would
	 * move abc_fade_out from 2130771969 to 2130771970.
	 */
	public static final int abc_fade_in = 2130771968;
	public static final int abc_fade_out = 2130771969;
	public static final int abc_grow_fade_in_from_bottom = 2130771970;
	public static final int abc_popup_enter = 2130771971;
	public static final int abc_popup_exit = 2130771972;
	public static final int abc_shrink_fade_out_from_bottom = 2130771973;
	/**
	 * The abc_ names take the first twelve values, 2130771968 through 2130771979, and the names
	 * after them continue the sequence with no gap.
	 */
	public static final int abc_slide_in_bottom = 2130771974;
	public static final int abc_slide_in_top = 2130771975;
	public static final int abc_slide_out_bottom = 2130771976;
	public static final int abc_slide_out_top = 2130771977;
	public static final int abc_tooltip_enter = 2130771978;
	public static final int abc_tooltip_exit = 2130771979;
	public static final int alpha_from_0 = 2130771980;
	public static final int alpha_to_0 = 2130771981;
	/**
	 * The btn_checkbox_ names take 2130771982 to 2130771987 and the btn_radio_ names 2130771988 to
	 * 2130771993; they sit together only because the list is sorted by name.
	 */
	public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771982;
	public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771983;
	public static final int btn_checkbox_to_checked_icon_null_animation = 2130771984;
	public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771985;
	public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771986;
	public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771987;
	public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771988;
	public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771989;
	public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771990;
	public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771991;
	public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771992;
	public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771993;
	public static final int design_bottom_sheet_slide_in = 2130771994;
	public static final int design_bottom_sheet_slide_out = 2130771995;
	public static final int design_snackbar_in = 2130771996;
	public static final int design_snackbar_out = 2130771997;
	public static final int enter_from_left = 2130771998;
	public static final int enter_from_right = 2130771999;
	public static final int exit_to_left = 2130772000;
	public static final int exit_to_right = 2130772001;
	/**
	 * The fingerprint_ names span 2130772002 to 2130772043. Within them, the draw_off, draw_on,
	 * toerror and tofp sets each have ridge fields numbered 1, 2, 5, 6 and 7 only.
	 */
	public static final int fingerprint_draw_off_ridge_1_path_animation = 2130772002;
	public static final int fingerprint_draw_off_ridge_2_path_animation = 2130772003;
	public static final int fingerprint_draw_off_ridge_5_path_animation = 2130772004;
	public static final int fingerprint_draw_off_ridge_6_path_animation = 2130772005;
	public static final int fingerprint_draw_off_ridge_7_path_animation = 2130772006;
	public static final int fingerprint_draw_on_ridge_1_path_animation = 2130772007;
	public static final int fingerprint_draw_on_ridge_2_path_animation = 2130772008;
	public static final int fingerprint_draw_on_ridge_5_path_animation = 2130772009;
	public static final int fingerprint_draw_on_ridge_6_path_animation = 2130772010;
	public static final int fingerprint_draw_on_ridge_7_path_animation = 2130772011;
	public static final int fingerprint_toerror_bottompath_animation = 2130772012;
	public static final int fingerprint_toerror_circlepath_animation = 2130772013;
	public static final int fingerprint_toerror_errorcircle_animation = 2130772014;
	public static final int fingerprint_toerror_errorexclamation_animation = 2130772015;
	public static final int fingerprint_toerror_exclamationbottom_animation = 2130772016;
	public static final int fingerprint_toerror_exclamationtop_animation = 2130772017;
	public static final int fingerprint_toerror_fingerprinterror_animation = 2130772018;
	public static final int fingerprint_toerror_fingerprintwhite_animation = 2130772019;
	/**
	 * Each toerror ridge has two fields, and the path_0 form sorts first and takes the lower
	 * value; ridge 1, for example, gets 2130772020 and 2130772021.
	 */
	public static final int fingerprint_toerror_ridge_1_path_0_animation = 2130772020;
	public static final int fingerprint_toerror_ridge_1_path_animation = 2130772021;
	public static final int fingerprint_toerror_ridge_2_path_0_animation = 2130772022;
	public static final int fingerprint_toerror_ridge_2_path_animation = 2130772023;
	public static final int fingerprint_toerror_ridge_5_path_0_animation = 2130772024;
	public static final int fingerprint_toerror_ridge_5_path_animation = 2130772025;
	public static final int fingerprint_toerror_ridge_6_path_0_animation = 2130772026;
	public static final int fingerprint_toerror_ridge_6_path_animation = 2130772027;
	public static final int fingerprint_toerror_ridge_7_path_0_animation = 2130772028;
	public static final int fingerprint_toerror_ridge_7_path_animation = 2130772029;
	public static final int fingerprint_toerror_toppath_animation = 2130772030;
	/**
	 * The tofp set has no fingerprinterror entry and no path_0 forms, so it needs only thirteen
	 * values, 2130772031 to 2130772043.
	 */
	public static final int fingerprint_tofp_bottompath_animation = 2130772031;
	public static final int fingerprint_tofp_circlepath_animation = 2130772032;
	public static final int fingerprint_tofp_errorcircle_animation = 2130772033;
	public static final int fingerprint_tofp_errorexclamation_animation = 2130772034;
	public static final int fingerprint_tofp_exclamationbottom_animation = 2130772035;
	public static final int fingerprint_tofp_exclamationtop_animation = 2130772036;
	public static final int fingerprint_tofp_fingerprintwhite_animation = 2130772037;
	public static final int fingerprint_tofp_ridge_1_path_animation = 2130772038;
	public static final int fingerprint_tofp_ridge_2_path_animation = 2130772039;
	public static final int fingerprint_tofp_ridge_5_path_animation = 2130772040;
	public static final int fingerprint_tofp_ridge_6_path_animation = 2130772041;
	public static final int fingerprint_tofp_ridge_7_path_animation = 2130772042;
	public static final int fingerprint_tofp_toppath_animation = 2130772043;
	public static final int fragment_fast_out_extra_slow_in = 2130772044;
	public static final int linear_indeterminate_line1_head_interpolator = 2130772045;
	public static final int linear_indeterminate_line1_tail_interpolator = 2130772046;
	public static final int linear_indeterminate_line2_head_interpolator = 2130772047;
	public static final int linear_indeterminate_line2_tail_interpolator = 2130772048;
	/**
	 * The m3_ names take 2130772049 to 2130772054 and the mtrl_ names follow at 2130772055 to
	 * 2130772057, in sorted order.
	 */
	public static final int m3_bottom_sheet_slide_in = 2130772049;
	public static final int m3_bottom_sheet_slide_out = 2130772050;
	public static final int m3_motion_fade_enter = 2130772051;
	public static final int m3_motion_fade_exit = 2130772052;
	public static final int m3_side_sheet_slide_in = 2130772053;
	public static final int m3_side_sheet_slide_out = 2130772054;
	public static final int mtrl_bottom_sheet_slide_in = 2130772055;
	public static final int mtrl_bottom_sheet_slide_out = 2130772056;
	public static final int mtrl_card_lowers_interpolator = 2130772057;
	public static final int slide_in_up = 2130772058;
	/**
	 * This is the last field and holds the highest value; a field added after it would take
	 * 2130772060 without moving any existing value.
	 */
	public static final int slide_out_down = 2130772059;
}
