/*
 * Posted three seconds after a zero-reward SpinWheel2 spin; opens LosserScreen from the wheel
 * activity with winnerCoin as the string "1000" and an empty type.
 */
package app.spinwheel;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SpinWheel.LosserScreen;

public class SpinWheel2LoserRunnable implements Runnable {

    public final SpinWheel2AnimationListener owner;

    public SpinWheel2LoserRunnable(SpinWheel2AnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Intent intent = new Intent(owner.wheel, LosserScreen.class);
        intent.putExtra("winnerCoin", "1000");
        intent.putExtra("type", "");
        owner.wheel.startActivity(intent);
    }
}
