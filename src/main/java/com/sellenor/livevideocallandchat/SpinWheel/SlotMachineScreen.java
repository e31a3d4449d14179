/*
 * Entry screen for the slot machine: it shows the coin display and the number of free slot plays
 * stored in CoinStore, with buttons for a free play, a paid play and going back. onCreate sets up
 * a native ad and a banner from SplashLaunchActivity.adNetwork, showNativeAd and connectivity,
 * then binds views, applies the font, registers clicks, fills the counters and creates the static
 * handler. A paid play requires at least 10 hearts and goes through a confirmation dialog whose
 * listeners receive this screen and the heart count taken at click time. Static refresh, setDialog
 * and getDialog give code holding an instance access to the counters and to the dialog field.
 */
package com.sellenor.livevideocallandchat.SpinWheel;

import com.sellenor.livevideocallandchat.R;
import app.spinwheel.callbacks.SlotMachineDismissListener;
import app.spinwheel.callbacks.SlotMachineLevelClickListener;
import app.spinwheel.callbacks.SlotMachineMessageHandler;

import utils.SoundManager;
import helpers.CoinStore;
import helpers.DialogHelper;

import util.TextFormatter;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sellenor.livevideocallandchat.SpinWheel.SlotMachin.SlotMachine1;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import app.util.AppUtils;

