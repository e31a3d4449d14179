package app.spinwheel;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import game.AdManager;
import game.DialogHelper;
import game.WheelAnimator;

import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel5;

public class SpinWheel5AnimationListener implements WheelAnimator.WheelAnimationListener {

    public final SpinWheel5 wheel;

    public SpinWheel5AnimationListener(SpinWheel5 wheel) {
        this.wheel = wheel;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        AdManager.onSpinStart();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SpinWheel5.getResultLayout(wheel).setVisibility(View.VISIBLE);

        int resultValue = DialogHelper.getReward(
                "TrueFalse",
                wheel.randomValue
        ) * DialogHelper.betValues[wheel.betIndex];

        Handler handler = new Handler();

        if (resultValue != 0) {
            // Winner

            SpinWheel5.getMessageText(wheel).setText("Congratulations \n You Win");
            AdManager.onWin();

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
            AdManager.onLose();

            handler.postDelayed(
                    new SpinWheel5LoserRunnable(this),
                    3000L
            );
        }
    }
}
