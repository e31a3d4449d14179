/*
 * Runs a four-digit PIN screen that either creates a PIN, checks it to open the album, or replaces
 * it. onCreate shows an ad banner based on the network chosen by the splash screen, switches to
 * creation mode when the caller asks for it or no PIN hash is stored, and hands digit entry to
 * PinInputListener. verifyPin, changePin and confirmNewPin handle a completed entry in these
 * modes; they share settingNewPin, firstPinEntry and the SHA-256 hash kept in the "lockpin"
 * preferences. A PIN set before any recovery answer exists leads to SecurityActivity, while a
 * correct or newly confirmed PIN leads to AlbumActivity.
 */
package com.sellenor.livevideocallandchat.Gallery.vault.activity;

import android.view.Window;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.Gallery.vault.view.IndicatorDots;
import com.sellenor.livevideocallandchat.Gallery.vault.view.PinLockView;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import app.vault.PinDoneClickListener;
import app.vault.PinInputListener;

import app.util.AppUtils;

import settings.MediaFilter;

import locale.ContextLocaleHelper;

public class PinActivity extends AppCompatActivity {
    /**
     * The first of the two entries needed for a new PIN. The empty string means the first entry
     * has not been made yet.
     */
    public String firstPinEntry = "";
    public TextView forgotPinText;
    public boolean pinError = false;
    public PinLockView pinLockView;
    /**
     * True while the screen is collecting a new PIN rather than checking an existing one.
     */
    public boolean settingNewPin = false;
    public TextView statusText;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pin_activity);
        // The offline branches hide the ad containers so that no empty space is left where a
        // banner would load.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout bannerContainer=(RelativeLayout) findViewById(R.id.relPrivacyMain);
                RelativeLayout nativeLay=findViewById(R.id.native_ad_unit);
                ImageView imageView=findViewById(R.id.ivCloseAd);
                SplashLaunchActivity.loadFacebookBanner(this,(RelativeLayout) findViewById(R.id.relPrivacyMain));
            } else {
                RelativeLayout bannerContainer=(RelativeLayout) findViewById(R.id.relPrivacyMain);
                RelativeLayout nativeLay=findViewById(R.id.native_ad_unit);
                bannerContainer.setVisibility(View.GONE);
                nativeLay.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (AppUtils.isNetworkConnected(this)) {
                SplashLaunchActivity.loadAdMobBanner(this,(RelativeLayout) findViewById(R.id.relPrivacyMain));
            } else {
                RelativeLayout bannerContainer=(RelativeLayout) findViewById(R.id.relPrivacyMain);
                bannerContainer.setVisibility(View.GONE);
            }
        }
        this.forgotPinText = (TextView) findViewById(R.id.text_forgot_pin);
        this.statusText = (TextView) findViewById(R.id.status_text);
        IndicatorDots dots = (IndicatorDots) findViewById(R.id.indicator_dots);
        TextView titleView = (TextView) findViewById(R.id.vault_pin_title);

        // A null stored value means no recovery answer exists yet, so "forgot PIN" has nothing to
        // offer.
        if (MediaFilter.getStoredValue(getApplicationContext()) == null) {
            this.forgotPinText.setVisibility(View.GONE);
        }
        this.forgotPinText.setOnClickListener(new PinDoneClickListener(this));
        this.settingNewPin = getIntent().getBooleanExtra("set_pin", false);
        if (this.settingNewPin) {
            this.statusText.setText("Enter Password");
        } else {
            this.forgotPinText.setVisibility(View.GONE);
            // getSavedPin returns "" when no hash is stored, so an unset PIN puts the screen into
            // creation mode even without the "set_pin" extra.
            if (getSavedPin().equals("")) {
                this.statusText.setText("Enter Password");
                this.settingNewPin = true;
            } else {
                this.forgotPinText.setVisibility(View.VISIBLE);
            }
        }
        PinInputListener pinInputListner = new PinInputListener(this);
        this.pinLockView = (PinLockView) findViewById(R.id.pin_lock_view);
        this.pinLockView.attachIndicatorDots(dots);
        this.pinLockView.setPinLockListener(pinInputListner);
        // Four digits make up one entry.
        this.pinLockView.setPinLength(4);
        Intent intent=getIntent();
        if (intent.hasExtra("textFont")) {

        }
        if (intent.hasExtra("numFont")) {

        }
    }

    public void attachBaseContext(Context base) {
        // Wraps the base context so that the locale helper applies before any resources are
        // loaded.
        super.attachBaseContext(ContextLocaleHelper.wrap(base));
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * With no recovery answer stored, the entry is saved as the new PIN and the user goes on to
     * set a question. Otherwise the entry's SHA-256 hex is compared with the stored hash; a match
     * opens the album, and a mismatch shakes the view and clears the dots.
     */
    public void verifyPin(String pinString) {
        if (MediaFilter.getStoredValue(getApplicationContext()) == null) {
            AppUtils.savePin(this, pinString);
            savePin(pinString);
            startActivity(new Intent(this, SecurityActivity.class));
            finish();
        } else if (AppUtils.sha256Hex(pinString).equals(getSavedPin())) {
            this.pinError = false;
            setResult(-1);
            openAlbum();
        } else {
            shakePinView();
            this.pinLockView.resetPinLockView();
        }
    }

    public void openAlbum() {
        try {
            startActivity(new Intent(this, AlbumActivity.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The current PIN must be entered first. On a match, firstPinEntry is reset so that the next
     * two entries go through confirmNewPin as a fresh pair.
     */
    public void changePin(String pinString) {
        if (AppUtils.sha256Hex(pinString).equals(getSavedPin())) {
            this.pinError = false;
            this.settingNewPin = true;
            this.statusText.setText("Enter New Password");
            this.pinLockView.resetPinLockView();
            this.firstPinEntry = "";
            return;
        }
        shakePinView();
        this.statusText.setText("Wrong Pincode");
        this.pinLockView.resetPinLockView();
    }

    /**
     * Needs two equal entries. For example, 1234 then 1234 saves the PIN, while 1234 then 4321
     * shows "Try Again" and clears firstPinEntry, so the next entry counts as a new first one.
     */
    public void confirmNewPin(String pinString) {
        if (this.firstPinEntry.equals("")) {
            this.firstPinEntry = pinString;
            this.statusText.setText("Enter Confirmed Password");
            this.pinLockView.resetPinLockView();
        } else if (pinString.equals(this.firstPinEntry)) {
            // A first PIN with no recovery answer yet goes to SecurityActivity. Otherwise the
            // result is OK and the album opens.
            if (MediaFilter.getStoredValue(getApplicationContext()) == null) {
                AppUtils.savePin(this, pinString);
                savePin(pinString);
                startActivity(new Intent(this, SecurityActivity.class));
            } else {
                AppUtils.savePin(this, pinString);
                savePin(pinString);
                setResult(-1);
                startActivity(new Intent(this, AlbumActivity.class));
            }
            finish();
        } else {
            shakePinView();
            this.statusText.setText("Try Again");
            this.pinLockView.resetPinLockView();
            this.firstPinEntry = "";
        }
    }

    /**
     * Only the SHA-256 hex of the PIN is kept, under "pin"; verifyPin and changePin hash the entry
     * the same way before comparing.
     */
    public final void savePin(String pinString) {
        getSharedPreferences("lockpin", Context.MODE_PRIVATE).edit().putString("pin", AppUtils.sha256Hex(pinString)).apply();
    }

    public final String getSavedPin() {
        return getSharedPreferences("lockpin", Context.MODE_PRIVATE).getString("pin", "");
    }

    /**
     * ofFloat is a static factory, so the empty animator on the previous line is not what runs.
     * The keyframes sway the view 25, 15 and then 6 pixels each way before coming back to 0, over
     * one second.
     */
    public final void shakePinView() {
        ObjectAnimator shake = new ObjectAnimator();
        shake.ofFloat(this.pinLockView, "translationX", 0.0f, 25.0f, -25.0f, 25.0f, -25.0f, 15.0f, -15.0f, 6.0f, -6.0f, 0.0f).setDuration(1000).start();
    }
}
