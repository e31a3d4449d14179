/*
 * Runs a three-reel slot screen that spends one free slot card per spin. A tap on play takes a
 * card from CoinStore, locks both buttons, starts the spin sound and scrolls each reel to random
 * targets. Each reel reports its stop through onReelsStopped, which counts the stops and, on the
 * third, compares the three reel values and posts a delayed message. The static accessors let the
 * callback classes reach the title, overlay, reset and scheduling methods. resetView unlocks the
 * buttons and hides the overlay for the next spin.
 */
package com.sellenor.livevideocallandchat.SpinWheel.SlotMachin;

import helpers.DialogHelper;
import helpers.CoinStore;
import utils.SoundManager;

import callbacks.DelayedMessageRunnable;
import callbacks.DelayedSpinRunnable;
import callbacks.ResultHandlerCallback;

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
import com.sellenor.livevideocallandchat.SpinWheel.ImageViewScrolling.ImageViewScrolling;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import java.util.Random;

import app.util.AppUtils;

import scrolling.EventEndListener;

import util.TextFormatter;

public class SlotMachine1 extends AppCompatActivity implements View.OnClickListener, EventEndListener {
    /**
     * Static, so one handler is shared by every instance of this screen; each onCreate replaces it
     * with one driven by ResultHandlerCallback, and the close button sets it to null before
     * leaving.
     */
    public static Handler spinHandler;
    public Button closeButton;
    public ConstraintLayout overlayLayout;
    public ImageView playButton;
    public ImageViewScrolling reelLeft,reelMiddle,reelRight;
    /**
     * Number of reels that have reported a stop in the current spin, from 0 to 2; onReelsStopped
     * resets it to 0 when the third reel stops.
     */
    public int spinCount = 0;
    public TextView subtitleText,titleText,messageText,freeSlotText;

    public Typeface fontTypeface;

    // Accessors used by the delayed result callbacks.
    public static TextView getTitleText(SlotMachine1 machine) {
        return machine.titleText;
    }

    public static ConstraintLayout getOverlayLayout(SlotMachine1 machine) {
        return machine.overlayLayout;
    }

    public static void accessUpdateFreeSlotText(SlotMachine1 machine) {
        machine.updateFreeSlotText();
    }

    public static void accessResetView(SlotMachine1 machine) {
        machine.resetView();
    }

    public static void accessScheduleResult(SlotMachine1 machine, int score) {
        machine.scheduleResult(score);
    }

