/*
 * Only the end callback does anything: it passes the stored screen to HomeScreen's static starter
 * of the next pulse. The other three callbacks do nothing.
 */
package callbacks;

import android.animation.Animator;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;

/** When Home's bonus pulse ends, the heart pulse starts (heart, coin, bonus, heart, ...). */
public class PulseBonusListener implements Animator.AnimatorListener {
    public final HomeScreen screen;

    public PulseBonusListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled pulse also
        // starts the next one.
        HomeScreen.callPulseHeartButton(screen);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
