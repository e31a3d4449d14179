/*
 * Shows the free card result layout, plays the win sound and then passes the prize to
 * postShowResult; the prize is fixed when the runnable is built.
 */
package app.scratchcard.listeners;

import android.view.View;

import utils.SoundManager;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.FreeScratchCardScreen;

public class FreeCardRevealRunnable implements Runnable {
    public final FreeScratchCardScreen screen;
    public final int prize;

    public FreeCardRevealRunnable(FreeScratchCardScreen screen, int prize) {
        this.screen = screen;
        this.prize = prize;
    }

    @Override
    public void run() {
        FreeScratchCardScreen.getResultLayout(screen).setVisibility(View.VISIBLE);
        SoundManager.onWin();
        FreeScratchCardScreen.postShowResult(screen, prize);
    }
}
