/*
 * Publishes a second flat table of named int identifiers in the same shape: public static final
 * fields, no methods and no mutable state. Of the 108 fields, 46 are blank finals assigned in the
 * static block, and the rest carry their value inline as compile-time constants that callers copy
 * at compile time. Every value is distinct and rises in declaration order, so the static block and
 * the declarations interleave to form unbroken runs separated by gaps.
 */
package app.resid;

/**
 * Being final with no declared constructor, the class cannot be extended, and any instance created
 * through the default constructor holds nothing.
 */
public final class DrawableIds {
    /**
     * The first field is a blank final holding 2131230731, which precedes the inline 2131230732 on
     * the next line. Declaration order and value order therefore agree even though the values are
     * written in two places.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    public static final int abc_action_bar_item_background_material = 2131230732;
    public static final int abc_btn_borderless_material;
    /**
     * The check and check-anim entries are blank finals (2131230734 and 2131230735), while the two
     * frame entries after them are inline constants 2131230736 and 2131230737. Only the inline
     * ones can be used as switch case labels.
     */
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230736;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230737;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230742;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230743;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230744;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230745;
    /**
     * Three consecutive blank finals take 2131230746 through 2131230748, directly after the inline
     * 2131230745 above.
     */
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 2131230749;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230753;
    public static final int abc_ic_clear_material = 2131230754;
    /**
     * This blank final holds 2131230755, between inline 2131230754 and 2131230756. Inserting or
     * reordering an entry therefore means editing both the declaration list and the static block.
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 2131230756;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 2131230759;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 2131230763;
    public static final int abc_ic_star_black_16dp = 2131230764;
    public static final int abc_ic_star_black_36dp = 2131230765;
    public static final int abc_ic_star_black_48dp = 2131230766;
    public static final int abc_ic_star_half_black_16dp = 2131230767;
    public static final int abc_ic_star_half_black_36dp = 2131230768;
    public static final int abc_ic_star_half_black_48dp = 2131230769;
    public static final int abc_ic_voice_search_api_material = 2131230770;
    public static final int abc_item_background_holo_dark = 2131230771;
    public static final int abc_item_background_holo_light = 2131230772;
    public static final int abc_list_divider_material = 2131230773;
    public static final int abc_list_divider_mtrl_alpha;
    /**
     * The values from 2131230775 through 2131230784 are ten inline constants with no static-block
     * counterpart.
     */
    public static final int abc_list_focused_holo = 2131230775;
    public static final int abc_list_longpressed_holo = 2131230776;
    public static final int abc_list_pressed_holo_dark = 2131230777;
    public static final int abc_list_pressed_holo_light = 2131230778;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230779;
    public static final int abc_list_selector_background_transition_holo_light = 2131230780;
    public static final int abc_list_selector_disabled_holo_dark = 2131230781;
    public static final int abc_list_selector_disabled_holo_light = 2131230782;
    public static final int abc_list_selector_holo_dark = 2131230783;
    public static final int abc_list_selector_holo_light = 2131230784;
    /**
     * From here to abc_textfield_search_material, inline and blank-final entries alternate in
     * runs. The five scrubber values, 2131230790 to 2131230794, are inline, and
     * abc_tab_indicator_mtrl_alpha at 2131230803 is the only inline field between 2131230795 and
     * 2131230815.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230790;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230791;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230792;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230793;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230794;
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230803;
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    /**
     * This is the last field of the contiguous run at 2131230816, and the next value jumps to
     * 2131230881. Identifiers from different groups are not a fixed distance apart and must be
     * looked up by name.
     */
    public static final int abc_vector_test = 2131230816;
    public static final int btn_checkbox_checked_mtrl = 2131230881;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230882;
    public static final int btn_checkbox_unchecked_mtrl = 2131230883;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230884;
    /**
     * The gaps continue, from 2131230884 to 2131230923 and then from 2131230926 to 2131231171.
     * Within each group of four, and among the twelve notification entries, the values are
     * consecutive.
     */
    public static final int btn_radio_off_mtrl = 2131230923;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230924;
    public static final int btn_radio_on_mtrl = 2131230925;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230926;
    public static final int notification_action_background = 2131231171;
    public static final int notification_bg = 2131231172;
    public static final int notification_bg_low = 2131231173;
    public static final int notification_bg_low_normal = 2131231174;
    public static final int notification_bg_low_pressed = 2131231175;
    public static final int notification_bg_normal = 2131231176;
    public static final int notification_bg_normal_pressed = 2131231177;
    public static final int notification_icon_background = 2131231178;
    public static final int notification_template_icon_bg = 2131231179;
    public static final int notification_template_icon_low_bg = 2131231180;
    public static final int notification_tile_bg = 2131231181;
    public static final int notify_panel_notification_icon_bg = 2131231182;
    /**
     * The table ends with two inline values, 2131231304 and 2131231305, the highest here.
     */
    public static final int tooltip_frame_dark = 2131231304;
    public static final int tooltip_frame_light = 2131231305;

