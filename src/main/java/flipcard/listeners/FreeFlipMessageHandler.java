/*
 * Passes messages posted to an Android Handler back into the free flip screen: one message code
 * resets the round and another refreshes the coin display.
 */
package flipcard.listeners;

import android.os.Handler;
import android.os.Message;

import com.sellenor.livevideocallandchat.SpinWheel.FlipCard.FreeFlipCardScreen;

public class FreeFlipMessageHandler implements Handler.Callback {

    private final FreeFlipCardScreen screen;

    public FreeFlipMessageHandler(FreeFlipCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 680:
                FreeFlipCardScreen.resetRoundOf(this.screen);
                return false;
            case 100:
                FreeFlipCardScreen.refreshCoinDisplayOf(this.screen);
                return false;
        }
        // Every path returns false, so the Handler's own handleMessage still runs after this
        // callback; codes other than 680 and 100 do nothing here.
        return false;
    }
}
