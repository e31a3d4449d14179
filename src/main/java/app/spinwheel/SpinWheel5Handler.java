/*
 * Dispatches Handler messages for a SpinWheel5 by their what code: 100 runs refreshCoins, 680 runs
 * restart, and any other code is ignored.
 */
package app.spinwheel;

import android.os.Handler;
import android.os.Message;

import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel5;

public class SpinWheel5Handler implements Handler.Callback {

    public final SpinWheel5 wheel;

    public SpinWheel5Handler(SpinWheel5 wheel) {
        this.wheel = wheel;
    }


    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {

            case 100:
                SpinWheel5.refreshCoins(wheel);
                break;

            case 680:

                SpinWheel5.restart(wheel);
                break;
        }

        // Returning false lets the Handler also run its own handleMessage.
        return false;
    }
}
