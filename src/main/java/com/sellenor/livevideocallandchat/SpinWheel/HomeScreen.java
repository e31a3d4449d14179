/*
 * Runs the game hub screen. It binds the hub's views, writes starting player state to CoinStore on
 * a first run or resets part of it when the device key changes, and shows coin and heart counts.
 * Every click goes through onClick, which opens another screen, starts a spin or shows an
 * interstitial ad. Most game navigation first sets nextIntent and then calls
 * startNextActivityWithAd, whose ad listeners receive this activity. Two flags, spinAvailable and
 * bonusAvailable, gate the countdown timers so each starts at most once until the flag is true
 * again. The static call* methods and the static messageHandler let the callback classes reach an
 * instance from outside.
 */
package com.sellenor.livevideocallandchat.SpinWheel;

import android.view.Window;
import app.spinwheel.callbacks.CollectCountdownTimer;
import app.spinwheel.callbacks.CollectCountdownTimerAlt;
import app.spinwheel.callbacks.HomeBackAction;
import app.spinwheel.callbacks.HomeExitAction;
import callbacks.HomeFifthClickListener;
import callbacks.HomeFinishAdListener;
import callbacks.HomeFinishAdmobListener;
import callbacks.HomeFinishInterstitialListener;
import callbacks.HomeFirstClickListener;
import callbacks.HomeFourthClickListener;
import app.spinwheel.callbacks.HomeInterstitialListener;
import app.spinwheel.callbacks.HomeLogAction;
import app.spinwheel.callbacks.HomeMessageHandler;
import callbacks.HomeSecondClickListener;
import callbacks.HomeThirdClickListener;
import callbacks.ExitDialogCancelAction;
import callbacks.ExitDialogConfirmAction;
import app.spinwheel.callbacks.ExitLogAction;
import app.spinwheel.callbacks.InterstitialReloadListener;
import callbacks.PulseBonusListener;
import callbacks.PulseCoinListener;
import callbacks.PulseHeartListener;
import callbacks.ResetBackPressedAction;
import callbacks.SpinLoadDelayAction;

import helpers.AppConstants;
import utils.SoundManager;
import helpers.CoinStore;
import helpers.DialogHelper;

import util.TextFormatter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.startapp.sdk.adsbase.StartAppAd;

