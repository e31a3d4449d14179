/*
 * An activity running a three-card scratch round that is paid for with free scratch cards counted
 * by CoinStore. onCreate shows a banner chosen by SplashLaunchActivity.adNetwork and connectivity,
 * binds and styles the views, gives each ScratchView its own reveal listener, deals a round with
 * resetRound, and finally stores a Handler wrapping FreeCardHandler in a static field. The
 * listener, handler and runnable classes drive the round through the static helpers. useFreeCard
 * charges once per round, postRevealCard and postShowResult schedule runnables after 1 s and 3 s,
 * startNewRound deals again, and the getters expose the values and views. The claim button clears
 * the static handler and hands control to the back-press dispatcher.
 */
package com.sellenor.livevideocallandchat.SpinWheel.ScratchCard;

import app.scratchcard.listeners.FreeCardHandler;
import app.scratchcard.listeners.FreeCardOneListener;
import app.scratchcard.listeners.FreeCardRevealRunnable;
import app.scratchcard.listeners.FreeCardThreeListener;
import app.scratchcard.listeners.FreeCardTwoListener;
import app.scratchcard.listeners.FreeCardWinnerRunnable;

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

import com.anupkumarpanwar.scratchview.ScratchView;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import app.util.AppUtils;

public class FreeScratchCardScreen extends AppCompatActivity implements View.OnClickListener {

    public ScratchView leftScratchView;
    public ScratchView middleScratchView;
    public ScratchView rightScratchView;

    public TextView firstNumberText;
    public TextView secondNumberText;
    public TextView thirdNumberText;

    public FrameLayout firstCoverLayout;
    public FrameLayout secondCoverLayout;
    public FrameLayout thirdCoverLayout;

    public ConstraintLayout resultLayout;

    public Button claimButton;

    public TextView titleText;
    public TextView messageText;
    public TextView subtitleText;
    public TextView freeCardsText;
    public TextView cardLabel;

    public Typeface cardTypeface;

    /**
     * Guards the per-round charge in useFreeCard; resetRound sets it back to true.
     */
    public Boolean canUseCard = true;

    /**
     * Card values for the current round, dealt by resetRound and read through the static getters.
     */
    public int firstValue = 0;
    public int secondValue = 0;
    public int thirdValue = 0;

    //*************************************************************************************
    public static Handler timerHandler;

