/*
 * Posted three seconds after a losing SpinWheel3 spin; opens LosserScreen from the wheel activity
 * with winnerCoin as the string "800" and an empty type.
 */
package app.spinwheel;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SpinWheel.LosserScreen;

public class SpinWheel3LoserRunnable implements Runnable {

    public final SpinWheel3AnimationListener owner;

    public SpinWheel3LoserRunnable(SpinWheel3AnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Intent intent = new Intent(owner.wheel, LosserScreen.class);
        intent.putExtra("winnerCoin", "800");
        intent.putExtra("type", "");
        owner.wheel.startActivity(intent);
    }
}
