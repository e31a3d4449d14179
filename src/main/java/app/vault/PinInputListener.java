/*
 * Routes PIN entry events to PinActivity; only a completed PIN drives behaviour, while clearing
 * and length changes are just logged.
 */
package app.vault;

import android.util.Log;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.PinActivity;

import vault.gallery.PinListener;

public class PinInputListener implements PinListener {
    public final PinActivity activity;

    public PinInputListener(PinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPinComplete(String pin) {
        // settingNewPin is checked before pinError, so while a new PIN is being set the entry
        // always goes to confirmNewPin; with neither flag set the PIN is verified.
        if (activity.settingNewPin) {
            activity.confirmNewPin(pin);
        } else if (activity.pinError) {
            activity.changePin(pin);
        } else {
            activity.verifyPin(pin);
        }
    }

    @Override
    public void onClear() {
        Log.d("PinActivity", "Pin empty");
    }

    @Override
    public void onPinChanged(int newLength, String paddedPin) {
        Log.d("PinActivity", "Pin changed, new length " + newLength);
    }
}
