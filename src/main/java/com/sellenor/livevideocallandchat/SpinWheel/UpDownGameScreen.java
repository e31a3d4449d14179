/*
 * Presents the up-down menu, which has two routes. The up-down button sets the intent field to
 * UpDownScreen1 and calls showAdThenStart. The play button needs at least 10 hearts and then shows
 * a confirmation dialog whose yes button gets an UpDownLuckyClickListener holding this screen and
 * the heart count. onCreate fills a native ad slot and a bottom banner according to
 * SplashLaunchActivity.adNetwork, binds and styles the views, writes the labels and publishes a
 * static Handler backed by UpDownMessageHandler, which the back button clears. Static accessors
 * let outside code read or replace the dialog field.
 */
package com.sellenor.livevideocallandchat.SpinWheel;

import app.spinwheel.callbacks.UpDownAdLaunchCallback;
import app.spinwheel.callbacks.UpDownAdListener;
import app.spinwheel.callbacks.UpDownDismissListener;
import app.spinwheel.callbacks.UpDownGameExitAction;
import app.spinwheel.callbacks.UpDownLuckyClickListener;
import app.spinwheel.callbacks.UpDownMessageHandler;

import utils.SoundManager;
import helpers.CoinStore;
import helpers.DialogHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SpinWheel.UpDown.UpDownScreen1;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import util.TextFormatter;
import app.util.AppUtils;

