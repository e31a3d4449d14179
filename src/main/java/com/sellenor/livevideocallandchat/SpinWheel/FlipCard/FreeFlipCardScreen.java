/*
 * Runs the three-card free flip game. onCreate sets up the banner, finds the views, applies the
 * font and attaches one flip listener per card, then deals the first round through resetRound. A
 * flip goes through startFlipRound, which takes one free card from CoinStore and, a second later,
 * posts FreeFlipShowResultTask with the card index. scheduleResult posts FreeFlipWinnerLaunchTask
 * three seconds after it is called. The card values, views and round methods are exposed through
 * public fields and the static accessors at the end, and the static uiHandler is shared by all
 * instances.
 */
package com.sellenor.livevideocallandchat.SpinWheel.FlipCard;

import flipcard.listeners.FreeFlipSecondCardListener;
import flipcard.listeners.FreeFlipMessageHandler;
import flipcard.listeners.FreeFlipWinnerLaunchTask;
import flipcard.listeners.FreeFlipShowResultTask;
import flipcard.listeners.FreeFlipFirstCardListener;
import flipcard.listeners.FreeFlipThirdCardListener;

import utils.SoundManager;
import helpers.CoinStore;
import helpers.DialogHelper;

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
 * FreeFlipCardScreen - Activity for the free-flip (3-card) mini-game.
 */
public class FreeFlipCardScreen extends AppCompatActivity implements View.OnClickListener {

    /**
     * Targets of initFonts; freeCardText shows the remaining free cards in the form "Free Card :
     * N", e.g. "Free Card : 2".
     */
    public TextView coinText, headerText, freeCardText;
    public TextView leftCountText, centerCountText, rightCountText;
    public TextView hintText;
    public TextView messageText;

    /**
     * One flip view per card position; each gets its own listener class in setupListeners and is
     * re-enabled by every resetRound.
     */
    public EasyFlipView leftFlipCard, centerFlipCard, rightFlipCard;
    /**
     * Frames around the cards; resetRound makes them clickable only when no free cards are left.
     */
    public FrameLayout cardSlot1, cardSlot2, cardSlot3;
    /**
     * Hidden in initViews and on each reset; while it is visible startFlipRound does nothing, so a
     * flip during a shown result costs no free card.
     */
    public ConstraintLayout resultPanel;
    public Button playButton;

    public Typeface gameFont;
    /**
     * Static, so one handler is shared by every instance of this screen; setupListeners replaces
     * it and the play button clears it to null before leaving.
     */
    public static Handler uiHandler;

