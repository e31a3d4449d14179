/*
 * Handler callback that updates the free spin label when a message's what is 100. It always
 * returns false.
 */
package app.spinwheel.callbacks;

import android.os.Handler;
import android.os.Message;

import com.sellenor.livevideocallandchat.SpinWheel.SpinWheelScreen;

public class SpinWheelMessageHandler implements Handler.Callback {
    public final SpinWheelScreen screen;

    public SpinWheelMessageHandler(final SpinWheelScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 100) {
            screen.updateFreeSpinLabel();
        }

        return false;
    }
}
