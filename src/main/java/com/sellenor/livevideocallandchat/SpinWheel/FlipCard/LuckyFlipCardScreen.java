/*
 * Runs the eight-card lucky flip game, in which each flip costs 1000 coins. onCreate sets up the
 * banner, finds the views, applies the font, attaches one listener per card and deals the first
 * round with resetFlips, which draws eight prizes and shows them on the prize images.
 * startFlipRound charges the coins, maps the chosen card's prize key to a coin amount and posts
 * LuckyFlipResultTask a second later. scheduleResult and scheduleReset post the winner and loser
 * tasks three seconds after they are called. The prizes array, the views and the static uiHandler
 * are reachable through public fields and the static accessors.
 */
package com.sellenor.livevideocallandchat.SpinWheel.FlipCard;

import flipcard.listeners.LuckyFlipMessageHandler;
import flipcard.listeners.LuckyFlipCardListener0;
import flipcard.listeners.LuckyFlipCardListener1;
import flipcard.listeners.LuckyFlipCardListener2;
import flipcard.listeners.LuckyFlipCardListener3;
import flipcard.listeners.LuckyFlipCardListener4;
import flipcard.listeners.LuckyFlipCardListener5;
import flipcard.listeners.LuckyFlipCardListener6;
import flipcard.listeners.LuckyFlipCardListener7;
import flipcard.listeners.LuckyFlipLoserLaunchTask;
import flipcard.listeners.LuckyFlipWinnerLaunchTask;
import flipcard.listeners.LuckyFlipResultTask;

import utils.SoundManager;
import helpers.CoinStore;
import helpers.DialogHelper;
import game.ScratchCardItem;

import util.TextFormatter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import app.util.AppUtils;

/**
 * LuckyFlipCardScreen - Activity for the lucky-flip (8-card) mini-game.
 */
public class LuckyFlipCardScreen extends AppCompatActivity implements View.OnClickListener {

    /**
     * bottomHintText is the instruction text and hintText the status text; getHintText exposes the
     * status one.
     */
    public TextView coinText, headerText;
    public TextView bottomHintText, hintText;
    /**
     * Hidden in initViews and on each reset; startFlipRound only charges while it is hidden.
     */
    public ConstraintLayout resultPanel;

    /**
     * Eight flip views, each with its own listener class, from LuckyFlipCardListener0 on flipCard1
     * to LuckyFlipCardListener7 on flipCard8.
     */
    public EasyFlipView flipCard1, flipCard2, flipCard3, flipCard4;
    public EasyFlipView flipCard5, flipCard6, flipCard7, flipCard8;

    /**
     * Frames around the cards, all switched together by setCardsClickable.
     */
    public FrameLayout slotFrame1, slotFrame2, slotFrame3, slotFrame4;
    public FrameLayout slotFrame5, slotFrame6, slotFrame7, slotFrame8;
    /**
     * Shown by resetFlips when the balance is 1000 coins or less, hidden above that.
     */
    public FrameLayout lowBalanceOverlay;

    /**
     * After each reset prizeImage1 to prizeImage8 show prizes[0] to prizes[7].
     */
    public ImageView prizeImage1, prizeImage2, prizeImage3, prizeImage4;
    public ImageView prizeImage5, prizeImage6, prizeImage7, prizeImage8;

    public Button playButton;

    public Typeface gameFont;
    /**
     * Static, so it is shared by every instance; setupListeners sets it and the play button clears
     * it before leaving.
     */
    public static Handler uiHandler;

