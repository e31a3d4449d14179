/*
 * Handler callback that updates the free up-down label when a message's what is 100. It always
 * returns false.
 */
package app.spinwheel.callbacks;

import android.os.Handler;
import android.os.Message;

import com.sellenor.livevideocallandchat.SpinWheel.UpDownGameScreen;

public class UpDownMessageHandler implements Handler.Callback {
    public final UpDownGameScreen screen;

    public UpDownMessageHandler(final UpDownGameScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 100) {
            screen.updateFreeUpDownLabel();
        }

        return false;
    }
}
