package app.scratchcard.listeners;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.FreeScratchCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.WinnerScreen;

/**
 * Posted runnable that closes out all three free cards and then opens the winner screen with the
 * coin amount it holds.
 */
public class FreeCardWinnerRunnable implements Runnable {
    public final FreeScratchCardScreen screen;
    public final int winnerCoin;

    public FreeCardWinnerRunnable(FreeScratchCardScreen screen, int winnerCoin) {
        this.screen = screen;
        this.winnerCoin = winnerCoin;
    }

    @Override
    public void run() {
        // All three scratch views are handled here, not only the scratched one, before the next
        // screen is started.
        FreeScratchCardScreen.getLeftScratchView(screen).reveal();
        FreeScratchCardScreen.getMiddleScratchView(screen).reveal();
        FreeScratchCardScreen.getRightScratchView(screen).reveal();
        // The winner screen receives "winnerCoin" as an int and "type" as an empty string.
        Intent intent = new Intent(screen, WinnerScreen.class);
        intent.putExtra("winnerCoin", winnerCoin);
        intent.putExtra("type", "");
        screen.startActivity(intent);
    }
}
