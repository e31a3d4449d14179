/*
 * Handler callback that updates the heart store's heart text when a message's what is 100.
 */
package app.spinwheel.callbacks;

import android.os.Handler;
import android.os.Message;

import com.sellenor.livevideocallandchat.SpinWheel.HeartStoreScreen;

public class HeartStoreMessageHandler implements Handler.Callback {
    public final HeartStoreScreen screen;

    public HeartStoreMessageHandler(final HeartStoreScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean handleMessage(Message message) {
        boolean retVal = false;

        if (message.what == 100) {
            screen.updateHeartText();
        }

        // Stays false for every message, so the Handler's own handleMessage still runs.
        return retVal;
    }
}