public class UpDownGameScreen extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static so outside code can reach the live screen; set at the end of onCreate and nulled by
     * the back button, so users must allow for null.
     */
    public static Handler handler;
    public Dialog dialog;
    /**
     * Assigned on each up-down tap just before showAdThenStart reads it.
     */
    public Intent intent;
    public ImageView backButton;
    public ImageView playButton;
    public ImageView upDownButton;
    public TextView spinCounterView;
    public TextView titleText;
    public TextView freeUpDownLabel;

    public Typeface typeface;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.updown_layout);

        // For "fb" and "admob", the native slot and the banner are handled in two separate blocks,
        // each with its own connectivity check; any other value leaves both as laid out.
        String str2 = SplashLaunchActivity.adNetwork;
         if (str2.equals("fb")) {
            // With showNativeAd set, the "fb" path loads through loadAdMobNativeAd into the
            // nativeadContainer_admob frame, the same call the "admob" path makes.
            if (SplashLaunchActivity.showNativeAd) {
                if (AppUtils.isNetworkConnected(this)) {
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findViewById(R.id.nativeAdContainer_shimmer);
                    FrameLayout frameLayout = (FrameLayout) findViewById(R.id.nativeadContainer_admob);
                    ImageView imageView = (ImageView) findViewById(R.id.startAppBannerNativa);
                      SplashLaunchActivity.loadAdMobNativeAd(this, frameLayout, imageView);
                } else {
                    ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) findViewById(R.id.nativeAdContainer_shimmer);
                    FrameLayout frameLayout2 = (FrameLayout) findViewById(R.id.nativeadContainer_admob);

                     ImageView imageView2 = (ImageView) findViewById(R.id.startAppBannerNativa);
                      shimmerFrameLayout2.setVisibility(View.GONE);
                    frameLayout2.setVisibility(View.GONE);
                    imageView2.setVisibility(View.VISIBLE);
                }
            } else if (AppUtils.isNetworkConnected(this)) {
                ShimmerFrameLayout shimmerFrameLayout3 = (ShimmerFrameLayout) findViewById(R.id.nativeAdContainer_shimmer);
                ImageView imageView3 = (ImageView) findViewById(R.id.startAppBannerNativa);
                RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.adViewNative);
                RelativeLayout relativeLayout2 = (RelativeLayout) findViewById(R.id.adViewTop);
                 SplashLaunchActivity.NativeAdViewShow(this, relativeLayout2, relativeLayout, shimmerFrameLayout3, imageView3);
            } else {
                ShimmerFrameLayout shimmerFrameLayout4 = (ShimmerFrameLayout) findViewById(R.id.nativeAdContainer_shimmer);
                ImageView imageView4 = (ImageView) findViewById(R.id.startAppBannerNativa);
                RelativeLayout relativeLayout3 = (RelativeLayout) findViewById(R.id.adViewTop);
                RelativeLayout relativeLayout4 = (RelativeLayout) findViewById(R.id.adViewNative);
                shimmerFrameLayout4.setVisibility(View.GONE);
                relativeLayout3.setVisibility(View.GONE);
                relativeLayout4.setVisibility(View.GONE);
                imageView4.setVisibility(View.VISIBLE);
            }
            // Connectivity is queried again, so the native slot and the banner can end in
            // different states if it changes between the two checks.
            if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout relativeLayout5 = (RelativeLayout) findViewById(R.id.adViewBottom);
                RelativeLayout relativeLayout6 = (RelativeLayout) findViewById(R.id.adContainer);
                ImageView imageView5 = (ImageView) findViewById(R.id.startAppBannerBottom);
                SplashLaunchActivity.loadFacebookBanner(this, relativeLayout5);
            } else {
                RelativeLayout relativeLayout7 = (RelativeLayout) findViewById(R.id.adViewBottom);
                RelativeLayout relativeLayout8 = (RelativeLayout) findViewById(R.id.adContainer);
                relativeLayout7.setVisibility(View.GONE);
                relativeLayout8.setVisibility(View.GONE);
            }
        } else if (str2.equals("admob")) {
            if (AppUtils.isNetworkConnected(this)) {
                ShimmerFrameLayout shimmerFrameLayout5 = (ShimmerFrameLayout) findViewById(R.id.nativeAdContainer_shimmer);
                FrameLayout frameLayout3 = (FrameLayout) findViewById(R.id.nativeadContainer_admob);
                ImageView imageView6 = (ImageView) findViewById(R.id.startAppBannerNativa);
                 SplashLaunchActivity.loadAdMobNativeAd(this, frameLayout3, imageView6);
            } else {
                ShimmerFrameLayout shimmerFrameLayout6 = (ShimmerFrameLayout) findViewById(R.id.nativeAdContainer_shimmer);
                FrameLayout frameLayout4 = (FrameLayout) findViewById(R.id.nativeadContainer_admob);
                ImageView imageView7 = (ImageView) findViewById(R.id.startAppBannerNativa);
                shimmerFrameLayout6.setVisibility(View.GONE);
                frameLayout4.setVisibility(View.GONE);
                imageView7.setVisibility(View.VISIBLE);
            }
            // Only adViewBottom is involved on this path, both to load the banner and to hide it.
            if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout relativeLayout9 = (RelativeLayout) findViewById(R.id.adViewBottom);

                 SplashLaunchActivity.loadAdMobBanner(this, relativeLayout9);
            } else {
                RelativeLayout relativeLayout10 = (RelativeLayout) findViewById(R.id.adViewBottom);

                 relativeLayout10.setVisibility(View.GONE);
            }
        }

        // Bound after the ad block; onClick matches clicks against these fields by reference.
        this.titleText = (TextView) findViewById(R.id.text_congrate);
        this.spinCounterView = (TextView) findViewById(R.id.text_counter);
        this.freeUpDownLabel = (TextView) findViewById(R.id.free_updown_text);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.upDownButton = (ImageView) findViewById(R.id.updown_m);
        this.playButton = (ImageView) findViewById(R.id.play_m);
        this.typeface = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
        this.titleText.setTypeface(this.typeface);
        this.spinCounterView.setTypeface(this.typeface);
        this.freeUpDownLabel.setTypeface(this.typeface);
        this.backButton.setOnClickListener(this);
        this.upDownButton.setOnClickListener(this);
        this.playButton.setOnClickListener(this);
        updateFreeUpDownLabel();
        // Published last, so anything arriving through UpDownMessageHandler finds every view bound
        // and the labels filled.
        handler = new Handler(new UpDownMessageHandler(this));
    }

    /**
     * Branches as in SpinWheelScreen. For "fb", interstitialEnabled chooses between
     * facebookInterstitial with UpDownAdLaunchCallback and interstitialAd with UpDownAdListener;
     * for "admob", facebookInterstitial is used with UpDownGameExitAction. A loaded ad shows a
     * loading dialog and attaches the listener without starting anything here. An unloaded one
     * starts intent and calls StartAppAd.showAd. Any other value just starts intent.
     */
    public final void showAdThenStart() {
        String str2 = SplashLaunchActivity.adNetwork;
         // adNetwork must be non-null, since equals is called on it.
         if (str2.equals("fb")) {
            if (SplashLaunchActivity.interstitialEnabled) {
                if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                    SplashLaunchActivity.showInterstitialLoading((Context) this);
                    SplashLaunchActivity.facebookInterstitial.setAdListener(new UpDownAdLaunchCallback(this));
                } else {
                    startActivity(intent);
                    StartAppAd.showAd(this);
                }
            } else if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                 SplashLaunchActivity.showAdLoadingDialog(this);
                  SplashLaunchActivity.interstitialAd.setAdListener(new UpDownAdListener(this));
            } else {
                startActivity(intent);
                StartAppAd.showAd( this);
            }
        } else if (str2.equals("admob")) {
             if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                 SplashLaunchActivity.showInterstitialLoading((Context) this);
                 SplashLaunchActivity.facebookInterstitial.setAdListener(new UpDownGameExitAction(this));
             } else {
                 startActivity(intent);
                 StartAppAd.showAd(this);
             }
        } else {
            startActivity(intent);
        }
    }

    /**
     * E.g. 2 stored cards gives "Free UpDown : 2"; the counter view is refreshed through
     * TextFormatter.showCoins, and CoinStore is read only when this runs.
     */
    public final void updateFreeUpDownLabel() {
        TextFormatter.showCoins(this, new StringBuilder(), "", this.spinCounterView);
        this.freeUpDownLabel.setText(TextFormatter.newBuilder("Free UpDown : ").append(CoinStore.getSevenUpCards(this)).toString());
    }

    @Override
    public void onClick(View view) {
        // Animation and sound run before dispatch, so every button, back included, gives the same
        // feedback.
        DialogHelper.animateClick(view);
        SoundManager.playClick();
        if (view == this.backButton) {
            // Cleared before leaving so holders of the static field stop reaching this screen.
            handler = null;
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view == this.upDownButton) {
            // A new Intent on each tap, so the field targets UpDownScreen1 whenever
            // showAdThenStart reads it.
            intent = new Intent(this, UpDownScreen1.class);

            showAdThenStart();

        } else if (view == this.playButton) {

            // Same 10-heart threshold as the SpinWheelScreen options: 9 hearts shows the refusal
            // and returns, and 10 or more builds the dialog; no hearts are taken here.
            int coins = CoinStore.getHearts(this);
            if (coins < 10) {
                DialogHelper.showMessage(this, this.typeface, "Sorry You Have No Enough Coin", false);
                return;
            }

            // A new dialog on each tap replaces the field; the yes button gets
            // UpDownLuckyClickListener with the count read above, and the no button an
            // UpDownDismissListener.
            this.dialog = new Dialog(this);
            this.dialog.setContentView(R.layout.use_dialog);

            TextView textView = (TextView) this.dialog.findViewById(R.id.use_text);
            textView.setTypeface(this.typeface);
            textView.setText("Use 10 heart to \n play this Game");

            ((Button) this.dialog.findViewById(R.id.yes_btn)).setOnClickListener(new UpDownLuckyClickListener(this, coins));
            ((Button) this.dialog.findViewById(R.id.no_btn)).setOnClickListener(new UpDownDismissListener(this));

            TextFormatter.setWindowBackground(0, this.dialog.getWindow());
            this.dialog.show();
        }
    }

    /**
     * Left empty so a back press routed here does nothing; the back button leaves through the
     * dispatcher instead.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Stores and returns the same dialog so a caller can assign and use it in one expression.
     */
    public static Dialog setDialog(UpDownGameScreen screen, Dialog dialog) {
        screen.dialog = dialog;
        return dialog;
    }

    /**
     * Null until the play dialog or setDialog has assigned one.
     */
    public static Dialog getDialog(UpDownGameScreen screen) {
        return screen.dialog;
    }
}
