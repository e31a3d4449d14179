package app.scratchcard.listeners;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.LuckyScratchCardScreen;

/**
 * Listener for lucky card 1. It reports only the card number, because the lucky game is not given
 * a per-card coin amount.
 */
public class LuckyCardOneListener implements ScratchView.a_2 {
    public final LuckyScratchCardScreen screen;

    public LuckyCardOneListener(LuckyScratchCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(ScratchView scratchView) {
        scratchView.b();
        LuckyScratchCardScreen.onCardRevealed(screen, 1);
    }

    @Override
    public void a(ScratchView scratchView, float percentage) {
        LuckyScratchCardScreen.coverView(screen).setClickable(false);
        LuckyScratchCardScreen.secondCard(screen).setClickable(true);
        LuckyScratchCardScreen.thirdCard(screen).setClickable(true);
        LuckyScratchCardScreen.fourthCard(screen).setClickable(true);
        LuckyScratchCardScreen.fifthCard(screen).setClickable(true);
        LuckyScratchCardScreen.sixthCard(screen).setClickable(true);
        LuckyScratchCardScreen.seventhCard(screen).setClickable(true);
        LuckyScratchCardScreen.eighthCard(screen).setClickable(true);
        LuckyScratchCardScreen.ninthCard(screen).setClickable(true);
        LuckyScratchCardScreen.onScratchProgress(screen);
    }
}
