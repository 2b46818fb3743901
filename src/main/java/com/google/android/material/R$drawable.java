/*
 * Maps drawable resource names to fixed int IDs, so code can refer to a drawable by a named
 * constant instead of a raw number. Every member is a public static final int set to a literal,
 * and the class has no other state or behaviour. Callers only read the constants, so no setup and
 * no order of calls is needed.
 */
package com.google.android.material;

/**
 * Because each field is a static final int set to a constant, Java inlines its value into any
 * class that reads it when that class is compiled. Changing a value here therefore has no effect
 * on callers that were compiled earlier until they are rebuilt. The same rule lets these fields
 * serve as case labels in a switch.
 */
public final class R$drawable
{
    /**
     * Values rise strictly in declaration order and no two fields share a value, so a lookup that
     * works back from an ID to a name finds at most one match.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 2131230731;
    public final static int abc_action_bar_item_background_material = 2131230732;
    public final static int abc_btn_borderless_material = 2131230733;
    public final static int abc_btn_check_material = 2131230734;
    public final static int abc_btn_check_material_anim = 2131230735;
    /**
     * Names that differ only in a numeric suffix, like these two, hold adjacent values (2131230736
     * and 2131230737). Each is still its own constant, so refer to each one by name.
     */
    public final static int abc_btn_check_to_on_mtrl_000 = 2131230736;
    public final static int abc_btn_check_to_on_mtrl_015 = 2131230737;
    public final static int abc_btn_colored_material = 2131230738;
    public final static int abc_btn_default_mtrl_shape = 2131230739;
    public final static int abc_btn_radio_material = 2131230740;
    public final static int abc_btn_radio_material_anim = 2131230741;
    public final static int abc_btn_radio_to_on_mtrl_000 = 2131230742;
    public final static int abc_btn_radio_to_on_mtrl_015 = 2131230743;
    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230744;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230745;
    public final static int abc_cab_background_internal_bg = 2131230746;
    public final static int abc_cab_background_top_material = 2131230747;
    public final static int abc_cab_background_top_mtrl_alpha = 2131230748;
    public final static int abc_control_background_material = 2131230749;
    public final static int abc_dialog_material_background = 2131230750;
    public final static int abc_edit_text_material = 2131230751;
    public final static int abc_ic_ab_back_material = 2131230752;
    public final static int abc_ic_arrow_drop_right_black_24dp = 2131230753;
    public final static int abc_ic_clear_material = 2131230754;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230755;
    public final static int abc_ic_go_search_api_material = 2131230756;
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230757;
    public final static int abc_ic_menu_cut_mtrl_alpha = 2131230758;
    public final static int abc_ic_menu_overflow_material = 2131230759;
    public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230760;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230761;
    public final static int abc_ic_menu_share_mtrl_alpha = 2131230762;
    public final static int abc_ic_search_api_material = 2131230763;
    public final static int abc_ic_voice_search_api_material = 2131230764;
    public final static int abc_item_background_holo_dark = 2131230765;
    public final static int abc_item_background_holo_light = 2131230766;
    public final static int abc_list_divider_material = 2131230767;
    public final static int abc_list_divider_mtrl_alpha = 2131230768;
    public final static int abc_list_focused_holo = 2131230769;
    public final static int abc_list_longpressed_holo = 2131230770;
    public final static int abc_list_pressed_holo_dark = 2131230771;
    public final static int abc_list_pressed_holo_light = 2131230772;
    public final static int abc_list_selector_background_transition_holo_dark = 2131230773;
    public final static int abc_list_selector_background_transition_holo_light = 2131230774;
    public final static int abc_list_selector_disabled_holo_dark = 2131230775;
    public final static int abc_list_selector_disabled_holo_light = 2131230776;
    public final static int abc_list_selector_holo_dark = 2131230777;
    public final static int abc_list_selector_holo_light = 2131230778;
    public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230779;
    public final static int abc_popup_background_mtrl_mult = 2131230780;
    public final static int abc_ratingbar_indicator_material = 2131230781;
    public final static int abc_ratingbar_material = 2131230782;
    public final static int abc_ratingbar_small_material = 2131230783;
    public final static int abc_scrubber_control_off_mtrl_alpha = 2131230784;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;
    public final static int abc_scrubber_primary_mtrl_alpha = 2131230787;
    public final static int abc_scrubber_track_mtrl_alpha = 2131230788;
    public final static int abc_seekbar_thumb_material = 2131230789;
    public final static int abc_seekbar_tick_mark_material = 2131230790;
    public final static int abc_seekbar_track_material = 2131230791;
    public final static int abc_spinner_mtrl_am_alpha = 2131230792;
    /**
     * After this entry the sequence skips from 2131230793 to 2131230796. Adding 1 to this field
     * gives 2131230794, which no field in this class holds. Never derive one ID from another by
     * arithmetic.
     */
    public final static int abc_spinner_textfield_background_material = 2131230793;
    public final static int abc_switch_thumb_material = 2131230796;
    public final static int abc_switch_track_mtrl_alpha = 2131230797;
    public final static int abc_tab_indicator_material = 2131230798;
    public final static int abc_tab_indicator_mtrl_alpha = 2131230799;
    public final static int abc_text_cursor_material = 2131230800;
    /**
     * The sequence skips again here, from 2131230800 on the line above to 2131230804. Code that
     * loops over a numeric range of IDs would reach values that match no field.
     */
    public final static int abc_textfield_activated_mtrl_alpha = 2131230804;
    public final static int abc_textfield_default_mtrl_alpha = 2131230805;
    public final static int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public final static int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public final static int abc_textfield_search_material = 2131230808;
    public final static int abc_vector_test = 2131230809;
    /**
     * Values jump from 2131230809 to 2131230813 here. Like every other gap, this leaves numbers
     * that no constant in the class uses.
     */
    public final static int avd_hide_password = 2131230813;
    public final static int avd_show_password = 2131230814;
    /**
     * Here the largest jump occurs, from 2131230814 to 2131231095. The spread between the first
     * and last field is therefore much wider than the number of fields, so an array indexed by ID
     * minus the first value would be mostly empty.
     */
    public final static int btn_checkbox_checked_mtrl = 2131231095;
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231096;
    public final static int btn_checkbox_unchecked_mtrl = 2131231097;
    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231098;
    public final static int btn_radio_off_mtrl = 2131231099;
    public final static int btn_radio_off_to_on_mtrl_animation = 2131231100;
    public final static int btn_radio_on_mtrl = 2131231101;
    public final static int btn_radio_on_to_off_mtrl_animation = 2131231102;
    public final static int design_fab_background = 2131231107;
    public final static int design_ic_visibility = 2131231108;
    public final static int design_ic_visibility_off = 2131231109;
    public final static int design_password_eye = 2131231110;
    public final static int design_snackbar_background = 2131231111;
    public final static int ic_clock_black_24dp = 2131231142;
    /**
     * This entry follows 2131231142 with 2131231183, another gap, so neighbours by name need not
     * be neighbours by value.
     */
    public final static int ic_keyboard_black_24dp = 2131231183;
    public final static int ic_mtrl_checked_circle = 2131231212;
    public final static int ic_mtrl_chip_checked_black = 2131231213;
    public final static int ic_mtrl_chip_checked_circle = 2131231214;
    public final static int ic_mtrl_chip_close_circle = 2131231215;
    /**
     * Starting here, the entries through notify_panel_notification_icon_bg run almost without
     * gaps, from 2131231345 to 2131231386. The only break is the skip from 2131231354 to
     * 2131231364 before mtrl_dialog_background.
     */
    public final static int material_cursor_drawable = 2131231345;
    public final static int material_ic_calendar_black_24dp = 2131231346;
    public final static int material_ic_clear_black_24dp = 2131231347;
    public final static int material_ic_edit_black_24dp = 2131231348;
    public final static int material_ic_keyboard_arrow_left_black_24dp = 2131231349;
    public final static int material_ic_keyboard_arrow_next_black_24dp = 2131231350;
    public final static int material_ic_keyboard_arrow_previous_black_24dp = 2131231351;
    public final static int material_ic_keyboard_arrow_right_black_24dp = 2131231352;
    public final static int material_ic_menu_arrow_down_black_24dp = 2131231353;
    public final static int material_ic_menu_arrow_up_black_24dp = 2131231354;
    /**
     * Light and dark variants of a drawable, such as the two popup-menu backgrounds below, are
     * separate constants with separate values, so choosing between them is up to the caller.
     */
    public final static int mtrl_dialog_background = 2131231364;
    public final static int mtrl_dropdown_arrow = 2131231365;
    public final static int mtrl_ic_arrow_drop_down = 2131231366;
    public final static int mtrl_ic_arrow_drop_up = 2131231367;
    public final static int mtrl_ic_cancel = 2131231368;
    public final static int mtrl_ic_error = 2131231369;
    public final static int mtrl_navigation_bar_item_background = 2131231370;
    public final static int mtrl_popupmenu_background = 2131231371;
    public final static int mtrl_popupmenu_background_dark = 2131231372;
    public final static int mtrl_tabs_default_indicator = 2131231373;
    public final static int navigation_empty_icon = 2131231374;
    public final static int notification_action_background = 2131231375;
    public final static int notification_bg = 2131231376;
    public final static int notification_bg_low = 2131231377;
    public final static int notification_bg_low_normal = 2131231378;
    public final static int notification_bg_low_pressed = 2131231379;
    public final static int notification_bg_normal = 2131231380;
    public final static int notification_bg_normal_pressed = 2131231381;
    public final static int notification_icon_background = 2131231382;
    public final static int notification_template_icon_bg = 2131231383;
    public final static int notification_template_icon_low_bg = 2131231384;
    public final static int notification_tile_bg = 2131231385;
    public final static int notify_panel_notification_icon_bg = 2131231386;
    /**
     * After the notification entries the sequence resumes at a much higher value, 2131231577. It
     * then jumps to 2131231584 for the two tooltip entries.
     */
    public final static int test_custom_background = 2131231577;
    public final static int tooltip_frame_dark = 2131231584;
    public final static int tooltip_frame_light = 2131231585;

    /**
     * Being private, this constructor blocks creating the class from outside, and the class has no
     * instance members. Together with the final modifier, this means the class is only ever used
     * as a holder for its static constants.
     */
    private R$drawable()
    {
    }
}
