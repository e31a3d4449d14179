/*
 * Runs the same pick-one-of-three round as the free-card screen, but pays for it in coins at a
 * stake chosen from DialogHelper.costs. costIndex selects the stake: the arrow buttons move it,
 * updatePrices shows it and the per-option amounts, and getCostIndex exposes it to the callbacks.
 * Tapping freeImage after an option is picked deducts the stake from CoinStore and flips flipView.
 * The flip listener, the static handler's callback and the delayed tasks are built with this
 * activity and reach its state through the static accessors. reset() starts each round and returns
 * the stake to the first cost.
 */
package com.sellenor.livevideocallandchat.SpinWheel.UpDown;

import utils.SoundManager;
import helpers.CoinStore;
import helpers.DialogHelper;
import game.ScratchCardItem;

import updown.Screen2DelayedOptionTask;
import updown.Screen2DelayedResultTask;
import updown.Screen2FlipListener;
import updown.Screen2HandlerCallback;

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
import com.wajahatkarim3.easyflipview.EasyFlipView;

import util.TextFormatter;

import app.util.AppUtils;

public class UpDownScreen2 extends AppCompatActivity implements View.OnClickListener {
    public EasyFlipView flipView;
    public Button spinButton;
    public int selectedOption = 0;
    public ConstraintLayout resultLayout, option1Layout, option2Layout, option3Layout;
    public TextView headerText, slotText1, slotText2, slotText3, optionText1, optionText2, optionText3, hintText, infoText, priceText;
    public ImageView itemImage, freeImage, selector1, selector2, selector3, forwardArrow, backArrow;
    public Typeface typeface;
    /**
     * Index into DialogHelper.costs, kept between 0 and costs.length - 1 by the arrow handlers and
     * set back to 0 by reset().
     */
    public int costIndex = 0;
    public ScratchCardItem currentItem;
    /**
     * Static, so it is shared by every instance: the newest onCreate replaces it and spinButton
     * sets it back to null.
     */
    public static Handler handler;

    // Accessors used by the callbacks of this screen.
    public static ScratchCardItem getCurrentItem(UpDownScreen2 screen) {
        return screen.currentItem;
    }

    public static int getSelectedOption(UpDownScreen2 screen) {
        return screen.selectedOption;
    }

    public static int getCostIndex(UpDownScreen2 screen) {
        return screen.costIndex;
    }

    public static TextView getInfoText(UpDownScreen2 screen) {
        return screen.infoText;
    }

    public static ConstraintLayout getResultLayout(UpDownScreen2 screen) {
        return screen.resultLayout;
    }

    public static void refreshHint(UpDownScreen2 screen) {
        screen.updateHint();
    }

    public static void resetScreen(UpDownScreen2 screen) {
        screen.reset();
    }

