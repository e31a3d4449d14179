/*
 * Continue handler on the loser screen. It clears RewardState, sends message 680 to each game
 * handler that is currently non-null, asks DialogHelper to refresh the screens, and closes the
 * loser screen through its exit helper.
 */
package callbacks;

import android.os.Handler;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.FlipCard.FreeFlipCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.FlipCard.LuckyFlipCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.LosserScreen;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.FreeScratchCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.LuckyScratchCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.SlotMachin.SlotMachine1;
import com.sellenor.livevideocallandchat.SpinWheel.SlotMachin.SlotMachine2;
import com.sellenor.livevideocallandchat.SpinWheel.UpDown.UpDownScreen1;
import com.sellenor.livevideocallandchat.SpinWheel.UpDown.UpDownScreen2;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel1;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel2;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel3;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel4;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel5;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel6;

import helpers.DialogHelper;
import helpers.RewardState;

/**
 * The loser screen's Continue: the open games start a new round (680), the open screens show the
 * stored balances again (100), and the loser screen closes.
 */
public class LosserContinueListener implements View.OnClickListener {
    public final LosserScreen screen;

    public LosserContinueListener(LosserScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // sendEmptyMessage only queues the message, so each game handles 680 later on its own
        // looper, after this state is already cleared.
        RewardState.clear();
        // The static handler of each game screen, fourteen in all; a screen that has not assigned
        // its handler leaves null in this array.
        Handler[] games = {SpinWheel1.wheelHandler, SpinWheel2.wheelHandler, SpinWheel3.wheelHandler,
                SpinWheel4.wheelHandler, SpinWheel5.wheelHandler, SpinWheel6.wheelHandler,
                FreeScratchCardScreen.timerHandler, LuckyScratchCardScreen.timerHandler,
                FreeFlipCardScreen.uiHandler, LuckyFlipCardScreen.uiHandler, SlotMachine1.spinHandler,
                SlotMachine2.spinHandler, UpDownScreen1.handler, UpDownScreen2.handler};
        for (Handler handler : games) {
            // Null entries are skipped, so games whose handler field was never set get no message.
            if (handler != null) {
                handler.sendEmptyMessage(680);
            }
        }
        DialogHelper.refreshScreens();
        // The loser screen closes last, after every message is queued and the refresh has been
        // requested.
        LosserScreen.callExitHelper(screen);
    }
}
