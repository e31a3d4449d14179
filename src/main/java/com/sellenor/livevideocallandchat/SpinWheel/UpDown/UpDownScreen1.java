/*
 * Runs a pick-one-of-three round that is paid for with stored free cards. The player taps one of
 * three option layouts, then taps freeImage, which spends one card from CoinStore and flips
 * flipView. The flip listener, the static handler's callback and the delayed option and result
 * tasks are each built with this activity, and they reach its state through the static accessors
 * and helpers such as showResultDelayed, scheduleOption, refreshFreeCount and resetScreen. reset()
 * starts each round, and onCreate must bind every view before calling it.
 */
package com.sellenor.livevideocallandchat.SpinWheel.UpDown;

import utils.SoundManager;
import helpers.CoinStore;
import helpers.DialogHelper;
import game.ScratchCardItem;

import updown.Screen1DelayedOptionTask;
import updown.Screen1DelayedResultTask;
import updown.Screen1FlipListener;
import updown.Screen1HandlerCallback;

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

public class UpDownScreen1 extends AppCompatActivity implements View.OnClickListener {
    public ConstraintLayout resultLayout, option1Layout, option2Layout, option3Layout;
    public ImageView itemImage, freeImage, selector1, selector2, selector3;
    public TextView headerText, slotText1, slotText2, slotText3, optionText1, optionText2, optionText3, hintText, freeCountText, infoText;
    public Button spinButton;
    public EasyFlipView flipView;
    public Typeface typeface;
    /**
     * Holds 0 when nothing is picked, otherwise 1 to 3 for the option layout last tapped;
     * freeImage refuses to spend a card while it is 0.
     */
    public int selectedOption = 0;
    public ScratchCardItem currentItem;
    /**
     * Static, so it is shared by every instance: each onCreate replaces it with a handler bound to
     * the newest screen, and spinButton sets it back to null.
     */
    public static Handler handler;

    // Accessors used by the callbacks of this screen.
    public static ScratchCardItem getCurrentItem(UpDownScreen1 screen) {
        return screen.currentItem;
    }

    public static int getSelectedOption(UpDownScreen1 screen) {
        return screen.selectedOption;
    }

    public static TextView getInfoText(UpDownScreen1 screen) {
        return screen.infoText;
    }

    public static ConstraintLayout getResultLayout(UpDownScreen1 screen) {
        return screen.resultLayout;
    }

    public static void refreshFreeCount(UpDownScreen1 screen) {
        screen.updateFreeCount();
    }

    public static void resetScreen(UpDownScreen1 screen) {
        screen.reset();
    }

    /**
     * The no-argument Handler posts to the looper of the calling thread, so the option task runs
     * three seconds later on that thread, with this screen and the given value.
     */
    public final void delayOption(int i) {
        new Handler().postDelayed(
                new Screen1DelayedOptionTask(this, i),

                3000
        );
    }