    /**
     * Order matters here: the views are bound and styled before resetRound writes to them, and the
     * shared handler is created last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_scratchcard_screen);

        // The banner depends on the shared adNetwork string; any value other than "fb" or "admob"
        // leaves the ad containers as the layout defines them.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if(AppUtils.isNetworkConnected(FreeScratchCardScreen.this)){
                RelativeLayout adFrame = findViewById(R.id.banner_container);
                RelativeLayout mediumAdContainer = findViewById(R.id.medium_ad_container);
                ImageView adCloseButton = findViewById(R.id.closeIcon);
                SplashLaunchActivity.loadFacebookBanner(FreeScratchCardScreen.this, adFrame);
            } else {
                // When offline under the fb setting, both ad containers are hidden.
                RelativeLayout adFrame = findViewById(R.id.banner_container);
                RelativeLayout mediumAdContainer = findViewById(R.id.medium_ad_container);
                adFrame.setVisibility(View.GONE);
                mediumAdContainer.setVisibility(View.GONE);
            }

        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if(AppUtils.isNetworkConnected(FreeScratchCardScreen.this)){
                RelativeLayout adFrame = findViewById(R.id.banner_container);
                SplashLaunchActivity.loadAdMobBanner(FreeScratchCardScreen.this, adFrame);
            } else {
                // When offline under the admob setting, only the banner container is hidden.
                RelativeLayout adFrame = findViewById(R.id.banner_container);
                adFrame.setVisibility(View.GONE);
            }

        }

        //****************************************************************************
        titleText = findViewById(R.id.txtTitle);
        messageText = findViewById(R.id.txtMessage);
        subtitleText = findViewById(R.id.txtSubTitle);

        cardLabel = findViewById(R.id.txtBalance);
        freeCardsText = findViewById(R.id.txtFreeCardCount);

        resultLayout = findViewById(R.id.result_layout);
        // The result panel stays hidden until a later runnable shows it.
        resultLayout.setVisibility(View.GONE);

        //****************************************************************************
        leftScratchView = findViewById(R.id.scratchView1);
        middleScratchView = findViewById(R.id.scratchView2);
        rightScratchView = findViewById(R.id.scratchView3);

        firstNumberText = findViewById(R.id.txtCard1);
        secondNumberText = findViewById(R.id.txtCard2);
        thirdNumberText = findViewById(R.id.txtCard3);

        firstCoverLayout = findViewById(R.id.coverLayout1);
        secondCoverLayout = findViewById(R.id.coverLayout2);
        thirdCoverLayout = findViewById(R.id.coverLayout3);

        claimButton = findViewById(R.id.btnClaimReward);

        //****************************************************************************
        cardTypeface = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");

        // One typeface loaded from assets is applied to every TextView field of this screen.
        titleText.setTypeface(cardTypeface);
        messageText.setTypeface(cardTypeface);
        subtitleText.setTypeface(cardTypeface);

        cardLabel.setTypeface(cardTypeface);
        freeCardsText.setTypeface(cardTypeface);

        //****************************************************************************
        firstNumberText.setTypeface(cardTypeface);
        secondNumberText.setTypeface(cardTypeface);
        thirdNumberText.setTypeface(cardTypeface);

        claimButton.setOnClickListener(this);

        //****************************************************************************
        leftScratchView.setRevealListener(new FreeCardOneListener(this));
        // Each scratch view gets its own listener instance holding this activity, so reveals of
        // different cards arrive through different listener classes.
        middleScratchView.setRevealListener(new FreeCardTwoListener(this));
        rightScratchView.setRevealListener(new FreeCardThreeListener(this));

        //****************************************************************************
        resetRound();
        // Handler(Callback) binds to the current thread's looper, which is the main thread in
        // onCreate, and routes its messages to a FreeCardHandler for this screen. The static field
        // lets other classes post to it.
        timerHandler = new Handler(new FreeCardHandler(this));
    }

    //********************************************************************
    public final void resetRound(){
        // Each value is drawn separately, so the three cards can hold duplicates.
        firstValue = DialogHelper.randomCardValue();
        secondValue = DialogHelper.randomCardValue();
        thirdValue = DialogHelper.randomCardValue();

        // Concatenating with "" turns the int into the text shown under each scratch layer; for
        // example, 25 becomes "25".
        firstNumberText.setText("" + firstValue);
        secondNumberText.setText("" + secondValue);
        thirdNumberText.setText("" + thirdValue);

        // The covers start non-clickable each round and become clickable only when no free card is
        // left.
        firstCoverLayout.setClickable(false);
        secondCoverLayout.setClickable(false);
        thirdCoverLayout.setClickable(false);

        claimButton.setClickable(true);
        resultLayout.setVisibility(View.GONE);

        canUseCard = true;

        updateFreeCardText();

        // Any count at or below zero counts as empty, including a negative count.
        if(CoinStore.getScratchCards(FreeScratchCardScreen.this) <= 0) {
            firstCoverLayout.setClickable(true);
            secondCoverLayout.setClickable(true);
            thirdCoverLayout.setClickable(true);

            messageText.setText("Sorry You Have No Enough Free Scratch Card");
            messageText.setVisibility(View.VISIBLE);
        }
        else {
            messageText.setText("");
            messageText.setVisibility(View.GONE);
        }
    }

    //********************************************************************
    public final void updateFreeCardText() {
        // cardLabel is filled by TextFormatter.showCoins. freeCardsText gets "Free Card : "
        // followed by the stored count, for example "Free Card : 4".
        TextFormatter.showCoins(FreeScratchCardScreen.this, new StringBuilder(), "", cardLabel);
        freeCardsText.setText(TextFormatter.newBuilder("Free Card : ").append(CoinStore.getScratchCards(FreeScratchCardScreen.this)).toString());
    }

    //********************************************************************
    public final void revealCard(int firstCardState, int secondCardState) {
        // firstCardState is not used; only secondCardState reaches FreeCardRevealRunnable, which
        // runs 1000 ms later on the calling thread's looper.
        Handler handler = new Handler();
        Runnable r = new FreeCardRevealRunnable(FreeScratchCardScreen.this, secondCardState);
        handler.postDelayed(r, 1000);
    }

    //********************************************************************
    public final void showResultDelayed(int secondCardState) {
        // Uses the same pattern as revealCard, with a 3000 ms delay and FreeCardWinnerRunnable.
        new Handler().postDelayed(new FreeCardWinnerRunnable(this, secondCardState), 3000);
    }

    //*************************************************************************
    @Override
    public void onClick(View v) {
        // The click sound plays for any view routed here, but only the claim button has a further
        // action.
        SoundManager.playClick();
        if (v == claimButton) {
            // Dropping the static reference before leaving means any code reading timerHandler
            // afterwards finds null instead of this screen's handler.
            timerHandler = null;
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    //*************************************************************************
    // Uses one free card once per round
    public static void useFreeCard(FreeScratchCardScreen screen) {
        // Only the first call in a round charges, because later calls see canUseCard false until
        // resetRound. Example: 5 cards becomes 4 once, however often this runs in the round. No
        // floor is applied here, and resetRound treats any count at or below zero as none left.
        if (screen.canUseCard) {
            screen.canUseCard = false;
            CoinStore.setScratchCards(screen, CoinStore.getScratchCards(screen) - 1);
            screen.updateFreeCardText();
        }
    }

    /**
     * Forwards both states, though revealCard acts only on the second.
     */
    public static void postRevealCard(FreeScratchCardScreen screen, int firstCardState, int secondCardState) {
        screen.revealCard(firstCardState, secondCardState);
    }

