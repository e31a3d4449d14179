/*
 * Runs a paid wheel-spin screen. onCreate binds the views and sets up or hides the banner area,
 * depending on the ad network and whether the device is online. It then creates the WheelAnimator
 * and the static wheelHandler, handing each a callback built with this activity. A tap on play
 * charges 1000 coins, locks both buttons, picks one of ten slots and passes WheelAnimator a
 * rotation of ten full turns plus that slot's offset. The static helpers give outside code access
 * to the overlay, the result text, the coin display and the reset; within this class, resetWheel
 * is the only place that makes the buttons clickable again.
 */
package com.sellenor.livevideocallandchat.SpinWheel.spinWheel;

import util.TextFormatter;

import helpers.DialogHelper;
import helpers.CoinStore;
import utils.SoundManager;
import game.WheelAnimator;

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

import app.spinwheel.SpinWheel2AnimationListener;
import app.spinwheel.SpinWheel2Handler;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import java.util.Random;

import app.util.AppUtils;

public class SpinWheel2 extends AppCompatActivity implements View.OnClickListener {

    public Button playButton, backButton;
    public ImageView wheelImage;

    public TextView resultText, coinsText, titleText;
    /**
     * Slot picked for the current spin, from 0 to 9; it is a public field so the value outlives
     * onClick.
     */
    public int selectedIndex = 0;
    public Typeface typeface;
    /**
     * Static, so the handler is shared across instances rather than owned by one: each onCreate
     * replaces it, and the back button sets it to null.
     */
    public static Handler wheelHandler;
    public ConstraintLayout overlayLayout;
    public WheelAnimator wheelController;

    // static helpers for code outside this class
    public static ConstraintLayout getOverlayLayout(SpinWheel2 wheel) {
        return wheel.overlayLayout;
    }

    public static TextView getResultText(SpinWheel2 wheel) {
        return wheel.resultText;
    }

    public static void refreshCoins(SpinWheel2 wheel) {
        wheel.updateCoinDisplay();
    }

    // hides the overlay and lets the buttons be pressed again
    public static void resetWheel(SpinWheel2 wheel) {
        // Reverses the lock set in onClick; until this runs, neither play nor back responds to
        // taps.
        wheel.overlayLayout.setVisibility(View.GONE);
        wheel.playButton.setClickable(true);
        wheel.backButton.setClickable(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_spin_wheel2);

        // Only "fb" and "admob" are handled. Online, a banner is loaded into ad_container.
        // Offline, the container is hidden, and for "fb" the separator as well. Any other
        // adNetwork value leaves the ad area as laid out.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (AppUtils.isNetworkConnected(SpinWheel2.this)) {
                RelativeLayout adContainer = findViewById(R.id.ad_container);
                RelativeLayout seperator = findViewById(R.id.seperator);
                ImageView fbBanLogo = findViewById(R.id.fbBanLogo);
                SplashLaunchActivity.loadFacebookBanner(SpinWheel2.this, adContainer);
            } else {
                RelativeLayout adContainer = findViewById(R.id.ad_container);
                RelativeLayout seperator = findViewById(R.id.seperator);
                adContainer.setVisibility(View.GONE);
                seperator.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (AppUtils.isNetworkConnected(SpinWheel2.this)) {
                RelativeLayout adContainer = findViewById(R.id.ad_container);
                SplashLaunchActivity.loadAdMobBanner(SpinWheel2.this, adContainer);
            } else {
                RelativeLayout adContainer = findViewById(R.id.ad_container);
                adContainer.setVisibility(View.GONE);
            }
        }

        // getting the ID's of all the layout components
        overlayLayout = findViewById(R.id.overlayLayout);
        // Starts hidden; resetWheel hides it again after each spin.
        overlayLayout.setVisibility(View.GONE);
        resultText = findViewById(R.id.resultText);
        wheelImage = findViewById(R.id.wheelImage);
        playButton = findViewById(R.id.playButton);
        coinsText = findViewById(R.id.coinsText);
        titleText = findViewById(R.id.titleText);
        backButton = findViewById(R.id.backButton);

        // Loaded once and kept in a field, because showMessage needs the same typeface later.
        typeface = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
        resultText.setTypeface(typeface);
        coinsText.setTypeface(typeface);
        titleText.setTypeface(typeface);

        // creating the object of the WheelAnimator class
        wheelController = new WheelAnimator(new SpinWheel2AnimationListener(this));

        backButton.setOnClickListener(this);
        playButton.setOnClickListener(this);

        updateCoinDisplay();

        // Set last, after every view lookup, so the handler is tied to a fully bound instance.
        wheelHandler = new Handler(new SpinWheel2Handler(this));
    }


    // updates the coin display
    public final void updateCoinDisplay() {
        //setting text of the coinsText
        TextFormatter.showCoins(this, new StringBuilder(), "", coinsText);
    }

    @Override
    public void onClick(View v) {
        // Plays for every click, including a play tap that is refused for lack of coins.
        SoundManager.playClick();
        if (v == backButton) {
            // Clears the shared static handler before leaving, so it no longer refers to this
            // activity.
            wheelHandler = null;
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v == playButton) {
            // Needs at least 1000 coins. For example, a balance of 1500 stores 500 before the spin
            // starts, while 999 goes to the message below and nothing is charged.
            int coins = CoinStore.getCoins(SpinWheel2.this);
            if (coins >= 1000) {
                coins -= 1000;
                CoinStore.setCoins(SpinWheel2.this, coins);

                // Both buttons stay locked until resetWheel runs, so a second tap cannot charge
                // again or start a new spin mid-animation.
                playButton.setClickable(false);
                backButton.setClickable(false);

                Random rand = new Random();
                // nextInt(10) gives 0 to 9, one value per slot of this wheel.
                selectedIndex = rand.nextInt(10);

                // ten full turns
                int rotationAngle = 3600;
                // the random wheel_index selected by the random number generator
                int rotationTo2WheelIndex = DialogHelper.pickRandom("10", selectedIndex);
                // The final angle is 3600 plus the offset from pickRandom; an offset of 72 would
                // make the wheel turn 3672 degrees.
                rotationAngle += rotationTo2WheelIndex;

                wheelController.startSpin(wheelImage, rotationAngle);
            } else {
                DialogHelper.showMessage(this, typeface, "sorry you have no enough \n Coin To play", false);
            }
        }
    }

    /**
     * Empty body, so a back press that reaches this method does nothing; only the back button in
     * onClick also clears wheelHandler.
     */
    @Override
    public void onBackPressed() {
    }
}
