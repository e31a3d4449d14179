/*
 * Reacts to scratching of the fourth of nine lucky cards. Any scratch progress locks the claim
 * button, makes the eight other covers clickable and calls spendBalance on the screen. A full
 * reveal uncovers the card and records 4 as the picked value.
 */
package app.scratchcard.listeners;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.LuckyScratchCardScreen;

public class LuckyCardFourListener implements ScratchView.IRevealListener {
    public final LuckyScratchCardScreen screen;

    public LuckyCardFourListener(LuckyScratchCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onRevealed(ScratchView scratchView) {
        // The rest of the cover is cleared first, so the full card shows when 4 is recorded.
        scratchView.reveal();
        LuckyScratchCardScreen.recordPickedValue(screen, 4);
    }

    @Override
    public void onRevealPercentChangedListener(ScratchView scratchView, float percentage) {
        // Every cover except the fourth is listed; the percentage argument is not read, so any
        // change runs all these steps.
        LuckyScratchCardScreen.getClaimButton(screen).setClickable(false);
        LuckyScratchCardScreen.getFirstCoverLayout(screen).setClickable(true);
        LuckyScratchCardScreen.getSecondCoverLayout(screen).setClickable(true);
        LuckyScratchCardScreen.getThirdCoverLayout(screen).setClickable(true);
        LuckyScratchCardScreen.getFifthCoverLayout(screen).setClickable(true);
        LuckyScratchCardScreen.getSixthCoverLayout(screen).setClickable(true);
        LuckyScratchCardScreen.getSeventhCoverLayout(screen).setClickable(true);
        LuckyScratchCardScreen.getEighthCoverLayout(screen).setClickable(true);
        LuckyScratchCardScreen.getNinthCoverLayout(screen).setClickable(true);
        LuckyScratchCardScreen.spendBalance(screen);
    }
}
