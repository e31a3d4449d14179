/*
 * Reacts to scratching of the first of three free cards. Any scratch progress locks the claim
 * button, makes the other two covers clickable and calls useFreeCard. A full reveal passes card
 * number 1 and its value to postRevealCard.
 */
package app.scratchcard.listeners;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.FreeScratchCardScreen;

public class FreeCardOneListener implements ScratchView.IRevealListener {
    public final FreeScratchCardScreen screen;

    public FreeCardOneListener(FreeScratchCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onRevealed(ScratchView scratchView) {
        // reveal() uncovers the rest of the card before the screen is told about it.
        scratchView.reveal();
        FreeScratchCardScreen.postRevealCard(screen, 1, FreeScratchCardScreen.getFirstValue(screen));
    }

    @Override
    public void onRevealPercentChangedListener(ScratchView scratchView, float percentage) {
        FreeScratchCardScreen.getClaimButton(screen).setClickable(false);
        FreeScratchCardScreen.getSecondCoverLayout(screen).setClickable(true);
        FreeScratchCardScreen.getThirdCoverLayout(screen).setClickable(true);
        FreeScratchCardScreen.useFreeCard(screen);
    }
}