public class SlotMachineScreen extends AppCompatActivity implements View.OnClickListener {
    public Typeface typeface;
    public TextView titleView;
    /**
     * Bound to the game_coins view; updateCounters writes the coin display into it.
     */
    public TextView timerView;
    public TextView counterView;
    public ImageView backButton;
    public ImageView freeSpinButton;
    public ImageView paidSpinButton;
    /**
     * Latest paid-play confirmation dialog, read and replaced by the static getDialog and
     * setDialog.
     */
    public Dialog dialog;
    /**
     * Static and shared across instances: each onCreate overwrites it with a handler bound to the
     * new screen, and the back button nulls it, so readers must allow for null.
     */
    public static Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_slot_machine_screen);
        // The "fb" path handles the native ad first and the banner second, each falling back
        // separately when offline.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            // With showNativeAd on, the native ad is loaded through loadAdMobNativeAd; offline,
            // shimmer and frame are set to GONE and the fallback image is made VISIBLE.
            if (SplashLaunchActivity.showNativeAd) {
                if (AppUtils.isNetworkConnected(SlotMachineScreen.this)) {
                    ShimmerFrameLayout adContainer = (ShimmerFrameLayout) findViewById(R.id.game_shimmer);
                    FrameLayout nativeAdContainer = (FrameLayout) findViewById(R.id.game_native_frame);
                    ImageView nativeAdImage = (ImageView) findViewById(R.id.game_native_ad_image);
                    SplashLaunchActivity.loadAdMobNativeAd(this, nativeAdContainer, nativeAdImage);
                } else {
                    ShimmerFrameLayout nativeAdLayout = (ShimmerFrameLayout) findViewById(R.id.game_shimmer);
                    FrameLayout nativeAdContainer = (FrameLayout) findViewById(R.id.game_native_frame);
                    ImageView nativeAdImage = (ImageView) findViewById(R.id.game_native_ad_image);
                    nativeAdLayout.setVisibility(View.GONE);
                    nativeAdContainer.setVisibility(View.GONE);
                    nativeAdImage.setVisibility(View.VISIBLE);
                }
            } else if (AppUtils.isNetworkConnected(SlotMachineScreen.this)) {
                ShimmerFrameLayout adContainer = (ShimmerFrameLayout) findViewById(R.id.game_shimmer);
                ImageView nativeAdImage = (ImageView) findViewById(R.id.game_native_ad_image);
                RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.game_ad_layout);
                RelativeLayout adTitle = (RelativeLayout) findViewById(R.id.game_ad_title);
                SplashLaunchActivity.NativeAdViewShow(this, adLayout, adTitle, adContainer, nativeAdImage);
            } else {
                ShimmerFrameLayout adContainer = (ShimmerFrameLayout) findViewById(R.id.game_shimmer);
                ImageView nativeAdImage = (ImageView) findViewById(R.id.game_native_ad_image);
                RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.game_ad_layout);
                RelativeLayout adTitle = (RelativeLayout) findViewById(R.id.game_ad_title);
                adContainer.setVisibility(View.GONE);
                adLayout.setVisibility(View.GONE);
                adTitle.setVisibility(View.GONE);
                nativeAdImage.setVisibility(View.VISIBLE);
            }

            // Connectivity is read again here, so the banner decision does not depend on the
            // native branch taken above.
            if (AppUtils.isNetworkConnected(SlotMachineScreen.this)) {
                RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.game_native_ad_layout);
                RelativeLayout nativeTitleContainer = (RelativeLayout) findViewById(R.id.game_native_title);
                ImageView nativeAdImage = (ImageView) findViewById(R.id.live_banner_toggle);
                SplashLaunchActivity.loadFacebookBanner(this, adLayout);
            } else {
                RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.game_native_ad_layout);
                RelativeLayout nativeTitleContainer = (RelativeLayout) findViewById(R.id.game_native_title);
                adLayout.setVisibility(View.GONE);
                nativeTitleContainer.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (AppUtils.isNetworkConnected(SlotMachineScreen.this)) {
                ShimmerFrameLayout adContainer = (ShimmerFrameLayout) findViewById(R.id.game_shimmer);
                FrameLayout nativeAdContainer = (FrameLayout) findViewById(R.id.game_native_frame);
                ImageView nativeAdImage = (ImageView) findViewById(R.id.game_native_ad_image);
                SplashLaunchActivity.loadAdMobNativeAd(this, nativeAdContainer, nativeAdImage);
            } else {
                ShimmerFrameLayout adContainer = (ShimmerFrameLayout) findViewById(R.id.game_shimmer);
                FrameLayout nativeAdContainer = (FrameLayout) findViewById(R.id.game_native_frame);
                ImageView nativeAdImage = (ImageView) findViewById(R.id.game_native_ad_image);
                adContainer.setVisibility(View.GONE);
                nativeAdContainer.setVisibility(View.GONE);
                nativeAdImage.setVisibility(View.VISIBLE);
            }

            if (AppUtils.isNetworkConnected(SlotMachineScreen.this)) {
                RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.game_native_ad_layout);
                SplashLaunchActivity.loadAdMobBanner(this, adContainer);
            } else {
                ((RelativeLayout) findViewById(R.id.game_native_ad_layout)).setVisibility(View.GONE);
            }
        }

        titleView = (TextView) findViewById(R.id.game_title);
        timerView = (TextView) findViewById(R.id.game_coins);
        counterView = (TextView) findViewById(R.id.game_slot_counter);
        backButton = (ImageView) findViewById(R.id.game_back);
        freeSpinButton = (ImageView) findViewById(R.id.game_free_slot);
        paidSpinButton = (ImageView) findViewById(R.id.game_paid_slot);
        // Loaded once per onCreate and shared by the labels and the confirmation dialog text.
        typeface = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
        titleView.setTypeface(typeface);
        timerView.setTypeface(typeface);
        counterView.setTypeface(typeface);
        backButton.setOnClickListener(this);
        freeSpinButton.setOnClickListener(this);
        paidSpinButton.setOnClickListener(this);
        // Counters are filled before the handler exists, so the first display needs no message.
        updateCounters();
        handler = new Handler(new SlotMachineMessageHandler(SlotMachineScreen.this));
    }

    // the hardware back key is ignored on this screen
    @Override
    public void onBackPressed() {
    }

    /**
     * Re-reads the coin display and the free slot count on each call, e.g. 2 stored slot cards
     * gives "Free Slot : 2".
     */
    public final void updateCounters() {
        // The text passed in is empty; what timerView shows comes from TextFormatter.showCoins
        // itself.
        TextFormatter.showCoins(this, new StringBuilder(), "", timerView);
        counterView.setText(TextFormatter.newBuilder("Free Slot : ").append(CoinStore.getSlotCards(this)).toString());
    }

    @Override
    public void onClick(View view) {
        // Animation and sound run for every click, even one on a view matching no branch.
        DialogHelper.animateClick(view);

        SoundManager.playClick();
        if (view == backButton) {
            // Nulled before leaving so the static field no longer references the handler bound to
            // this screen.
            handler = null;
            // leaves through the base activity's back handling, since onBackPressed here does nothing
            getOnBackPressedDispatcher().onBackPressed();
            return;
        } else if (view == freeSpinButton) {
            // The free play opens SlotMachine1 directly; no card or heart count is checked here.
            TextFormatter.openActivity(SlotMachineScreen.this, SlotMachine1.class);
            return;
        } else if (view == paidSpinButton) {
            // The heart count read here is handed to the confirm listener, so it reflects the
            // value at this click rather than at the confirm tap.
            int coins = CoinStore.getHearts(SlotMachineScreen.this);
            // Requires 10 or more hearts: 9 shows the message with no dialog, 10 opens the dialog.
            if (coins < 10) {
                DialogHelper.showMessage(SlotMachineScreen.this, typeface, "Sorry You Have No Enough Coin", false);
                return;
            }
            // A new dialog replaces the field's previous reference; the earlier one is not
            // dismissed here.
            dialog = new Dialog(SlotMachineScreen.this);


            dialog.setContentView(R.layout.use_dialog);
            TextView textView = (TextView) dialog.findViewById(R.id.use_text);
            textView.setTypeface(typeface);
            textView.setText("Use 10 heart to \n play this Game");

            ((Button) dialog.findViewById(R.id.yes_btn)).setOnClickListener(new SlotMachineLevelClickListener(SlotMachineScreen.this, coins));
            ((Button) dialog.findViewById(R.id.no_btn)).setOnClickListener(new SlotMachineDismissListener(SlotMachineScreen.this));


            TextFormatter.setWindowBackground(0, dialog.getWindow());
            dialog.show();
            return;
        } else {
            // Clicks on any other view end here with no further effect.
            return;
        }
    }

    /**
     * Static forwarder to updateCounters; the screen must be non-null and past onCreate so its
     * views are bound.
     */
    public static void refresh(SlotMachineScreen slotMachineScreen) {
        slotMachineScreen.updateCounters();
    }

    /**
     * Writes the dialog into the screen's field and returns the same dialog, letting a caller
     * assign and use it in one expression.
     */
    public static Dialog setDialog(SlotMachineScreen screen, Dialog dialog) {
        screen.dialog = dialog;
        return dialog;
    }

    /**
     * Returns the field as is: null until the first paid-play click or a setDialog call.
     */
    public static Dialog getDialog(SlotMachineScreen screen) {
        return screen.dialog;
    }
}
