/*
 * Holds dimension resource ids as public static int constants read by name elsewhere; there are no
 * methods and no mutable state. Most ids are plain compile-time constants, while the three
 * fastscroll ids are blank finals filled in by the static block at the end.
 */
package app.resources;

/**
 * Dimension resource ids.
 */
public final class DimenIds {

    /**
     * The seven compat ids run consecutively from 2131165368 to 2131165374, and the notification
     * ids likewise from 2131165647 to 2131165661.
     */
    public static final int compat_button_inset_horizontal_material = 2131165368;

    public static final int compat_button_inset_vertical_material = 2131165369;

    public static final int compat_button_padding_horizontal_material = 2131165370;

    public static final int compat_button_padding_vertical_material = 2131165371;

    public static final int compat_control_corner_material = 2131165372;

    public static final int compat_notification_large_icon_max_height = 2131165373;

    public static final int compat_notification_large_icon_max_width = 2131165374;

    /**
     * This and the next two fields are blank finals, so they are not inlined into callers at
     * compile time; any other class reading them triggers initialization of this class and sees
     * the values from the static block.
     */
    public static final int fastscroll_default_thickness;

    public static final int fastscroll_margin;

    public static final int fastscroll_minimum_range;

    /**
     * The three item_touch_helper ids are ordinary inline constants, so callers compiled against
     * them hold the numbers directly.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165475;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165476;

    public static final int item_touch_helper_swipe_escape_velocity = 2131165477;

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

    static {
        // The three fastscroll assignments are the only writes to those fields; dropping any of
        // them, or writing one twice, is a compile error for a blank final.
        fastscroll_default_thickness = 2131165452;
        fastscroll_margin = 2131165453;
        fastscroll_minimum_range = 2131165454;
    }
}
