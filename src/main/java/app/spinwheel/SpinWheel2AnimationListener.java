/*
 * Reacts to SpinWheel2's spin animation by playing the spin sound at the start. At the end it
 * shows the overlay, looks up the FreeCombo reward for the selected index, and shows a win or lose
 * message with its sound. Three seconds later it opens the winner or loser screen.
 */
package app.spinwheel;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import utils.SoundManager;
import helpers.DialogHelper;
import game.WheelAnimator;

import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel2;

public class SpinWheel2AnimationListener implements WheelAnimator.WheelAnimationListener {

    public final SpinWheel2 wheel;

    public SpinWheel2AnimationListener(SpinWheel2 wheel) {
        this.wheel = wheel;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        SoundManager.playSpinSound();
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        SpinWheel2.getOverlayLayout(wheel).setVisibility(View.VISIBLE);

        int resultValue = DialogHelper.getReward(
                "FreeCombo",
                wheel.selectedIndex
        );

        // A zero reward is the only lose case; any nonzero value, negative included, counts as a
        // win and is forwarded with the reward type for that index.
        if (resultValue != 0) {
            String type = DialogHelper.getRewardType(wheel.selectedIndex);

            SpinWheel2.getResultText(wheel).setText("Congratulations \n You Win");

            SoundManager.onWin();

            new Handler().postDelayed(
                    new SpinWheel2WinnerRunnable(this, resultValue, type),
                    3000L
            );

        } else {

            SpinWheel2.getResultText(wheel).setText("Better Luck \n Next Time");

            SoundManager.onLose();

            new Handler().postDelayed(
                    new SpinWheel2LoserRunnable(this),
                    3000L
            );
        }
    }
}
