/*
 * Acts as the launch gate. It initializes the Facebook Audience Network SDK and SoundManager's
 * ads, then continues only once there is active network info and a storage permission result.
 * Without a network, a non-cancelable dialog offers only Retry. Without the permission, it
 * requests it and resumes from onRequestPermissionsResult whether or not it was granted.
 * initPreferencesAndProceed writes or partly resets the stored player state, as the hub screen
 * also does, then posts LaunchDelayAction.
 */
package com.sellenor.livevideocallandchat.SpinWheel;

import callbacks.LaunchDelayAction;
import callbacks.RetryConnectionListener;

import utils.SoundManager;
import helpers.CoinStore;
import helpers.DialogHelper;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.sellenor.livevideocallandchat.R;

public class MainActivity extends AppCompatActivity {

    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_main);
        AudienceNetworkAds.initialize(this);
        SoundManager.loadAds(this);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Only the presence of active network info is checked, not whether that network is
        // connected. A null result counts as offline.
        boolean isConnected = activeNetwork != null;

        if (!isConnected) {
            AlertDialog.Builder noInternetDialog = new AlertDialog.Builder(this);
            noInternetDialog.setMessage("Internet Connection Required").setCancelable(false)
                    .setPositiveButton("Retry", new RetryConnectionListener(this));
            noInternetDialog.create().show();
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            // Request code 52 is the value onRequestPermissionsResult matches to resume the
            // launch.
            ActivityCompat.requestPermissions(this, new String[]{ "android.permission.WRITE_EXTERNAL_STORAGE"}, 52);
        } else {
            initPreferencesAndProceed();
        }
    }

    public final void initPreferencesAndProceed() {
        String deviceId = DialogHelper.getDeviceKey();

        // Launch state 0 marks a first run, which seeds 100 coins and hearts, 3 cards per game,
        // avatar 0, a default name and sound on. Later runs change state only when the device key
        // differs.
        boolean isFirstLaunch = (CoinStore.getLaunchState(this) == 0);

        if (isFirstLaunch) {
            CoinStore.setLaunchState(this, 1);
            CoinStore.setCoins(this, 100);
            CoinStore.setHearts(this, 100);
            CoinStore.setDailyBonus(this, 0);
            CoinStore.setSpinCards(this, 3);
            CoinStore.setFlipCards(this, 3);
            CoinStore.setScratchCards(this, 3);
            CoinStore.setSlotCards(this, 3);
            CoinStore.setSevenUpCards(this, 3);
            CoinStore.setUserKey(this, deviceId);
            CoinStore.setAvatarIndex(this, 0);
            CoinStore.setPlayerName(this, "Player2410");
            CoinStore.setSoundFlag(this, 1);
        } else {
            String savedKey = CoinStore.getUserKey(this);
            boolean identityChanged = !deviceId.equals(savedKey);

            // A changed device key resets the daily bonus and four card counts and stores the new
            // key. Coins, hearts and the seven-up count are kept.
            if (identityChanged) {
                CoinStore.setLaunchState(this, 1);
                CoinStore.setDailyBonus(this, 0);
                CoinStore.setSpinCards(this, 3);
                CoinStore.setFlipCards(this, 3);
                CoinStore.setScratchCards(this, 3);
                CoinStore.setSlotCards(this, 3);
                CoinStore.setUserKey(this, deviceId);
            }

            // Restore sound preference
            if (CoinStore.getSoundFlag(this) == 1) {
                SoundManager.soundEnabled = true;
            } else {
                SoundManager.soundEnabled = false;
            }
        }

        // Both branches reach this line, so LaunchDelayAction is posted to run 2000 ms after the
        // preferences are handled.
        new Handler().postDelayed(new LaunchDelayAction(this), 2000);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 52:
                // The app continues whether or not the permission was granted. An empty result
                // array, as on a cancelled request, counts as not granted.
                onStoragePermissionResult(grantResults.length > 0 && grantResults[0] == 0,
                        permissions.length > 0 ? permissions[0] : "android.permission.WRITE_EXTERNAL_STORAGE");
                return;
            default:
                return;
        }
    }

    /**
     * Ignores both arguments, so every permission outcome leads to the same initialization.
     */
    public void onStoragePermissionResult(boolean granted, String permission) {
        initPreferencesAndProceed();
    }

    public void finish() {
        super.finish();
    }
}
