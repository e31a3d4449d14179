// Stand-in for the support-v4 class of that name (not served by the registry), used by the
// daimajia slider's ViewPagerEx: the platform calls it wraps.
package android.support.v4.view;

import android.graphics.Paint;
import android.view.View;

public final class ViewCompat {
    public static final int IMPORTANT_FOR_ACCESSIBILITY_AUTO = 0;
    public static final int IMPORTANT_FOR_ACCESSIBILITY_YES = 1;
    public static final int OVER_SCROLL_NEVER = 2;
    public static final int LAYER_TYPE_NONE = 0;
    public static final int LAYER_TYPE_HARDWARE = 2;

    public static boolean canScrollHorizontally(View v, int direction) { return v.canScrollHorizontally(direction); }

    public static int getImportantForAccessibility(View v) { return v.getImportantForAccessibility(); }

    public static void setImportantForAccessibility(View v, int mode) { v.setImportantForAccessibility(mode); }

    public static int getOverScrollMode(View v) { return v.getOverScrollMode(); }

    /**
     * Both animation posts call View methods from API 16 directly; support-v4 checks the version
     * and falls back to delayed posts on older devices.
     */
    public static void postInvalidateOnAnimation(View v) { v.postInvalidateOnAnimation(); }

    public static void postOnAnimation(View v, Runnable action) { v.postOnAnimation(action); }

    public static void setAccessibilityDelegate(View v, AccessibilityDelegateCompat delegate) {
        v.setAccessibilityDelegate(delegate == null ? null : delegate.bridge);
    }

    public static void setLayerType(View v, int layerType, Paint paint) { v.setLayerType(layerType, paint); }
}
