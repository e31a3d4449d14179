package app.vault;

import android.util.Log;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.PinActivity;

import pinlock.PinInputCallback;

/**
 * Routes an entered PIN by activity state.
 */
public class PinInputListener implements PinInputCallback {
    public final PinActivity activity;

    public PinInputListener(PinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPinEntered(String pin) {
        // Setting a new PIN takes priority over the error state. Otherwise a normal verify is
        // done.
        if (activity.settingNewPin) {
            activity.confirmNewPin(pin);
        } else if (activity.pinError) {
            activity.changePin(pin);
        } else {
            activity.verifyPin(pin);
        }
    }

    /**
     * An empty PIN and length changes are only logged.
     */
    @Override
    public void onPinEmpty() {
        Log.d("PinActivity", "Pin empty");
    }

    @Override
    public void onPinChanged(int newLength, String paddedPin) {
        Log.d("PinActivity", "Pin changed, new length " + newLength);
    }
}
