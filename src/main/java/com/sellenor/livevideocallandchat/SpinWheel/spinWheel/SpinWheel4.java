/*
 * Runs a wheel spin with an adjustable stake. The plus and minus buttons move betIndex through
 * DialogHelper.betAmounts, and showBetAmount displays the chosen amount. Play checks the balance
 * against that amount, locks the four controls, picks one of twelve slots, starts WheelAnimator
 * with ten full turns plus that slot's offset, and then stores the reduced balance. resetBets, run
 * in onCreate and through the static resetWheel helper, hides the overlay, unlocks the controls
 * and returns the stake to the first amount.
 */
package com.sellenor.livevideocallandchat.SpinWheel.spinWheel;

import util.TextFormatter;

import helpers.DialogHelper;
import helpers.CoinStore;
import utils.SoundManager;
import game.WheelAnimator;

import app.spinwheel.SpinWheel4AnimationListener;
import app.spinwheel.SpinWheel4Handler;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import java.util.Random;

import app.util.AppUtils;

public class SpinWheel4 extends AppCompatActivity implements View.OnClickListener {

    public Button playButton, backButton;
    /**
     * The two image buttons step betIndex down and up.
     */
    public ImageView wheelImage, decreaseBetButton, increaseBetButton;
    public TextView betAmountText, coinsText, resultText, titleText;
    public Typeface typeface;
    public ConstraintLayout overlayLayout;
    /**
     * Index into DialogHelper.betAmounts, kept between 0 and length - 1 by the step buttons and
     * reset to 0 by resetBets.
     */
    public int betIndex = 0;
    /**
     * Slot picked for the current spin, from 0 to 11.
     */
    public int selectedIndex = 0;

    public static Handler wheelHandler;

    public WheelAnimator wheelController;

    // static helpers for code outside this class
    public static ConstraintLayout getOverlayLayout(SpinWheel4 wheel) {
        return wheel.overlayLayout;
    }

    public static TextView getResultText(SpinWheel4 wheel) {
        return wheel.resultText;
    }

    public static void refreshCoins(SpinWheel4 wheel) {
        wheel.updateCoinDisplay();
    }

    /**
     * Here a reset also drops the stake back to betAmounts[0], so each round starts from the
     * lowest index.
     */
    public static void resetWheel(SpinWheel4 wheel) {
        wheel.resetBets();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_spin_wheel4);

