/*
 * Runs a wheel spin where the player first picks one of four bets. onClick records the bet in
 * selectedBet as 1 to 4, and highlightBet shows that option's highlight and marker. Play is
 * refused while selectedBet is 0; otherwise it charges 800 coins, locks all six controls, picks
 * one of sixteen slots and passes WheelAnimator ten full turns plus that slot's offset. resetBets
 * clears the bet and the visuals and unlocks the controls; it runs in onCreate and through the
 * static resetWheel helper. The static wheelHandler and the animation listener both receive this
 * activity, and the back button nulls the handler before leaving.
 */
package com.sellenor.livevideocallandchat.SpinWheel.spinWheel;

import util.TextFormatter;

import helpers.DialogHelper;
import helpers.CoinStore;
import utils.SoundManager;
import game.WheelAnimator;

import app.spinwheel.SpinWheel3AnimationListener;
import app.spinwheel.SpinWheel3Handler;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import java.util.Random;

import app.util.AppUtils;

public class SpinWheel3 extends AppCompatActivity implements View.OnClickListener {

    public Button playButton, backButton;

    /**
     * The four markers pair with the four bet options; highlightBet keeps at most one of them
     * visible.
     */
    public ImageView wheelImage, markerOne, markerTwo, markerThree, markerFour;

    /**
     * Tappable bet choices; onClick maps them in order to selectedBet values 1 to 4.
     */
    public LinearLayout betOptionOne, betOptionTwo, betOptionThree, betOptionFour;

    public TextView coinsText, resultText, titleText, labelOne, labelTwo, labelThree, labelFour;
    public Typeface typeface;
    /**
     * selectedBet is 0 when no bet is chosen and 1 to 4 otherwise; selectedIndex is the slot
     * picked for the spin, from 0 to 15.
     */
    public int selectedIndex = 0, selectedBet = 0;
    public ConstraintLayout overlayLayout;
    /**
     * Shown and hidden together with the matching marker by highlightBet and resetBets.
     */
    public ImageView highlightOne, highlightTwo, highlightThree, highlightFour;
    /**
     * Static and shared; each onCreate replaces it and the back button sets it to null.
     */
    public static Handler wheelHandler;

    public WheelAnimator wheelController;

    // static helpers for code outside this class
    public static ConstraintLayout getOverlayLayout(SpinWheel3 wheel) {
        return wheel.overlayLayout;
    }

    public static TextView getResultText(SpinWheel3 wheel) {
        return wheel.resultText;
    }

    public static void refreshCoins(SpinWheel3 wheel) {
        wheel.updateCoinDisplay();
    }

    /**
     * Unlike the single-bet wheel, resetting here also clears the chosen bet and its highlight, so
     * each spin needs a fresh bet.
     */
    public static void resetWheel(SpinWheel3 wheel) {
        wheel.resetBets();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_spin_wheel3);

