// Stand-in for the support-v4 class of that name (not served by the registry), used by the
// daimajia slider's ViewPagerEx.
package android.support.v4.view;

import android.view.ViewConfiguration;

public final class ViewConfigurationCompat {
    public static int getScaledPagingTouchSlop(ViewConfiguration config) { return config.getScaledPagingTouchSlop(); }
}
