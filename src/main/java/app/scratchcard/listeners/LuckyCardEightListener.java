package app.scratchcard.listeners;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.LuckyScratchCardScreen;

/**
 * Listener for lucky card 8. It reports only the card number 8 to the screen when the card is
 * revealed.
 */
public class LuckyCardEightListener implements ScratchView.a_2 {
    public final LuckyScratchCardScreen screen;

    public LuckyCardEightListener(LuckyScratchCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(ScratchView scratchView) {
        scratchView.b();
        LuckyScratchCardScreen.onCardRevealed(screen, 8);
    }

    @Override
    public void a(ScratchView scratchView, float percentage) {
        LuckyScratchCardScreen.coverView(screen).setClickable(false);
        LuckyScratchCardScreen.firstCard(screen).setClickable(true);
        LuckyScratchCardScreen.secondCard(screen).setClickable(true);
        LuckyScratchCardScreen.thirdCard(screen).setClickable(true);
        LuckyScratchCardScreen.fourthCard(screen).setClickable(true);
        LuckyScratchCardScreen.fifthCard(screen).setClickable(true);
        LuckyScratchCardScreen.sixthCard(screen).setClickable(true);
        LuckyScratchCardScreen.seventhCard(screen).setClickable(true);
        LuckyScratchCardScreen.ninthCard(screen).setClickable(true);
        LuckyScratchCardScreen.onScratchProgress(screen);
    }
}
