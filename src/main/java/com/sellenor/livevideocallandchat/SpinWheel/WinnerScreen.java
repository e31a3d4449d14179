/*
 * Shows a reward and credits it as the screen opens. onCreate sets up the banner, finds the views,
 * reads the "type" and "winnerCoin" intent extras, adds the amount to the matching CoinStore
 * balance through addWinnings, and then shows either a ticket message or the coin panel.
 * setupListeners attaches the reward and play listener classes to the pulse image and the play
 * button. showInterstitialAd refreshes the open screens and then leaves through dispatchBack,
 * either after a loaded interstitial closes or at once, in which case StartAppAd.showAd follows.
 */
package com.sellenor.livevideocallandchat.SpinWheel;

import app.spinwheel.callbacks.WinnerDoubleCoinsHandler;
import app.spinwheel.callbacks.WinnerRewardClickListener;
import app.spinwheel.callbacks.WinnerSendMessageClickListener;

import app.util.AppUtils;

import helpers.CoinStore;
import helpers.DialogHelper;
import game.GameSettings;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.startapp.sdk.adsbase.StartAppAd;

import ads.AdConfig;
import ads.AdThenLaunchAction;

/**
 * WinnerScreen - Shows the reward the player won (coins or free play tickets).
 */
public class WinnerScreen extends AppCompatActivity {

    public TextView labelText, headerText;
    public TextView coinsText, ticketText;

    public ImageView animatedImage, prizeImage, pulseImage;
    public Button playButton;
    /**
     * Hidden at start; shown only for coin rewards.
     */
    public ConstraintLayout coinPanel;

    public Typeface gameFont;
    /**
     * Empty means a coin reward; otherwise it names the game whose play tickets are credited and
     * shown.
     */
    public String type = "";

