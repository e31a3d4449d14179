/*
 * Dispatches Handler messages for a SpinWheel4 by their what code: 100 runs refreshCoins, 680 runs
 * resetWheel, and any other code is ignored.
 */
package app.spinwheel;

import android.os.Handler;
import android.os.Message;

import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel4;

public class SpinWheel4Handler implements Handler.Callback {
    public final SpinWheel4 wheel;

    public SpinWheel4Handler(SpinWheel4 wheel) {
        this.wheel = wheel;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                SpinWheel4.refreshCoins(wheel);
                break;

            case 680:
                SpinWheel4.resetWheel(wheel);
                break;
        }
        // Returning false lets the Handler also run its own handleMessage.
        return false;
    }
}