        // Ad area: online, a banner is loaded for "fb" or "admob". Offline, the container is
        // hidden, plus the separator for "fb". Other adNetwork values leave the layout unchanged.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (AppUtils.isNetworkConnected(SpinWheel3.this)) {
                RelativeLayout adContainer = findViewById(R.id.ad_container);
                RelativeLayout seperator = findViewById(R.id.seperator);
                ImageView fbBanLogo = findViewById(R.id.fbBanLogo);
                SplashLaunchActivity.loadFacebookBanner(SpinWheel3.this, adContainer);
            } else {
                RelativeLayout adContainer = findViewById(R.id.ad_container);
                RelativeLayout seperator = findViewById(R.id.seperator);
                adContainer.setVisibility(View.GONE);
                seperator.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (AppUtils.isNetworkConnected(SpinWheel3.this)) {
                RelativeLayout adContainer = findViewById(R.id.ad_container);
                SplashLaunchActivity.loadAdMobBanner(SpinWheel3.this, adContainer);
            } else {
                RelativeLayout adContainer = findViewById(R.id.ad_container);
                adContainer.setVisibility(View.GONE);
            }
        }

        resultText = findViewById(R.id.resultText);
        overlayLayout = findViewById(R.id.overlayLayout);
        // Starts hidden; resetBets hides it again after a spin.
        overlayLayout.setVisibility(View.GONE);
        wheelImage = findViewById(R.id.wheelImage);
        playButton = findViewById(R.id.playButton);
        coinsText = findViewById(R.id.coinsText);
        titleText = findViewById(R.id.titleText);
        backButton = findViewById(R.id.backButton);

        // The four labels only get the shared typeface below; their text is never set in this
        // class.
        labelOne = findViewById(R.id.labelOne);
        labelTwo = findViewById(R.id.labelTwo);
        labelThree = findViewById(R.id.labelThree);
        labelFour = findViewById(R.id.labelFour);

        highlightOne = findViewById(R.id.highlightOne);
        highlightTwo = findViewById(R.id.highlightTwo);
        highlightThree = findViewById(R.id.highlightThree);
        highlightFour = findViewById(R.id.highlightFour);

        betOptionOne = findViewById(R.id.betOptionOne);
        betOptionTwo = findViewById(R.id.betOptionTwo);
        betOptionThree = findViewById(R.id.betOptionThree);
        betOptionFour = findViewById(R.id.betOptionFour);

        markerOne = findViewById(R.id.markerOne);
        markerTwo = findViewById(R.id.markerTwo);
        markerThree = findViewById(R.id.markerThree);
        markerFour = findViewById(R.id.markerFour);


        // Kept in a field because showMessage reuses it for both refusal dialogs.
        typeface = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
        resultText.setTypeface(typeface);
        coinsText.setTypeface(typeface);
        titleText.setTypeface(typeface);
        labelOne.setTypeface(typeface);
        labelTwo.setTypeface(typeface);
        labelThree.setTypeface(typeface);
        labelFour.setTypeface(typeface);

        // Must run after every findViewById above, since it touches the buttons, the bet options,
        // the highlights, the markers and the overlay. Called before that, it would hit null
        // fields.
        resetBets();

        // Listener gets this activity so that, when the animation ends, it can reach the static
        // helpers.
        wheelController = new WheelAnimator(new SpinWheel3AnimationListener(this));

        playButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        betOptionOne.setOnClickListener(this);
        betOptionTwo.setOnClickListener(this);
        betOptionThree.setOnClickListener(this);
        betOptionFour.setOnClickListener(this);

        updateCoinDisplay();

        // Created last, once all views are bound.
        wheelHandler = new Handler(new SpinWheel3Handler(this));
    }

    /**
     * Passes a fresh StringBuilder and the coin TextView to TextFormatter on each refresh.
     */
    public final void updateCoinDisplay() {
        TextFormatter.showCoins(SpinWheel3.this, new StringBuilder(), "", coinsText);
    }

    @Override
    public void onClick(View v) {
        // Sounds for every tap, including refused plays and bet changes.
        SoundManager.playClick();

        if (v == backButton) {
            // Nulls the shared handler before the dispatcher handles the back press.
            wheelHandler = null;
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v == playButton) {
            // The bet check comes before the coin check, so with no bet nothing is read from or
            // written to CoinStore.
            if (selectedBet != 0) {
                int coins = CoinStore.getCoins(SpinWheel3.this);
                // Costs 800 whatever bet is chosen. A balance of exactly 800 is accepted and
                // leaves 0; 799 shows the message and charges nothing.
                if (coins >= 800) {
                    coins -= 800;
                    CoinStore.setCoins(SpinWheel3.this, coins);

                    // All six controls are locked, so neither the bet nor the spin can change
                    // until resetBets runs.
                    playButton.setClickable(false);
                    backButton.setClickable(false);
                    betOptionOne.setClickable(false);
                    betOptionTwo.setClickable(false);
                    betOptionThree.setClickable(false);
                    betOptionFour.setClickable(false);

                    Random rand = new Random();
                    // nextInt(16) gives 0 to 15, matching the "16" passed to pickRandom.
                    selectedIndex = rand.nextInt(16);

                    // ten full turns
                    int rotationAngle = 3600;
                    // the random wheel_index selected by the random number generator
                    int rotationTo3WheelIndex = DialogHelper.pickRandom("16", selectedIndex);
                    // The final angle is ten turns plus the slot offset; an offset of 45 would
                    // give 3645 degrees.
                    rotationAngle += rotationTo3WheelIndex;

                    wheelController.startSpin(wheelImage, rotationAngle);
                } else {
                    DialogHelper.showMessage(this, typeface, "sorry you have no enough \n Coin To play", false);
                }
            } else {
                // Shown when selectedBet is still 0, such as after resetBets.
                DialogHelper.showMessage(this, typeface, "Please Select Bet First!", false);
            }
        } else if (v == betOptionOne) {
            // A later tap on another option simply overwrites selectedBet; highlightBet moves the
            // highlight to match.
            selectedBet = 1;
            highlightBet(betOptionOne);
        } else if (v == betOptionTwo) {
            selectedBet = 2;
            highlightBet(betOptionTwo);
        } else if (v == betOptionThree) {
            selectedBet = 3;
            highlightBet(betOptionThree);
        } else if (v == betOptionFour) {
            selectedBet = 4;
            highlightBet(betOptionFour);
        }
    }

    /**
     * Restores the state before any bet: no selection, all controls clickable, every highlight,
     * marker and the overlay hidden.
     */
    public final void resetBets() {
        // Zero is the "no bet" value that the play check tests for.
        selectedBet = 0;

        playButton.setClickable(true);
        backButton.setClickable(true);
        betOptionOne.setClickable(true);
        betOptionTwo.setClickable(true);
        betOptionThree.setClickable(true);
        betOptionFour.setClickable(true);

        highlightOne.setVisibility(View.GONE);
        highlightTwo.setVisibility(View.GONE);
        highlightThree.setVisibility(View.GONE);
        highlightFour.setVisibility(View.GONE);

        markerOne.setVisibility(View.GONE);
        markerTwo.setVisibility(View.GONE);
        markerThree.setVisibility(View.GONE);
        markerFour.setVisibility(View.GONE);

        overlayLayout.setVisibility(View.GONE);
    }

    /**
     * Makes the highlight and marker of the given option visible and hides the other three of
     * each. A view that is not one of the four bet options changes nothing.
     */
    public final void highlightBet(LinearLayout selected) {
        if (selected == betOptionOne) {
            highlightOne.setVisibility(View.VISIBLE);
            highlightTwo.setVisibility(View.GONE);
            highlightThree.setVisibility(View.GONE);
            highlightFour.setVisibility(View.GONE);

            markerOne.setVisibility(View.VISIBLE);
            markerTwo.setVisibility(View.GONE);
            markerThree.setVisibility(View.GONE);
            markerFour.setVisibility(View.GONE);
        } else if (selected == betOptionTwo) {
            highlightOne.setVisibility(View.GONE);
            highlightTwo.setVisibility(View.VISIBLE);
            highlightThree.setVisibility(View.GONE);
            highlightFour.setVisibility(View.GONE);

            markerOne.setVisibility(View.GONE);
            markerTwo.setVisibility(View.VISIBLE);
            markerThree.setVisibility(View.GONE);
            markerFour.setVisibility(View.GONE);
        } else if (selected == betOptionThree) {
            highlightOne.setVisibility(View.GONE);
            highlightTwo.setVisibility(View.GONE);
            highlightThree.setVisibility(View.VISIBLE);
            highlightFour.setVisibility(View.GONE);

            markerOne.setVisibility(View.GONE);
            markerTwo.setVisibility(View.GONE);
            markerThree.setVisibility(View.VISIBLE);
            markerFour.setVisibility(View.GONE);
        } else if (selected == betOptionFour) {
            highlightOne.setVisibility(View.GONE);
            highlightTwo.setVisibility(View.GONE);
            highlightThree.setVisibility(View.GONE);
            highlightFour.setVisibility(View.VISIBLE);

            markerOne.setVisibility(View.GONE);
            markerTwo.setVisibility(View.GONE);
            markerThree.setVisibility(View.GONE);
            markerFour.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty body, so a back press that reaches this method does nothing; only backButton's path in
     * onClick also clears wheelHandler.
     */
    @Override
    public void onBackPressed() {
    }

}
