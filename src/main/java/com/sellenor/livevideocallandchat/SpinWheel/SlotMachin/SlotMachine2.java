/*
 * Runs a nine-reel slot screen that charges 1000 coins per spin and pays for matching triples. A
 * tap on play deducts the coins, locks the buttons, starts the spin sound and scrolls all nine
 * reels. Every reel reports its stop to onReelsStopped, which waits for the ninth, checks eleven
 * fixed triples of reel values and posts a delayed DelayedWinRunnable with the total. Static
 * accessors let the callback classes reach the title, overlay, coin text, reset and scheduling
 * steps. resetView readies the screen for the next spin.
 */
package com.sellenor.livevideocallandchat.SpinWheel.SlotMachin;

import scrolling.EventEndListener;
import com.sellenor.livevideocallandchat.SpinWheel.ImageViewScrolling.ImageViewScrolling;

import helpers.DialogHelper;
import helpers.CoinStore;
import utils.SoundManager;

import callbacks.DelayedSpinRunnable2;
import callbacks.DelayedWinRunnable;
import callbacks.ResultHandlerCallback2;

import android.graphics.Typeface;
import android.media.MediaPlayer;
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

import util.TextFormatter;

public class SlotMachine2 extends AppCompatActivity implements View.OnClickListener, EventEndListener {
    /**
     * Static, so one handler is shared by every instance of this screen; each onCreate replaces it
     * with one driven by ResultHandlerCallback2, and the close button sets it to null.
     */
    public static Handler spinHandler;
    public Button closeButton;
    public ConstraintLayout overlayLayout;
    public ImageView playButton;
    /**
     * In onClick, reels one, 4 and 7 share one scroll target, two, 5 and 8 share a second, and
     * three, 6 and 9 share a third; onReelsStopped compares fixed triples of their values.
     */
    public ImageViewScrolling reel4, reel5, reel6, reel7, reel8, reel9, reelOne, reelTwo, reelThree;
    /**
     * Number of reels that have stopped in the current spin, from 0 to 8; it goes back to 0 on the
     * ninth stop.
     */
    public int spinCount = 0;
    public TextView subtitleText, titleText, coinText;

    public Typeface fontTypeface;

    // Accessors used by the delayed result callbacks.
    public static TextView getTitleText(SlotMachine2 machine) {
        return machine.titleText;
    }

    public static ConstraintLayout getOverlayLayout(SlotMachine2 machine) {
        return machine.overlayLayout;
    }

    public static void accessUpdateCoinText(SlotMachine2 machine) {
        machine.updateCoinText();
    }

    public static void accessResetView(SlotMachine2 machine) {
        machine.resetView();
    }

    public static void accessScheduleResult(SlotMachine2 machine, int coin) {
        machine.scheduleResult(coin);
    }

