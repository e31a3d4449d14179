/*
 * Publishes a flat table of named int identifiers, one public static final field per name, with no
 * methods and no mutable state. Most fields get their value in the declaration, which makes them
 * compile-time constants that the compiler copies into every class that reads them. Twelve are
 * blank finals set once in the static block, so callers fetch those from this class at run time,
 * and the first such read runs the initializer. Across both forms every value is distinct, and the
 * values rise in declaration order with gaps between groups.
 */
package app.resid;

/**
 * Being final, the class cannot be subclassed to add or shadow entries. It declares no
 * constructor, so the default one still lets callers create instances, but those carry no state
 * and the fields are read through the class name.
 */
public final class DimenIds {
    /**
     * Values in this first run step by one per field in declaration order, for example 2131165268
     * then 2131165269. The entries whose value is set in the static block fill the holes, so the
     * run stays unbroken from here through 2131165345.
     */
    public static final int abc_action_bar_content_inset_material = 2131165268;
    public static final int abc_action_bar_content_inset_with_nav = 2131165269;
    public static final int abc_action_bar_default_height_material = 2131165270;
    public static final int abc_action_bar_default_padding_end_material = 2131165271;
    public static final int abc_action_bar_default_padding_start_material = 2131165272;
    public static final int abc_action_bar_elevation_material = 2131165273;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165274;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165275;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165276;
    /**
     * This is a blank final with no initializer, so it is not a constant expression and cannot
     * appear as a switch case label. Compiled callers read its current value from this class
     * instead of holding a copy. The static block must assign it exactly once before class
     * initialization ends.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165279;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165280;
    public static final int abc_action_button_min_height_material = 2131165281;
    public static final int abc_action_button_min_width_material = 2131165282;
    public static final int abc_action_button_min_width_overflow_material = 2131165283;
    public static final int abc_alert_dialog_button_bar_height = 2131165284;
    public static final int abc_alert_dialog_button_dimen = 2131165285;
    public static final int abc_button_inset_horizontal_material = 2131165286;
    public static final int abc_button_inset_vertical_material = 2131165287;
    public static final int abc_button_padding_horizontal_material = 2131165288;
    public static final int abc_button_padding_vertical_material = 2131165289;
    /**
     * This is another blank-final pair, set to 2131165290 and 2131165291 in the static block,
     * filling the slot between 2131165289 above and 2131165292 below.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131165292;
    public static final int abc_control_inset_material = 2131165293;
    public static final int abc_control_padding_material = 2131165294;
    public static final int abc_dialog_corner_radius_material = 2131165295;
    public static final int abc_dialog_fixed_height_major = 2131165296;
    public static final int abc_dialog_fixed_height_minor = 2131165297;
    public static final int abc_dialog_fixed_width_major = 2131165298;
    public static final int abc_dialog_fixed_width_minor = 2131165299;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165300;
    public static final int abc_dialog_list_padding_top_no_title = 2131165301;
    public static final int abc_dialog_min_width_major = 2131165302;
    public static final int abc_dialog_min_width_minor = 2131165303;
    public static final int abc_dialog_padding_material = 2131165304;
    public static final int abc_dialog_padding_top_material = 2131165305;
    public static final int abc_dialog_title_divider_material = 2131165306;
    public static final int abc_disabled_alpha_material_dark = 2131165307;
    public static final int abc_disabled_alpha_material_light = 2131165308;
    /**
     * The icon width and left padding are blank finals while the right padding is inline, so of
     * these three only the last can serve as a switch case label or in another constant
     * expression.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131165311;
    public static final int abc_edit_text_inset_bottom_material = 2131165312;
    public static final int abc_edit_text_inset_horizontal_material = 2131165313;
    public static final int abc_edit_text_inset_top_material = 2131165314;
    public static final int abc_floating_window_z = 2131165315;
    public static final int abc_list_item_height_large_material = 2131165316;
    public static final int abc_list_item_height_material = 2131165317;
    public static final int abc_list_item_height_small_material = 2131165318;
    public static final int abc_list_item_padding_horizontal_material = 2131165319;
    public static final int abc_panel_menu_list_width = 2131165320;
    public static final int abc_progress_bar_height_material = 2131165321;
    /**
     * Both preferred-size fields are blank finals, assigned 2131165322 and 2131165323 in the
     * static block, between inline 2131165321 and 2131165324.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131165324;
    public static final int abc_seekbar_track_progress_height_material = 2131165325;
    public static final int abc_select_dialog_padding_start_material = 2131165326;
    public static final int abc_switch_padding = 2131165327;
    public static final int abc_text_size_body_1_material = 2131165328;
    public static final int abc_text_size_body_2_material = 2131165329;
    public static final int abc_text_size_button_material = 2131165330;
    public static final int abc_text_size_caption_material = 2131165331;
    public static final int abc_text_size_display_1_material = 2131165332;
    public static final int abc_text_size_display_2_material = 2131165333;
    public static final int abc_text_size_display_3_material = 2131165334;
    public static final int abc_text_size_display_4_material = 2131165335;
    public static final int abc_text_size_headline_material = 2131165336;
    public static final int abc_text_size_large_material = 2131165337;
    public static final int abc_text_size_medium_material = 2131165338;
    public static final int abc_text_size_menu_header_material = 2131165339;
    public static final int abc_text_size_menu_material = 2131165340;
    public static final int abc_text_size_small_material = 2131165341;
    public static final int abc_text_size_subhead_material = 2131165342;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165343;
    public static final int abc_text_size_title_material = 2131165344;
    public static final int abc_text_size_title_material_toolbar = 2131165345;
    /**
     * The sequence jumps here from 2131165345 to 2131165368. Code must never derive one identifier
     * by adding an offset to one from a different group; look each up by name.
     */
    public static final int compat_button_inset_horizontal_material = 2131165368;
    public static final int compat_button_inset_vertical_material = 2131165369;
    public static final int compat_button_padding_horizontal_material = 2131165370;
    public static final int compat_button_padding_vertical_material = 2131165371;
    public static final int compat_control_corner_material = 2131165372;
    public static final int compat_notification_large_icon_max_height = 2131165373;
    public static final int compat_notification_large_icon_max_width = 2131165374;
    /**
     * Another gap follows, from 2131165374 to 2131165448. Within each dark and light pair below,
     * the two values are adjacent.
     */
    public static final int disabled_alpha_material_dark = 2131165448;
    public static final int disabled_alpha_material_light = 2131165449;
    public static final int highlight_alpha_material_colored = 2131165465;
    public static final int highlight_alpha_material_dark = 2131165466;
    public static final int highlight_alpha_material_light = 2131165467;
    public static final int hint_alpha_material_dark = 2131165468;
    public static final int hint_alpha_material_light = 2131165469;
    public static final int hint_pressed_alpha_material_dark = 2131165470;
    public static final int hint_pressed_alpha_material_light = 2131165471;
    /**
     * The notification run is contiguous from 2131165647 through 2131165661, with every value
     * given inline.
     */
    public static final int notification_action_icon_size = 2131165647;
    public static final int notification_action_text_size = 2131165648;
    public static final int notification_big_circle_margin = 2131165649;
    public static final int notification_content_margin_start = 2131165650;
    public static final int notification_large_icon_height = 2131165651;
    public static final int notification_large_icon_width = 2131165652;
    public static final int notification_main_column_padding_top = 2131165653;
    public static final int notification_media_narrow_margin = 2131165654;
    public static final int notification_right_icon_size = 2131165655;
    public static final int notification_right_side_padding_top = 2131165656;
    public static final int notification_small_icon_background_padding = 2131165657;
    public static final int notification_small_icon_size_as_large = 2131165658;
    public static final int notification_subtext_size = 2131165659;
    public static final int notification_top_pad = 2131165660;
    public static final int notification_top_pad_large_text = 2131165661;
    /**
     * The tooltip values are contiguous from 2131165669 to 2131165676, but four of these eight
     * entries are blank finals. The group therefore mixes inlined constants with fields read at
     * run time.
     */
    public static final int tooltip_corner_radius = 2131165669;
    public static final int tooltip_horizontal_padding = 2131165670;
    public static final int tooltip_margin = 2131165671;
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131165674;
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // Assignments follow declaration order, and each blank final gets exactly one value here.
        // Dropping a line fails to compile because a blank static final must be definitely
        // assigned, and assigning one twice is rejected as well.
        abc_action_bar_stacked_max_height = 2131165277;
        abc_action_bar_stacked_tab_max_width = 2131165278;
        abc_cascading_menus_min_smallest_width = 2131165290;
        abc_config_prefDialogWidth = 2131165291;
        abc_dropdownitem_icon_width = 2131165309;
        abc_dropdownitem_text_padding_left = 2131165310;
        abc_search_view_preferred_height = 2131165322;
        abc_search_view_preferred_width = 2131165323;
        // These last four values, 2131165672, 2131165673, 2131165675 and 2131165676, complete the
        // tooltip run around tooltip_vertical_padding, which holds 2131165674 inline.
        tooltip_precise_anchor_extra_offset = 2131165672;
        tooltip_precise_anchor_threshold = 2131165673;
        tooltip_y_offset_non_touch = 2131165675;
        tooltip_y_offset_touch = 2131165676;
    }
}
