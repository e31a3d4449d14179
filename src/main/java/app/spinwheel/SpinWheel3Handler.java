/*
 * Dispatches Handler messages for a SpinWheel3 by their what code: 100 runs refreshCoins, 680 runs
 * resetWheel, and any other code is ignored.
 */
package app.spinwheel;

import android.os.Handler;
import android.os.Message;

import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel3;

public class SpinWheel3Handler implements Handler.Callback {
    public final SpinWheel3 wheel;

    public SpinWheel3Handler(SpinWheel3 wheel) {
        this.wheel = wheel;
    }

    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {

            case 100:
                SpinWheel3.refreshCoins(wheel);
                break;

            case 680:
                SpinWheel3.resetWheel(wheel);
                break;

        }

        // Returning false lets the Handler also run its own handleMessage.
        return false;
    }
}
