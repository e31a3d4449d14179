/*
 * Handles SpinWheel4's spin animation by playing the spin sound at the start. At the end the
 * overlay appears and the BigWinner reward for the selected index is scaled by the chosen bet. A
 * win or lose message and sound are shown, and the matching screen opens three seconds later.
 */
package app.spinwheel;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import utils.SoundManager;
import helpers.DialogHelper;
import game.WheelAnimator;

import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel4;

public class SpinWheel4AnimationListener implements WheelAnimator.WheelAnimationListener {

    public final SpinWheel4 wheel;

    public SpinWheel4AnimationListener(SpinWheel4 wheel) {
        this.wheel = wheel;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        SoundManager.playSpinSound();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SpinWheel4.getOverlayLayout(wheel).setVisibility(View.VISIBLE);

        // The payout is the reward times the bet amount at betIndex; for example a reward of 2
        // with a bet amount of 50 gives 100, while a reward of 0 gives 0 and takes the lose path.
        int resultValue = DialogHelper.getReward(
                "BigWinner",
                wheel.selectedIndex
        ) * DialogHelper.betAmounts[wheel.betIndex];

        Handler handler = new Handler();

        if (resultValue != 0) {
            // User wins

            SpinWheel4.getResultText(wheel).setText("Congratulations \n You Win");
            SoundManager.onWin();

            handler.postDelayed(
                    new SpinWheel4WinnerRunnable(
                            SpinWheel4AnimationListener.this,
                            resultValue
                    ),
                    3000L
            );

        } else {
            // User loses

            SpinWheel4.getResultText(wheel).setText("Better Luck \n Next Time");
            SoundManager.onLose();

            handler.postDelayed(
                    new SpinWheel4LoserRunnable(this),
                    3000L
            );
        }
    }
}
