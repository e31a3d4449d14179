/*
 * Handler callback for the winner screen: on message 333 it passes the screen's current winner
 * coin count to addWinningsOf, adding that same amount once more, then shows a message dialog in
 * the game font saying the win was doubled.
 */
package app.spinwheel.callbacks;

import android.os.Handler;
import android.os.Message;

import helpers.DialogHelper;

import com.sellenor.livevideocallandchat.SpinWheel.WinnerScreen;

public class WinnerDoubleCoinsHandler implements Handler.Callback {

    public final WinnerScreen winnerScreen;

    public WinnerDoubleCoinsHandler(WinnerScreen winnerScreen) {
        this.winnerScreen = winnerScreen;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if(msg.what == 333) {
            WinnerScreen.addWinningsOf(winnerScreen, WinnerScreen.getWinnerCoins(winnerScreen));
            DialogHelper.showMessage(winnerScreen, WinnerScreen.getGameFont(winnerScreen), "your win coins are double", false);
        }
        return false;
    }
}