    /**
     * Values drawn by resetRound for the left, center and right cards and shown in the matching
     * count texts; all 0 until the first reset runs.
     */
    public int cardOneValue = 0, cardTwoValue = 0, cardThreeValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_flip_card_screen);

        // The order matters: initFonts and setupListeners use the views that initViews finds, and
        // setupListeners ends by dealing the first round.
        initAdSection();
        initViews();
        initFonts();
        setupListeners();
    }

    // ── Ad banner setup ──────────────────────────────────────────────────

    private void initAdSection() {
        // Only the "fb" and "admob" values show a banner; with any other value the containers are
        // left as laid out. Offline, the banner views are hidden instead of loaded.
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
        freeCardText = findViewById(R.id.freeCardText);
        leftCountText = findViewById(R.id.flipCount1Text);
        centerCountText = findViewById(R.id.flipCount2Text);
        rightCountText = findViewById(R.id.flipCount3Text);
        hintText = findViewById(R.id.statusMessage);
        messageText = findViewById(R.id.instructionText);
        resultPanel = findViewById(R.id.resultOverlay);
        resultPanel.setVisibility(View.GONE);
        playButton = findViewById(R.id.playButton);
        leftFlipCard = findViewById(R.id.leftFlipCard);
        centerFlipCard = findViewById(R.id.centerFlipCard);
        rightFlipCard = findViewById(R.id.rightFlipCard);
        cardSlot1 = findViewById(R.id.cardSlot1);
        cardSlot2 = findViewById(R.id.cardSlot2);
        cardSlot3 = findViewById(R.id.cardSlot3);
    }

    private void initFonts() {
        // The font is loaded from assets once and applied to all eight text views of this screen.
        gameFont = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
        coinText.setTypeface(gameFont);
        headerText.setTypeface(gameFont);
        freeCardText.setTypeface(gameFont);
        hintText.setTypeface(gameFont);
        messageText.setTypeface(gameFont);
        leftCountText.setTypeface(gameFont);
        centerCountText.setTypeface(gameFont);
        rightCountText.setTypeface(gameFont);
    }

    private void setupListeners() {
        playButton.setOnClickListener(this);
        leftFlipCard.setOnFlipListener(new FreeFlipFirstCardListener(this));
        centerFlipCard.setOnFlipListener(new FreeFlipSecondCardListener(this));
        rightFlipCard.setOnFlipListener(new FreeFlipThirdCardListener(this));

        // Deals the first round before the handler exists; the handler, built around
        // FreeFlipMessageHandler, is created last.
        resetRound();
        uiHandler = new Handler(new FreeFlipMessageHandler(this));
    }

    // ── Click handling ────────────────────────────────────────────────────

    @Override
    public void onClick(View view) {
        // The click sound plays on every click routed here, not only on the play button.
        SoundManager.playClick();
        // Only the play button leaves the screen; other clicks routed here just play the sound.
        if (view == playButton) {
            // Clearing the static field drops the reference to this screen's handler before the
            // activity goes away.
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
     * Starts a new round: draws new card values, enables flipping and
     * updates the free card count.
     */
    public final void resetRound() {
        // Three separate draws from DialogHelper.randomCardValue, each written to its count text
        // below.
        cardOneValue = DialogHelper.randomCardValue();
        cardTwoValue = DialogHelper.randomCardValue();
        cardThreeValue = DialogHelper.randomCardValue();

        leftFlipCard.setFlipEnabled(true);
        centerFlipCard.setFlipEnabled(true);
        rightFlipCard.setFlipEnabled(true);

        leftCountText.setText(String.valueOf(cardOneValue));
        centerCountText.setText(String.valueOf(cardTwoValue));
        rightCountText.setText(String.valueOf(cardThreeValue));

        // Play is made clickable and the result panel hidden again, which reopens startFlipRound
        // for the next flip.
        playButton.setClickable(true);
        resultPanel.setVisibility(View.GONE);

        refreshCoinDisplay();

        // With zero or a negative free-card count the card frames become clickable and the
        // shortage message is shown; with one or more they are set not clickable and the message
        // is cleared and hidden. Example: 0 cards shows the message, 2 cards hides it.
        if (CoinStore.getFlipCards(this) <= 0) {
            cardSlot1.setClickable(true);
            cardSlot2.setClickable(true);
            cardSlot3.setClickable(true);
            messageText.setVisibility(View.VISIBLE);
            messageText.setText("Sorry You Have No Enough Free Card");
        } else {
            cardSlot1.setClickable(false);
            cardSlot2.setClickable(false);
            cardSlot3.setClickable(false);
            messageText.setText("");
            messageText.setVisibility(View.GONE);
        }
    }

    /**
     * Uses up one free card for a flip and posts the follow-up after a second.
     */
    public static void startFlipRound(FreeFlipCardScreen screen, int cardIndex) {
        // The result-panel check keeps a flip from being charged while a result is on screen.
        if (screen.resultPanel.getVisibility() == View.GONE) {
            // The count is read and written back through CoinStore, e.g. 3 becomes 2, and both
            // counters are refreshed at once.
            CoinStore.setFlipCards(screen, CoinStore.getFlipCards(screen) - 1);
            screen.refreshCoinDisplay();
            // After 1000 ms FreeFlipShowResultTask runs with the chosen card index; a Handler made
            // with no arguments posts to the looper of the calling thread.
            new Handler().postDelayed(new FreeFlipShowResultTask(screen, cardIndex), 1000);
        }
    }

    /**
     * Posts the result for the given prize after three seconds.
     */
    public final void scheduleResult(int prize) {
        // The 3000 ms delay counts from this call; FreeFlipWinnerLaunchTask receives the prize
        // value unchanged.
        new Handler().postDelayed(new FreeFlipWinnerLaunchTask(this, prize), 3000);
    }

    // ── Display updates ──────────────────────────────────────────────────

    public final void refreshCoinDisplay() {
        // Rewrites both counters from CoinStore; in this class it runs on each reset and after
        // each free card is taken.
        TextFormatter.showCoins(this, new StringBuilder(), "", coinText);
        freeCardText.setText(TextFormatter.newBuilder("Free Card : ").append(CoinStore.getFlipCards(this)).toString());
    }

    // ── Static accessors used by the listener and callback classes ──────

    public static Button getPlayButton(FreeFlipCardScreen screen) {
        // These static members only read fields or forward to instance methods and add no checks;
        // resetRoundOf deals a fresh round at once.
        return screen.playButton;
    }

    public static FrameLayout getCardSlot1(FreeFlipCardScreen screen) {
        return screen.cardSlot1;
    }

    public static void refreshCoinDisplayOf(FreeFlipCardScreen screen) {
        screen.refreshCoinDisplay();
    }

    public static void resetRoundOf(FreeFlipCardScreen screen) {
        screen.resetRound();
    }

    public static FrameLayout getCardSlot2(FreeFlipCardScreen screen) {
        return screen.cardSlot2;
    }

    public static FrameLayout getCardSlot3(FreeFlipCardScreen screen) {
        return screen.cardSlot3;
    }

    public static int getCardOneValue(FreeFlipCardScreen screen) {
        return screen.cardOneValue;
    }

    public static int getCardTwoValue(FreeFlipCardScreen screen) {
        return screen.cardTwoValue;
    }

    public static int getCardThreeValue(FreeFlipCardScreen screen) {
        return screen.cardThreeValue;
    }

    public static ConstraintLayout getResultPanel(FreeFlipCardScreen screen) {
        return screen.resultPanel;
    }

    public static void scheduleResultOf(FreeFlipCardScreen screen, int prize) {
        screen.scheduleResult(prize);
    }
}