public class HomeScreen extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static and shared across instances so the callback classes can post to the current hub. It
     * is set at the end of onCreate, and onDestroy clears it only while it still points at this
     * instance's handler.
     */
    public static Handler messageHandler;
    /**
     * This instance's own handler, kept so onDestroy can drop its pending messages and check
     * whether the static field still refers to it.
     */
    private Handler ownMessageHandler;
    public ImageView profileImage;
    public ConstraintLayout coinStoreLayout;
    public ConstraintLayout heartStoreLayout;
    public Button menuButton;
    public FrameLayout spinLayout;
    public LinearLayout pulseLayout;
    public FrameLayout dailyBonusLayout;
    public ImageView scratchCardImage;
    public ImageView spinWheelImage;
    public ImageView flipCardImage;
    public ImageView slotMachineImage;
    public ImageView upDownGameImage;
    /**
     * Target of the next navigation. It must be assigned before startNextActivityWithAd or
     * startNextActivityWithAdAndFinish, which either launch it directly or leave the launch to an
     * ad listener that is handed this activity.
     */
    public Intent nextIntent;
    public LottieAnimationView loadingAnimation;
    /**
     * Gates startSpinCountdown and the free-spin branch of onClick. onCreate already clears it by
     * calling startSpinCountdown, and nothing in this class sets it back to true.
     */
    public boolean spinAvailable = true;
    /**
     * Gates startBonusCountdown the same way and is cleared in onCreate.
     */
    public boolean bonusAvailable = true;
    public Typeface carterFont;
    public TextView coinCountText;
    public TextView heartCountText;
    public TextView bonusTimerText;
    public TextView bonusLabel;
    public TextView spinTimerText;
    /**
     * Set by the first back press. While it is true, the next back press opens the exit dialog
     * instead of showing the toast.
     */
    public boolean backPressedOnce;

    public HomeScreen() {
        this.backPressedOnce = false;
    }

    // Entry points used by the callback classes.
    public static void callStartNextActivityWithAdAndFinish(HomeScreen screen) {
        screen.startNextActivityWithAdAndFinish();
    }

    public static void callPulseBonusLayout(HomeScreen screen) {
        screen.pulseBonusLayout();
    }

    public static void callPulseCoinButton(HomeScreen screen) {
        screen.pulseCoinButton();
    }

    public static void callPulseHeartButton(HomeScreen screen) {
        screen.pulseHeartButton();
    }

    public static void callRefreshCounters(HomeScreen screen) {
        screen.refreshCounters();
    }

    public static void callStartBonusCountdown(HomeScreen screen) {
        screen.startBonusCountdown();
    }

    public static void callExitHelper(HomeScreen screen) {
        screen.getOnBackPressedDispatcher().onBackPressed();
    }

    public static void callAdjustCoins(HomeScreen screen, int coins, boolean add) {
        screen.adjustCoins(coins, add);
    }

    /**
     * Re-reads coins, hearts and avatar index from CoinStore on each call, so a CoinStore change
     * appears on screen only after this runs. Each value is built from an empty-prefix builder
     * with the int appended, so 100 coins shows as the text 100.
     */
    public final void refreshCounters() {
        coinCountText.setText(TextFormatter.newBuilder("").append(CoinStore.getCoins(this)).toString());
        heartCountText.setText(TextFormatter.newBuilder("").append(CoinStore.getHearts(this)).toString());
        int avatarId = DialogHelper.getAvatarResId(CoinStore.getAvatarIndex(this));
        profileImage.setImageResource(avatarId);
    }

    /**
     * Reads the stored balance and writes back the sum or the difference with no lower bound. With
     * 30 coins, adjustCoins(50, false) stores -20. It does not touch coinCountText, so the shown
     * count changes only when refreshCounters runs.
     */
    public final void adjustCoins(int coins, boolean add) {
        int current = CoinStore.getCoins(this);
        if (add) {
            CoinStore.setCoins(this, current + coins);
        } else {
            CoinStore.setCoins(this, current - coins);
        }
    }

    /**
     * The flag is cleared before the timer is created, so a second call while it is false returns
     * without starting another timer.
     */
    public final void startBonusCountdown() {
        if (bonusAvailable) {
            bonusAvailable = false;
            new CollectCountdownTimerAlt(this, AppConstants.bonusTimerKey, 500L).start();
        }
    }

    /**
     * Same guard as startBonusCountdown, with the spin timer key. The spin click calls this right
     * after posting its delayed action, so the next spin click takes the ad path.
     */
    public final void startSpinCountdown() {
        if (spinAvailable) {
            spinAvailable = false;
            new CollectCountdownTimer(this, AppConstants.spinTimerKey, 500L).start();
        }
    }

    /**
     * Two-step exit. The first press only sets backPressedOnce and posts ResetBackPressedAction to
     * run 2000 ms later. A press while the flag is still true builds and shows the exit dialog.
     */
    public void onBackPressed() {
        if (backPressedOnce) {
            Dialog exitDlg = new Dialog(this);
            exitDlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
            exitDlg.setContentView(R.layout.activity_exit);
            // Not cancelable, so a back press or an outside touch leaves it open. The cancel and
            // confirm buttons, whose actions are handed the dialog, are the way out.
            exitDlg.setCancelable(false);
            exitDlg.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = exitDlg.getWindow().getAttributes();
            lp.windowAnimations = R.style.DialogAnimation;
            exitDlg.findViewById(R.id.exit_cancel_btn).setOnClickListener(new ExitDialogCancelAction(this, exitDlg));
            exitDlg.findViewById(R.id.exit_confirm_btn).setOnClickListener(new ExitDialogConfirmAction(this, exitDlg));
            exitDlg.show();
        } else {
            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new ResetBackPressedAction(this), 2000);
        }
    }

    /**
     * Every click first gets the press animation and click sound, then is matched by identity
     * against the bound fields. A view that matches none of them gets nothing further.
     */
    public void onClick(View v) {
        DialogHelper.animateClick(v);
        SoundManager.playClick();

        if (v == profileImage) {
            TextFormatter.openActivity(this, ProfileScreen.class);
        } else if (v == menuButton) {
            TextFormatter.openActivity(this, ManuScreen.class);
        } else if (v == coinStoreLayout) {
            // The coin store, heart store, scratch card and slot machine go through the ad path.
            // The spin wheel, flip card and up-down game open at once with startActivity.
            nextIntent = new Intent(this, CoinStoreScreen.class);
            startNextActivityWithAd();
        } else if (v == heartStoreLayout) {
            nextIntent = new Intent(this, HeartStoreScreen.class);
            startNextActivityWithAd();
        } else if (v == spinLayout) {
            // Free spin: show the loading animation, make it non-clickable, and post
            // SpinLoadDelayAction to run 1100 ms later. startSpinCountdown then clears
            // spinAvailable, so repeat clicks fall through to the ad branches.
            if (spinAvailable) {
                loadingAnimation.setVisibility(View.VISIBLE);
                SoundManager.playSpinSound();
                loadingAnimation.setClickable(false);
                new Handler().postDelayed(new SpinLoadDelayAction(this), 1100);
                startSpinCountdown();
            } else if (SplashLaunchActivity.adNetwork.equals("fb")) {
                if (SplashLaunchActivity.interstitialEnabled) {
                    if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                        SplashLaunchActivity.showInterstitialLoading(this);
                        SplashLaunchActivity.facebookInterstitial.setAdListener(new HomeLogAction(this));
                    } else {
                        StartAppAd.showAd(this);
                    }
                } else if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                    SplashLaunchActivity.showAdLoadingDialog(this);
                    SplashLaunchActivity.interstitialAd.setAdListener(new InterstitialReloadListener(this));
                } else {
                    StartAppAd.showAd(this);
                }
            } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
                // Under "admob" the code checks facebookInterstitial, the same object the "fb"
                // branch uses. Any adNetwork value other than these two makes this click do
                // nothing.
                if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                    SplashLaunchActivity.showInterstitialLoading(this);
                    SplashLaunchActivity.facebookInterstitial.setAdListener(new ExitLogAction(this));
                } else {
                    StartAppAd.showAd(this);
                }
            }
        } else if (v == pulseLayout) {
            checkBonusReady();
        } else if (v == dailyBonusLayout) {
            TextFormatter.openActivity(this, DailyBonuseScreen.class);
        } else if (v == spinWheelImage) {
            nextIntent = new Intent(this, SpinWheelScreen.class);
            startActivity(nextIntent);
        } else if (v == scratchCardImage) {
            nextIntent = new Intent(this, ScratchCardScreen.class);
            startNextActivityWithAd();
        } else if (v == flipCardImage) {
            nextIntent = new Intent(this, FlipCardScreen.class);
            startActivity(nextIntent);
        } else if (v == slotMachineImage) {
            nextIntent = new Intent(this, SlotMachineScreen.class);
            startNextActivityWithAd();
        } else if (v == upDownGameImage) {
            nextIntent = new Intent(this, UpDownGameScreen.class);
            startActivity(nextIntent);
        }
    }

    /**
     * When an interstitial is loaded, this shows the loading screen and installs a listener given
     * this activity; nextIntent is not started here in that case. When none is loaded, the target
     * starts first and a StartApp ad is shown. Any adNetwork other than "fb" or "admob" starts the
     * target with no ad. adNetwork must be non-null because equals is called on it.
     */
    public final void startNextActivityWithAd() {
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.interstitialEnabled) {
                if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                    SplashLaunchActivity.showInterstitialLoading(this);
                    SplashLaunchActivity.facebookInterstitial.setAdListener(new HomeExitAction(this));
                } else {
                    startActivity(nextIntent);
                    StartAppAd.showAd(this);
                }
            } else if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showAdLoadingDialog(this);
                SplashLaunchActivity.interstitialAd.setAdListener(new HomeInterstitialListener(this));
            } else {
                startActivity(nextIntent);
                StartAppAd.showAd(this);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                SplashLaunchActivity.showInterstitialLoading(this);
                SplashLaunchActivity.facebookInterstitial.setAdListener(new HomeBackAction(this));
            } else {
                startActivity(nextIntent);
                StartAppAd.showAd(this);
            }
        } else {
            startActivity(nextIntent);
        }
    }

    /**
     * Same three-way choice as startNextActivityWithAd, but it also finishes the hub. In the no-ad
     * branches, finish() runs right after startActivity and before the StartApp ad. In the
     * loaded-ad branches neither call happens here, and the listeners receive this activity.
     */
    public final void startNextActivityWithAdAndFinish() {
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.interstitialEnabled) {
                if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                    SplashLaunchActivity.showInterstitialLoading(this);
                    SplashLaunchActivity.facebookInterstitial.setAdListener(new HomeFinishAdListener(this));
                } else {
                    startActivity(nextIntent);
                    finish();
                    StartAppAd.showAd(this);
                }
            } else if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showAdLoadingDialog(this);
                SplashLaunchActivity.interstitialAd.setAdListener(new HomeFinishInterstitialListener(this));
            } else {
                startActivity(nextIntent);
                finish();
                StartAppAd.showAd(this);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                SplashLaunchActivity.showInterstitialLoading(this);
                SplashLaunchActivity.facebookInterstitial.setAdListener(new HomeFinishAdmobListener(this));
            } else {
                startActivity(nextIntent);
                finish();
                StartAppAd.showAd(this);
            }
        } else {
            startActivity(nextIntent);
            finish();
        }
    }

    /**
     * Builds a market URI for this app's own package. If no activity can handle it, the
     * ActivityNotFoundException is caught and a long toast is shown instead.
     */
    public void openPlayStore() {
        Intent playStoreIntent = new Intent("android.intent.action.VIEW",
                Uri.parse(TextFormatter.newBuilder("market://details?id=").append(getPackageName()).toString()));
        playStoreIntent.setFlags(268468224);
        try {
            startActivity(playStoreIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    public void checkBonusReady() {
        if (!bonusAvailable) {
        }
    }

    /**
     * Plays a Pulse with repeat(1) on the same view that is bound to pulseLayout.
     * PulseBonusListener is given this activity to react to the animation's events.
     */
    public final void pulseBonusLayout() {
        YoYo.AnimationComposer builder = YoYo.with(Techniques.Pulse)
                .withListener(new PulseBonusListener(this))
                .repeat(1);
        builder.playOn(findViewById(R.id.ll_chechll));
    }

    /**
     * Same pattern as pulseBonusLayout, on the coin pulse view and with its own listener;
     * pulseHeartButton below does the same for the heart view.
     */
    public final void pulseCoinButton() {
        YoYo.AnimationComposer builder = YoYo.with(Techniques.Pulse)
                .withListener(new PulseCoinListener(this))
                .repeat(1);
        builder.playOn(findViewById(R.id.game_coin_pulse));
    }

    public final void pulseHeartButton() {
        YoYo.AnimationComposer builder = YoYo.with(Techniques.Pulse)
                .withListener(new PulseHeartListener(this))
                .repeat(1);
        builder.playOn(findViewById(R.id.game_heart_pulse));
    }

    /**
     * Order matters here. CoinStore state is written before refreshCounters reads it, and every
     * view is bound before the listeners, pulse and countdowns use it. The static handler is
     * published last, after the screen is fully built.
     */
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_home);

        LottieAnimationView anim1 = findViewById(R.id.anim1);
        anim1.setOnClickListener(new HomeFirstClickListener(this));

        LottieAnimationView anim2 = findViewById(R.id.anim2);
        anim2.setOnClickListener(new HomeSecondClickListener(this));

        LottieAnimationView anim3 = findViewById(R.id.anim3);
        anim3.setOnClickListener(new HomeThirdClickListener(this));

        LottieAnimationView anim4 = findViewById(R.id.anim4);
        anim4.setOnClickListener(new HomeFourthClickListener(this));

        LottieAnimationView anim5 = findViewById(R.id.anim5);
        anim5.setOnClickListener(new HomeFifthClickListener(this));

        SoundManager.loadAds(this);

        // On later launches this key is compared with the stored one to detect a change of device
        // identity.
        String deviceId = DialogHelper.getDeviceKey();
        // Launch state 0 marks a first run. It seeds 100 coins and 100 hearts, a zero daily bonus,
        // 3 cards for each of five games, avatar 0, a default player name and sound on.
        if (CoinStore.getLaunchState(this) == 0) {
            CoinStore.setLaunchState(this, 1);
            CoinStore.setCoins(this, 100);
            CoinStore.setHearts(this, 100);
            CoinStore.setDailyBonus(this, 0);
            CoinStore.setSpinCards(this, 3);
            CoinStore.setFlipCards(this, 3);
            CoinStore.setScratchCards(this, 3);
            CoinStore.setSlotCards(this, 3);
            CoinStore.setSevenUpCards(this, 3);
            CoinStore.setUserKey(this, deviceId);
            CoinStore.setAvatarIndex(this, 0);
            CoinStore.setPlayerName(this, "Player2410");
            CoinStore.setSoundFlag(this, 1);
        } else {
            String savedKey = CoinStore.getUserKey(this);
            // A different device key resets the daily bonus, four of the card counts and the key
            // itself. Coins, hearts, the name and the seven-up card count are kept.
            if (!deviceId.equals(savedKey)) {
                CoinStore.setLaunchState(this, 1);
                CoinStore.setDailyBonus(this, 0);
                CoinStore.setSpinCards(this, 3);
                CoinStore.setFlipCards(this, 3);
                CoinStore.setScratchCards(this, 3);
                CoinStore.setSlotCards(this, 3);
                CoinStore.setUserKey(this, deviceId);
            }
            // The sound setting is restored only on later launches; on a first run
            // SoundManager.soundEnabled is left as it was.
            if (CoinStore.getSoundFlag(this) == 1) {
                SoundManager.soundEnabled = true;
            } else {
                SoundManager.soundEnabled = false;
            }
        }

        loadingAnimation = (LottieAnimationView) findViewById(R.id.animation_view);
        coinCountText = (TextView) findViewById(R.id.totalcoin);
        heartCountText = (TextView) findViewById(R.id.totalhearts);
        bonusTimerText = (TextView) findViewById(R.id.bonus_timer);
        bonusLabel = (TextView) findViewById(R.id.bonustv);
        spinTimerText = (TextView) findViewById(R.id.tv_spintimer);
        profileImage = (ImageView) findViewById(R.id.img_avtar);
        coinStoreLayout = (ConstraintLayout) findViewById(R.id.ll_addcoins);
        heartStoreLayout = (ConstraintLayout) findViewById(R.id.ll_addhearts);
        menuButton = (Button) findViewById(R.id.menubtn);
        spinLayout = (FrameLayout) findViewById(R.id.ll_spwinningwhill);
        pulseLayout = (LinearLayout) findViewById(R.id.ll_chechll);
        dailyBonusLayout = (FrameLayout) findViewById(R.id.daily_bonusff);
        scratchCardImage = (ImageView) findViewById(R.id.scratchcardimg);
        spinWheelImage = (ImageView) findViewById(R.id.ll_spwinningwhillimg);
        flipCardImage = (ImageView) findViewById(R.id.ll_flipcimg);
        slotMachineImage = (ImageView) findViewById(R.id.ll_soltimg);
        upDownGameImage = (ImageView) findViewById(R.id.updownbtn);

        carterFont = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
        Typeface.createFromAsset(getAssets(), "Montserrat_Regular.ttf");

        // Fixed starting texts for the timer views and the bonus label, set before the countdowns
        // are started below.
        bonusTimerText.setText("05:00");
        spinTimerText.setText("00:05:00");
        bonusLabel.setText("Daily Bonuse");

        coinCountText.setTypeface(carterFont);
        heartCountText.setTypeface(carterFont);
        spinTimerText.setTypeface(carterFont);
        bonusTimerText.setTypeface(carterFont);
        bonusLabel.setTypeface(carterFont);

        // Hidden until a free spin makes it visible in onClick.
        loadingAnimation.setVisibility(View.GONE);

        profileImage.setOnClickListener(this);
        coinStoreLayout.setOnClickListener(this);
        heartStoreLayout.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        spinLayout.setOnClickListener(this);
        pulseLayout.setOnClickListener(this);
        dailyBonusLayout.setOnClickListener(this);
        scratchCardImage.setOnClickListener(this);
        spinWheelImage.setOnClickListener(this);
        flipCardImage.setOnClickListener(this);
        slotMachineImage.setOnClickListener(this);
        upDownGameImage.setOnClickListener(this);

        pulseHeartButton();
        startSpinCountdown();
        startBonusCountdown();
        refreshCounters();

        // HomeMessageHandler is given this activity, so messages sent to messageHandler are
        // handled against this instance.
        ownMessageHandler = new Handler(new HomeMessageHandler(this));
        messageHandler = ownMessageHandler;
    }

    @Override
    protected void onDestroy() {
        // Removes pending messages and callbacks on this instance's handler. The static field is
        // nulled only if it still refers to that handler, so a newer HomeScreen's handler stays
        // published.
        if (ownMessageHandler != null) {
            ownMessageHandler.removeCallbacksAndMessages(null);
            if (messageHandler == ownMessageHandler) {
                messageHandler = null;
            }
        }
        super.onDestroy();
    }
}
