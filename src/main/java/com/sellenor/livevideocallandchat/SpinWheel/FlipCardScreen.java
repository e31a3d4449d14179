/*
 * Shows the flip-card game's entry screen, with two ways to start: a free game reached through an
 * interstitial ad, or a paid game that costs 10 hearts. onCreate fills the ad slots according to
 * SplashLaunchActivity's ad settings and the network state, binds the views and publishes a static
 * Handler. Clicks are routed through onClick. The free path stores the target Intent in a field
 * before showAdThenStartGame reads it. The buy path opens a dialog whose listeners receive this
 * screen and reach the dialog through the static getDialog and setDialog accessors.
 */
package com.sellenor.livevideocallandchat.SpinWheel;

import app.spinwheel.callbacks.FlipCardDismissListener;
import app.spinwheel.callbacks.FlipCardAdLaunchCallback;
import app.spinwheel.callbacks.FlipCardLuckyClickListener;
import app.spinwheel.callbacks.FlipCardMessageHandler;
import app.spinwheel.callbacks.FlipCardAdRewardCallback;
import app.spinwheel.callbacks.FlipCardAdListener;

import utils.SoundManager;
import helpers.CoinStore;
import helpers.DialogHelper;

import util.TextFormatter;

import android.app.Dialog;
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

import app.util.AppUtils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SpinWheel.FlipCard.FreeFlipCardScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.startapp.sdk.adsbase.StartAppAd;

