/*
 * Handles SpinWheel5's spin animation by playing the spin sound at the start. At the end the
 * result layout appears and the TrueFalse reward for the wheel's randomValue is multiplied by the
 * chosen bet amount. A win or lose message and sound follow, and the matching screen opens three
 * seconds later.
 */
package app.spinwheel;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import utils.SoundManager;
import helpers.DialogHelper;
import game.WheelAnimator;

import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel5;

public class SpinWheel5AnimationListener implements WheelAnimator.WheelAnimationListener {

    public final SpinWheel5 wheel;

    public SpinWheel5AnimationListener(SpinWheel5 wheel) {
        this.wheel = wheel;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        SoundManager.playSpinSound();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SpinWheel5.getResultLayout(wheel).setVisibility(View.VISIBLE);

        // Keyed by randomValue rather than a selected index; a zero reward or a zero bet amount
        // makes the product 0 and selects the lose path.
        int resultValue = DialogHelper.getReward(
                "TrueFalse",
                wheel.randomValue
        ) * DialogHelper.betAmounts[wheel.betIndex];

        Handler handler = new Handler();

        if (resultValue != 0) {
            // Winner

            SpinWheel5.getMessageText(wheel).setText("Congratulations \n You Win");
            SoundManager.onWin();

            handler.postDelayed(
                    new SpinWheel5WinnerRunnable(
                            SpinWheel5AnimationListener.this,
                            resultValue
                    ),
                    3000L
            );

        } else {
            // Loser

            SpinWheel5.getMessageText(wheel).setText("Better Luck \n Next Time");
            SoundManager.onLose();

            handler.postDelayed(
                    new SpinWheel5LoserRunnable(this),
                    3000L
            );
        }
    }
}