    @Override
    public void onClick(View view) {
        // Every click plays the click sound, even taps that change nothing.
        SoundManager.playClick();
        // spinButton exits through the back dispatcher instead of starting a round.
        if (view == spinButton) {
            // The static handler is cleared before getOnBackPressedDispatcher().onBackPressed() runs, so code reaching
            // UpDownScreen1.handler afterwards gets null rather than a callback bound to this
            // screen.
            handler = null;
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view == option1Layout) {
            selectOption(1);
        } else if (view == option2Layout) {
            selectOption(2);
        } else if (view == option3Layout) {
            selectOption(3);
        } else if (view == freeImage) {
            // Without a picked option the round cannot start, so the card count is left untouched.
            if (selectedOption == 0) {
                DialogHelper.showMessage(this, typeface, "Select First", false);
                return;
            }
            int i = CoinStore.getSevenUpCards(this);
            // A stored count of 0 or less shows the message; a count of 3 starts the round and
            // stores 2.
            if (i > 0) {
                // Both buttons stay disabled until reset() re-enables them, so a second tap cannot
                // spend another card or leave the screen mid-round; the option layouts stay
                // clickable.
                freeImage.setClickable(false);
                spinButton.setClickable(false);
                CoinStore.setSevenUpCards(this, i - 1);
                flipView.flipTheView(true);
            } else {
                DialogHelper.showMessage(this, typeface, "Sorry You Have No Free Up Down", false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_down_screen1);
        // Banner ad, depending on the configured ad network.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {

            if (AppUtils.isNetworkConnected(UpDownScreen1.this)) {
                RelativeLayout adContainerView = (RelativeLayout) this.findViewById(R.id.new_banner_container);
                RelativeLayout native_ad_container = (RelativeLayout) this.findViewById(R.id.native_ad_container);
                ImageView banner_view = (ImageView) this.findViewById(R.id.banner_view);
                SplashLaunchActivity.loadFacebookBanner(UpDownScreen1.this, adContainerView);

            } else {
                RelativeLayout adContainerView = (RelativeLayout) this.findViewById(R.id.new_banner_container);
                RelativeLayout native_ad_container = (RelativeLayout) this.findViewById(R.id.native_ad_container);

                adContainerView.setVisibility(View.GONE);
                native_ad_container.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (AppUtils.isNetworkConnected(UpDownScreen1.this)) {
                RelativeLayout adContainerView = (RelativeLayout) this.findViewById(R.id.new_banner_container);
                SplashLaunchActivity.loadAdMobBanner(UpDownScreen1.this, adContainerView);
            } else {
                RelativeLayout adContainerView = (RelativeLayout) this.findViewById(R.id.new_banner_container);
                adContainerView.setVisibility(View.GONE);
            }
        }

        // The views are bound only after the banner setup, and they must be bound before the
        // typeface, listener and reset() calls below, which dereference them.
        UpDownScreen1.this.infoText = (TextView) findViewById(R.id.infoText);
        UpDownScreen1.this.resultLayout = (ConstraintLayout) findViewById(R.id.resultLayout);
        UpDownScreen1.this.headerText = (TextView) findViewById(R.id.headerText);
        UpDownScreen1.this.hintText = (TextView) findViewById(R.id.hintText);
        UpDownScreen1.this.freeCountText = (TextView) findViewById(R.id.freeCountText);
        UpDownScreen1.this.flipView = (EasyFlipView) findViewById(R.id.flipView);
        UpDownScreen1.this.itemImage = (ImageView) findViewById(R.id.itemImage);
        UpDownScreen1.this.slotText1 = (TextView) findViewById(R.id.slotText1);
        this.slotText2 = (TextView) findViewById(R.id.slotText2);
        this.slotText3 = (TextView) findViewById(R.id.slotText3);
        this.optionText1 = (TextView) findViewById(R.id.optionText1);
        this.optionText2 = (TextView) findViewById(R.id.optionText2);
        this.optionText3 = (TextView) findViewById(R.id.optionText3);
        this.freeImage = (ImageView) findViewById(R.id.freeImage);
        this.selector1 = (ImageView) findViewById(R.id.selector1);
        this.selector2 = (ImageView) findViewById(R.id.selector2);
        this.selector3 = (ImageView) findViewById(R.id.selector3);
        this.option1Layout = (ConstraintLayout) findViewById(R.id.option1Layout);
        this.option2Layout = (ConstraintLayout) findViewById(R.id.option2Layout);
        this.option3Layout = (ConstraintLayout) findViewById(R.id.option3Layout);
        this.spinButton = (Button) findViewById(R.id.spinButton);
        // The font is loaded once and kept in typeface, because the messages shown from onClick
        // reuse it.
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
        this.typeface = createFromAsset;
        this.headerText.setTypeface(createFromAsset);
        this.hintText.setTypeface(this.typeface);
        this.freeCountText.setTypeface(this.typeface);
        this.infoText.setTypeface(this.typeface);
        this.slotText1.setTypeface(this.typeface);
        this.slotText2.setTypeface(this.typeface);
        this.slotText3.setTypeface(this.typeface);
        this.optionText1.setTypeface(this.typeface);
        this.optionText2.setTypeface(this.typeface);
        this.optionText3.setTypeface(this.typeface);
        // The selectors start hidden; reset() below hides them again through selectOption(0).
        this.selector1.setVisibility(View.GONE);
        this.selector2.setVisibility(View.GONE);
        this.selector3.setVisibility(View.GONE);
        this.spinButton.setOnClickListener(this);
        this.freeImage.setOnClickListener(this);
        this.option1Layout.setOnClickListener(this);
        this.option2Layout.setOnClickListener(this);
        this.option3Layout.setOnClickListener(this);
        // The flip listener is given this activity so that it can drive the rest of the round
        // through the static helpers.
        this.flipView.setOnFlipListener(new Screen1FlipListener(this));
        reset();
        // The handler is created last, so a callback cannot reach this screen before its views and
        // first item exist.
        handler = new Handler(new Screen1HandlerCallback(this));
    }

    /**
     * Order matters: selection and clickability are restored before a new random item is drawn and
     * shown, and the result layout is hidden so that showResultDelayed will post again.
     */
    public final void reset() {
        selectOption(0);
        option1Layout.setClickable(true);
        option2Layout.setClickable(true);
        option3Layout.setClickable(true);
        spinButton.setClickable(true);
        freeImage.setClickable(true);
        // Each round draws a fresh item, and its image resource is what the flip reveals in
        // itemImage.
        currentItem = DialogHelper.randomItem();
        itemImage.setImageResource(currentItem.imageResId);
        resultLayout.setVisibility(View.GONE);
        updateFreeCount();
    }

    /**
     * Rewrites hintText through TextFormatter.showCoins, and writes the stored card count to
     * freeCountText; a count of 2 gives "Free UpDown : 2".
     */
    public final void updateFreeCount() {
        TextFormatter.showCoins(this, new StringBuilder(), "", hintText);
        freeCountText.setText(TextFormatter.newBuilder("Free UpDown : ").append(CoinStore.getSevenUpCards(this)).toString());
    }

    // Shows the result after a second unless it is already visible.
    public static void showResultDelayed(UpDownScreen1 screen, int i) {
        // The check is made only at call time, so two calls made less than a second apart, before
        // the result shows, each post a task.
        if (screen.resultLayout.getVisibility() != View.VISIBLE) {

            new Handler().postDelayed(
                    new Screen1DelayedResultTask(screen, i),

                    1000
            );
        }
    }

    /**
     * Static bridge that lets callbacks holding only this screen start the three-second option
     * delay.
     */
    public static void scheduleOption(UpDownScreen1 screen, int i) {
        screen.delayOption(i);
    }

    /**
     * All three selectors are hidden first, so at most one shows afterwards; values outside 1 to
     * 3, such as 0, are still stored but leave every selector hidden.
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

    /**
     * The empty body replaces the default behaviour of this method, which would finish the
     * activity.
     */
    @Override
    public void onBackPressed() {

    }
}
