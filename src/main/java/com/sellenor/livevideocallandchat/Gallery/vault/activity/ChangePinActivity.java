/*
 * Runs a 4-digit PIN pad for setting, checking and changing the vault PIN. The PIN is kept as a
 * SHA-256 hex string under "pin" in the "lockpin" preferences. onCreate picks the starting prompt
 * from the "set_pin" extra and from whether a PIN is saved, then hands entry to PinEntryListener.
 * The flags settingNewPin, verifyingOldPin and pinVerified record the stage, and verifyOldPin and
 * onPinComplete update them. A new PIN must be typed twice; a wrong entry shakes the pad and
 * clears it. When MediaFilter has no stored value, saving a PIN resets the security-question
 * fields and opens SecurityActivity; otherwise AlbumActivity opens.
 */
package com.sellenor.livevideocallandchat.Gallery.vault.activity;

import android.view.Window;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.Gallery.vault.view.IndicatorDots;
import com.sellenor.livevideocallandchat.Gallery.vault.view.PinLockView;

import app.vault.PinEntryListener;

import app.util.AppUtils;

import locale.ContextLocaleHelper;

import settings.MediaFilter;

public class ChangePinActivity
        extends AppCompatActivity {
    public PinLockView pinLockView;


    /**
     * True when a new PIN is being chosen: set from the "set_pin" extra, when no PIN is saved, or
     * after verifyOldPin succeeds.
     */
    public boolean settingNewPin = false;
    public boolean verifyingOldPin = false;
    /**
     * Becomes true only when verifyOldPin accepts the old PIN. onBackPressed then returns result
     * 1.
     */
    public boolean pinVerified = false;
    /**
     * First entry of a new PIN. While it is empty, the next entry counts as the first one rather
     * than the confirmation.
     */
    public String newPin = "";


    public TextView statusText;

    public void attachBaseContext(Context baseContext) {

        super.attachBaseContext(ContextLocaleHelper.wrap(baseContext));
    }

    public void onBackPressed() {

        // After the old PIN is verified, back sets result 1 and then finishes. Otherwise it
        // finishes the screen.
        if (this.pinVerified) {
            setResult(1);
            finish();
        } else {
            finish();
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_change_pin);

        AppUtils.logError("class==", "" + ChangePinActivity.class.getSimpleName());





        this.statusText = findViewById(R.id.status_text);
        IndicatorDots indicatorDots = findViewById(R.id.indicator_dots);

        TextView tetForget = (TextView) findViewById(R.id.forgetpin);

        this.settingNewPin = getIntent().getBooleanExtra("set_pin", false);
        // verifyingOldPin is set true in every case. The branches below change only settingNewPin
        // and the prompt.
        this.verifyingOldPin = true;
        this.statusText.setText("Enter Current Password");
        this.newPin = "";

        if (this.settingNewPin) {
            this.statusText.setText("Enter Password");


        } else if (getSavedPin().equals("")) {
            this.statusText.setText("Enter Password");
            this.settingNewPin = true;
        }
        final PinEntryListener pinLockListener = new PinEntryListener(this);
        this.pinLockView = findViewById(R.id.pin_lock_view);
        indicatorDots = findViewById(R.id.indicator_dots);
        this.pinLockView.attachIndicatorDots(indicatorDots);
        this.pinLockView.setPinLockListener(pinLockListener);
        this.pinLockView.setPinLength(4);
        Intent intent = getIntent();
        if (intent.hasExtra("textFont")) {

        }
        if (intent.hasExtra("numFont")) {

        }

    }


    /**
     * Returns the stored hash, or "" when none is saved.
     */
    public final String getSavedPin() {
        return getSharedPreferences("lockpin", Context.MODE_PRIVATE).getString("pin", "");
    }

    /**
     * With no MediaFilter stored value, the entered PIN is saved as new without any comparison.
     * Otherwise its hash is compared with the stored one. A match opens AlbumActivity with result
     * -1 (RESULT_OK); a miss shakes the pad and clears it.
     */
    public void onPinComplete(String pin) {
        if (MediaFilter.getStoredValue(getApplicationContext()) == null) {
            // Question 0 and a null answer, together with securityEnabled false, reset the
            // recovery settings before SecurityActivity opens.
            MediaFilter.saveQuestion(this, Integer.valueOf(0));
            MediaFilter.saveAnswer(this, (String) null);
            MediaFilter.securityEnabled = false;
            // The PIN is saved twice: once through AppUtils.savePin and once through the local
            // savePin, which writes the hash to "lockpin".
            AppUtils.savePin(this, pin);
            savePin(pin);
            startActivity(new Intent(this, SecurityActivity.class));
            finish();
        } else if (AppUtils.sha256Hex(pin).equals(getSavedPin())) {
            this.verifyingOldPin = false;
            setResult(-1);
            startActivity(new Intent(this, AlbumActivity.class));
            finish();
        } else {
            shakeError();
            this.pinLockView.resetPinLockView();
        }
    }

    /**
     * On success this switches to new-PIN entry, clears any partial new PIN and sets pinVerified
     * so that back reports result 1. A wrong PIN keeps the current stage and shows "Wrong
     * Pincode".
     */
    public void verifyOldPin(String pin) {
        if (AppUtils.sha256Hex(pin).equals(getSavedPin())) {
            this.verifyingOldPin = false;
            this.settingNewPin = true;
            this.statusText.setText("Enter New Password");
            this.pinLockView.resetPinLockView();
            this.newPin = "";
            this.pinVerified = true;
            return;
        }
        shakeError();
        this.statusText.setText("Wrong Pincode");
        this.pinLockView.resetPinLockView();
    }

    /**
     * Two-step entry: the first call stores pin, and the second must equal it. For example, 1234
     * then 1234 saves the PIN, while 1234 then 4321 shakes, shows "Try Again" and starts over from
     * the first entry.
     */
    public void confirmNewPin(String pin) {
        if (this.newPin.equals("")) {
            this.newPin = pin;
            this.statusText.setText("Enter Confirmed Password");
            this.pinLockView.resetPinLockView();
        } else if (pin.equals(this.newPin)) {
            // Same first-time branch as onPinComplete: with no MediaFilter value, the recovery
            // settings are reset and SecurityActivity opens instead of AlbumActivity, with no
            // result set.
            if (MediaFilter.getStoredValue(getApplicationContext()) == null) {
                MediaFilter.saveQuestion(this, Integer.valueOf(0));
                MediaFilter.saveAnswer(this, (String) null);
                MediaFilter.securityEnabled = false;
                AppUtils.savePin(this, pin);
                savePin(pin);
                startActivity(new Intent(this, SecurityActivity.class));
                finish();
                return;
            }
            AppUtils.savePin(this, pin);
            savePin(pin);
            setResult(-1);
            startActivity(new Intent(this, AlbumActivity.class));
            finish();
        } else {
            shakeError();
            this.statusText.setText("Try Again");
            this.pinLockView.resetPinLockView();
            this.newPin = "";
        }
    }

    /**
     * Shakes the pad sideways through the listed pixel offsets over one second. The last offset is
     * 0, so the view ends back in place.
     */
    public final void shakeError() {
        ObjectAnimator animation = new ObjectAnimator();
        ObjectAnimator objectAnimator =
                ObjectAnimator.ofFloat(
                        this.pinLockView,
                        "translationX",
                        new float[]{0.0f, 25.0f, -25.0f, 25.0f, -25.0f, 15.0f, -15.0f, 6.0f, -6.0f, 0.0f});
        objectAnimator.setDuration(1000);
        objectAnimator.start();
    }

    /**
     * Stores only the SHA-256 hex, so every check hashes the entry first. apply writes in the
     * background, but getSavedPin in this process sees the new value at once.
     */
    public final void savePin(String pin) {
        getSharedPreferences("lockpin", Context.MODE_PRIVATE).edit().putString("pin", AppUtils.sha256Hex(pin)).apply();
    }
}
