package app.scratchcard.listeners;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.FreeScratchCardScreen;

/**
 * Listener for the second card of the free game. It reports card number 2 with that card's coin
 * amount to the screen.
 */
public class FreeCardTwoListener implements ScratchView.a_2 {
    public final FreeScratchCardScreen screen;

    public FreeCardTwoListener(FreeScratchCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(ScratchView scratchView) {
        scratchView.b();
        FreeScratchCardScreen.onCardRevealed(screen, 2, FreeScratchCardScreen.secondCardCoins(screen));
    }

    @Override
    public void a(ScratchView scratchView, float percentage) {
        FreeScratchCardScreen.coverView(screen).setClickable(false);
        FreeScratchCardScreen.firstCard(screen).setClickable(true);
        FreeScratchCardScreen.thirdCard(screen).setClickable(true);
        FreeScratchCardScreen.onScratchProgress(screen);
    }
}
