/*
 * Reads the theme's elevation-overlay settings once, at construction: whether the overlay is
 * enabled, the overlay and surface colors, and the display density. Either color falls back to 0
 * if the theme lacks that attribute.
 */
package app.theme;

import android.content.Context;

import com.google.android.material.R;

import app.util.AppUtils;

import com.google.android.material.color.MaterialColors;

public class ElevationOverlay {
    public final float displayDensity;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlay(Context context) {
        this.enabled = AppUtils.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        // density converts dp to pixels; on a screen where 1dp is 2px it is 2.0.
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
