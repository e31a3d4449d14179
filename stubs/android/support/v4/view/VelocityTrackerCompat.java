// Stand-in for the support-v4 class of that name (not served by the registry), used by the
// daimajia slider's ViewPagerEx.
package android.support.v4.view;

import android.view.VelocityTracker;

public final class VelocityTrackerCompat {
    public static float getXVelocity(VelocityTracker tracker, int pointerId) { return tracker.getXVelocity(pointerId); }
}
