package updown;

import com.sellenor.livevideocallandchat.SpinWheel.UpDown.UpDownScreen1;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import helpers.DialogHelper;
import utils.SoundManager;

/**
 * The free 7 up 7 down card turned over: option 1 (below 7) and 3 (above 7) pay twice the stake,
 * option 2 (exactly 7) five times; a wrong guess pays 0. Turning the card back on a new round is
 * not judged.
 */
public class Screen1FlipListener implements EasyFlipView.OnFlipAnimationListener {
    public final UpDownScreen1 screen;

    public Screen1FlipListener(UpDownScreen1 screen) {
        this.screen = screen;
    }

    @Override
    public void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        if (newCurrentSide != EasyFlipView.FlipState.BACK_SIDE) {
            return;
        }
        SoundManager.onCardFlipped();
        int value = UpDownScreen1.getCurrentItem(screen).value;
        int option = UpDownScreen1.getSelectedOption(screen);
        int stake = DialogHelper.costs[0];
        int prize = 0;
        if (option == 1 && value < 7) {
            prize = stake * 2;
        } else if (option == 2 && value == 7) {
            prize = stake * 5;
        } else if (option == 3 && value > 7) {
            prize = stake * 2;
        }
        UpDownScreen1.showResultDelayed(screen, prize);
    }
}
