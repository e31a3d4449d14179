/*
 * Animator listener that writes targetPosition into the held tab's d field when the animation
 * starts and again when it ends, also setting e to 0 at the end.
 */
package app.tabs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.tabs.TabLayout;

public class TabResetAnimatorListener extends AnimatorListenerAdapter {

    public final TabLayout.e_2 tab;
    public final int targetPosition;

    public TabResetAnimatorListener(TabLayout.e_2 tab, int targetPosition) {
        this.tab = tab;
        this.targetPosition = targetPosition;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        tab.d = targetPosition;
    }

    /**
     * Animator calls onAnimationEnd after a cancel too, so the end-of-animation reset also happens
     * then.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        tab.d = targetPosition;
        tab.e = 0f;
    }
}
