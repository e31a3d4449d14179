/*
 * Handler callback for the coin store. A message whose what is 100 refreshes this screen's coin
 * display, and other messages change nothing.
 */
package app.spinwheel.callbacks;

import android.os.Handler;
import android.os.Message;

import com.sellenor.livevideocallandchat.SpinWheel.CoinStoreScreen;

public class CoinStoreMessageHandler implements Handler.Callback {
    public final CoinStoreScreen screen;

    public CoinStoreMessageHandler(final CoinStoreScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 100) {
            CoinStoreScreen.refreshCoins(screen);
        }

        // Returning false lets the Handler still run its own handleMessage after this callback.
        return false;
    }
}
