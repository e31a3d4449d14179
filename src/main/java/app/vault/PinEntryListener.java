/*
 * Callback for the PIN input that checks the activity's two flags in order, so settingNewPin wins
 * when both are set.
 */
package app.vault;

import android.util.Log;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.ChangePinActivity;

import vault.gallery.PinListener;

/**
 * Routes a PIN entered on the change-PIN screen by its step: new PIN, old PIN, or plain check.
 */
public class PinEntryListener implements PinListener {
    public final ChangePinActivity activity;

    public PinEntryListener(ChangePinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPinComplete(String pin) {
        if (activity.settingNewPin) {
            activity.confirmNewPin(pin);
        } else if (activity.verifyingOldPin) {
            activity.verifyOldPin(pin);
        } else {
            activity.onPinComplete(pin);
        }
    }

    @Override
    public void onPinChanged(int pinLength, String intermediatePin) {
        // Only the length goes to the log; the partial PIN itself is never written there.
        Log.d("ChangePinActivity", "Pin changed, new length " + pinLength);
    }

    /**
     * Clearing the input is only logged; no activity state changes here.
     */
    @Override
    public void onClear() {
        Log.d("ChangePinActivity", "Pin empty");
    }
}
