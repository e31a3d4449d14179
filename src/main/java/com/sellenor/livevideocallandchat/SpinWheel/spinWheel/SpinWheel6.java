/*
 * Runs a spin wheel screen where the player picks one of nine bet options, pays a fixed stake from
 * the stored coin balance and starts a wheel animation. onCreate binds the views and the nine
 * option layouts, routes every click to onClick, builds a WheelAnimator around a listener given
 * this activity, and creates the static wheelHandler from a callback given this activity.
 * selectedBet holds the chosen option as 1 to 9, with 0 meaning none; selectBetOption sets it and
 * the highlight, and resetWheel, also reachable through the static restart accessor, clears both
 * and re-enables every control.
 */
package com.sellenor.livevideocallandchat.SpinWheel.spinWheel;

import helpers.DialogHelper;
import helpers.CoinStore;
import utils.SoundManager;
import game.WheelAnimator;

import callbacks.SpinWheel6SpinListener;
import callbacks.SpinWheel6HandlerCallback;

import android.annotation.SuppressLint;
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

import util.TextFormatter;

import java.util.Random;

import app.util.AppUtils;

public class SpinWheel6 extends AppCompatActivity implements View.OnClickListener {

    public TextView coinText;
    public ImageView wheelImage;
    public Typeface typeface;

    public WheelAnimator spinner;

    public int randomValue = 0;
    public Button spinButton;

    /**
     * The nine tappable bet options; onClick and selectBetOption tell them apart by reference, not
     * by content.
     */
    public LinearLayout betOption1Layout, betOption2Layout, betOption3Layout, betOption4Layout, betOption5Layout,
                betOption6Layout, betOption7Layout, betOption8Layout, betOption9Layout;

    /**
     * Static, so one handler is shared by all instances of this activity; onCreate replaces it and
     * leaving through backButton sets it to null.
     */
    public static android.os.Handler wheelHandler;

    public TextView messageText, headerText;
    public ConstraintLayout resultLayout;
    public Button backButton;

    /**
     * 0 until an option is tapped and again after resetWheel; otherwise the option number 1 to 9
     * passed to selectBetOption.
     */
    public int selectedBet = 0;

    // Accessors used by the spin listener and the handler callback.
    public static ConstraintLayout getResultLayout(SpinWheel6 wheel) {
        return wheel.resultLayout;
    }

    public static TextView getMessageText(SpinWheel6 wheel) {
        return wheel.messageText;
    }

    public static void refreshCoins(SpinWheel6 wheel) {
        wheel.updateCoinText();
    }

    public static void restart(SpinWheel6 wheel) {
        wheel.resetWheel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_spin_wheel6);

        // The adNetwork value picks which banner loader runs; without a connection the banner
        // containers are hidden instead, and any other value leaves the layout untouched.
        if(SplashLaunchActivity.adNetwork.equals("fb")){
            if(AppUtils.isNetworkConnected(this)){
                RelativeLayout bannerLoad = findViewById(R.id.banner_container);
                RelativeLayout adLayout = findViewById(R.id.ad_view);
                ImageView adCloseButton = findViewById(R.id.adCloseButton);
                SplashLaunchActivity.loadFacebookBanner(SpinWheel6.this, bannerLoad);
            } else {
                RelativeLayout bannerLoad = findViewById(R.id.banner_container);
                RelativeLayout adLayout = findViewById(R.id.ad_view);
                bannerLoad.setVisibility(View.GONE);
                adLayout.setVisibility(View.GONE);
            }
        } else if(SplashLaunchActivity.adNetwork.equals("admob")){
            if(AppUtils.isNetworkConnected(this)){
                RelativeLayout adLayout_a = findViewById(R.id.banner_container);
                SplashLaunchActivity.loadAdMobBanner(SpinWheel6.this, adLayout_a);
            } else {
                RelativeLayout adLayout_a = findViewById(R.id.banner_container);
                adLayout_a.setVisibility(View.GONE);
            }
        }

        resultLayout = findViewById(R.id.resultLayout);
        resultLayout.setVisibility(View.GONE);

        messageText = findViewById(R.id.messageText);

        wheelImage = findViewById(R.id.wheelImage);
        spinButton = findViewById(R.id.spinButton);
        coinText = findViewById(R.id.coinText);
        headerText = findViewById(R.id.headerText);
        backButton = findViewById(R.id.backButton);

        TextView bet1 = findViewById(R.id.bet1);
        TextView bet2 = findViewById(R.id.bet2);
        TextView bet3 = findViewById(R.id.bet3);
        TextView bet4 = findViewById(R.id.bet4);
        TextView bet5 = findViewById(R.id.bet5);
        TextView bet6 = findViewById(R.id.bet6);
        TextView bet7 = findViewById(R.id.bet7);
        TextView bet8 = findViewById(R.id.bet8);
        TextView bet9 = findViewById(R.id.bet9);

