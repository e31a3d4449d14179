package updown;

import com.sellenor.livevideocallandchat.SpinWheel.UpDown.UpDownScreen2;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import helpers.DialogHelper;
import utils.SoundManager;

/**
 * The paid 7 up 7 down card turned over: option 1 (below 7) and 3 (above 7) pay twice the stake,
 * option 2 (exactly 7) five times; a wrong guess pays 0. Turning the card back on a new round is
 * not judged.
 */
public class Screen2FlipListener implements EasyFlipView.OnFlipAnimationListener {
    public final UpDownScreen2 screen;

    public Screen2FlipListener(UpDownScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        if (newCurrentSide != EasyFlipView.FlipState.BACK_SIDE) {
            return;
        }
        SoundManager.onCardFlipped();
        int value = UpDownScreen2.getCurrentItem(screen).value;
        int option = UpDownScreen2.getSelectedOption(screen);
        int stake = DialogHelper.costs[UpDownScreen2.getCostIndex(screen)];
        int prize = 0;
        if (option == 1 && value < 7) {
            prize = stake * 2;
        } else if (option == 2 && value == 7) {
            prize = stake * 5;
        } else if (option == 3 && value > 7) {
            prize = stake * 2;
        }
        UpDownScreen2.showResultDelayed(screen, prize);
    }
}
