/*
 * Presents a game menu: the spin button opens SpinWheel1 at once, while options 2 to 6 first read
 * the heart count from CoinStore. When that count is at least 10, they show a confirmation dialog
 * whose yes button gets a SpinWheelModeClickListener holding this screen, that count and the
 * option number. onCreate loads a banner chosen by SplashLaunchActivity.adNetwork, binds and
 * styles the views, fills the labels and then publishes a static Handler backed by
 * SpinWheelMessageHandler; the back button sets it to null again. showAdThenStart starts the
 * intent field either directly or after attaching an interstitial listener.
 */
package com.sellenor.livevideocallandchat.SpinWheel;

import app.spinwheel.callbacks.SpinAdLaunchCallback;
import app.spinwheel.callbacks.SpinAdListener;
import app.spinwheel.callbacks.SpinAdRewardCallback;
import app.spinwheel.callbacks.SpinWheelDismissListener;
import app.spinwheel.callbacks.SpinWheelMessageHandler;
import app.spinwheel.callbacks.SpinWheelModeClickListener;

import utils.SoundManager;
import helpers.CoinStore;
import helpers.DialogHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel1;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import util.TextFormatter;
import app.util.AppUtils;

public class SpinWheelScreen extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static so code outside the activity can reach the live screen; it exists from the end of
     * onCreate until the back button nulls it, so anything using it must allow for null.
     */
    public static Handler handler;
    /**
     * Most recent confirmation dialog; each accepted option tap replaces it, and
     * setDialog/getDialog read or swap it from outside.
     */
    public Dialog dialog;
    /**
     * Handed to startActivity in each branch of showAdThenStart where no interstitial is shown.
     */
    public Intent intent;
    public ImageView backButton;
    public ImageView spinWheelButton;
    public ImageView option2Button;
    public ImageView option3Button;
    public ImageView option4Button;
    public ImageView option5Button;
    public ImageView option6Button;
    public TextView spinCounterView;
    public TextView titleText;
    public TextView freeSpinLabel;

    public Typeface typeface;

    /**
     * Reads hearts, refuses below 10 with a message, and otherwise builds the use_dialog: with 9
     * hearts only the message appears, with 10 the dialog opens. No hearts are taken here; the yes
     * listener gets the count as read at this moment.
     */
    public final void showPlayDialog(int gameType) {
        SoundManager.playClick();

        int coins = CoinStore.getHearts(this);
        if (coins < 10) {
            DialogHelper.showMessage(this, this.typeface, "Sorry You Have No Enough Coin", false);
            return;
        }

        // A new Dialog on each call, stored in the field so getDialog and the listeners can reach
        // this instance.
        this.dialog = new Dialog(this);
        this.dialog.setContentView(R.layout.use_dialog);

        TextView textView = (TextView) this.dialog.findViewById(R.id.use_text);
        textView.setTypeface(this.typeface);
        textView.setText("Use 10 heart to \n play this Game");

        ((Button) this.dialog.findViewById(R.id.yes_btn)).setOnClickListener(new SpinWheelModeClickListener(this, coins, gameType));
        ((Button) this.dialog.findViewById(R.id.no_btn)).setOnClickListener(new SpinWheelDismissListener(this));

        TextFormatter.setWindowBackground(0, this.dialog.getWindow());
        this.dialog.show();
    }

    /**
     * Branches on adNetwork. For "fb", interstitialEnabled picks facebookInterstitial over
     * interstitialAd; for "admob", facebookInterstitial is checked. If the checked ad is loaded, a
     * loading dialog is shown and a listener holding this screen is attached, and nothing is
     * started here. If it is not loaded, the intent starts and StartAppAd.showAd runs. Any other
     * value starts the intent with no ad.
     */
    public final void showAdThenStart() {
        // equals is called on adNetwork, so it must be non-null when this runs.
        String str2 = SplashLaunchActivity.adNetwork;
         if (str2.equals("fb")) {
            if (SplashLaunchActivity.interstitialEnabled) {
                if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                    SplashLaunchActivity.showInterstitialLoading((Context) this);
                    SplashLaunchActivity.facebookInterstitial.setAdListener(new SpinAdLaunchCallback(this));
                } else {
                    startActivity(intent);
                    StartAppAd.showAd( this);

                }
            } else if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showAdLoadingDialog(this);
                SplashLaunchActivity.interstitialAd.setAdListener(new SpinAdListener(this));
            } else {
                startActivity(intent);
                StartAppAd.showAd( this);

            }
        } else if (str2.equals("admob")) {
             if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                 SplashLaunchActivity.showInterstitialLoading((Context) this);
                 SplashLaunchActivity.facebookInterstitial.setAdListener(new SpinAdRewardCallback(this));
             } else {
                 startActivity(intent);
                 StartAppAd.showAd( this);

             }
        } else {
            startActivity(intent);
        }
    }

    /**
     * Refreshes the counter through TextFormatter.showCoins and writes the stored spin-card count,
     * e.g. 3 cards gives "Free Spin : 3"; CoinStore is read only when this is called.
     */
    public final void updateFreeSpinLabel() {
        TextFormatter.showCoins(this, new StringBuilder(), "", this.spinCounterView);
        this.freeSpinLabel.setText(TextFormatter.newBuilder("Free Spin : ").append(CoinStore.getSpinCards(this)).toString());
    }

    @Override
    public void onClick(View view) {
        // Animation and sound run before dispatch, so every button, back included, gives the same
        // feedback.
        DialogHelper.animateClick(view);
        SoundManager.playClick();
        if (view == this.backButton) {
            // Cleared before leaving so holders of the static field stop reaching this screen.
            handler = null;
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view == this.spinWheelButton) {
            // No heart check here, unlike options 2 to 6.
            TextFormatter.openActivity(this, SpinWheel1.class);
        } else if (view == this.option2Button) {
            showPlayDialog(2);
        } else if (view == this.option3Button) {
            showPlayDialog(3);
        } else if (view == this.option4Button) {
            showPlayDialog(4);
        } else if (view == this.option5Button) {
            showPlayDialog(5);
        } else if (view == this.option6Button) {
            showPlayDialog(6);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.spin_wheel_layout);

        // Banner setup depends on the ad network. With no network connection the ad containers are
        // hidden with setVisibility(View.GONE), which is View.GONE, so they take no space.
        String str2 = SplashLaunchActivity.adNetwork;
         // Values other than "fb" and "admob" skip this block, leaving the banner views as the
         // layout defines them.
         if (str2.equals("fb")) {
            if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.adViewBottom);
                RelativeLayout relativeLayout2 = (RelativeLayout) findViewById(R.id.adContainer);
                ImageView imageView = (ImageView) findViewById(R.id.startAppBannerBottom);
                SplashLaunchActivity.loadFacebookBanner(this, relativeLayout);
            } else {
                RelativeLayout relativeLayout3 = (RelativeLayout) findViewById(R.id.adViewBottom);
                RelativeLayout relativeLayout4 = (RelativeLayout) findViewById(R.id.adContainer);
                relativeLayout3.setVisibility(View.GONE);
                relativeLayout4.setVisibility(View.GONE);
            }
        } else if (str2.equals("admob")) {
             // The admob path uses only adViewBottom, both to load into and to hide.
             if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout relativeLayout5 = (RelativeLayout) findViewById(R.id.adViewBottom);

                 SplashLaunchActivity.loadAdMobBanner(this, relativeLayout5);
            } else {
                RelativeLayout relativeLayout6 = (RelativeLayout) findViewById(R.id.adViewBottom);

                 relativeLayout6.setVisibility(View.GONE);
            }
        }

        // Bound after the ad block; onClick matches clicks against these fields by reference, so
        // each must point to the view that got the listener.
        this.titleText = (TextView) findViewById(R.id.text_congrate);
        this.spinCounterView = (TextView) findViewById(R.id.text_counter);
        this.freeSpinLabel = (TextView) findViewById(R.id.free_spin_text);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.spinWheelButton = (ImageView) findViewById(R.id.spin_m);
        this.option2Button = (ImageView) findViewById(R.id.option_2);
        this.option3Button = (ImageView) findViewById(R.id.option_3);
        this.option4Button = (ImageView) findViewById(R.id.option_4);
        this.option5Button = (ImageView) findViewById(R.id.option_5);
        this.option6Button = (ImageView) findViewById(R.id.option_6);
        this.typeface = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
        this.titleText.setTypeface(this.typeface);
        this.spinCounterView.setTypeface(this.typeface);
        this.freeSpinLabel.setTypeface(this.typeface);
        this.backButton.setOnClickListener(this);
        this.spinWheelButton.setOnClickListener(this);
        this.option2Button.setOnClickListener(this);
        this.option3Button.setOnClickListener(this);
        this.option4Button.setOnClickListener(this);
        this.option5Button.setOnClickListener(this);
        this.option6Button.setOnClickListener(this);
        updateFreeSpinLabel();
        // Created last, so anything arriving through SpinWheelMessageHandler finds every view
        // bound and the labels filled.
        handler = new Handler(new SpinWheelMessageHandler(this));
    }

    /**
     * Left empty so a back press routed here does nothing; the back button leaves through the
     * dispatcher instead.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Stores and returns the same dialog so a caller can assign and use it in one expression.
     */
    public static Dialog setDialog(SpinWheelScreen screen, Dialog dialog) {
        screen.dialog = dialog;
        return dialog;
    }

    /**
     * Null until showPlayDialog or setDialog has assigned a dialog.
     */
    public static Dialog getDialog(SpinWheelScreen screen) {
        return screen.dialog;
    }
}