        betOption1Layout = findViewById(R.id.betOption1Layout);
        betOption2Layout = findViewById(R.id.betOption2Layout);
        betOption3Layout = findViewById(R.id.betOption3Layout);
        betOption4Layout = findViewById(R.id.betOption4Layout);
        betOption5Layout = findViewById(R.id.betOption5Layout);
        betOption6Layout = findViewById(R.id.betOption6Layout);
        betOption7Layout = findViewById(R.id.betOption7Layout);
        betOption8Layout = findViewById(R.id.betOption8Layout);
        betOption9Layout = findViewById(R.id.betOption9Layout);

        typeface = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");

        messageText.setTypeface(typeface);
        coinText.setTypeface(typeface);
        headerText.setTypeface(typeface);

        // The spinner must exist before spinButton can be tapped, since the spin branch of onClick
        // calls startSpin on it.
        spinner = new WheelAnimator(new SpinWheel6SpinListener(this));

        backButton.setOnClickListener(this);
        spinButton.setOnClickListener(this);
        betOption1Layout.setOnClickListener(this);
        betOption2Layout.setOnClickListener(this);
        betOption3Layout.setOnClickListener(this);
        betOption4Layout.setOnClickListener(this);
        betOption5Layout.setOnClickListener(this);
        betOption6Layout.setOnClickListener(this);
        betOption7Layout.setOnClickListener(this);
        betOption8Layout.setOnClickListener(this);
        betOption9Layout.setOnClickListener(this);

        // resetWheel is not called here, so selectedBet starts at its field default of 0 and the
        // option backgrounds are whatever the layout defines.
        updateCoinText();

