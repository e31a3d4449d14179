/*
 * Posted three seconds after a nonzero-reward SpinWheel2 spin; opens WinnerScreen from the wheel
 * activity, carrying the reward as an int winnerCoin extra and the reward type looked up for the
 * selected index.
 */
package app.spinwheel;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SpinWheel.WinnerScreen;

public class SpinWheel2WinnerRunnable implements Runnable {

    public final SpinWheel2AnimationListener owner;
    public final int coin;
    public final String type;

    public SpinWheel2WinnerRunnable(SpinWheel2AnimationListener owner, int coin, String type) {
        this.owner = owner;
        this.coin = coin;
        this.type = type;
    }

    @Override
    public void run() {
        Intent intent = new Intent(owner.wheel, WinnerScreen.class);
        intent.putExtra("winnerCoin", coin);
        intent.putExtra("type", type);
        owner.wheel.startActivity(intent);
    }
}
