/*
 * Dispatches Handler messages for one SlotMachine1 to its static access methods, chosen by the
 * message's what code; a message with any other code is ignored.
 */
package callbacks;

import android.os.Handler;
import android.os.Message;

import com.sellenor.livevideocallandchat.SpinWheel.SlotMachin.SlotMachine1;

/** The free slot's messages: 100 shows the stored counts again, 680 readies a new spin. */
public class ResultHandlerCallback implements Handler.Callback {
    public final SlotMachine1 machine;

    public ResultHandlerCallback(SlotMachine1 machine) {
        this.machine = machine;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 100) {
            SlotMachine1.accessUpdateFreeSlotText(machine);
        } else if (msg.what == 680) {
            SlotMachine1.accessResetView(machine);
        }
        // Returning false leaves the message unconsumed, so the Handler's own handleMessage still
        // runs after this callback.
        return false;
    }
}
