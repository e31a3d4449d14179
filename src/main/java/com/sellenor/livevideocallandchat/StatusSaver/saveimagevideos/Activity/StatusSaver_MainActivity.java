/*
 * Main screen of the status-saver section. On creation it asks for camera and storage permissions
 * on Android 6.0 and later, and fills or hides the ad area based on SplashLaunchActivity.adNetwork
 * and the network state. It also wires five Lottie buttons and three image buttons. Each image
 * button sets nextIntent and then calls openNextScreen, which either starts that screen at once or
 * shows a loaded interstitial and leaves the navigation to a listener built with this activity.
 * openNextScreenAndFinish follows the same path but also finishes this activity, and it reads
 * nextIntent the same way, so nextIntent must be set before either method runs. Back handling is
 * two-step, controlled by the backPressedOnce flag.
 */
package com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity;

import listeners.AdCallbackAfterFinish;
import listeners.AdCallbackAfterOpen;
import listeners.AdCloseListener;
import listeners.AdListenerAfterOpen;
import listeners.ExitDialogCancelListener;
import listeners.ExitDialogConfirmListener;
import listeners.StoreLottieClickListener;
import listeners.LiveCallLottieClickListener;
import listeners.MusicLottieClickListener;
import listeners.GalleryLottieClickListener;
import listeners.GamesLottieClickListener;
import listeners.ResetBackPressRunnable;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import androidx.core.content.ContextCompat;

import util.TextFormatter;

import app.util.AppUtils;