public class FlipCardScreen extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so it is shared by every instance. It is set at the end of onCreate to a Handler
     * backed by a FlipCardMessageHandler for this screen, and it is set back to null when the back
     * button is tapped.
     */
    public static Handler handler;
    public TextView title;
    public ImageView back;
    public ImageView free;
    public ImageView buy;
    public Typeface carterone;
    public TextView coin;
    public TextView time;
    /**
     * Holds the launch target for showAdThenStartGame. Only the free button assigns it, and it
     * stays null until then.
     */
    public Intent intent;
    /**
     * Holds the most recent buy dialog. Code outside this class reads and replaces it through
     * getDialog and setDialog.
     */
    public Dialog dialog;


    // Hardware back is ignored on this screen.
    @Override
    public void onBackPressed() {

    }

    /**
     * Every click is animated and plays the click sound before it is dispatched. Views other than
     * back, free and buy do nothing further.
     */
    @Override
    public void onClick(View view) {

        DialogHelper.animateClick(view);
        SoundManager.playClick();
        if (view == back) {

            // Clears the shared handler before leaving. The overridden onBackPressed is empty, so
            // leaving goes through the dispatcher instead.
            handler = null;
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view == free) {

            // Must be assigned before showAdThenStartGame, because every branch there that starts
            // the game directly uses this field.
            intent = new Intent(FlipCardScreen.this, FreeFlipCardScreen.class);
            this.showAdThenStartGame();
        } else if (view == buy) {
            // The 10-unit check uses the heart balance from CoinStore.getHearts. For example, a
            // balance of 9 shows the "not enough" message, while 10 or more opens the buy dialog.
            int coins = CoinStore.getHearts(this);

            if (coins < 10) {
                DialogHelper.showMessage(this, carterone, "Sorry You Have No Enough Coin", false);
            } else {
                dialog = new Dialog(this);
                dialog.setContentView(R.layout.buy_dialog);
                TextView textView = (TextView) dialog.findViewById(R.id.text);
                textView.setTypeface(carterone);
                textView.setText("Use 10 heart to \n play this Game");
                Button buyButton = (Button) dialog.findViewById(R.id.BUY);
                Button cancelButton = (Button) dialog.findViewById(R.id.CANCEL);
                // The buy listener receives the balance read above, not a fresh read taken when it
                // is clicked.
                buyButton.setOnClickListener(new FlipCardLuckyClickListener(this, coins));
                cancelButton.setOnClickListener(new FlipCardDismissListener(this));
                TextFormatter.setWindowBackground(0, dialog.getWindow());
                dialog.show();

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.card);

        // Ad setup depends on adNetwork being "fb" or "admob". For any other value, the ad views
        // keep their layout defaults. Each step checks the network separately.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.showNativeAd) {
                if (AppUtils.isNetworkConnected(this)) {
                    final ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmerLayout);
                    final FrameLayout frameLayout = findViewById(R.id.native_ad_container);
                    final ImageView nativebanner = findViewById(R.id.nativeBanner);
                    SplashLaunchActivity.loadAdMobNativeAd(this, frameLayout, nativebanner);
                } else {
                    final ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmerLayout);
                    final FrameLayout frameLayout = findViewById(R.id.native_ad_container);
                    final ImageView nativebanner = findViewById(R.id.nativeBanner);
                    // Offline, the loading shimmer and the native container are hidden and the
                    // static nativeBanner image is shown in their place.
                    shimmerLayout.setVisibility(View.GONE);
                    frameLayout.setVisibility(View.GONE);
                    nativebanner.setVisibility(View.VISIBLE);
                }
            } else {
                if (AppUtils.isNetworkConnected(this)) {
                    final ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmerLayout);
                    final ImageView nativebanner = findViewById(R.id.nativeBanner);
                    final RelativeLayout linearLayout = findViewById(R.id.native_ad_layout);
                    final RelativeLayout relativeLayout = findViewById(R.id.native_ad_panel);
                    SplashLaunchActivity.NativeAdViewShow(this, linearLayout, relativeLayout, shimmerLayout, nativebanner);
                } else {
                    final ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmerLayout);
                    final ImageView nativebanner = findViewById(R.id.nativeBanner);
                    final RelativeLayout linearLayout = findViewById(R.id.native_ad_layout);
                    final RelativeLayout relativeLayout = findViewById(R.id.native_ad_panel);
                    shimmerLayout.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.GONE);
                    nativebanner.setVisibility(View.VISIBLE);
                }
            }


            // The bottom banner is loaded only when online. Otherwise both banner containers are
            // hidden so that they take no space.
            if (AppUtils.isNetworkConnected(this)) {
                final RelativeLayout adcontainer = (RelativeLayout) findViewById(R.id.adcontainer);
                final RelativeLayout adcontainer1 = (RelativeLayout) findViewById(R.id.nativeadcontainer);
                final ImageView adbanner = findViewById(R.id.adBanner);
                SplashLaunchActivity.loadFacebookBanner(this, adcontainer);
            } else {
                final RelativeLayout adcontainer = (RelativeLayout) findViewById(R.id.adcontainer);
                final RelativeLayout adcontainer1 = (RelativeLayout) findViewById(R.id.nativeadcontainer);
                adcontainer.setVisibility(View.GONE);
                adcontainer1.setVisibility(View.GONE);
            }


        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {

            if (AppUtils.isNetworkConnected(this)) {
                final ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmerLayout);
                final FrameLayout frameLayout = findViewById(R.id.native_ad_container);
                final ImageView nativebanner = findViewById(R.id.nativeBanner);
                SplashLaunchActivity.loadAdMobNativeAd(this, frameLayout, nativebanner);
            } else {
                final ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmerLayout);
                final FrameLayout linearLayout = findViewById(R.id.native_ad_container);
                final ImageView nativebanner = findViewById(R.id.nativeBanner);
                shimmerLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                nativebanner.setVisibility(View.VISIBLE);
            }
            if (AppUtils.isNetworkConnected(this)) {
                final RelativeLayout adcontainer = (RelativeLayout) findViewById(R.id.adcontainer);
                SplashLaunchActivity.loadAdMobBanner(this, adcontainer);
            } else {
                final RelativeLayout adcontainer = (RelativeLayout) findViewById(R.id.adcontainer);
                adcontainer.setVisibility(View.GONE);
            }
        }


        // Views are bound only after the ad setup. The ad code above looks up its own views by id
        // and does not depend on these fields.
        title = (TextView) findViewById(R.id.title);
        coin = (TextView) findViewById(R.id.coin);
        time = (TextView) findViewById(R.id.time);
        back = (ImageView) findViewById(R.id.BACK);
        free = (ImageView) findViewById(R.id.FREE);
        buy = (ImageView) findViewById(R.id.PLAY);
        carterone = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
        title.setTypeface(carterone);
        coin.setTypeface(carterone);
        time.setTypeface(carterone);
        back.setOnClickListener(this);
        free.setOnClickListener(this);
        buy.setOnClickListener(this);
        // The labels are filled before the shared handler is published, so the handler becomes
        // available only after the coin and time views are bound.
        updateLabels();
        handler = new Handler(new FlipCardMessageHandler(this));
    }

    /**
     * Chooses between an interstitial and a direct launch of intent. When an interstitial is
     * loaded, this method only shows a loading dialog and installs a listener that receives this
     * screen; it does not call startActivity itself. When no interstitial is loaded, the game
     * starts at once and a StartAppAd is shown over it. An unknown adNetwork starts the game with
     * no ad.
     */
    public final void showAdThenStartGame() {
        if (SplashLaunchActivity.adNetwork.equals("fb")) {

            // On the "fb" network, interstitialEnabled picks the facebookInterstitial object;
            // otherwise interstitialAd is used. Each has its own readiness check and listener
            // class.
            if (SplashLaunchActivity.interstitialEnabled) {

                if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {

                    SplashLaunchActivity.showInterstitialLoading(FlipCardScreen.this);
                    SplashLaunchActivity.facebookInterstitial.setAdListener(new FlipCardAdLaunchCallback(this));
                } else {

                    this.startActivity(intent);
                    StartAppAd.showAd(this);
                }

            } else {
                if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                    SplashLaunchActivity.showAdLoadingDialog(FlipCardScreen.this);
                    SplashLaunchActivity.interstitialAd.setAdListener(new FlipCardAdListener(this));
                } else {

                    this.startActivity(intent);
                    StartAppAd.showAd(this);
                }
            }

        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {

            // On "admob", the facebookInterstitial field is checked, and its listener is a
            // FlipCardAdRewardCallback.
            if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {

                SplashLaunchActivity.showInterstitialLoading(FlipCardScreen.this);
                SplashLaunchActivity.facebookInterstitial.setAdListener(new FlipCardAdRewardCallback(this));
            } else {

                this.startActivity(intent);
                StartAppAd.showAd(this);
            }

        } else {
            this.startActivity(intent);
        }

    }

    /**
     * Refreshes both counters from CoinStore. For example, a stored flip-card count of 3 makes the
     * time label read "Free Card : 3".
     */
    public final void updateLabels() {
        TextFormatter.showCoins(this, new StringBuilder(), "", coin);
        time.setText(TextFormatter.newBuilder("Free Card : ").append(CoinStore.getFlipCards(this)).toString());
    }


    /**
     * Stores the dialog on the given screen and returns the same dialog, so the call can be used
     * inline as a value.
     */
    public static Dialog setDialog(FlipCardScreen screen, Dialog dialog) {
        screen.dialog = dialog;
        return dialog;
    }

    public static Dialog getDialog(FlipCardScreen screen) {
        return screen.dialog;
    }
}
