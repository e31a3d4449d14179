package app.spinwheel;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel1;

import game.WheelAnimator;
import helpers.DialogHelper;
import utils.SoundManager;

/**
 * The free-spin wheel's listener. It pays the coins of the FreeCombo segment it stops on; a
 * segment without coins loses. The winner or loser screen opens 3 s after the wheel stops.
 */
public class SpinWheelHost implements WheelAnimator.WheelAnimationListener {
    public final SpinWheel1 activity;

    public SpinWheelHost(SpinWheel1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        SoundManager.playSpinSound();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.overlayLayout.setVisibility(View.VISIBLE);
        int coins = DialogHelper.getRewardType(activity.selectedIndex).equals("")
                ? DialogHelper.getReward("FreeCombo", activity.selectedIndex) : 0;
        if (coins != 0) {
            activity.resultText.setText("Congratulations \n You Win");
            SoundManager.onWin();
            new Handler().postDelayed(new WinnerActivityRunnable(this, coins), 3000L);
        } else {
            activity.resultText.setText("Better Luck \n Next Time");
            SoundManager.onLose();
            new Handler().postDelayed(new LoserActivityRunnable(this), 3000L);
        }
    }
}
