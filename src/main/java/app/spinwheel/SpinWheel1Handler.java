/*
 * Dispatches Handler messages for a SpinWheel1 by their what code: 100 runs refreshCoinDisplay,
 * 680 runs resetOverlay, and any other code is ignored.
 */
package app.spinwheel;

import android.os.Handler;
import android.os.Message;

import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel1;

public class SpinWheel1Handler implements Handler.Callback {
    public final SpinWheel1 wheel;

    public SpinWheel1Handler(SpinWheel1 wheel) {
        this.wheel = wheel;
    }

    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            case 100:
                SpinWheel1.refreshCoinDisplay(wheel);
                break;

            case 680:
                SpinWheel1.resetOverlay(wheel);
                break;
        }

        // Returning false lets the Handler also run its own handleMessage.
        return false;
    }
}
