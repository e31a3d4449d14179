/*
 * Passes messages posted to an Android Handler back into the lucky flip screen: one message code
 * resets the flips and another refreshes the coin text.
 */
package flipcard.listeners;

import android.os.Handler;
import android.os.Message;

import com.sellenor.livevideocallandchat.SpinWheel.FlipCard.LuckyFlipCardScreen;

public class LuckyFlipMessageHandler implements Handler.Callback {

    private final LuckyFlipCardScreen screen;

    public LuckyFlipMessageHandler(LuckyFlipCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 680:
                LuckyFlipCardScreen.resetFlipsOf(this.screen);
                return false;
            case 100:
                LuckyFlipCardScreen.refreshCoinTextOf(this.screen);
                return false;
        }
        // Every path returns false, so the Handler's own handleMessage still runs afterwards;
        // codes other than 680 and 100 are ignored here.
        return false;
    }
}
