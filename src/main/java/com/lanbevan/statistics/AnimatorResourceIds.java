/*
 * Maps animation names to fixed int identifiers that all share the 0x7f02 high half. The values
 * cover 0x7f020000 to 0x7f020024 with no gaps, and each is used once, though declaration order
 * does not follow numeric order. Every field but the two drag ones is a compile-time constant.
 */
package com.lanbevan.statistics;

public final class AnimatorResourceIds {
    public static final int check_animation = 0x7f020000;

    public static final int design_appbar_state_list_animator = 0x7f020001;

    public static final int design_fab_hide_motion_spec = 0x7f020002;

    public static final int design_fab_show_motion_spec = 0x7f020003;

    /**
     * Blank final, so it is not a compile-time constant: other classes read it at run time instead
     * of inlining it, and it cannot be a switch case label.
     */
    public static final int drag_item_scale_up_animator;

    /**
     * The static block gives this 0x7f020004, one below drag_item_scale_up_animator, the reverse
     * of declaration order.
     */
    public static final int drag_item_scale_down_animator;

    /**
     * The fragment values are grouped by name, not number: open takes 0x0a-0x0b, fade takes
     * 0x08-0x09 and close takes 0x06-0x07.
     */
    public static final int fragment_open_enter = 0x7f02000a;

    public static final int fragment_open_exit = 0x7f02000b;

    public static final int fragment_fade_enter = 0x7f020008;

    public static final int fragment_fade_exit = 0x7f020009;

    public static final int fragment_close_enter = 0x7f020006;

    public static final int fragment_close_exit = 0x7f020007;

    /**
     * From here to the end, each field is one above the previous one.
     */
    public static final int m3_appbar_state_list_animator = 0x7f02000c;

    public static final int m3_btn_elevated_btn_state_list_anim = 0x7f02000d;

    public static final int m3_btn_state_list_anim = 0x7f02000e;

    public static final int m3_card_elevated_state_list_anim = 0x7f02000f;

    public static final int m3_card_state_list_anim = 0x7f020010;

    public static final int m3_chip_state_list_anim = 0x7f020011;

    public static final int m3_elevated_chip_state_list_anim = 0x7f020012;

    public static final int m3_extended_fab_change_size_collapse_motion_spec = 0x7f020013;

    public static final int m3_extended_fab_change_size_expand_motion_spec = 0x7f020014;

    public static final int m3_extended_fab_hide_motion_spec = 0x7f020015;

    public static final int m3_extended_fab_show_motion_spec = 0x7f020016;

    public static final int m3_extended_fab_state_list_animator = 0x7f020017;

    public static final int mtrl_btn_state_list_anim = 0x7f020018;

    public static final int mtrl_btn_unelevated_state_list_anim = 0x7f020019;

    public static final int mtrl_card_state_list_anim = 0x7f02001a;

    public static final int mtrl_chip_state_list_anim = 0x7f02001b;

    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f02001c;

    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f02001d;

    public static final int mtrl_extended_fab_hide_motion_spec = 0x7f02001e;

    public static final int mtrl_extended_fab_show_motion_spec = 0x7f02001f;

    public static final int mtrl_extended_fab_state_list_animator = 0x7f020020;

    public static final int mtrl_fab_hide_motion_spec = 0x7f020021;

    public static final int mtrl_fab_show_motion_spec = 0x7f020022;

    public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020023;

    /**
     * Highest value in use; a new field needs a value not taken here, and the next free one is
     * 0x7f020025.
     */
    public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020024;

    static {
        // Each blank final must be assigned exactly once here or the class will not compile; the
        // order of these two lines does not matter.
        drag_item_scale_down_animator = 0x7f020004;
        drag_item_scale_up_animator = 0x7f020005;
    }
}
