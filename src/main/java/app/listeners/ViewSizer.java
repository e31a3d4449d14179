package app.listeners;

import android.view.View;
import android.view.ViewGroup;

/**
 * Scales view sizes to the screen using the static dimensions, which must be set before any call.
 */
public class ViewSizer {

    public static int screenWidth;
    public static int screenHeight;

    // Scales sizes given for a 1080 px wide reference layout; heights can instead follow a 1280 or 1920 px tall reference.
    public static void setViewSize(View view, int width, int height, boolean useDynamicHeight) {
        // Integer math, so results truncate; e.g. a 540 px width on a 720 px screen gives 360.
        view.getLayoutParams().width = (screenWidth * width) / 1080;
        if (useDynamicHeight) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Screens of 1280 px or less, or 1920 px or more, scale against 1920; those in between
            // scale against 1280.
            if (screenHeight <= 1280 || screenHeight >= 1920) {
                // Example: height 300 on a 1280 px tall screen gives 200.
                params.height = (screenHeight * height) / 1920;
            } else {
                params.height = (screenHeight * height) / 1280;
            }
        } else {
            view.getLayoutParams().height = (screenWidth * height) / 1080;
        }
    }
}
