/*
 * Entry screen for scratch cards: it shows the coin display and the number of free scratch cards
 * stored in CoinStore, and offers a free card, a paid card and a back button. onCreate first sets
 * up a native ad and a banner according to SplashLaunchActivity.adNetwork, showNativeAd and
 * connectivity, then binds views, applies the font, registers clicks, fills the counters and
 * creates the static handler. A paid card needs at least 10 hearts and is confirmed through a
 * dialog whose buttons receive this screen and the heart count read at click time. Static refresh,
 * setDialog and getDialog let code holding an instance update the counters and read or replace the
 * dialog field.
 */
package com.sellenor.livevideocallandchat.SpinWheel;

import com.sellenor.livevideocallandchat.R;
import app.spinwheel.callbacks.ScratchCardDismissListener;
import app.spinwheel.callbacks.ScratchCardLuckyClickListener;
import app.spinwheel.callbacks.ScratchCardMessageHandler;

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
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.FreeScratchCardScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import app.util.AppUtils;

public class ScratchCardScreen extends AppCompatActivity implements View.OnClickListener {
    public Typeface typeface;
    public TextView titleView;
    /**
     * Bound to the game_coins view; updateCounters writes the coin display into it.
     */
    public TextView timerView;
    public TextView counterView;
    public ImageView backButton;
    public ImageView freeCardButton;
    public ImageView paidCardButton;
    /**
     * Holds the latest paid-card confirmation dialog; setDialog and getDialog read and replace it
     * from static code.
     */
    public Dialog dialog;
    /**
     * Static and shared by every instance: each onCreate replaces it with a handler bound to the
     * new screen, and the back button sets it to null, so it can be null when read.
     */
    public static Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_scratch_card_screen);
        // The "fb" path sets up two ads in turn, a native ad and then a banner, and each is hidden
        // separately when offline.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            // With showNativeAd on, the native ad is loaded into the native frame through
            // loadAdMobNativeAd; offline, the shimmer and frame are set to GONE and the fallback
            // image is made VISIBLE in their place.
            if (SplashLaunchActivity.showNativeAd) {
                if (AppUtils.isNetworkConnected(ScratchCardScreen.this)) {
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
            } else if (AppUtils.isNetworkConnected(ScratchCardScreen.this)) {
                ShimmerFrameLayout adContainer = (ShimmerFrameLayout) findViewById(R.id.game_shimmer);
                ImageView nativeAdImage = (ImageView) findViewById(R.id.game_native_ad_image);
                RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.game_ad_layout);
                RelativeLayout nativeAdTitle = (RelativeLayout) findViewById(R.id.game_ad_title);
                SplashLaunchActivity.NativeAdViewShow(this, adLayout, nativeAdTitle, adContainer, nativeAdImage);
            } else {
                ShimmerFrameLayout adContainer = (ShimmerFrameLayout) findViewById(R.id.game_shimmer);
                ImageView nativeAdImage = (ImageView) findViewById(R.id.game_native_ad_image);
                RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.game_ad_layout);
                RelativeLayout nativeAdTitle = (RelativeLayout) findViewById(R.id.game_ad_title);
                adContainer.setVisibility(View.GONE);
                adLayout.setVisibility(View.GONE);
                nativeAdTitle.setVisibility(View.GONE);
                nativeAdImage.setVisibility(View.VISIBLE);
            }

            // Connectivity is checked again for the banner, so it is decided independently of the
            // native ad branch above.
            if (AppUtils.isNetworkConnected(ScratchCardScreen.this)) {
                RelativeLayout nativeadlayout = (RelativeLayout) findViewById(R.id.game_native_ad_layout);
                RelativeLayout nativetitle = (RelativeLayout) findViewById(R.id.game_native_title);
                ImageView nativeimage = (ImageView) findViewById(R.id.live_banner_toggle);
                SplashLaunchActivity.loadFacebookBanner(this, nativeadlayout);
            } else {
                RelativeLayout nativeadlayout = (RelativeLayout) findViewById(R.id.game_native_ad_layout);
                RelativeLayout nativetitle = (RelativeLayout) findViewById(R.id.game_native_title);
                // Offline, both the banner layout and its title are set to GONE.
                nativeadlayout.setVisibility(View.GONE);
                nativetitle.setVisibility(View.GONE);
            }

        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (AppUtils.isNetworkConnected(ScratchCardScreen.this)) {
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
            if (AppUtils.isNetworkConnected(ScratchCardScreen.this)) {
                RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.game_native_ad_layout);
                SplashLaunchActivity.loadAdMobBanner(this, adContainer);
            } else {
                ((RelativeLayout) findViewById(R.id.game_native_ad_layout)).setVisibility(View.GONE);
            }
        }
        titleView = (TextView) findViewById(R.id.game_title);
        timerView = (TextView) findViewById(R.id.game_coins);
        counterView = (TextView) findViewById(R.id.game_scratch_counter);
        backButton = (ImageView) findViewById(R.id.game_back);
        freeCardButton = (ImageView) findViewById(R.id.game_free_scratch);
        paidCardButton = (ImageView) findViewById(R.id.game_paid_scratch);
        // Loaded once per onCreate and reused for the labels and for the confirmation dialog's
        // text.
        typeface = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
        titleView.setTypeface(typeface);
        timerView.setTypeface(typeface);
        counterView.setTypeface(typeface);

        backButton.setOnClickListener(this);
        freeCardButton.setOnClickListener(this);
        paidCardButton.setOnClickListener(this);
        // Counters are filled before the handler is created, so the first display does not wait
        // for a message.
        updateCounters();
        handler = new Handler(new ScratchCardMessageHandler(ScratchCardScreen.this));
    }

    // the hardware back key is ignored on this screen
    @Override
    public void onBackPressed() {

    }

    /**
     * Rewrites both the coin display and the free-card count from CoinStore on every call, e.g. 3
     * stored scratch cards gives "Free Scratch : 3".
     */
    public final void updateCounters() {
        // The text passed in is empty; what timerView shows comes from TextFormatter.showCoins
        // itself.
        TextFormatter.showCoins(this, new StringBuilder(), "", timerView);
        counterView.setText(TextFormatter.newBuilder("Free Scratch : ").append(CoinStore.getScratchCards(this)).toString());
    }

    @Override
    public void onClick(View view) {
        // Animation and click sound run for every click, even one that matches no branch.
        DialogHelper.animateClick(view);

        SoundManager.playClick();
        if (view == backButton) {
            // Cleared before leaving so the static field stops pointing at the handler bound to
            // this screen.
            handler = null;
            // leaves through the base activity's back handling, since onBackPressed here does nothing
            getOnBackPressedDispatcher().onBackPressed();
            return;
        } else if (view == freeCardButton) {
            // The free card opens its screen directly; no heart or card count is checked here.
            TextFormatter.openActivity(ScratchCardScreen.this, FreeScratchCardScreen.class);
            return;
        } else if (view == paidCardButton) {
            // Hearts are read once here and that value goes to the confirm listener, so it carries
            // the count as of this click, not as of the later confirm tap.
            int coins = CoinStore.getHearts(ScratchCardScreen.this);
            // At least 10 hearts are required: 9 shows the message and opens no dialog, 10 passes
            // and opens it.
            if (coins < 10) {
                DialogHelper.showMessage(ScratchCardScreen.this, typeface, "Sorry You Have No Enough Coin", false);
                return;
            }
            // Replaces the previous reference in the field; an earlier dialog is not dismissed
            // here.
            dialog = new Dialog(ScratchCardScreen.this);


            dialog.setContentView(R.layout.use_dialog);
            TextView textView = (TextView) dialog.findViewById(R.id.use_text);
            textView.setTypeface(typeface);
            textView.setText("Use 10 heart to \n play this Game");

            ((Button) dialog.findViewById(R.id.yes_btn)).setOnClickListener(new ScratchCardLuckyClickListener(ScratchCardScreen.this, coins));
            ((Button) dialog.findViewById(R.id.no_btn)).setOnClickListener(new ScratchCardDismissListener(ScratchCardScreen.this));


            TextFormatter.setWindowBackground(0, dialog.getWindow());
            dialog.show();
            return;
        } else {
            // Clicks on any other view end here with no further effect.
            return;
        }
    }

    /**
     * Static forwarder to updateCounters; the screen must be non-null and already past onCreate,
     * since the views are bound there.
     */
    public static void refresh(ScratchCardScreen scratchCardScreen) {
        scratchCardScreen.updateCounters();
    }

    /**
     * Stores the given dialog in the screen's field and returns that same dialog, so a caller can
     * assign and use it in one expression.
     */
    public static Dialog setDialog(ScratchCardScreen screen, Dialog dialog) {
        screen.dialog = dialog;
        return dialog;
    }

    /**
     * Returns whatever the field holds: null before the first paid-card click unless setDialog was
     * called.
     */
    public static Dialog getDialog(ScratchCardScreen screen) {
        return screen.dialog;
    }
}
