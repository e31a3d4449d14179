// Stand-in for the support-v4 class of that name (not served by the registry), used by the
// daimajia slider's ViewPagerEx.
package android.support.v4.view;

import android.view.KeyEvent;

public final class KeyEventCompat {
    public static boolean hasModifiers(KeyEvent event, int modifiers) { return event.hasModifiers(modifiers); }

    public static boolean hasNoModifiers(KeyEvent event) { return event.hasNoModifiers(); }
}
