/*
 * Routes Handler messages to the lucky scratch card screen: what 100 updates its balance text, 680
 * starts a new round, and any other value is ignored.
 */
package app.scratchcard.listeners;

import android.os.Handler;
import android.os.Message;

import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.LuckyScratchCardScreen;

public class LuckyCardHandler implements Handler.Callback {
    public final LuckyScratchCardScreen screen;

    public LuckyCardHandler(LuckyScratchCardScreen screen) {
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
            LuckyScratchCardScreen.updateBalanceText(screen);
            return false;
        }
        if (what != 680) {
            return false;
        }
        LuckyScratchCardScreen.startNewRound(screen);
        return false;
    }
}
