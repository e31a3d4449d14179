/*
 * Posted three seconds after a losing SpinWheel4 spin; opens LosserScreen with winnerCoin set to
 * the bet amount at the wheel's betIndex, read when it runs, as a string, and an empty type.
 */
package app.spinwheel;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SpinWheel.LosserScreen;

import helpers.DialogHelper;

public class SpinWheel4LoserRunnable implements Runnable {

    public final SpinWheel4AnimationListener owner;

    public SpinWheel4LoserRunnable(SpinWheel4AnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Intent intent = new Intent(owner.wheel, LosserScreen.class);
        intent.putExtra("winnerCoin", DialogHelper.betAmounts[owner.wheel.betIndex] + "");
        intent.putExtra("type", "");
        owner.wheel.startActivity(intent);
    }
}