    static {
        // Assignments run in rising value order from 2131230731 to 2131230815. Each blank final
        // above must be assigned exactly once before initialization completes, so a missing or
        // duplicate line fails to compile. The first read of any of these fields runs this block,
        // whereas reading an inline constant never does.
        abc_ab_share_pack_mtrl_alpha = 2131230731;
        abc_btn_borderless_material = 2131230733;
        abc_btn_check_material = 2131230734;
        abc_btn_check_material_anim = 2131230735;
        abc_btn_colored_material = 2131230738;
        abc_btn_default_mtrl_shape = 2131230739;
        abc_btn_radio_material = 2131230740;
        abc_btn_radio_material_anim = 2131230741;
        abc_cab_background_internal_bg = 2131230746;
        abc_cab_background_top_material = 2131230747;
        abc_cab_background_top_mtrl_alpha = 2131230748;
        abc_dialog_material_background = 2131230750;
        abc_edit_text_material = 2131230751;
        abc_ic_ab_back_material = 2131230752;
        abc_ic_commit_search_api_mtrl_alpha = 2131230755;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230757;
        abc_ic_menu_cut_mtrl_alpha = 2131230758;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230760;
        abc_ic_menu_selectall_mtrl_alpha = 2131230761;
        abc_ic_menu_share_mtrl_alpha = 2131230762;
        abc_list_divider_mtrl_alpha = 2131230774;
        abc_menu_hardkey_panel_mtrl_mult = 2131230785;
        abc_popup_background_mtrl_mult = 2131230786;
        abc_ratingbar_indicator_material = 2131230787;
        abc_ratingbar_material = 2131230788;
        abc_ratingbar_small_material = 2131230789;
        abc_seekbar_thumb_material = 2131230795;
        abc_seekbar_tick_mark_material = 2131230796;
        abc_seekbar_track_material = 2131230797;
        abc_spinner_mtrl_am_alpha = 2131230798;
        abc_spinner_textfield_background_material = 2131230799;
        abc_switch_thumb_material = 2131230800;
        abc_switch_track_mtrl_alpha = 2131230801;
        // The value 2131230803 that would follow is declared inline on
        // abc_tab_indicator_mtrl_alpha, so the block resumes at 2131230804.
        abc_tab_indicator_material = 2131230802;
        abc_text_cursor_material = 2131230804;
        abc_text_select_handle_left_mtrl_dark = 2131230805;
        abc_text_select_handle_left_mtrl_light = 2131230806;
        abc_text_select_handle_middle_mtrl_dark = 2131230807;
        abc_text_select_handle_middle_mtrl_light = 2131230808;
        abc_text_select_handle_right_mtrl_dark = 2131230809;
        abc_text_select_handle_right_mtrl_light = 2131230810;
        abc_textfield_activated_mtrl_alpha = 2131230811;
        abc_textfield_default_mtrl_alpha = 2131230812;
        abc_textfield_search_activated_mtrl_alpha = 2131230813;
        abc_textfield_search_default_mtrl_alpha = 2131230814;
        abc_textfield_search_material = 2131230815;
    }
}
