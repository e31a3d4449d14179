/*
 * Handler callback that refreshes the slot machine screen when a message's what is 100.
 */
package app.spinwheel.callbacks;

import android.os.Handler;
import android.os.Message;

import com.sellenor.livevideocallandchat.SpinWheel.SlotMachineScreen;

public class SlotMachineMessageHandler implements Handler.Callback {
    public final SlotMachineScreen screen;

    public SlotMachineMessageHandler(final SlotMachineScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 100) {
            SlotMachineScreen.refresh(screen);
        }

        // Returning false lets the Handler's own handleMessage still run.
        return false;
    }
}
