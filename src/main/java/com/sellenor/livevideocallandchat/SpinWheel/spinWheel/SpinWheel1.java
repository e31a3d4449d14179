/*
 * Free-spin wheel screen: a play tap spends one stored spin card, locks both buttons, picks a
 * random index from 0 to 9 and asks WheelAnimator to rotate the wheel image. WheelAnimator is
 * built with a SpinWheelHost for this screen, and the static wheelHandler wraps a
 * SpinWheel1Handler. resetOverlay is the counterpart that hides the overlay, unlocks the buttons
 * and refreshes the counts. Spin and coin counts live in CoinStore, and updateCoinDisplay re-reads
 * them after each change.
 */
package com.sellenor.livevideocallandchat.SpinWheel.spinWheel;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.spinwheel.SpinWheel1Handler;
import app.spinwheel.SpinWheelHost;
import com.sellenor.livevideocallandchat.R;

import java.util.Random;

import game.WheelAnimator;
import helpers.CoinStore;
import helpers.DialogHelper;
import utils.SoundManager;
import util.TextFormatter;

/**
 * The free-spin wheel: each play spends one free spin and spins the ten-segment FreeCombo wheel;
 * SpinWheelHost opens the winner or loser screen when it stops.
 */
public class SpinWheel1 extends AppCompatActivity implements View.OnClickListener {
    public Button playButton, backButton;
    public ImageView wheelImage;
    public TextView resultText, coinsText, titleText, freeSpinText;
    /**
     * Set on each play to Random.nextInt(10), so it always lies between 0 and 9, and it is also
     * passed to DialogHelper.pickRandom.
     */
    public int selectedIndex = 0;
    public Typeface typeface;
    /**
     * Static, so it holds the handler from the latest onCreate. The back button sets it to null
     * before leaving.
     */
    public static Handler wheelHandler;
    public ConstraintLayout overlayLayout;
    public WheelAnimator wheelController;

    public static void refreshCoinDisplay(SpinWheel1 wheel) {
        wheel.updateCoinDisplay();
    }

    public static void resetOverlay(SpinWheel1 wheel) {
        wheel.overlayLayout.setVisibility(View.GONE);
        wheel.playButton.setClickable(true);
        wheel.backButton.setClickable(true);
        wheel.updateCoinDisplay();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin_wheel1);
        overlayLayout = findViewById(R.id.overlayLayout);
        overlayLayout.setVisibility(View.GONE);
        resultText = findViewById(R.id.resultText);
        wheelImage = findViewById(R.id.wheelImage);
        playButton = findViewById(R.id.playButton);
        coinsText = findViewById(R.id.coinsText);
        titleText = findViewById(R.id.titleText);
        freeSpinText = findViewById(R.id.freeSpinText);
        backButton = findViewById(R.id.backButton);
        typeface = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
        resultText.setTypeface(typeface);
        coinsText.setTypeface(typeface);
        titleText.setTypeface(typeface);
        freeSpinText.setTypeface(typeface);
        wheelController = new WheelAnimator(new SpinWheelHost(this));
        backButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        updateCoinDisplay();
        wheelHandler = new Handler(new SpinWheel1Handler(this));
    }

    public final void updateCoinDisplay() {
        TextFormatter.showCoins(this, new StringBuilder(), "", coinsText);
        freeSpinText.setText("Free Spin : " + CoinStore.getSpinCards(this));
    }

    @Override
    public void onClick(View v) {
        SoundManager.playClick();
        if (v == backButton) {
            // Dropped before leaving, so the static field keeps no handler bound to this closing
            // screen.
            wheelHandler = null;
            // The dispatcher falls back to the framework's default back handling, so the empty
            // onBackPressed override below does not block this exit.
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v == playButton) {
            int freeSpins = CoinStore.getSpinCards(this);
            // A stored count of zero, or a negative one, shows the no-spin message and spends
            // nothing.
            if (freeSpins > 0) {
                // The card is spent before the spin starts: for example, 3 spins become 2 and the
                // label updates at once.
                CoinStore.setSpinCards(this, freeSpins - 1);
                updateCoinDisplay();
                // Both buttons stay unclickable until resetOverlay re-enables them.
                playButton.setClickable(false);
                backButton.setClickable(false);
                selectedIndex = new Random().nextInt(10);
                // 3600 degrees is ten full turns, added to the offset pickRandom returns for the
                // chosen index.
                wheelController.startSpin(wheelImage, 3600 + DialogHelper.pickRandom("10", selectedIndex));
            } else {
                DialogHelper.showMessage(this, typeface, "Sorry You Have No Free Spin", false);
            }
        }
    }

    @Override
    public void onBackPressed() {
    }
}
