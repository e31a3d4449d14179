/*
 * Reacts to scratching of the third of three free cards. Any scratch progress locks the claim
 * button, makes the first and second covers clickable and calls useFreeCard. A full reveal passes
 * card number 3 and its value to postRevealCard.
 */
package app.scratchcard.listeners;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.FreeScratchCardScreen;

public class FreeCardThreeListener implements ScratchView.IRevealListener {
    public final FreeScratchCardScreen screen;

    public FreeCardThreeListener(FreeScratchCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onRevealed(ScratchView scratchView) {
        // The card is fully uncovered first, so postRevealCard runs with the whole card showing.
        scratchView.reveal();
        FreeScratchCardScreen.postRevealCard(screen, 3, FreeScratchCardScreen.getThirdValue(screen));
    }

    @Override
    public void onRevealPercentChangedListener(ScratchView scratchView, float percentage) {
        FreeScratchCardScreen.getClaimButton(screen).setClickable(false);
        FreeScratchCardScreen.getFirstCoverLayout(screen).setClickable(true);
        FreeScratchCardScreen.getSecondCoverLayout(screen).setClickable(true);
        FreeScratchCardScreen.useFreeCard(screen);
    }
}
