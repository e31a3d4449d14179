// Stand-in for the support-v4 class of that name (not served by the registry), used by the
// daimajia slider's ViewPagerEx.
package android.support.v4.view;

import android.view.MotionEvent;

public final class MotionEventCompat {
    public static final int ACTION_MASK = 0xff;
    public static final int ACTION_POINTER_DOWN = 5;
    public static final int ACTION_POINTER_UP = 6;

    public static int findPointerIndex(MotionEvent e, int pointerId) { return e.findPointerIndex(pointerId); }

    public static int getActionIndex(MotionEvent e) { return e.getActionIndex(); }

    public static int getPointerId(MotionEvent e, int index) { return e.getPointerId(index); }

    public static float getX(MotionEvent e, int index) { return e.getX(index); }

    public static float getY(MotionEvent e, int index) { return e.getY(index); }
}
