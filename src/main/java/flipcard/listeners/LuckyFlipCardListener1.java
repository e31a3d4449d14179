/*
 * Handles the end of a flip animation on the lucky flip screen for the card with index 1. It plays
 * the flip sound, makes the play button unclickable and makes all cards clickable. It then starts
 * a round for index 1.
 */
package flipcard.listeners;

import com.sellenor.livevideocallandchat.SpinWheel.FlipCard.LuckyFlipCardScreen;
import com.wajahatkarim3.easyflipview.EasyFlipView;
import utils.SoundManager;

public class LuckyFlipCardListener1 implements EasyFlipView.OnFlipAnimationListener {

    private final LuckyFlipCardScreen screen;

    public LuckyFlipCardListener1(LuckyFlipCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        SoundManager.onCardFlipped();
        LuckyFlipCardScreen.getPlayButton(this.screen).setClickable(false);
        LuckyFlipCardScreen.setCardsClickableOf(this.screen, true);
        // The fixed index here is the only difference from the other lucky flip listeners.
        LuckyFlipCardScreen.startFlipRound(this.screen, 1);
    }
}