    // Back is disabled; the close button leaves the screen.
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.layout_slot_play2);
        // Same ad rule as the three-reel screen: "fb" or "admob" load a banner when online and
        // hide the fan container when offline, and any other network name skips ad setup.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout adView = (RelativeLayout) findViewById(R.id.fan);
                RelativeLayout coverAd = (RelativeLayout) findViewById(R.id.fanChild);
                ImageView lMedia = (ImageView) findViewById(R.id.native_ad_icon);
                SplashLaunchActivity.loadFacebookBanner(SlotMachine2.this, adView);
            } else {
                RelativeLayout adView = (RelativeLayout) findViewById(R.id.fan);
                RelativeLayout coverAd = (RelativeLayout) findViewById(R.id.fanChild);
                adView.setVisibility(View.GONE);
                coverAd.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.fan);
                SplashLaunchActivity.loadAdMobBanner(SlotMachine2.this, adContainer);
            } else {
                RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.fan);
                adContainer.setVisibility(View.GONE);
            }
        }

        this.overlayLayout = (ConstraintLayout) findViewById(R.id.over_lay_layout);
        this.titleText = (TextView) findViewById(R.id.txt_slot_machine);
        this.subtitleText = (TextView) findViewById(R.id.txt_title);
        this.coinText = (TextView) findViewById(R.id.txt_result);
        this.playButton = (ImageView) findViewById(R.id.play_btn);
        this.closeButton = (Button) findViewById(R.id.close_btn);
        this.reelOne = (ImageViewScrolling) findViewById(R.id.reel_one);
        this.reelTwo = (ImageViewScrolling) findViewById(R.id.reel_two);
        this.reelThree = (ImageViewScrolling) findViewById(R.id.reel_three);
        this.reel4 = (ImageViewScrolling) findViewById(R.id.reel_four);
        this.reel5 = (ImageViewScrolling) findViewById(R.id.reel_five);
        this.reel6 = (ImageViewScrolling) findViewById(R.id.reel_six);
        this.reel7 = (ImageViewScrolling) findViewById(R.id.reel_seven);
        this.reel8 = (ImageViewScrolling) findViewById(R.id.reel_eight);
        this.reel9 = (ImageViewScrolling) findViewById(R.id.reel_nine);
        this.fontTypeface = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
        this.subtitleText.setTypeface(this.fontTypeface);
        this.coinText.setTypeface(this.fontTypeface);
        this.titleText.setTypeface(this.fontTypeface);
        // Both buttons route to onClick, which tells them apart by reference.
        this.playButton.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
        this.reelOne.setEventEnd(this);
        this.reelTwo.setEventEnd(this);
        this.reelThree.setEventEnd(this);
        this.reel4.setEventEnd(this);
        this.reel5.setEventEnd(this);
        this.reel6.setEventEnd(this);
        this.reel7.setEventEnd(this);
        this.reel8.setEventEnd(this);
        // All nine reels report to this activity, so onReelsStopped receives nine calls per spin.
        this.reel9.setEventEnd(this);
        // Must follow the lookups, because resetView reads both buttons, the overlay and coinText.
        resetView();
        spinHandler = new Handler(new ResultHandlerCallback2(this));
    }

    @Override
    public void onClick(View v) {
        SoundManager.playClick();
        if (v == this.closeButton) {
            // Clears the static handler, then leaves through the back-press dispatcher, because
            // the overridden onBackPressed does nothing.
            spinHandler = null;
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v == this.playButton) {
            int coin = CoinStore.getCoins(this);
            // Needs at least 1000 coins, since the check is coin > 999; with 2500 stored the spin
            // runs and 1500 is saved before any reel moves.
            if (coin > 999) {
                coin -= 1000;
                CoinStore.setCoins(this, coin);
                this.playButton.setImageResource(R.drawable.spin_disable);
                this.playButton.setClickable(false);
                this.closeButton.setClickable(false);
                if (SoundManager.soundEnabled) {
                    MediaPlayer mediaPlayer = SoundManager.spinSound;
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                }
                // Three targets from 5 to 20, 5 to 25 and 5 to 15 are drawn once per spin and
                // reused across each group of three reels, while every reel draws its own first
                // argument from 0 to 5.
                int targetsA = new Random().nextInt(16) + 5;
                int targetsB = new Random().nextInt(21) + 5;
                int targetsC = new Random().nextInt(11) + 5;
                this.reelOne.startScroll(new Random().nextInt(6), targetsA);
                this.reelTwo.startScroll(new Random().nextInt(6), targetsB);
                this.reelThree.startScroll(new Random().nextInt(6), targetsC);
                this.reel4.startScroll(new Random().nextInt(6), targetsA);
                this.reel5.startScroll(new Random().nextInt(6), targetsB);
                this.reel6.startScroll(new Random().nextInt(6), targetsC);
                this.reel7.startScroll(new Random().nextInt(6), targetsA);
                this.reel8.startScroll(new Random().nextInt(6), targetsB);
                this.reel9.startScroll(new Random().nextInt(6), targetsC);
                return;
            }
            // Reached only when the balance is under 1000, because a started spin returns early
            // above.
            DialogHelper.showMessage(this, this.fontTypeface, "Sorry You Have No Enough Coin", false);
        }
    }

    public final void resetView() {
        // Restores the active spin image, unlocks both buttons, hides the result overlay and
        // refreshes the coin text.
        this.playButton.setImageResource(R.drawable.spin);
        this.playButton.setClickable(true);
        this.closeButton.setClickable(true);
        this.overlayLayout.setVisibility(View.GONE);
        updateCoinText();
    }

    public final void updateCoinText() {
        // Only refreshes coinText through TextFormatter.showCoins with an empty builder and
        // prefix; the builder is not read afterwards.
        StringBuilder sb = new StringBuilder();
        TextFormatter.showCoins(this, sb, "", this.coinText);
    }

    public final void scheduleResult(int coin) {
        // Posts DelayedSpinRunnable2 with the coin amount 3000 ms later on a handler bound to the
        // calling thread; callback classes reach it through accessScheduleResult.
        new Handler().postDelayed(new DelayedSpinRunnable2(this, coin), 3000);
    }

    // Called once per reel; the result is evaluated after all nine have stopped.
    @Override
    public void onReelsStopped(int coin, int book) {
        // The first eight stops only move spinCount from 0 up to 8. The ninth stop sees 8, so it
        // pauses the sound, resets the count and scores the spin.
        int i = this.spinCount;
        if (i < 8) {
            this.spinCount = i + 1;
            return;
        }
        if (SoundManager.soundEnabled) {
            MediaPlayer mediaPlayer = SoundManager.spinSound;
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        }
        this.spinCount = 0;
        // Every matching line of three adds 1200 coins.
        int winAmount = 0;
        // Triples overlap, so one spin can pay several times: if all nine reels show the same
        // value, all eleven checks pass and winAmount reaches 11 × 1200 = 13200. Plain assignment
        // here has the same effect as adding, because winAmount is still 0.
        if (this.reelOne.getValue() == this.reelTwo.getValue() && this.reelOne.getValue() == this.reelThree.getValue()) {
            winAmount = 1200;
        }
        if (this.reel4.getValue() == this.reel5.getValue() && this.reel5.getValue() == this.reel6.getValue()) {
            winAmount += 1200;
        }
        if (this.reel7.getValue() == this.reel8.getValue() && this.reel8.getValue() == this.reel9.getValue()) {
            winAmount += 1200;
        }
        // Six of the eight triples from here on include reel5, so its value takes part in most of
        // the remaining payouts.
        if (this.reelOne.getValue() == this.reel5.getValue() && this.reel5.getValue() == this.reel9.getValue()) {
            winAmount += 1200;
        }
        if (this.reelThree.getValue() == this.reel5.getValue() && this.reel5.getValue() == this.reel7.getValue()) {
            winAmount += 1200;
        }
        if (this.reelThree.getValue() == this.reel5.getValue() && this.reel5.getValue() == this.reel9.getValue()) {
            winAmount += 1200;
        }
        if (this.reelOne.getValue() == this.reel5.getValue() && this.reel5.getValue() == this.reel7.getValue()) {
            winAmount += 1200;
        }
        if (this.reelOne.getValue() == this.reel5.getValue() && this.reel5.getValue() == this.reelThree.getValue()) {
            winAmount += 1200;
        }
        if (this.reel4.getValue() == this.reelTwo.getValue() && this.reelTwo.getValue() == this.reel6.getValue()) {
            winAmount += 1200;
        }
        if (this.reel4.getValue() == this.reel8.getValue() && this.reel8.getValue() == this.reel6.getValue()) {
            winAmount += 1200;
        }
        if (this.reel7.getValue() == this.reel5.getValue() && this.reel5.getValue() == this.reel9.getValue()) {
            winAmount += 1200;
        }
        // A zero total still posts DelayedWinRunnable, with 0 and the consolation text. Any
        // positive total, even a single 1200 line, uses the big-win text. Both wait 1000 ms.
        if (winAmount == 0) {
            new Handler().postDelayed(new DelayedWinRunnable(this, winAmount, "Better Luck Next Time"), 1000);
        } else {
            new Handler().postDelayed(new DelayedWinRunnable(this, winAmount, "Congratulations \n You Big Win"), 1000);
        }
    }
}
