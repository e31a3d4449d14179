/*
 * Runs the settings screen. It loads a banner for the configured ad network, or hides the banner
 * containers when offline, and sends the back, sound toggle, more apps, privacy, share and rate
 * clicks to onClick. The sound setting lives in two places: the persisted CoinStore sound flag and
 * the in-memory SoundManager.soundEnabled. The toggle updates both and then redraws the icon from
 * the flag.
 */
package com.sellenor.livevideocallandchat.SpinWheel;

import utils.SoundManager;
import helpers.AppConstants;
import helpers.CoinStore;
import helpers.DialogHelper;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import app.util.AppUtils;

public class ManuScreen extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public ImageView moreAppsButton;
    public ImageView privacyButton;
    public ImageView rateButton;
    public ImageView shareButton;
    public ImageView toggleIcon;
    public LinearLayout soundToggleLayout;
    public TextView titleText;

    @Override
    public void onBackPressed() {
        // Back press is ignored on this screen.
    }

    /**
     * A flag of 0 shows the off icon. Any other value, including the 1 the toggle writes, shows
     * the on icon.
     */
    public final void updateToggleIcon() {
        if (CoinStore.getSoundFlag(this) == 0) {
            toggleIcon.setImageResource(R.drawable.off);
        } else {
            toggleIcon.setImageResource(R.drawable.on);
        }
    }

    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_setting);

        // adNetwork must be non-null because equals is called on it. For a value other than "fb"
        // or "admob", neither banner branch runs and the containers keep their layout state.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout admobLayout = (RelativeLayout) findViewById(R.id.banner_container1);
                RelativeLayout fbBannerContainer = (RelativeLayout) findViewById(R.id.banner_container);
                ImageView fbIcon = (ImageView) findViewById(R.id.img_ade);
                SplashLaunchActivity.loadFacebookBanner(this, admobLayout);
            } else {
                RelativeLayout admobLayout = (RelativeLayout) findViewById(R.id.banner_container1);
                RelativeLayout fbBannerContainer = (RelativeLayout) findViewById(R.id.banner_container);
                // Offline under "fb", both banner containers are hidden; offline under "admob",
                // only banner_container1 is.
                admobLayout.setVisibility(View.GONE);
                fbBannerContainer.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout admobLayout = (RelativeLayout) findViewById(R.id.banner_container1);
                SplashLaunchActivity.loadAdMobBanner(this, admobLayout);
            } else {
                RelativeLayout admobLayout = (RelativeLayout) findViewById(R.id.banner_container1);
                admobLayout.setVisibility(View.GONE);
            }
        }

        titleText = (TextView) findViewById(R.id.textView2);
        backButton = (ImageView) findViewById(R.id.backarw);
        soundToggleLayout = (LinearLayout) findViewById(R.id.ll_switch);
        toggleIcon = (ImageView) findViewById(R.id.switch_btn);
        moreAppsButton = (ImageView) findViewById(R.id.btn_moreapp);
        privacyButton = (ImageView) findViewById(R.id.btn_pp);
        shareButton = (ImageView) findViewById(R.id.btn_share);
        rateButton = (ImageView) findViewById(R.id.btn_rate);

        Typeface carterFont = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
        titleText.setTypeface(carterFont);

        int shareButtonVisibility = AppConstants.defaultDelay;
        // Share is hidden here, and nothing in this class makes it visible again.
        shareButton.setVisibility(View.GONE);

        backButton.setOnClickListener(this);
        soundToggleLayout.setOnClickListener(this);
        moreAppsButton.setOnClickListener(this);
        privacyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);

        // Draws the icon from the stored flag so the switch matches the saved setting when the
        // screen opens.
        updateToggleIcon();
    }

    public void onClick(View v) {
        if (v == backButton) {
            SoundManager.playClick();
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v == soundToggleLayout) {
            // Turning sound on sets soundEnabled before playClick so the click is heard, and
            // turning it off plays no click. The flag is then saved, and the icon is redrawn from
            // it.
            if (CoinStore.getSoundFlag(this) == 0) {
                SoundManager.soundEnabled = true;
                SoundManager.playClick();
                CoinStore.setSoundFlag(this, 1);
            } else {
                SoundManager.soundEnabled = false;
                CoinStore.setSoundFlag(this, 0);
            }
            updateToggleIcon();
        } else if (v == moreAppsButton) {
            DialogHelper.openMoreApps(this);
        } else if (v == privacyButton) {
            DialogHelper.openUrl(this, null);
        } else if (v == shareButton) {
            DialogHelper.shareApp(this);
        } else if (v == rateButton) {
            DialogHelper.rateApp(this);
        }
    }
}
