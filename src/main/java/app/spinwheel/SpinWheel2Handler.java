/*
 * Dispatches Handler messages for a SpinWheel2 by their what code: 100 runs refreshCoins, 680 runs
 * resetWheel, and any other code is ignored.
 */
package app.spinwheel;

import android.os.Handler;
import android.os.Message;

import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel2;

public class SpinWheel2Handler implements Handler.Callback {
    public final SpinWheel2 wheel;

    public SpinWheel2Handler(SpinWheel2 wheel) {
        this.wheel = wheel;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                SpinWheel2.refreshCoins(wheel);
                break;

            case 680:
                SpinWheel2.resetWheel(wheel);
                break;
        }

        // Returning false lets the Handler also run its own handleMessage.
        return false;
    }
}