        // Ad area: online, a banner is loaded for "fb" or "admob". Offline, the container is
        // hidden, plus the separator for "fb". Other adNetwork values leave the layout unchanged.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (AppUtils.isNetworkConnected(SpinWheel4.this)) {
                RelativeLayout adContainer = findViewById(R.id.ad_container);
                RelativeLayout seperator = findViewById(R.id.seperator);
                ImageView fbBanLogo = findViewById(R.id.fbBanLogo);
                SplashLaunchActivity.loadFacebookBanner(SpinWheel4.this, adContainer);
            } else {
                RelativeLayout adContainer = findViewById(R.id.ad_container);
                RelativeLayout seperator = findViewById(R.id.seperator);
                adContainer.setVisibility(View.GONE);
                seperator.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (AppUtils.isNetworkConnected(SpinWheel4.this)) {
                RelativeLayout adContainer = findViewById(R.id.ad_container);
                SplashLaunchActivity.loadAdMobBanner(SpinWheel4.this, adContainer);
            } else {
                RelativeLayout adContainer = findViewById(R.id.ad_container);
                adContainer.setVisibility(View.GONE);
            }
        }
        overlayLayout = findViewById(R.id.overlayLayout);
        overlayLayout.setVisibility(View.GONE);

        resultText = findViewById(R.id.resultText);
        increaseBetButton = findViewById(R.id.increaseBetButton);
        betAmountText = findViewById(R.id.betAmountText);
        decreaseBetButton = findViewById(R.id.decreaseBetButton);
        wheelImage = findViewById(R.id.wheelImage);
        playButton = findViewById(R.id.playButton);
        coinsText = findViewById(R.id.coinsText);
        titleText = findViewById(R.id.titleText);
        backButton = findViewById(R.id.backButton);

        typeface = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
        resultText.setTypeface(typeface);
        coinsText.setTypeface(typeface);
        titleText.setTypeface(typeface);
        betAmountText.setTypeface(typeface);

        wheelController = new WheelAnimator(new SpinWheel4AnimationListener(this));

        backButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        increaseBetButton.setOnClickListener(this);
        decreaseBetButton.setOnClickListener(this);

        // Runs after every view lookup, since it writes to the overlay, the four controls and
        // betAmountText.
        resetBets();
        updateCoinDisplay();

        wheelHandler = new Handler(new SpinWheel4Handler(this));
    }

    public final void updateCoinDisplay() {
        TextFormatter.showCoins(SpinWheel4.this, new StringBuilder(), "", coinsText);
    }


    @Override
    public void onClick(View v) {
        SoundManager.playClick();

        if (v == backButton) {
            // Only this wheel animates the back tap before nulling the shared handler and leaving.
            DialogHelper.animateClick(v);
            wheelHandler = null;
            getOnBackPressedDispatcher().onBackPressed();

        } else if (v == increaseBetButton) {
            // Steps up only while below the last index. With five amounts, betIndex stops at 4 and
            // further taps are ignored.
            if (DialogHelper.betAmounts.length - 1 > betIndex) {
                betIndex++;
                showBetAmount(betIndex);
            }
        } else if (v == decreaseBetButton) {
            // Stops at 0, so betIndex never goes negative.
            if (betIndex != 0) {
                betIndex--;
                showBetAmount(betIndex);
            }
        } else if (v == playButton) {
            int coins = CoinStore.getCoins(SpinWheel4.this);

            // The cost is the amount at betIndex, not a fixed price. For example, with
            // betAmounts[betIndex] at 500, a balance of 500 is enough and 499 shows the message.
            if (coins >= DialogHelper.betAmounts[betIndex]) {
                // Locks the stake and the spin until resetBets runs, so the charged amount cannot
                // change mid-spin.
                playButton.setClickable(false);
                backButton.setClickable(false);
                increaseBetButton.setClickable(false);
                decreaseBetButton.setClickable(false);

                Random rand = new Random();
                // nextInt(12) gives 0 to 11, matching the "12" passed to pickRandom.
                selectedIndex = rand.nextInt(12);

                // ten full turns
                int rotationAngle = 3600;
                // the random wheel_index selected by the random number generator
                int rotationTo4WheelIndex = DialogHelper.pickRandom("12", selectedIndex);
                rotationAngle += rotationTo4WheelIndex;

                wheelController.startSpin(wheelImage, rotationAngle);

                // Unlike the other wheels, the charge is stored after the spin starts. It uses the
                // balance read before the check, so 1200 with a 500 stake stores 700.
                CoinStore.setCoins(SpinWheel4.this, coins - DialogHelper.betAmounts[betIndex]);
            } else {
                DialogHelper.showMessage(this, typeface, "sorry you have no enough \n Coin To play", false);
            }
        }
    }

    public final void showBetAmount(int index) {
        // Concatenating with "" turns the amount into a String; passing the int to setText would
        // make TextView treat it as a resource id.
        betAmountText.setText("" + DialogHelper.betAmounts[index]);
    }

    /**
     * Called from onCreate and resetWheel; it leaves CoinStore untouched.
     */
    public final void resetBets() {
        overlayLayout.setVisibility(View.GONE);

        playButton.setClickable(true);
        backButton.setClickable(true);
        increaseBetButton.setClickable(true);
        decreaseBetButton.setClickable(true);

        // Back to the first stake, which also keeps betIndex valid if betAmounts has changed.
        betIndex = 0;
        betAmountText.setText(TextFormatter.newBuilder("").append(DialogHelper.betAmounts[betIndex]).toString());
    }

    /**
     * Empty body, so a back press that reaches this method does nothing; only the back button in
     * onClick also clears wheelHandler.
     */
    @Override
    public void onBackPressed() {
    }
}
