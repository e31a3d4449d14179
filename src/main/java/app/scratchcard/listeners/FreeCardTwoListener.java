/*
 * Reacts to scratching of the second of three free cards. Any scratch progress locks the claim
 * button, makes the first and third covers clickable and calls useFreeCard. A full reveal passes
 * card number 2 and its value to postRevealCard.
 */
package app.scratchcard.listeners;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.FreeScratchCardScreen;

public class FreeCardTwoListener implements ScratchView.IRevealListener {
    public final FreeScratchCardScreen screen;

    public FreeCardTwoListener(FreeScratchCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onRevealed(ScratchView scratchView) {
        scratchView.reveal();
        FreeScratchCardScreen.postRevealCard(screen, 2, FreeScratchCardScreen.getSecondValue(screen));
    }

    @Override
    public void onRevealPercentChangedListener(ScratchView scratchView, float percentage) {
        // The percentage argument is not read; any change in scratch progress runs all four steps.
        FreeScratchCardScreen.getClaimButton(screen).setClickable(false);
        FreeScratchCardScreen.getFirstCoverLayout(screen).setClickable(true);
        FreeScratchCardScreen.getThirdCoverLayout(screen).setClickable(true);
        FreeScratchCardScreen.useFreeCard(screen);
    }
}