    public static void postShowResult(FreeScratchCardScreen screen, int secondCardState) {
        screen.showResultDelayed(secondCardState);
    }

    public static void refreshFreeCardText(FreeScratchCardScreen screen) {
        screen.updateFreeCardText();
    }

    public static void startNewRound(FreeScratchCardScreen screen) {
        screen.resetRound();
    }

    /**
     * These static accessors give the listener and runnable classes the round values and views of
     * a given screen.
     */
    public static int getFirstValue(FreeScratchCardScreen screen) {
        return screen.firstValue;
    }

    public static int getSecondValue(FreeScratchCardScreen screen) {
        return screen.secondValue;
    }

    public static int getThirdValue(FreeScratchCardScreen screen) {
        return screen.thirdValue;
    }

    public static ScratchView getLeftScratchView(FreeScratchCardScreen screen) {
        return screen.leftScratchView;
    }

    public static ScratchView getMiddleScratchView(FreeScratchCardScreen screen) {
        return screen.middleScratchView;
    }

    public static ScratchView getRightScratchView(FreeScratchCardScreen screen) {
        return screen.rightScratchView;
    }

    public static Button getClaimButton(FreeScratchCardScreen screen) {
        return screen.claimButton;
    }

    public static FrameLayout getFirstCoverLayout(FreeScratchCardScreen screen) {
        return screen.firstCoverLayout;
    }

    public static FrameLayout getSecondCoverLayout(FreeScratchCardScreen screen) {
        return screen.secondCoverLayout;
    }

    public static FrameLayout getThirdCoverLayout(FreeScratchCardScreen screen) {
        return screen.thirdCoverLayout;
    }

    public static ConstraintLayout getResultLayout(FreeScratchCardScreen screen) {
        return screen.resultLayout;
    }

    @Override
    public void onBackPressed() {
        // Disable going back
    }
}
