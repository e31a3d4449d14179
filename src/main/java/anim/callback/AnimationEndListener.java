/*
 * Animation listener that forwards only the end event to a callback and ignores start and repeat.
 */
package anim.callback;

import android.view.animation.Animation;

import animation.AnimationFinishable;

public final class AnimationEndListener implements Animation.AnimationListener {

    public final AnimationEndTarget callback;

    /**
     * Instantiates a new animation listener.
     *
     * @param callback the callback
     */
    public AnimationEndListener(AnimationEndTarget callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A null callback makes the end event a no-op. Otherwise the callback is cast to
        // AnimationFinishable, so the target passed in must also implement that type or the cast
        // throws ClassCastException.
        if (this.callback != null) {
            ((AnimationFinishable) this.callback).onAnimationFinished();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
