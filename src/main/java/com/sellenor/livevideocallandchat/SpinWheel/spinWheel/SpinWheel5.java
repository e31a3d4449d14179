/*
 * Runs a coin-betting spin wheel screen where the player steps through a fixed list of bet
 * amounts, pays the chosen amount from the stored coin balance and starts a wheel animation.
 * onCreate binds the views, routes every control to onClick, builds a WheelAnimator around a
 * listener given this activity, and creates the static wheelHandler from a callback given this
 * activity. While a spin runs, all four controls are unclickable; resetWheel, also reachable
 * through the static restart accessor, turns them back on.
 */
package com.sellenor.livevideocallandchat.SpinWheel.spinWheel;

import helpers.DialogHelper;
import helpers.CoinStore;
import utils.SoundManager;
import game.WheelAnimator;

import app.spinwheel.SpinWheel5AnimationListener;
import app.spinwheel.SpinWheel5Handler;

import android.annotation.SuppressLint;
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

import util.TextFormatter;

import java.util.Random;

import app.util.AppUtils;

public class SpinWheel5 extends AppCompatActivity implements View.OnClickListener {

    public TextView coinText;
    public ImageView wheelImage;
    public Typeface typeface;

    public WheelAnimator spinner;

    public int randomValue = 0;
    public Button spinButton;

    /**
     * Static, so it is shared by every instance of this activity; onCreate replaces it and leaving
     * through backButton sets it to null.
     */
    public static android.os.Handler wheelHandler;

    public TextView betText, messageText, headerText;
    public ImageView upArrow, downArrow;
    public Button backButton;
    /**
     * Position in DialogHelper.betAmounts of the current bet; the arrow handlers keep it between 0
     * and the last index.
     */
    public int betIndex = 0;
    public ConstraintLayout resultLayout;

    // Accessors used by the spin listener and the handler callback.
    public static ConstraintLayout getResultLayout(SpinWheel5 wheel) {
        return wheel.resultLayout;
    }

    public static TextView getMessageText(SpinWheel5 wheel) {
        return wheel.messageText;
    }

    public static void refreshCoins(SpinWheel5 wheel) {
        wheel.updateCoinText();
    }

    public static void restart(SpinWheel5 wheel) {
        wheel.resetWheel();
    }

    /**
     * Concatenating onto an empty string turns the amount into text; index must be a valid
     * betAmounts position.
     */
    public final void showBet(int index) {
        betText.setText("" + DialogHelper.betAmounts[index]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_spin_wheel5);

        // The adNetwork value picks which banner loader runs; offline, the banner containers are
        // hidden instead, and any other value leaves them as the layout defines.
        if(SplashLaunchActivity.adNetwork.equals("fb")){
            if(AppUtils.isNetworkConnected(this)){
                RelativeLayout bannerLoad = findViewById(R.id.banner_container);
                RelativeLayout adLayout = findViewById(R.id.ad_view);
                ImageView adCloseButton = findViewById(R.id.adCloseButton);
                SplashLaunchActivity.loadFacebookBanner(SpinWheel5.this, bannerLoad);
            } else {
                RelativeLayout bannerLoad = findViewById(R.id.banner_container);
                RelativeLayout adLayout = findViewById(R.id.ad_view);
                bannerLoad.setVisibility(View.GONE);
                adLayout.setVisibility(View.GONE);
            }
        } else if(SplashLaunchActivity.adNetwork.equals("admob")){
            if(AppUtils.isNetworkConnected(this)){
                RelativeLayout adLayout_a = findViewById(R.id.banner_container);
                SplashLaunchActivity.loadAdMobBanner(SpinWheel5.this, adLayout_a);
            } else {
                RelativeLayout adLayout_a = findViewById(R.id.banner_container);
                adLayout_a.setVisibility(View.GONE);
            }
        }

        resultLayout = findViewById(R.id.resultLayout);
        resultLayout.setVisibility(View.GONE);

        messageText = findViewById(R.id.messageText);

        upArrow = findViewById(R.id.upArrow);
        betText = findViewById(R.id.betText);
        downArrow = findViewById(R.id.downArrow);

        wheelImage = findViewById(R.id.wheelImage);
        spinButton = findViewById(R.id.spinButton);
        coinText = findViewById(R.id.coinText);
        headerText = findViewById(R.id.headerText);
        backButton = findViewById(R.id.backButton);

        typeface = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");

        messageText.setTypeface(typeface);

        coinText.setTypeface(typeface);
        headerText.setTypeface(typeface);
        betText.setTypeface(typeface);

        spinner = new WheelAnimator(new SpinWheel5AnimationListener(this));

        backButton.setOnClickListener(this);
        spinButton.setOnClickListener(this);
        upArrow.setOnClickListener(this);
        downArrow.setOnClickListener(this);

        // resetWheel touches resultLayout, the controls and betText, so it must run after they are
        // bound above.
        resetWheel();
        updateCoinText();

        wheelHandler = new Handler(new SpinWheel5Handler(this));

    }

    /**
     * Empty body, so a back press delivered here does nothing; the screen is left through
     * backButton in onClick.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Restores the idle state: every control disabled by a spin becomes clickable and the bet
     * drops back to index 0, whatever was chosen before.
     */
    public final void resetWheel() {

        resultLayout.setVisibility(View.GONE);

        spinButton.setClickable(true);

        backButton.setClickable(true);
        upArrow.setClickable(true);
        downArrow.setClickable(true);

        betIndex = 0;

        betText.setText(DialogHelper.betAmounts[betIndex] + "");

    }

    public final void updateCoinText() {

        TextFormatter.showCoins(SpinWheel5.this, new StringBuilder(), "", coinText);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {

        SoundManager.playClick();

        if (view == backButton) {

            DialogHelper.animateClick(view);

            wheelHandler = null;

            getOnBackPressedDispatcher().onBackPressed();

            return;
        }

        if (view == upArrow) {

            // Example: with five amounts maxBet is 4, so at index 4 a tap changes nothing.
            int maxBet = DialogHelper.betAmounts.length - 1;

            if (maxBet > betIndex) {

                betIndex += 1;

                showBet(betIndex);

            }

            return;

        }

        if (view == downArrow) {

            if (betIndex != 0) {

                betIndex -= 1;

                showBet(betIndex);

            }

            return;

        }

        if (view == spinButton) {

            int coin = CoinStore.getCoins(this);

            // A balance equal to the bet is enough; with 100 coins and a bet of 150 only the
            // message is shown and nothing is charged.
            if (coin < DialogHelper.betAmounts[betIndex]) {

                DialogHelper.showMessage(SpinWheel5.this, typeface, "sorry you have no enough " + "\n" + " Coin" + " To play", false);

                return;

            }

            // Locking every control first keeps the bet and the screen fixed until resetWheel
            // runs.
            spinButton.setClickable(false);

            backButton.setClickable(false);
            upArrow.setClickable(false);
            downArrow.setClickable(false);

            String val = "10";
            // Draws 0 to 9, kept in randomValue; pickRandom turns it, with the string "10", into
            // an amount added to the fixed 3600 passed to startSpin.
            randomValue = new Random().nextInt(10);
            int spinSpeed = 3600 + DialogHelper.pickRandom(val, randomValue);

            spinner.startSpin(wheelImage, spinSpeed);

            // The stake is subtracted after the spin starts, from the balance read before the
            // check.
            CoinStore.setCoins(this, coin - DialogHelper.betAmounts[betIndex]);

        }

    }
}