    /**
     * Empty until resetFlips replaces it with DialogHelper.randomPrizes; resetFlips reads indexes
     * 0 to 7, so that call must return at least eight items.
     */
    public ScratchCardItem[] prizes = new ScratchCardItem[0];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flip_card_screen);

        // Views must be found before fonts and listeners use them; setupListeners deals the first
        // round last.
        initAdSection();
        initViews();
        initFonts();
        setupListeners();
    }

    // ── Ad banner setup ──────────────────────────────────────────────────

    private void initAdSection() {
        // Same banner choice as the free flip screen: "fb" or "admob" online loads a banner,
        // offline hides the containers, and any other value leaves them untouched.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout adView = findViewById(R.id.adViewContainer);
                RelativeLayout adContainer = findViewById(R.id.adContainer);
                ImageView adImage = findViewById(R.id.adImageBanner);
                SplashLaunchActivity.loadFacebookBanner(this, adView);
            } else {
                RelativeLayout adView = findViewById(R.id.adViewContainer);
                RelativeLayout adContainer = findViewById(R.id.adContainer);
                adView.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (AppUtils.isNetworkConnected(this)) {
                SplashLaunchActivity.loadAdMobBanner(this, findViewById(R.id.adViewContainer));
            } else {
                ((RelativeLayout) findViewById(R.id.adViewContainer)).setVisibility(View.GONE);
            }
        }
    }

    // ── View initialisation ──────────────────────────────────────────────

    private void initViews() {
        coinText = findViewById(R.id.coinCount);
        headerText = findViewById(R.id.mainLabel);
        hintText = findViewById(R.id.statusMessage);
        lowBalanceOverlay = findViewById(R.id.outOfStockOverlay);
        bottomHintText = findViewById(R.id.instructionText);
        resultPanel = findViewById(R.id.resultOverlay);
        resultPanel.setVisibility(View.GONE);
        playButton = findViewById(R.id.playButton);

        // The first three cards reuse the left, center and right ids; the other five have ids of
        // their own.
        flipCard1 = findViewById(R.id.leftFlipCard);
        flipCard2 = findViewById(R.id.centerFlipCard);
        flipCard3 = findViewById(R.id.rightFlipCard);
        flipCard4 = findViewById(R.id.flipCard4);
        flipCard5 = findViewById(R.id.flipCard5);
        flipCard6 = findViewById(R.id.flipCard6);
        flipCard7 = findViewById(R.id.flipCard7);
        flipCard8 = findViewById(R.id.flipCard8);

        prizeImage1 = findViewById(R.id.prizeImage1);
        prizeImage2 = findViewById(R.id.prizeImage2);
        prizeImage3 = findViewById(R.id.prizeImage3);
        prizeImage4 = findViewById(R.id.prizeImage4);
        prizeImage5 = findViewById(R.id.prizeImage5);
        prizeImage6 = findViewById(R.id.prizeImage6);
        prizeImage7 = findViewById(R.id.prizeImage7);
        prizeImage8 = findViewById(R.id.prizeImage8);

        slotFrame1 = findViewById(R.id.cardSlot1);
        slotFrame2 = findViewById(R.id.cardSlot2);
        slotFrame3 = findViewById(R.id.cardSlot3);
        slotFrame4 = findViewById(R.id.cardSlot4);
        slotFrame5 = findViewById(R.id.cardSlot5);
        slotFrame6 = findViewById(R.id.cardSlot6);
        slotFrame7 = findViewById(R.id.cardSlot7);
        slotFrame8 = findViewById(R.id.cardSlot8);
    }

    private void initFonts() {
        // Only four text views get the game font on this screen.
        gameFont = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
        coinText.setTypeface(gameFont);
        headerText.setTypeface(gameFont);
        bottomHintText.setTypeface(gameFont);
        hintText.setTypeface(gameFont);
    }

    private void setupListeners() {
        playButton.setOnClickListener(this);
        flipCard1.setOnFlipListener(new LuckyFlipCardListener0(this));
        flipCard2.setOnFlipListener(new LuckyFlipCardListener1(this));
        flipCard3.setOnFlipListener(new LuckyFlipCardListener2(this));
        flipCard4.setOnFlipListener(new LuckyFlipCardListener3(this));
        flipCard5.setOnFlipListener(new LuckyFlipCardListener4(this));
        flipCard6.setOnFlipListener(new LuckyFlipCardListener5(this));
        flipCard7.setOnFlipListener(new LuckyFlipCardListener6(this));
        flipCard8.setOnFlipListener(new LuckyFlipCardListener7(this));

        // Deals the first round before the static handler is created around
        // LuckyFlipMessageHandler.
        resetFlips();
        uiHandler = new Handler(new LuckyFlipMessageHandler(this));
    }

    // ── Click handling ────────────────────────────────────────────────────

    @Override
    public void onClick(View view) {
        SoundManager.playClick();
        // Only the play button leaves; other clicks routed here only play the click sound.
        if (view == playButton) {
            uiHandler = null;
            // onBackPressed() is disabled here, so leave through the dispatcher.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Back press is disabled on this screen.
    }

    // ── Game logic ────────────────────────────────────────────────────────

    /**
     * Reset the round: enable flips and show a fresh set of prizes.
     */
    public final void resetFlips() {
        // All eight flips are enabled again so a card can be turned in the new round.
        flipCard1.setFlipEnabled(true);
        flipCard2.setFlipEnabled(true);
        flipCard3.setFlipEnabled(true);
        flipCard4.setFlipEnabled(true);
        flipCard5.setFlipEnabled(true);
        flipCard6.setFlipEnabled(true);
        flipCard7.setFlipEnabled(true);
        flipCard8.setFlipEnabled(true);

        // Re-enabling play and hiding the result panel reopens startFlipRound for the next flip.
        playButton.setClickable(true);
        resultPanel.setVisibility(View.GONE);

        // A fresh set each round; the image order matches the one startFlipRound uses, so
        // cardIndex 0 is the prize on prizeImage1.
        prizes = DialogHelper.randomPrizes();
        prizeImage1.setImageResource(prizes[0].imageResId);
        prizeImage2.setImageResource(prizes[1].imageResId);
        prizeImage3.setImageResource(prizes[2].imageResId);
        prizeImage4.setImageResource(prizes[3].imageResId);
        prizeImage5.setImageResource(prizes[4].imageResId);
        prizeImage6.setImageResource(prizes[5].imageResId);
        prizeImage7.setImageResource(prizes[6].imageResId);
        prizeImage8.setImageResource(prizes[7].imageResId);

        refreshCoinText();

        // The test is strictly greater than 1000: 1500 coins hides the overlay and makes the
        // frames not clickable, while exactly 1000 shows the overlay and makes them clickable.
        if (CoinStore.getCoins(this) > 1000) {
            lowBalanceOverlay.setVisibility(View.GONE);
            setCardsClickable(false);
        } else {
            lowBalanceOverlay.setVisibility(View.VISIBLE);
            setCardsClickable(true);
        }
    }

    /**
     * Charges 1000 coins for a flip and posts the prize of the chosen card
     * after a second.
     */
    public static void startFlipRound(LuckyFlipCardScreen screen, int cardIndex) {
        // While a result is on screen the flip is ignored and no coins are taken.
        if (screen.resultPanel.getVisibility() == View.GONE) {
            // Charges 1000 coins, e.g. 1500 becomes 500; the balance goes back through CoinStore
            // and is shown right away.
            CoinStore.setCoins(screen, CoinStore.getCoins(screen) - 1000);
            screen.refreshCoinText();
            // Prize keys map to coin amounts: "gold" 5000, "hat_green" 4000, "cap" 3000, "candy"
            // 2000, "ball" 1000; any other key leaves the prize at 0.
            ScratchCardItem[] prizes = screen.prizes;
            int prize = 0;
            if (prizes[cardIndex].prizeKey == "gold") {
                prize = 5000;
            } else if (prizes[cardIndex].prizeKey == "hat_green") {
                prize = 4000;
            } else if (prizes[cardIndex].prizeKey == "cap") {
                prize = 3000;
            } else if (prizes[cardIndex].prizeKey == "candy") {
                prize = 2000;
            } else if (prizes[cardIndex].prizeKey == "ball") {
                prize = 1000;
            }

            // After 1000 ms LuckyFlipResultTask runs with the amount; a prize of 0 is passed on as
            // well.
            new Handler().postDelayed(new LuckyFlipResultTask(screen, prize), 1000);
        }
    }

    /**
     * Schedule the reset of the round after a delay.
     */
    public final void scheduleReset() {
        // Posts LuckyFlipLoserLaunchTask 3000 ms after this call; it does not call resetFlips
        // itself.
        new Handler().postDelayed(new LuckyFlipLoserLaunchTask(this), 3000);
    }

    /**
     * Posts the result for the given prize after three seconds.
     */
    public final void scheduleResult(int prize) {
        // Posts LuckyFlipWinnerLaunchTask with the unchanged prize 3000 ms after this call.
        new Handler().postDelayed(new LuckyFlipWinnerLaunchTask(this, prize), 3000);
    }

    // ── Display updates ──────────────────────────────────────────────────

    public final void refreshCoinText() {
        // Only the coin balance is shown here; this screen keeps no free-card counter.
        TextFormatter.showCoins(this, new StringBuilder(), "", coinText);
    }

    public final void setCardsClickable(boolean clickable) {
        // One clickable state goes to all eight frames; resetFlips passes false above the
        // 1000-coin threshold and true at or below it.
        slotFrame1.setClickable(clickable);
        slotFrame2.setClickable(clickable);
        slotFrame3.setClickable(clickable);
        slotFrame4.setClickable(clickable);
        slotFrame5.setClickable(clickable);
        slotFrame6.setClickable(clickable);
        slotFrame7.setClickable(clickable);
        slotFrame8.setClickable(clickable);
    }

    // ── Static accessors used by the listener and callback classes ──────

    public static Button getPlayButton(LuckyFlipCardScreen screen) {
        // These static members only read fields or forward to instance methods.
        return screen.playButton;
    }

    public static TextView getHintText(LuckyFlipCardScreen screen) {
        return screen.hintText;
    }

    public static ConstraintLayout getResultPanel(LuckyFlipCardScreen screen) {
        return screen.resultPanel;
    }

    public static void resetRoundOf(LuckyFlipCardScreen screen) {
        // Unlike resetFlipsOf, which resets at once, resetRoundOf only schedules the delayed loser
        // task.
        screen.scheduleReset();
    }

    public static void refreshCoinTextOf(LuckyFlipCardScreen screen) {
        screen.refreshCoinText();
    }

    public static void resetFlipsOf(LuckyFlipCardScreen screen) {
        screen.resetFlips();
    }

    public static void setCardsClickableOf(LuckyFlipCardScreen screen, boolean clickable) {
        screen.setCardsClickable(clickable);
    }

    public static void scheduleResultOf(LuckyFlipCardScreen screen, int prize) {
        screen.scheduleResult(prize);
    }
}