    /** The coins amount won, passed in by the intent. */
    public int winnerCoins = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winner_screen);

        initAdSection();
        initViews();
        setupListeners();
    }

    @Override
    public void onBackPressed() {
        // Back press is disabled on this screen.
    }

    // ── Ad banner setup ───────────────────────────────────────────────────

    private void initAdSection() {
        // Banner set up as on the flip screens: online "fb" or "admob" loads a banner, offline
        // hides the containers.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout adContainer = findViewById(R.id.adViewContainer);
                RelativeLayout adContainerFallback = findViewById(R.id.adContainer);
                ImageView adImage = findViewById(R.id.adImageBanner);
                SplashLaunchActivity.loadFacebookBanner(this, adContainer);
            } else {
                RelativeLayout adContainer = findViewById(R.id.adViewContainer);
                RelativeLayout adContainerFallback = findViewById(R.id.adContainer);
                adContainer.setVisibility(View.GONE);
                adContainerFallback.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (AppUtils.isNetworkConnected(this)) {
                SplashLaunchActivity.loadAdMobBanner(this, findViewById(R.id.adViewContainer));
            } else {
                ((RelativeLayout) findViewById(R.id.adViewContainer)).setVisibility(View.GONE);
            }
        }
    }

    // ── View initialisation and state setup ──────────────────────────────

    private void initViews() {
        coinPanel = findViewById(R.id.coinDisplayLayout);
        // Both reward displays start hidden; the branch at the end of this method shows one of
        // them.
        coinPanel.setVisibility(View.GONE);

        ticketText = findViewById(R.id.ticketText);
        ticketText.setVisibility(View.GONE);

        labelText = findViewById(R.id.mainLabel);
        headerText = findViewById(R.id.winnerLabel);
        coinsText = findViewById(R.id.coinCount);
        animatedImage = findViewById(R.id.animatedImage);
        prizeImage = findViewById(R.id.wheelImage);
        pulseImage = findViewById(R.id.pulseImage);
        playButton = findViewById(R.id.playButton);
        winnerCoins = 0;

        gameFont = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
        labelText.setTypeface(gameFont);
        headerText.setTypeface(gameFont);
        coinsText.setTypeface(gameFont);
        ticketText.setTypeface(gameFont);

        // The prize image shows the avatar picked by the stored avatar index.
        prizeImage.setImageResource(DialogHelper.getAvatarResId(CoinStore.getAvatarIndex(this)));
        animatedImage.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce1));
        // Each pulse cycle lasts 1000 ms and is repeated 500 times.
        YoYo.with(Techniques.Pulse)
                .duration(1000)
                .repeat(500)
                .playOn(findViewById(R.id.pulseImage));

        type = "";
        // type is read from the intent after its default is set; winnerCoins falls back to 0 when
        // the extra is absent.
        type = getIntent().getStringExtra("type");
        winnerCoins = getIntent().getIntExtra("winnerCoin", 0);

        // Credits the reward once per onCreate, before either display is chosen; in both branches
        // the credited amount is the winnerCoin extra.
        addWinnings(winnerCoins);

        // Ticket reward: e.g. type "FlipCard" shows "You Win 2 free FlipCard Play Tickets" and
        // hides the pulse image.
        if (!type.equals("")) {
            pulseImage.setVisibility(View.GONE);
            ticketText.setText("You Win 2 free " + type + " Play Tickets");
            ticketText.setVisibility(View.VISIBLE);
            coinPanel.setVisibility(View.GONE);
        } else {
            // For coins the pulse image stays only when the amount is 2000 or less and premium is
            // on; e.g. 1500 with premium keeps it, while 2500, or any amount without premium,
            // hides it.
            if (winnerCoins > 2000 || !GameSettings.premium) {
                pulseImage.setVisibility(View.GONE);
            }
            coinsText.setText(winnerCoins + "");
            ticketText.setVisibility(View.GONE);
            coinPanel.setVisibility(View.VISIBLE);
        }
    }

    // ── Rewards ──────────────────────────────────────────────────────────

    /**
     * Adds the amount to the coins, or to the play tickets of the game type
     * this reward belongs to.
     */
    public final void addWinnings(int amount) {
        // Labels are matched exactly as written, and a non-empty type that matches none of them
        // credits nothing. Each branch reads the balance, adds the amount and writes it back, e.g.
        // 3 flip cards plus 2 gives 5.
        if (type.equals("")) {
            CoinStore.setCoins(this, CoinStore.getCoins(this) + amount);
        } else if (type.equals("Scratch Card")) {
            CoinStore.setScratchCards(this, CoinStore.getScratchCards(this) + amount);
        } else if (type.equals("FlipCard")) {
            CoinStore.setFlipCards(this, CoinStore.getFlipCards(this) + amount);
        } else if (type.equals("Slot Matchin")) {
            CoinStore.setSlotCards(this, CoinStore.getSlotCards(this) + amount);
        } else if (type.equals("7Up 7Down")) {
            CoinStore.setSevenUpCards(this, CoinStore.getSevenUpCards(this) + amount);
        } else if (type.equals("Spin Wheell")) {
            CoinStore.setSpinCards(this, CoinStore.getSpinCards(this) + amount);
        }
    }

    // ── Click handlers ──────────────────────────────────────────────────

    private void setupListeners() {
        // A pulse image hidden by initViews is GONE and so takes no taps, leaving the play button
        // as the only control.
        pulseImage.setOnClickListener(new WinnerRewardClickListener(this));
        playButton.setOnClickListener(new WinnerSendMessageClickListener(this));
        new Handler(new WinnerDoubleCoinsHandler(this));
    }

    // ── Static accessors used by the listener and handler classes ───────

    public static Typeface getGameFont(WinnerScreen screen) {
        return screen.gameFont;
    }

    /** Leaves the screen through the dispatcher, since onBackPressed() is disabled. */
    public static void dispatchBack(WinnerScreen screen) {
        screen.getOnBackPressedDispatcher().onBackPressed();
    }

    public static int getWinnerCoins(WinnerScreen screen) {
        return screen.winnerCoins;
    }

    public static void addWinningsOf(WinnerScreen screen, int amount) {
        screen.addWinnings(amount);
    }

    /**
     * Play: the open screens show the new balances, then the winner screen closes, behind an
     * interstitial when one is loaded (the same branches as HomeScreen.startNextActivityWithAd).
     */
    public static void showInterstitialAd(WinnerScreen screen) {
        // Balances shown by other open screens are refreshed before any ad or exit.
        DialogHelper.refreshScreens();
        // The first branch is "fb" with interstitialEnabled false and uses interstitialAd; the
        // second takes "admob", or "fb" with the flag true, and uses facebookInterstitial.
        if (SplashLaunchActivity.adNetwork.equals("fb") && !SplashLaunchActivity.interstitialEnabled) {
            if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showAdLoadingDialog(screen);
                // With an ad loaded, the screen closes only when the ad is dismissed, after a new
                // load has started; the early return skips the fallback at the end.
                SplashLaunchActivity.interstitialAd.setAdListener(new AbstractAdListener() {
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        SplashLaunchActivity.interstitialAd.loadAd();
                        dispatchBack(screen);
                    }
                });
                return;
            }
        } else if (SplashLaunchActivity.adNetwork.equals("fb") || SplashLaunchActivity.adNetwork.equals("admob")) {
            if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                SplashLaunchActivity.showInterstitialLoading(screen);
                SplashLaunchActivity.facebookInterstitial.setAdListener(new AdThenLaunchAction() {
                    @Override
                    public void onAdClosed() {
                        // Starts a new load with a default request, then closes the screen.
                        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
                        dispatchBack(screen);
                    }
                });
                return;
            }
        }
        // Reached when no interstitial is loaded or the network is neither value: the screen
        // closes at once and StartAppAd.showAd is called.
        dispatchBack(screen);
        StartAppAd.showAd(screen);
    }
}
