/*
 * Handles SpinWheel3's spin animation by playing the spin sound at the start. At the end it shows
 * the overlay, asks DialogHelper whether the selected bet and index win, and shows the matching
 * message and sound. The winner or loser screen opens three seconds later.
 */
package app.spinwheel;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import utils.SoundManager;
import helpers.DialogHelper;
import game.WheelAnimator;

import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel3;

public class SpinWheel3AnimationListener implements WheelAnimator.WheelAnimationListener {

    public final SpinWheel3 wheel;

    public SpinWheel3AnimationListener(SpinWheel3 wheel) {
        this.wheel = wheel;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        SoundManager.playSpinSound();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SpinWheel3.getOverlayLayout(wheel).setVisibility(View.VISIBLE);

        Boolean won = DialogHelper.isWin(
                wheel.selectedBet,
                wheel.selectedIndex
        );

        // The Lucky reward is looked up from the selected bet alone and computed on both paths,
        // but only the winning path passes it on.
        int resultValue = DialogHelper.getReward(
                "Lucky",
                wheel.selectedBet
        );

        // One Handler, bound to the calling thread's Looper, posts whichever runnable the outcome
        // selects.
        Handler handler = new Handler();

        if (won) {
            SpinWheel3.getResultText(wheel).setText("Congratulations \n You Win");

            SoundManager.onWin();

            handler.postDelayed(
                    new SpinWheel3WinnerRunnable(
                            SpinWheel3AnimationListener.this,
                            resultValue
                    ),
                    3000L
            );

        } else {
            SpinWheel3.getResultText(wheel).setText("Better Luck \n Next Time");

            SoundManager.onLose();

            handler.postDelayed(
                    new SpinWheel3LoserRunnable(this),
                    3000L
            );
        }
    }
}
