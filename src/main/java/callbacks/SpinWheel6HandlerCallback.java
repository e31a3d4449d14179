/*
 * Dispatches Handler messages for one SpinWheel6 to its static methods, chosen by the message's
 * what code; any other code is ignored.
 */
package callbacks;

import android.os.Handler;
import android.os.Message;

import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel6;

/** SpinWheel6's messages: 100 shows the stored coins again, 680 readies a new round. */
public class SpinWheel6HandlerCallback implements Handler.Callback {
    public final SpinWheel6 wheel;

    public SpinWheel6HandlerCallback(SpinWheel6 wheel) {
        this.wheel = wheel;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 100) {
            SpinWheel6.refreshCoins(wheel);
        } else if (msg.what == 680) {
            SpinWheel6.restart(wheel);
        }
        // Returning false leaves the message unconsumed, so the Handler's own handleMessage still
        // runs after this callback.
        return false;
    }
}