    // Back is disabled; the close button leaves the screen.
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.layout_slot_play);
        // Ad setup depends on the network name held by SplashLaunchActivity: "fb" or "admob" load
        // a banner into the fan container when online and hide the container when offline, and any
        // other value leaves the containers as the layout defines them.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout adView = (RelativeLayout) findViewById(R.id.fan);
                RelativeLayout coverAd = (RelativeLayout) findViewById(R.id.fanChild);
                ImageView lMedia = (ImageView) findViewById(R.id.native_ad_icon);
                SplashLaunchActivity.loadFacebookBanner(SlotMachine1.this, adView);
            } else {
                RelativeLayout adView = (RelativeLayout) findViewById(R.id.fan);
                RelativeLayout coverAd = (RelativeLayout) findViewById(R.id.fanChild);
                adView.setVisibility(View.GONE);
                coverAd.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.fan);
                SplashLaunchActivity.loadAdMobBanner(SlotMachine1.this, adContainer);
            } else {
                RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.fan);
                adContainer.setVisibility(View.GONE);
            }
        }

        this.titleText = (TextView) findViewById(R.id.txt_slot_machine);
        this.overlayLayout = (ConstraintLayout) findViewById(R.id.over_lay_layout);
        this.subtitleText = (TextView) findViewById(R.id.txt_title);
        this.messageText = (TextView) findViewById(R.id.txt_result);
        this.freeSlotText = (TextView) findViewById(R.id.txt_free_slot);
        this.playButton = (ImageView) findViewById(R.id.play_btn);
        this.closeButton = (Button) findViewById(R.id.close_btn);
        // One typeface loaded from assets is reused for all four texts, and it is also passed to
        // DialogHelper when the player has no cards left.
        fontTypeface = Typeface.createFromAsset(this.getAssets(), "CarterOne.ttf");
        this.subtitleText.setTypeface(fontTypeface);
        this.messageText.setTypeface(fontTypeface);
        this.freeSlotText.setTypeface(fontTypeface);
        this.titleText.setTypeface(fontTypeface);
        this.reelLeft = (ImageViewScrolling) findViewById(R.id.reel_t);
        this.reelMiddle = (ImageViewScrolling) findViewById(R.id.reel_m);
        this.reelRight = (ImageViewScrolling) findViewById(R.id.reel_b);
        this.closeButton.setOnClickListener(this);
        this.playButton.setOnClickListener(this);
        // All three reels report to this activity, which is why onReelsStopped must count its
        // calls before judging a spin.
        this.reelLeft.setEventEnd(this);
        this.reelMiddle.setEventEnd(this);
        this.reelRight.setEventEnd(this);
        // Must come after every view lookup above, because resetView touches both buttons, the
        // overlay and both text views.
        resetView();
        spinHandler = new Handler(new ResultHandlerCallback(this));
    }

    @Override
    public void onClick(View v) {
        SoundManager.playClick();
        if (v == this.closeButton) {
            // Clears the static handler first, then routes the close through the activity's
            // back-press dispatcher, since the overridden onBackPressed itself does nothing.
            spinHandler = null;
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v == this.playButton) {
            int freeSlot = CoinStore.getSlotCards(this);
            // A spin needs at least one card; the count is decremented and saved before the reels
            // start, so with 1 card stored the spin runs and 0 is saved.
            if (freeSlot > 0) {
                freeSlot--;
                CoinStore.setSlotCards(this, freeSlot);
                this.playButton.setImageResource(R.drawable.spin_disable);
                // Both buttons stay locked until resetView runs again, so a second spin or a close
                // cannot start while the reels still move.
                this.playButton.setClickable(false);
                this.closeButton.setClickable(false);
                if (SoundManager.soundEnabled) {
                    MediaPlayer mediaPlayer = SoundManager.spinSound;
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                }
                // Each reel gets a first argument from 0 to 5, and a second argument from 6 to 21,
                // 6 to 26 and 6 to 16 respectively, because nextInt(n) returns 0 to n-1 before 6
                // is added.
                this.reelLeft.startScroll(new Random().nextInt(6), new Random().nextInt(16) + 6);
                this.reelMiddle.startScroll(new Random().nextInt(6), new Random().nextInt(21) + 6);
                this.reelRight.startScroll(new Random().nextInt(6), new Random().nextInt(11) + 6);
                return;
            }
            // Reached only when no card is left, because a started spin returns early above.
            DialogHelper.showMessage(this, this.fontTypeface, "Sorry You Have No Free Slote Machin", false);
        }
    }

    public final void resetView() {
        // Returns the screen to its idle state by restoring the active spin image, unlocking both
        // buttons and hiding the result overlay, then refreshes the texts.
        this.playButton.setImageResource(R.drawable.spin);
        this.playButton.setClickable(true);
        this.closeButton.setClickable(true);
        this.overlayLayout.setVisibility(View.GONE);
        updateFreeSlotText();
    }

    public final void updateFreeSlotText() {
        // Refreshes messageText through TextFormatter.showCoins with an empty builder and prefix,
        // then rebuilds the label from the stored card count, for example "Free Slot : 3" after
        // one of four cards is spent.
        StringBuilder sb = new StringBuilder();
        TextFormatter.showCoins(this, sb, "", this.messageText);
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Free Slot : ");
        sb2.append(CoinStore.getSlotCards(this));
        this.freeSlotText.setText(sb2.toString());
    }

    public final void scheduleResult(int score) {
        // Posts DelayedSpinRunnable with the given score 3000 ms later on a handler bound to the
        // calling thread; callback classes reach it through accessScheduleResult.
        new Handler().postDelayed(new DelayedSpinRunnable(this, score), 3000);
    }

    // Called once per reel; the result is evaluated after all three have stopped.
    @Override
    public void onReelsStopped(int t, int b) {
        // The first two stops only advance spinCount from 0 to 1 and from 1 to 2. The third stop
        // sees 2, so it pauses the sound, resets the count and evaluates the reels.
        int i = this.spinCount;
        if (i < 2) {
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
        // Three equal values are checked first so that a full match is not reported as a pair; for
        // values 2, 2 and 5 the second branch matches. The first argument, 1000, 500 or 0, becomes
        // the score handed to DelayedMessageRunnable.
        if (this.reelLeft.getValue() == this.reelMiddle.getValue() && this.reelLeft.getValue() == this.reelRight.getValue()) {
            showMessageDelayed(1000, "Congratulations \n You Big Win");
        } else if (this.reelLeft.getValue() == this.reelMiddle.getValue()) {
            showMessageDelayed(500, "Congratulations \n You Win");
        } else if (this.reelLeft.getValue() == this.reelRight.getValue()) {
            showMessageDelayed(500, "Congratulations \n You Win");
        } else if (this.reelMiddle.getValue() == this.reelRight.getValue()) {
            showMessageDelayed(500, "Congratulations \n You Win");
        } else {
            showMessageDelayed(0, "Better Luck Next Time");
        }
    }

    public final void showMessageDelayed(int score, String message) {
        // Every outcome waits the same 1000 ms before DelayedMessageRunnable runs, whatever the
        // score.
        new Handler().postDelayed(new DelayedMessageRunnable(this, score, message), 1000);
    }
}
