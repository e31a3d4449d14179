/*
 * Handler callback that refreshes the scratch card screen when a message's what is 100.
 */
package app.spinwheel.callbacks;

import android.os.Handler;
import android.os.Message;

import com.sellenor.livevideocallandchat.SpinWheel.ScratchCardScreen;

public class ScratchCardMessageHandler implements Handler.Callback {
    public final ScratchCardScreen screen;

    public ScratchCardMessageHandler(final ScratchCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 100) {
            ScratchCardScreen.refresh(screen);
        }

        // Returning false lets the Handler's own handleMessage still run.
        return false;
    }
}
