package app.theme;

import android.content.Context;

import app.res.Attr;

import app.util.AppUtils;

import app.color.Preconditions;

public class ElevationOverlay {
    public final float displayDensity;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlay(Context context) {
        // Off unless the theme sets it. Both colors below fall back to 0.
        this.enabled = AppUtils.resolveBoolean(context, Attr.elevationOverlayEnabled, false);
        this.overlayColor = Preconditions.resolveColor(context, Attr.elevationOverlayColor, 0);
        this.surfaceColor = Preconditions.resolveColor(context, Attr.colorSurface, 0);
        // Read once here, so a later change to display metrics is not reflected.
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
