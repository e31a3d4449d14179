/*
 * Posted three seconds after a winning SpinWheel3 spin; opens WinnerScreen from the wheel activity
 * with the Lucky reward as an int winnerCoin extra and an empty type.
 */
package app.spinwheel;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SpinWheel.WinnerScreen;

public class SpinWheel3WinnerRunnable implements Runnable {

    public final SpinWheel3AnimationListener owner;
    public final int coin;

    public SpinWheel3WinnerRunnable(SpinWheel3AnimationListener owner, int coin) {
        this.owner = owner;
        this.coin = coin;
    }

    @Override
    public void run() {
        Intent intent = new Intent(owner.wheel, WinnerScreen.class);
        intent.putExtra("winnerCoin", coin);
        intent.putExtra("type", "");
        owner.wheel.startActivity(intent);
    }
}
