/*
 * Reacts to scratching of the ninth of nine lucky cards. Any scratch progress locks the claim
 * button, makes the eight other covers clickable and calls spendBalance on the screen. A full
 * reveal uncovers the card and records 9 as the picked value.
 */
package app.scratchcard.listeners;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.LuckyScratchCardScreen;

public class LuckyCardNineListener implements ScratchView.IRevealListener {
    public final LuckyScratchCardScreen screen;

    public LuckyCardNineListener(LuckyScratchCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onRevealed(ScratchView scratchView) {
        // The rest of the cover is cleared first, so the full card shows when 9 is recorded.
        scratchView.reveal();
        LuckyScratchCardScreen.recordPickedValue(screen, 9);
    }

    @Override
    public void onRevealPercentChangedListener(ScratchView scratchView, float percentage) {
        // Every cover except the ninth is listed; the percentage argument is not read, so any
        // change runs all these steps.
        LuckyScratchCardScreen.getClaimButton(screen).setClickable(false);
        LuckyScratchCardScreen.getFirstCoverLayout(screen).setClickable(true);
        LuckyScratchCardScreen.getSecondCoverLayout(screen).setClickable(true);
        LuckyScratchCardScreen.getThirdCoverLayout(screen).setClickable(true);
        LuckyScratchCardScreen.getFourthCoverLayout(screen).setClickable(true);
        LuckyScratchCardScreen.getFifthCoverLayout(screen).setClickable(true);
        LuckyScratchCardScreen.getSixthCoverLayout(screen).setClickable(true);
        LuckyScratchCardScreen.getSeventhCoverLayout(screen).setClickable(true);
        LuckyScratchCardScreen.getEighthCoverLayout(screen).setClickable(true);
        LuckyScratchCardScreen.spendBalance(screen);
    }
}
