package app.scratchcard.listeners;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.FreeScratchCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.WinnerScreen;

/**
 * Posted runnable that covers all three free cards again and then opens the winner screen with the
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
        // All three scratch views are covered again here, not only the scratched one, before the
        // next screen is started, so the next round can be scratched.
        FreeScratchCardScreen.getLeftScratchView(screen).mask();
        FreeScratchCardScreen.getMiddleScratchView(screen).mask();
        FreeScratchCardScreen.getRightScratchView(screen).mask();
        // The winner screen receives "winnerCoin" as an int and "type" as an empty string.
        Intent intent = new Intent(screen, WinnerScreen.class);
        intent.putExtra("winnerCoin", winnerCoin);
        intent.putExtra("type", "");
        screen.startActivity(intent);
    }
}
