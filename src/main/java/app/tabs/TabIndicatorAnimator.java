/*
 * Per-frame update callback that feeds the animator's fraction into jc.a_2.a, together with
 * TabLayout.e_2.a and b of the held tab and the two stored positions. It writes the two results
 * into the tab's g and h fields and calls v_2.G on it.
 */
package app.tabs;

import I.v_2;

import android.animation.ValueAnimator;

import com.google.android.material.tabs.TabLayout;

public class TabIndicatorAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final TabLayout.e_2 tab;
    public final int startPosition;
    public final int endPosition;

    public TabIndicatorAnimator(TabLayout.e_2 tab, int startPosition, int endPosition) {
        this.tab = tab;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // getAnimatedFraction is the interpolated progress, not the raw share of elapsed time.
        final float fraction = animator.getAnimatedFraction();
        // Interpolate both indicator edges towards the targets and redraw only on change
        int left = jc.a_2.a(TabLayout.e_2.a(tab), startPosition, fraction);
        int right = jc.a_2.a(TabLayout.e_2.b(tab), endPosition, fraction);
        if (left != tab.g || right != tab.h) {
            tab.g = left;
            tab.h = right;
            v_2.G(tab);
        }
    }
}
