/*
 * Reacts to the end of the first card's flip animation on the free flip screen. It plays the flip
 * sound, locks the play button and unlocks all three card slots. It then starts a round with the
 * first card's value, read from the screen.
 */
package flipcard.listeners;

import com.sellenor.livevideocallandchat.SpinWheel.FlipCard.FreeFlipCardScreen;
import com.wajahatkarim3.easyflipview.EasyFlipView;
import utils.SoundManager;

public class FreeFlipFirstCardListener implements EasyFlipView.OnFlipAnimationListener {

    private final FreeFlipCardScreen screen;

    public FreeFlipFirstCardListener(FreeFlipCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        SoundManager.onCardFlipped();
        // The clickable states are set before startFlipRound runs, so the round begins with the
        // play button locked and the slots open.
        FreeFlipCardScreen.getPlayButton(screen).setClickable(false);
        FreeFlipCardScreen.getCardSlot1(screen).setClickable(true);
        FreeFlipCardScreen.getCardSlot2(screen).setClickable(true);
        FreeFlipCardScreen.getCardSlot3(screen).setClickable(true);
        FreeFlipCardScreen.startFlipRound(screen, FreeFlipCardScreen.getCardOneValue(screen));
    }
}
