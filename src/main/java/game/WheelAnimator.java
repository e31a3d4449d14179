/*
 * Runs a single decelerating rotation on an ImageView and passes its start and end callbacks to
 * one listener. Each spin starts from 0 degrees, so a new spin snaps the wheel back to upright
 * before turning.
 */
package game;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * Spins a wheel image from 0 to the given angle about its centre, slowing down, keeps it where it
 * stops and reports the start and end to its listener.
 */
public class WheelAnimator {

    public interface WheelAnimationListener {
        void onAnimationStart(Animation animation);

        void onAnimationEnd(Animation animation);
    }

    public final WheelAnimationListener listener;

    public WheelAnimator(WheelAnimationListener listener) {
        this.listener = listener;
    }

    public void startSpin(ImageView wheel, int degrees) {
        // The angle is absolute. For example, 3*360+90 gives three full turns and a stop a quarter
        // turn clockwise.
        RotateAnimation rotate = new RotateAnimation(0f, degrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Each spin lasts 3.6 seconds, whatever the angle.
        rotate.setDuration(3600);
        // Without this, the wheel would jump back to 0 when the animation ends.
        rotate.setFillAfter(true);
        rotate.setInterpolator(new DecelerateInterpolator());
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                listener.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                listener.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Nothing cancels an earlier spin, so a new call replaces the running animation on the
        // view.
        wheel.startAnimation(rotate);
    }
}
