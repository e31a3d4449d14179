/*
 * Links the wheel animation to sound and outcome. The start plays the spin sound. The end reveals
 * the result layout, sets the message text, plays the win or loss sound and schedules the matching
 * result screen.
 */
package callbacks;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import com.sellenor.livevideocallandchat.SpinWheel.LosserScreen;
import com.sellenor.livevideocallandchat.SpinWheel.WinnerScreen;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel6;

import game.WheelAnimator;
import utils.SoundManager;

/**
 * SpinWheel6's spin: the wheel stops on segment randomValue (0-9); the player wins when it is the
 * chosen bet (1-9), ten times the 1200-coin stake. Three seconds later the winner or loser screen
 * opens.
 */
public class SpinWheel6SpinListener implements WheelAnimator.WheelAnimationListener {
    public final SpinWheel6 wheel;

    public SpinWheel6SpinListener(SpinWheel6 wheel) {
        this.wheel = wheel;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        SoundManager.playSpinSound();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SpinWheel6.getResultLayout(wheel).setVisibility(View.VISIBLE);
        Intent intent;
        // Only exact equality of the two public SpinWheel6 fields counts as a win; both are read
        // at the moment the animation ends.
        if (wheel.randomValue == wheel.selectedBet) {
            SpinWheel6.getMessageText(wheel).setText("Congratulations \n You Win");
            SoundManager.onWin();
            intent = new Intent(wheel, WinnerScreen.class);
            // "winnerCoin" is an int here but the String "1200" on a loss, so a screen reading it
            // must use the getter that matches the branch taken.
            intent.putExtra("winnerCoin", 12000);
        } else {
            SpinWheel6.getMessageText(wheel).setText("Better Luck \n Next Time");
            SoundManager.onLose();
            intent = new Intent(wheel, LosserScreen.class);
            intent.putExtra("winnerCoin", "1200");
        }
        intent.putExtra("type", "");
        // new Handler() binds to the looper of the thread running this callback, which is the main
        // thread for view animations, so the result screen opens there 3000 ms later. The intent
        // is assigned exactly once in each branch, which lets the lambda capture it.
        new Handler().postDelayed(() -> wheel.startActivity(intent), 3000L);
    }
}
