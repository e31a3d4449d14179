/*
 * Scrolls the TabLayout horizontally to each animated value, keeping the vertical scroll at 0.
 */
package app.tabs;

import android.animation.ValueAnimator;

import com.google.android.material.tabs.TabLayout;

public class TabScrollListener implements ValueAnimator.AnimatorUpdateListener {

    public final TabLayout tabLayout;

    public TabScrollListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an int-valued animator, such as one from ValueAnimator.ofInt; float
        // values would throw ClassCastException.
        tabLayout.scrollTo((Integer) valueAnimator.getAnimatedValue(), 0);
    }
}
