/*
 * Handles the end of the third card's flip animation on the free flip screen. It plays the flip
 * sound, disables clicks on the play button and enables clicks on all three slots. It then starts
 * a round using the screen's value for card three.
 */
package flipcard.listeners;

import com.sellenor.livevideocallandchat.SpinWheel.FlipCard.FreeFlipCardScreen;
import com.wajahatkarim3.easyflipview.EasyFlipView;
import utils.SoundManager;

public class FreeFlipThirdCardListener implements EasyFlipView.OnFlipAnimationListener {

    private final FreeFlipCardScreen screen;

    public FreeFlipThirdCardListener(FreeFlipCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        SoundManager.onCardFlipped();
        FreeFlipCardScreen.getPlayButton(this.screen).setClickable(false);
        FreeFlipCardScreen.getCardSlot1(this.screen).setClickable(true);
        FreeFlipCardScreen.getCardSlot2(this.screen).setClickable(true);
        FreeFlipCardScreen.getCardSlot3(this.screen).setClickable(true);
        // The round is started last, once the clickable states above have been applied.
        FreeFlipCardScreen.startFlipRound(this.screen, FreeFlipCardScreen.getCardThreeValue(this.screen));
    }

}
