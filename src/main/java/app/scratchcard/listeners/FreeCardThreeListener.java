package app.scratchcard.listeners;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.FreeScratchCardScreen;

/**
 * Listener for the third card of the free game. It reports card number 3 with the third card's
 * coin amount to the screen.
 */
public class FreeCardThreeListener implements ScratchView.a_2 {
    public final FreeScratchCardScreen screen;

    public FreeCardThreeListener(FreeScratchCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(ScratchView scratchView) {
        scratchView.b();
        FreeScratchCardScreen.onCardRevealed(screen, 3, FreeScratchCardScreen.thirdCardCoins(screen));
    }

    @Override
    public void a(ScratchView scratchView, float percentage) {
        FreeScratchCardScreen.coverView(screen).setClickable(false);
        FreeScratchCardScreen.firstCard(screen).setClickable(true);
        FreeScratchCardScreen.secondCard(screen).setClickable(true);
        FreeScratchCardScreen.onScratchProgress(screen);
    }
}
