/*
 * Hub screen for the live video call section: onCreate gives each tile and tab its own listener
 * object, built with this activity. The static launch helpers start whatever nextIntent holds, so
 * it must be set before they are called. They read SplashLaunchActivity's static ad state
 * (adNetwork, interstitialEnabled and the two interstitial objects) to choose between starting at
 * once and showing a loading dialog that hands the launch to an ad listener. Back uses a two-press
 * pattern with clickLocked as the flag between presses, and the second press opens a rating dialog
 * that cannot be cancelled.
 */
package com.sellenor.livevideocallandchat.LiveVideoCall;

import android.view.Window;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import ui.listeners.AdDismissLaunchFinishListener;
import ui.listeners.AdDismissLaunchListener;
import ui.listeners.AdLaunchFinishTask;
import ui.listeners.AdLaunchTask;
import ui.listeners.CocMainNavigationListener;
import ui.listeners.GalleryNavigationListener;
import ui.listeners.HomeScreenNavigationListener;
import ui.listeners.LaunchFinishTask;
import ui.listeners.LaunchTask;
import ui.listeners.LiveNavigationListener;
import ui.listeners.LiveTabListener;
import ui.listeners.MainNavigationListener;
import ui.listeners.MainTabListener;
import ui.listeners.NoOpClickListener;
import ui.listeners.RateNoListener;
import ui.listeners.RateYesListener;
import ui.listeners.ResetFlagRunnable;
import ui.listeners.StatusSaverNavigationListener;

/**
 * Hub of the live video call part: tabs to the live list and the rooms, and links to the other
 * parts. Back twice opens the rating dialog.
 */
public class LiveVideoCallMainActivity extends AppCompatActivity {

    /**
     * The ad listeners are constructed with the activity, not the intent, so this field must still
     * hold the target until those listeners run.
     */
    public Intent nextIntent;
    /**
     * True between the first and second back press. Nothing in this class sets it back to false;
     * only ResetFlagRunnable runs after the 2000 ms delay.
     */
    public boolean clickLocked = false;

    /** Starts nextIntent and keeps the hub open, after an interstitial when one is ready. */
    public static void launchNextIntent(LiveVideoCallMainActivity activity) {
        // A loading dialog plus listener is used in three cases: "fb" with interstitialEnabled and
        // facebookInterstitial loaded, "fb" without interstitialEnabled and interstitialAd loaded,
        // or "admob" with facebookInterstitial loaded. Every other combination starts nextIntent
        // at once.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.interstitialEnabled) {
                if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                    SplashLaunchActivity.showInterstitialLoading(activity);
                    SplashLaunchActivity.facebookInterstitial.setAdListener(new AdLaunchTask(activity));
                } else {
                    activity.startActivity(activity.nextIntent);
                }
            } else if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showAdLoadingDialog(activity);
                SplashLaunchActivity.interstitialAd.setAdListener(new AdDismissLaunchListener(activity));
            } else {
                activity.startActivity(activity.nextIntent);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")
                && SplashLaunchActivity.facebookInterstitial.isLoaded()) {
            SplashLaunchActivity.showInterstitialLoading(activity);
            SplashLaunchActivity.facebookInterstitial.setAdListener(new LaunchTask(activity));
        } else {
            activity.startActivity(activity.nextIntent);
        }
    }

    /** Starts nextIntent after an interstitial (or a StartApp ad) and closes the hub. */
    public static void launchNextIntentWithAd(LiveVideoCallMainActivity activity) {
        // Same ad checks as launchNextIntent, but a ready ad returns early and leaves navigation
        // to its listener. A known network ("fb" or "admob") with no matching ad ready falls
        // through to start, finish and a StartApp ad. Any other adNetwork value starts and
        // finishes without the StartApp ad.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.interstitialEnabled) {
                if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                    SplashLaunchActivity.showInterstitialLoading(activity);
                    SplashLaunchActivity.facebookInterstitial.setAdListener(new AdLaunchFinishTask(activity));
                    return;
                }
            } else if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showAdLoadingDialog(activity);
                SplashLaunchActivity.interstitialAd.setAdListener(new AdDismissLaunchFinishListener(activity));
                return;
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                SplashLaunchActivity.showInterstitialLoading(activity);
                SplashLaunchActivity.facebookInterstitial.setAdListener(new LaunchFinishTask(activity));
                return;
            }
        } else {
            activity.startActivity(activity.nextIntent);
            activity.finish();
            return;
        }
        activity.startActivity(activity.nextIntent);
        activity.finish();
        // The StartApp ad is requested after finish(), which only schedules teardown, so the
        // activity is still usable as a context here.
        StartAppAd.showAd(activity);
    }

    /** Leaves the hub once the rating dialog is answered with "no". */
    public static void finishRating(LiveVideoCallMainActivity activity) {
        // Goes through the dispatcher, whose fallback (when no callback is registered) is the
        // framework's default back handling. That fallback does not call the onBackPressed
        // override below, so this leaves the hub rather than reopening the rating dialog.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_video_call_main);

        // Registering any listener makes the title clickable, so taps on it are handled by
        // NoOpClickListener rather than passed on.
        findViewById(R.id.live_hub_title).setOnClickListener(new NoOpClickListener(this));
        findViewById(R.id.live_hub_tab_live).setOnClickListener(new LiveTabListener(this));
        findViewById(R.id.live_hub_tab_rooms).setOnClickListener(new MainTabListener(this));
        findViewById(R.id.live_hub_live).setOnClickListener(new LiveNavigationListener(this));
        findViewById(R.id.live_hub_rooms).setOnClickListener(new MainNavigationListener(this));
        findViewById(R.id.live_hub_chat).setOnClickListener(new CocMainNavigationListener(this));
        findViewById(R.id.live_hub_gallery).setOnClickListener(new GalleryNavigationListener(this));
        findViewById(R.id.live_hub_spin).setOnClickListener(new HomeScreenNavigationListener(this));
        findViewById(R.id.live_hub_status).setOnClickListener(new StatusSaverNavigationListener(this));
    }

    @Override
    public void onBackPressed() {
        // Second press inside the window: show the rating dialog and return, so the default back
        // behaviour never runs from here.
        if (clickLocked) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_live_rate);
            // Not cancelable, so back presses and outside taps cannot dismiss it; only the two
            // button listeners can act on it.
            dialog.setCancelable(false);
            // A transparent window background, so only the layout's own drawing shows around the
            // dialog content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.findViewById(R.id.live_rate_yes).setOnClickListener(new RateYesListener(this, dialog));
            dialog.findViewById(R.id.live_rate_no).setOnClickListener(new RateNoListener(this, dialog));
            dialog.show();
            return;
        }
        // First press: arm the flag and open a 2000 ms window. A second press before
        // ResetFlagRunnable runs reaches the dialog branch.
        clickLocked = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // inside onBackPressed.
        new Handler().postDelayed(new ResetFlagRunnable(this), 2000);
    }

    public void openPlayStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