    @Override
    public void onClick(View view) {
        SoundManager.playClick();
        // spinButton animates and then exits through the back dispatcher instead of starting a
        // round.
        if (view == spinButton) {
            DialogHelper.animateClick(view);
            // The static handler is cleared before getOnBackPressedDispatcher().onBackPressed() runs, so later use of
            // UpDownScreen2.handler finds null.
            handler = null;
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view == option1Layout) {
            DialogHelper.animateClick(view);
            selectOption(1);
        } else if (view == option2Layout) {
            DialogHelper.animateClick(view);
            selectOption(2);
        } else if (view == option3Layout) {
            DialogHelper.animateClick(view);
            selectOption(3);
        } else if (view == forwardArrow) {
            // With four costs the index stops at 3; a tap at the last cost changes nothing and
            // does not refresh the labels.
            if (DialogHelper.costs.length - 1 > costIndex) {
                costIndex++;
                updatePrices();
                return;
            }
            return;
        } else if (view == backArrow) {
            // At index 0 a tap changes nothing, so the index never goes negative.
            if (costIndex != 0) {
                costIndex--;
                updatePrices();
                return;
            }
            return;
        } else if (view == freeImage) {
            DialogHelper.animateClick(view);
            // Without a picked option no coins are taken.
            if (selectedOption == 0) {
                DialogHelper.showMessage(this, typeface, "Select First", false);
                return;
            }
            // The balance must be strictly greater than the stake: with a stake of 10, a balance
            // of 11 leaves 1, but a balance of exactly 10 gets the message.
            int b = CoinStore.getCoins(this);
            int i = DialogHelper.costs[costIndex];
            if (b > i) {
                // Both buttons stay disabled until reset(); the arrows stay clickable, but a
                // deduction has already been made at the stake in force when tapped.
                freeImage.setClickable(false);
                spinButton.setClickable(false);
                CoinStore.setCoins(this, b - i);
                flipView.flipTheView(true);
            } else {
                DialogHelper.showMessage(this, typeface, "Sorry You Have No Enough Coin", false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_down_screen2);
        // Banner ad, depending on the configured ad network.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {

            if (AppUtils.isNetworkConnected(UpDownScreen2.this)) {
                RelativeLayout adContainerView = (RelativeLayout) this.findViewById(R.id.new_banner_container);
                RelativeLayout native_ad_container = (RelativeLayout) this.findViewById(R.id.native_ad_container);
                ImageView banner_view = (ImageView) this.findViewById(R.id.banner_view);
                SplashLaunchActivity.loadFacebookBanner(UpDownScreen2.this, adContainerView);

            } else {
                RelativeLayout adContainerView = (RelativeLayout) this.findViewById(R.id.new_banner_container);
                RelativeLayout native_ad_container = (RelativeLayout) this.findViewById(R.id.native_ad_container);

                adContainerView.setVisibility(View.GONE);
                native_ad_container.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (AppUtils.isNetworkConnected(UpDownScreen2.this)) {
                RelativeLayout adContainerView = (RelativeLayout) this.findViewById(R.id.new_banner_container);
                SplashLaunchActivity.loadAdMobBanner(UpDownScreen2.this, adContainerView);
            } else {
                RelativeLayout adContainerView = (RelativeLayout) this.findViewById(R.id.new_banner_container);
                adContainerView.setVisibility(View.GONE);
            }
        }
        // Views are bound after the banner setup and before the typeface, listener and reset()
        // calls below, which dereference them.
        infoText = (TextView) findViewById(R.id.infoText);
        resultLayout = (ConstraintLayout) findViewById(R.id.resultLayout);
        headerText = (TextView) findViewById(R.id.headerText);
        hintText = (TextView) findViewById(R.id.hintText);
        flipView = (EasyFlipView) findViewById(R.id.flipView);
        itemImage = (ImageView) findViewById(R.id.itemImage);
        forwardArrow = (ImageView) findViewById(R.id.forwardArrow);
        priceText = (TextView) findViewById(R.id.priceText);
        backArrow = (ImageView) findViewById(R.id.backArrow);
        slotText1 = (TextView) findViewById(R.id.slotText1);
        slotText2 = (TextView) findViewById(R.id.slotText2);
        slotText3 = (TextView) findViewById(R.id.slotText3);
        optionText1 = (TextView) findViewById(R.id.optionText1);
        optionText2 = (TextView) findViewById(R.id.optionText2);
        optionText3 = (TextView) findViewById(R.id.optionText3);
        freeImage = (ImageView) findViewById(R.id.freeImage);
        selector1 = (ImageView) findViewById(R.id.selector1);
        selector2 = (ImageView) findViewById(R.id.selector2);
        selector3 = (ImageView) findViewById(R.id.selector3);
        option1Layout = (ConstraintLayout) findViewById(R.id.option1Layout);
        option2Layout = (ConstraintLayout) findViewById(R.id.option2Layout);
        option3Layout = (ConstraintLayout) findViewById(R.id.option3Layout);
        spinButton = (Button) findViewById(R.id.spinButton);
        // The font is kept in typeface for the messages shown from onClick.
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
        typeface = createFromAsset;
        headerText.setTypeface(createFromAsset);
        hintText.setTypeface(typeface);
        infoText.setTypeface(typeface);
        priceText.setTypeface(typeface);
        slotText1.setTypeface(typeface);
        slotText2.setTypeface(typeface);
        slotText3.setTypeface(typeface);
        optionText1.setTypeface(typeface);
        optionText2.setTypeface(typeface);
        optionText3.setTypeface(typeface);
        selector1.setVisibility(View.GONE);
        selector2.setVisibility(View.GONE);
        selector3.setVisibility(View.GONE);
        spinButton.setOnClickListener(this);
        freeImage.setOnClickListener(this);
        forwardArrow.setOnClickListener(this);
        backArrow.setOnClickListener(this);
        option1Layout.setOnClickListener(this);
        option2Layout.setOnClickListener(this);
        option3Layout.setOnClickListener(this);
        // The flip listener is given this activity so that it can drive the rest of the round
        // through the static helpers.
        flipView.setOnFlipListener(new Screen2FlipListener(this));
        reset();
        // The handler is created last, after reset() has drawn the first item.
        handler = new Handler(new Screen2HandlerCallback(this));
    }

    /**
     * Shows the stake and the amount for each option: a stake of 10 labels option 1 as 20, option
     * 2 as 50 and option 3 as 20.
     */
    public final void updatePrices() {
        priceText.setText("" + DialogHelper.costs[costIndex]);
        optionText1.setText(TextFormatter.newBuilder("").append(DialogHelper.costs[costIndex] * 2).toString());
        optionText2.setText(TextFormatter.newBuilder("").append(DialogHelper.costs[costIndex] * 5).toString());
        optionText3.setText(TextFormatter.newBuilder("").append(DialogHelper.costs[costIndex] * 2).toString());
    }

    /**
     * costIndex is cleared before updatePrices so that the labels show the first cost;
     * clickability is restored for the controls disabled by freeImage, and the result layout is
     * hidden so that showResultDelayed will post again.
     */
    public final void reset() {
        selectOption(0);
        costIndex = 0;
        updatePrices();
        option1Layout.setClickable(true);
        option2Layout.setClickable(true);
        option3Layout.setClickable(true);
        spinButton.setClickable(true);
        freeImage.setClickable(true);
        // Each round draws a fresh random item for itemImage.
        currentItem = DialogHelper.randomItem();
        itemImage.setImageResource(currentItem.imageResId);
        resultLayout.setVisibility(View.GONE);
        updateHint();
    }

    /**
     * Only hintText is refreshed here; this screen has no free-count label.
     */
    public final void updateHint() {
        TextFormatter.showCoins(this, new StringBuilder(), "", hintText);

    }

    // Shows the result after a second unless it is already visible.
    public static void showResultDelayed(UpDownScreen2 screen, int i) {
        // Checked only when called, so repeated calls made before the result shows each post their
        // own task.
        if (screen.resultLayout.getVisibility() != View.VISIBLE) {

            new Handler().postDelayed(
                    new Screen2DelayedResultTask(screen, i),

                    1000
            );
        }
    }

    /**
     * Static bridge that lets callbacks holding only this screen start the three-second option
     * delay.
     */
    public static void scheduleOption(UpDownScreen2 screen, int i) {
        screen.delayOption(i);
    }

    /**
     * Hides all selectors before showing one; values outside 1 to 3 are stored but leave all of
     * them hidden.
     */
    public final void selectOption(int i) {
        selector1.setVisibility(View.GONE);
        selector2.setVisibility(View.GONE);
        selector3.setVisibility(View.GONE);
        selectedOption = i;
        if (i == 1) {
            selector1.setVisibility(View.VISIBLE);
        } else if (i == 2) {
            selector2.setVisibility(View.VISIBLE);
        } else if (i == 3) {
            selector3.setVisibility(View.VISIBLE);
        }
    }

    public final void delayOption(int i) {

        // The no-argument Handler posts to the calling thread's looper, and the option task runs
        // three seconds later with this screen and the value.
        new Handler().postDelayed(
                new Screen2DelayedOptionTask(UpDownScreen2.this, i),

                3000
        );
    }

    /**
     * The empty body replaces the default behaviour of this method, which would finish the
     * activity.
     */
    @Override
    public void onBackPressed() {

    }
}
