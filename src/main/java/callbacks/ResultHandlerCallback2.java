/*
 * Dispatches Handler messages for one SlotMachine2 to its static access methods, chosen by the
 * message's what code; a message with any other code is ignored.
 */
package callbacks;

import android.os.Handler;
import android.os.Message;

import com.sellenor.livevideocallandchat.SpinWheel.SlotMachin.SlotMachine2;

/** The paid slot's messages: 100 shows the stored coins again, 680 readies a new spin. */
public class ResultHandlerCallback2 implements Handler.Callback {
    public final SlotMachine2 machine;

    public ResultHandlerCallback2(SlotMachine2 machine) {
        this.machine = machine;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 100) {
            SlotMachine2.accessUpdateCoinText(machine);
        } else if (msg.what == 680) {
            SlotMachine2.accessResetView(machine);
        }
        // Returning false leaves the message unconsumed, so the Handler's own handleMessage still
        // runs after this callback.
        return false;
    }
}
