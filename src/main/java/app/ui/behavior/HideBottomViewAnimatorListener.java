/*
 * Sets field d of the HideBottomViewOnScrollBehavior given at construction back to null when the
 * animation ends, which Android's Animator also reports after a cancel.
 */
package app.ui.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public class HideBottomViewAnimatorListener extends AnimatorListenerAdapter {

    public final HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior;

    public HideBottomViewAnimatorListener(HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior) {
      this.hideBottomViewOnScrollBehavior = hideBottomViewOnScrollBehavior;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      hideBottomViewOnScrollBehavior.d = null;
    }
  }