        wheelHandler = new Handler(new SpinWheel6HandlerCallback(this));

    }

    /**
     * Empty body, so a back press delivered here does nothing; the screen is left through
     * backButton in onClick.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Returns the screen to its idle state after a spin: no option chosen, every control clickable
     * again, every option shown with the golden background and the result panel hidden.
     */
    public void resetWheel() {

        selectedBet = 0;

        spinButton.setClickable(true);
        backButton.setClickable(true);
        betOption1Layout.setClickable(true);
        betOption2Layout.setClickable(true);
        betOption3Layout.setClickable(true);
        betOption4Layout.setClickable(true);
        betOption5Layout.setClickable(true);
        betOption6Layout.setClickable(true);
        betOption7Layout.setClickable(true);
        betOption8Layout.setClickable(true);
        betOption9Layout.setClickable(true);

        betOption1Layout.setBackgroundResource(R.drawable.rectangle_golden_layout);
        betOption2Layout.setBackgroundResource(R.drawable.rectangle_golden_layout);
        betOption3Layout.setBackgroundResource(R.drawable.rectangle_golden_layout);
        betOption4Layout.setBackgroundResource(R.drawable.rectangle_golden_layout);
        betOption5Layout.setBackgroundResource(R.drawable.rectangle_golden_layout);
        betOption6Layout.setBackgroundResource(R.drawable.rectangle_golden_layout);
        betOption7Layout.setBackgroundResource(R.drawable.rectangle_golden_layout);
        betOption8Layout.setBackgroundResource(R.drawable.rectangle_golden_layout);
        betOption9Layout.setBackgroundResource(R.drawable.rectangle_golden_layout);

        resultLayout.setVisibility(View.GONE);

    }

    public final void updateCoinText() {

        TextFormatter.showCoins(SpinWheel6.this, new StringBuilder(), "", coinText);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {

        SoundManager.playClick();

        if (view == backButton) {

            // Cleared before leaving so the static field no longer holds this screen's handler.
            wheelHandler = null;
            getOnBackPressedDispatcher().onBackPressed();

            return;
        }

        if (view == spinButton) {

            // A spin needs a chosen option; with selectedBet at 0 only the message is shown and no
            // coins are touched.
            if (selectedBet == 0) {

                DialogHelper.showMessage(SpinWheel6.this, typeface, "Please Select Bet First!", false);
                return;

            }

            int coin = CoinStore.getCoins(this);

            // Every bet on this wheel costs a fixed 1200 coins.
            if (coin < 1200) {

                // Reached when the balance is below 1200, e.g. 1199; nothing has been deducted or
                // locked yet.
                DialogHelper.showMessage(SpinWheel6.this, typeface, "sorry you have no enough " + "\n" + " Coin" + " To play" ,false);

                return;

            }

            // The stake is taken before the controls are locked and the spin starts; e.g. a
            // balance of 5000 becomes 3800.
            CoinStore.setCoins(this, coin - 1200);

            // Every control, including all nine options, is made unclickable so neither the choice
            // nor the screen can change until resetWheel re-enables them.
            spinButton.setClickable(false);

            backButton.setClickable(false);
            betOption1Layout.setClickable(false);
            betOption2Layout.setClickable(false);
            betOption3Layout.setClickable(false);
            betOption4Layout.setClickable(false);
            betOption5Layout.setClickable(false);
            betOption6Layout.setClickable(false);
            betOption7Layout.setClickable(false);
            betOption8Layout.setClickable(false);
            betOption9Layout.setClickable(false);

            String val = "10";
            // Draws 0 to 9 and keeps it in randomValue; pickRandom turns it, with the string "10",
            // into an amount added to the fixed 3600 before startSpin receives it.
            randomValue = new Random().nextInt(10);
            int spinSpeed = 3600 + DialogHelper.pickRandom(val, randomValue);

            spinner.startSpin(wheelImage, spinSpeed);

        }

        // The spin branch has no return, but the view there is spinButton, so none of the option
        // checks below match and nothing else runs.
        if (view == betOption1Layout) {

            // Each option passes its own layout and its position 1 to 9; tapping the option
            // already chosen just sets the same state again.
            selectBetOption(betOption1Layout, 1);

            return;

        }

        if (view == betOption2Layout) {

            selectBetOption(betOption2Layout, 2);

            return;

        }

        if (view == betOption3Layout) {

            selectBetOption(betOption3Layout, 3);

            return;

        }

        if (view == betOption4Layout) {

            selectBetOption(betOption4Layout, 4);

            return;

        }

        if (view == betOption5Layout) {

            selectBetOption(betOption5Layout, 5);

            return;

        }

        if (view == betOption6Layout) {

            selectBetOption(betOption6Layout, 6);

            return;

        }

        if (view == betOption7Layout) {

            selectBetOption(betOption7Layout, 7);

            return;

        }

        if (view == betOption8Layout) {

            selectBetOption(betOption8Layout, 8);

            return;

        }

        if (view == betOption9Layout) {

            selectBetOption(betOption9Layout, 9);

        }

    }

    /**
     * Records betNumber as the chosen bet and highlights only selectedLayout: all nine are first
     * set to golden, then the matching one turns green, so at most one option is green at a time.
     * If selectedLayout is none of the nine, every option stays golden while selectedBet still
     * changes.
     */
    public final void selectBetOption(LinearLayout selectedLayout, int betNumber) {

        selectedBet = betNumber;

        // Resetting every option first removes the previous highlight without tracking which one
        // it was.
        betOption1Layout.setBackgroundResource(R.drawable.rectangle_golden_layout);
        betOption2Layout.setBackgroundResource(R.drawable.rectangle_golden_layout);
        betOption3Layout.setBackgroundResource(R.drawable.rectangle_golden_layout);
        betOption4Layout.setBackgroundResource(R.drawable.rectangle_golden_layout);
        betOption5Layout.setBackgroundResource(R.drawable.rectangle_golden_layout);
        betOption6Layout.setBackgroundResource(R.drawable.rectangle_golden_layout);
        betOption7Layout.setBackgroundResource(R.drawable.rectangle_golden_layout);
        betOption8Layout.setBackgroundResource(R.drawable.rectangle_golden_layout);
        betOption9Layout.setBackgroundResource(R.drawable.rectangle_golden_layout);

        // Each branch returns after its match because only one layout can equal selectedLayout.
        if (selectedLayout == betOption1Layout) {

            betOption1Layout.setBackgroundResource(R.drawable.rectangle_green_layout);

            return;

        }

        if (selectedLayout == betOption2Layout) {

            betOption2Layout.setBackgroundResource(R.drawable.rectangle_green_layout);

            return;

        }

        if (selectedLayout == betOption3Layout) {

            betOption3Layout.setBackgroundResource(R.drawable.rectangle_green_layout);

            return;

        }

        if (selectedLayout == betOption4Layout) {

            betOption4Layout.setBackgroundResource(R.drawable.rectangle_green_layout);

            return;

        }

        if (selectedLayout == betOption5Layout) {

            betOption5Layout.setBackgroundResource(R.drawable.rectangle_green_layout);

            return;

        }

        if (selectedLayout == betOption6Layout) {

            betOption6Layout.setBackgroundResource(R.drawable.rectangle_green_layout);

            return;

        }

        if (selectedLayout == betOption7Layout) {

            betOption7Layout.setBackgroundResource(R.drawable.rectangle_green_layout);

            return;

        }

        if (selectedLayout == betOption8Layout) {

            betOption8Layout.setBackgroundResource(R.drawable.rectangle_green_layout);

            return;

        }

        if (selectedLayout == betOption9Layout) {

            betOption9Layout.setBackgroundResource(R.drawable.rectangle_green_layout);

        }

    }

}
