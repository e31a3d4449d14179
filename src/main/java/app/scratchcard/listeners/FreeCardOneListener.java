package app.scratchcard.listeners;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.FreeScratchCardScreen;

/**
 * Listener for the first card of the free game. It reports card number 1 with that card's coin
 * amount to the screen.
 */
public class FreeCardOneListener implements ScratchView.a_2 {
    public final FreeScratchCardScreen screen;

    public FreeCardOneListener(FreeScratchCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(ScratchView scratchView) {
        scratchView.b();
        FreeScratchCardScreen.onCardRevealed(screen, 1, FreeScratchCardScreen.firstCardCoins(screen));
    }

    @Override
    public void a(ScratchView scratchView, float percentage) {
        FreeScratchCardScreen.coverView(screen).setClickable(false);
        FreeScratchCardScreen.secondCard(screen).setClickable(true);
        FreeScratchCardScreen.thirdCard(screen).setClickable(true);
        FreeScratchCardScreen.onScratchProgress(screen);
    }
}