public class StatusSaver_MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The screen the next navigation opens. onClick sets it, and both open methods pass it to
     * startActivity or leave it for an ad listener, so it must be set before either open method is
     * called.
     */
    public Intent nextIntent;
    public ImageView recentStoriesButton;
    public ImageView savedStoriesButton;
    public ImageView useAppButton;

    /**
     * Becomes true on the first back press. While it is true, a back press opens the exit dialog
     * instead of showing the hint toast.
     */
    public boolean backPressedOnce = false;

    /**
     * Static wrapper that runs openNextScreenAndFinish on the given instance, so the navigation
     * uses that instance's nextIntent.
     */
    public static void navigateAndFinish(StatusSaver_MainActivity activity) {
        activity.openNextScreenAndFinish();
    }

    // Runs the default back handling of the base activity
    public static void performDefaultBackPress(StatusSaver_MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statussaver_actvity_main);

        // Runtime permission checks only exist from API 23 (M). On older versions the block is
        // skipped because manifest permissions are granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // If any one of the three permissions is missing, all three are requested together
            // with request code 0. This class does not override onRequestPermissionsResult, so it
            // does not act on the answer.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(
                        new String[]
                                {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE}
                        , 0);
            }

        }

        // Ad layout choice. For "fb", showNativeAd true uses nativeAdContainer through
        // loadAdMobNativeAd, and false uses the native banner views. For "admob",
        // nativeAdContainer is used. Any other value leaves the ad views as laid out. In every
        // offline branch the shimmer and containers are hidden and admob_logo is shown in their
        // place.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.showNativeAd) {
                if (AppUtils.isNetworkConnected(StatusSaver_MainActivity.this)) {
                    final ShimmerFrameLayout adShimmerLayout = findViewById(R.id.adShimmerLayout);
                    FrameLayout nativeAdContainer = findViewById(R.id.nativeAdContainer);
                    ImageView admob_logo = findViewById(R.id.admob_logo);
                    SplashLaunchActivity.loadAdMobNativeAd(StatusSaver_MainActivity.this, nativeAdContainer, admob_logo);
                } else {
                    final ShimmerFrameLayout adShimmerLayout = findViewById(R.id.adShimmerLayout);
                    FrameLayout nativeAdContainer = findViewById(R.id.nativeAdContainer);

                    adShimmerLayout.setVisibility(View.GONE);
                    nativeAdContainer.setVisibility(View.GONE);

                    findViewById(R.id.admob_logo).setVisibility(View.VISIBLE);
                }
            } else {
                if (AppUtils.isNetworkConnected(StatusSaver_MainActivity.this)) {
                    final ShimmerFrameLayout adShimmerLayout = findViewById(R.id.adShimmerLayout);
                    ImageView admob_logo = findViewById(R.id.admob_logo);
                    // Facebook native ad
                    SplashLaunchActivity.NativeAdViewShow(StatusSaver_MainActivity.this, findViewById(R.id.native_banner_ad_container), findViewById(R.id.adView), adShimmerLayout, admob_logo);
                } else {
                    final ShimmerFrameLayout adShimmerLayout = findViewById(R.id.adShimmerLayout);
                    ImageView admob_logo = findViewById(R.id.admob_logo);
                    RelativeLayout fb_native_banner_frameLayout = findViewById(R.id.native_banner_ad_container);
                    RelativeLayout fb_native_frameLayout = findViewById(R.id.adView);
                    adShimmerLayout.setVisibility(View.GONE);
                    fb_native_banner_frameLayout.setVisibility(View.GONE);
                    fb_native_frameLayout.setVisibility(View.GONE);

                    admob_logo.setVisibility(View.VISIBLE);
                }
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (AppUtils.isNetworkConnected(StatusSaver_MainActivity.this)) {
                final ShimmerFrameLayout adShimmerLayout = findViewById(R.id.adShimmerLayout);
                FrameLayout nativeAdContainer = findViewById(R.id.nativeAdContainer);
                ImageView admob_logo = findViewById(R.id.admob_logo);
                // Admob native ad
                SplashLaunchActivity.loadAdMobNativeAd(StatusSaver_MainActivity.this, nativeAdContainer, admob_logo);
            } else {
                final ShimmerFrameLayout adShimmerLayout = findViewById(R.id.adShimmerLayout);
                FrameLayout nativeAdContainer = findViewById(R.id.nativeAdContainer);
                ImageView admob_logo = findViewById(R.id.admob_logo);
                adShimmerLayout.setVisibility(View.GONE);
                nativeAdContainer.setVisibility(View.GONE);

                admob_logo.setVisibility(View.VISIBLE);
            }
        }

        LottieAnimationView lottieAnimationView = findViewById(R.id.update_btn5);
        lottieAnimationView.setOnClickListener(new StoreLottieClickListener(this));
        LottieAnimationView lottieAnimationView1 = findViewById(R.id.update_btn1);
        lottieAnimationView1.setOnClickListener(new LiveCallLottieClickListener(this));

        LottieAnimationView lottieAnimationView2 = findViewById(R.id.update_btn2);
        lottieAnimationView2.setOnClickListener(new MusicLottieClickListener(this));

        LottieAnimationView lottieAnimationView3 = findViewById(R.id.update_btn3);
        lottieAnimationView3.setOnClickListener(new GalleryLottieClickListener(this));

        LottieAnimationView lottieAnimationView4 = findViewById(R.id.update_btn4);
        lottieAnimationView4.setOnClickListener(new GamesLottieClickListener(this));

        ProgressDialog pDialog = new ProgressDialog(this);

        // All three image buttons share this activity as their OnClickListener, so onClick tells
        // them apart by view id.
        recentStoriesButton = findViewById(R.id.recentStoriesButton);
        savedStoriesButton = findViewById(R.id.savedStoriesButton);
        useAppButton = findViewById(R.id.useAppButton);

        recentStoriesButton.setOnClickListener(this);
        savedStoriesButton.setOnClickListener(this);
        useAppButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // A second press while the flag is set opens the exit dialog. With setCancelable(false),
        // back and outside touches do not close it, so it stays open until the exit or cancel
        // button listener acts; both listeners receive the dialog.
        if (backPressedOnce) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.statussaver_exit_dialog);
            dialog.setCancelable(false);
            // The transparent window background lets the custom layout's own shape show instead of
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationEnd;

            dialog.findViewById(R.id.dialogExitBtnExit).setOnClickListener(new ExitDialogConfirmListener(this, dialog));
            dialog.findViewById(R.id.dialogExitBtnCancel).setOnClickListener(new ExitDialogCancelListener(this, dialog));

            dialog.show();
        } else {
            // First press: set the flag, show the hint, and post ResetBackPressRunnable 2000 ms
            // later. super.onBackPressed is not called on either path, so back alone never closes
            // this activity.
            backPressedOnce = true;

            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            // A Handler created without arguments uses the current thread's looper, which is the
            // main thread here, so the runnable runs on the UI thread.
            new Handler().postDelayed(new ResetBackPressRunnable(this), 2000);
        }
    }

    @Override
    public void onClick(View v) {
        // An id that matches no case does nothing, and nextIntent keeps its previous value.
        switch (v.getId()) {
            case R.id.recentStoriesButton:
                nextIntent = new Intent(this, StatusSaver_RecentStoriesActivity.class);

                openNextScreen();
                break;

            case R.id.savedStoriesButton:
                nextIntent = new Intent(this, StatusSaver_SavedStoriesActivity.class);
                // Only this target gets the "callingactivity" extra, with the value "maincall".
                nextIntent.putExtra("callingactivity", "maincall");

                openNextScreen();
                break;

            case R.id.useAppButton:
                nextIntent = new Intent(this, StatusSaver_UseAppActivity.class);

                openNextScreen();
                break;

        }
    }

    /**
     * Chooses between opening directly and showing an interstitial first. Example: with adNetwork
     * "fb", interstitialEnabled false and interstitialAd not loaded, it starts nextIntent and then
     * calls StartAppAd.showAd. When an ad is loaded, startActivity is not called here; a loading
     * dialog is shown and AdCallbackAfterOpen or AdListenerAfterOpen is installed instead.
     */
    public final void openNextScreen() {

        /*****************************************
         *  facebook interstitial
         * ******************************************/

        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            // Under "fb", interstitialEnabled picks which interstitial object is checked:
            // facebookInterstitial when true, interstitialAd when false.
            if(SplashLaunchActivity.interstitialEnabled){
                if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                    SplashLaunchActivity.showInterstitialLoading(this);

                    SplashLaunchActivity.facebookInterstitial.setAdListener(new AdCallbackAfterOpen(StatusSaver_MainActivity.this));
                } else {
                    startActivity(nextIntent);
                    StartAppAd.showAd(this);
                }
            }else {

                if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                    SplashLaunchActivity.showAdLoadingDialog(StatusSaver_MainActivity.this);
                    SplashLaunchActivity.interstitialAd.setAdListener(new AdListenerAfterOpen(StatusSaver_MainActivity.this));
                } else {
                    startActivity(nextIntent);
                    StartAppAd.showAd(this);
                }
            }

            /************************************************************
             *  admob interstitial
             * ************************************************************/
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            // The "admob" branch checks the same facebookInterstitial object and installs the same
            // AdCallbackAfterOpen listener as the enabled "fb" path.
            if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {

                SplashLaunchActivity.showInterstitialLoading(this);

                SplashLaunchActivity.facebookInterstitial.setAdListener(new AdCallbackAfterOpen(StatusSaver_MainActivity.this));

            } else {
                startActivity(nextIntent);
                StartAppAd.showAd(this);
            }
        } else {
            // Any other network value opens the screen with no interstitial and no StartAppAd
            // call.
            startActivity(nextIntent);
        }

    }

    /**
     * Same decision tree as openNextScreen. The difference is that each direct path calls finish()
     * after startActivity, and the loaded-ad paths install AdCallbackAfterFinish or
     * AdCloseListener.
     */
    public final void openNextScreenAndFinish() {

        /*****************************************
         *  facebook interstitial
         * ******************************************/

        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if(SplashLaunchActivity.interstitialEnabled){
                if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {

                    SplashLaunchActivity.showInterstitialLoading(this);

                    SplashLaunchActivity.facebookInterstitial.setAdListener(new AdCallbackAfterFinish(StatusSaver_MainActivity.this));
                } else {
                    startActivity(nextIntent);
                    // Calling finish() after startActivity removes this activity from the back
                    // stack, so back from the new screen does not return here.
                    finish();
                    StartAppAd.showAd(this);
                }
            }else {
                if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                    SplashLaunchActivity.showAdLoadingDialog(StatusSaver_MainActivity.this);
                    SplashLaunchActivity.interstitialAd.setAdListener(new AdCloseListener(StatusSaver_MainActivity.this));
                } else {
                    startActivity(nextIntent);
                    finish();
                    StartAppAd.showAd(this);
                }
            }

            /*********************************************
             *  admob interstitial
             * ***********************************************/
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {

                SplashLaunchActivity.showInterstitialLoading(this);

                SplashLaunchActivity.facebookInterstitial.setAdListener(new AdCallbackAfterFinish(StatusSaver_MainActivity.this));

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

    public void openPlayStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(TextFormatter.newBuilder("market://details?id=").append(getPackageName()).toString()));
        // NEW_TASK together with CLEAR_TASK starts the store activity as the root of its task and
        // clears any activities already in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // If no installed app handles market: URIs, startActivity throws
        // ActivityNotFoundException. It is caught here and a long toast is shown instead.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
