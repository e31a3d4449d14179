/*
 * Routes Handler messages to the free scratch card screen: what 100 refreshes its free card text,
 * 680 starts a new round, and any other value is ignored.
 */
package app.scratchcard.listeners;

import android.os.Handler;
import android.os.Message;

import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.FreeScratchCardScreen;

public class FreeCardHandler implements Handler.Callback {
    public final FreeScratchCardScreen screen;

    public FreeCardHandler(FreeScratchCardScreen screen) {
        this.screen = screen;
    }

    /**
     * Every branch returns false, which lets the Handler's own handleMessage still run after this
     * callback.
     */
    @Override
    public boolean handleMessage(Message message) {
        int what = message.what;
        if (what == 100) {
            FreeScratchCardScreen.refreshFreeCardText(screen);
            return false;
        }
        if (what != 680) {
            return false;
        }
        FreeScratchCardScreen.startNewRound(screen);
        return false;
    }
}
