/*
 * Opens the winner screen from the free flip screen as a Runnable. It carries the coin amount
 * given at construction as an int extra named winnerCoin, along with a type extra.
 */
package flipcard.listeners;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SpinWheel.FlipCard.FreeFlipCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.WinnerScreen;

public class FreeFlipWinnerLaunchTask implements Runnable {

    private final FreeFlipCardScreen screen;
    private final int winnerCoin;

    public FreeFlipWinnerLaunchTask(FreeFlipCardScreen screen, int winnerCoin) {
        this.screen = screen;
        this.winnerCoin = winnerCoin;
    }

    @Override
    public void run() {
        // The screen serves both as the Intent's context and as the activity that launches it.
        Intent intent = new Intent(this.screen, WinnerScreen.class);
        intent.putExtra("winnerCoin", this.winnerCoin);
        intent.putExtra("type", "");
        this.screen.startActivity(intent);
    }
}
