/*
 * Posted three seconds after a losing SpinWheel5 spin; opens LosserScreen from the wheel activity
 * with winnerCoin set to the bet amount at the wheel's betIndex, read when it runs, as a string,
 * and an empty type.
 */
package app.spinwheel;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SpinWheel.LosserScreen;

import helpers.DialogHelper;

public class SpinWheel5LoserRunnable implements Runnable {

    public final SpinWheel5AnimationListener owner;

    public SpinWheel5LoserRunnable(SpinWheel5AnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Intent intent = new Intent(owner.wheel, LosserScreen.class);
        intent.putExtra(
                "winnerCoin",
                DialogHelper.betAmounts[owner.wheel.betIndex] + ""
        );
        intent.putExtra("type", "");
        owner.wheel.startActivity(intent);
    }
}
