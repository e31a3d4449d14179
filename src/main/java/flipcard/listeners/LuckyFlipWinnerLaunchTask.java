/*
 * Opens the winner screen from the lucky flip screen as a Runnable. It carries the coin amount
 * given at construction as an int extra named winnerCoin, plus a type extra.
 */
package flipcard.listeners;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SpinWheel.FlipCard.LuckyFlipCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.WinnerScreen;

public class LuckyFlipWinnerLaunchTask implements Runnable {

    private final LuckyFlipCardScreen screen;
    private final int winnerCoin;

    public LuckyFlipWinnerLaunchTask(LuckyFlipCardScreen screen, int winnerCoin) {
        this.screen = screen;
        this.winnerCoin = winnerCoin;
    }

    @Override
    public void run() {
        // The screen is both the Intent's context and the activity that starts it.
        Intent intent = new Intent(this.screen, WinnerScreen.class);
        intent.putExtra("winnerCoin", this.winnerCoin);
        intent.putExtra("type", "");
        this.screen.startActivity(intent);
    }
}
