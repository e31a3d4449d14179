/*
 * Posted three seconds after a winning SpinWheel5 spin; opens WinnerScreen with the payout, reward
 * times bet amount, as an int winnerCoin extra and an empty type.
 */
package app.spinwheel;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SpinWheel.WinnerScreen;

public class SpinWheel5WinnerRunnable implements Runnable {

    public final SpinWheel5AnimationListener owner;
    public final int coin;

    public SpinWheel5WinnerRunnable(SpinWheel5AnimationListener owner, int coin) {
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
