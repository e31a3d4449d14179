/*
 * Handler callback that updates the flip card screen's labels for a message whose what is 100. It
 * returns false for every message.
 */
package app.spinwheel.callbacks;

import android.os.Handler;
import android.os.Message;

import com.sellenor.livevideocallandchat.SpinWheel.FlipCardScreen;

public class FlipCardMessageHandler implements Handler.Callback {
    public final FlipCardScreen screen;

    public FlipCardMessageHandler(final FlipCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 100) {
            screen.updateLabels();
        }

        return false;
    }
}
