/*
 * Hosts the gallery's main screen: a three-page view pager driven by a bubble tab bar, a row of
 * animated shortcut buttons, and a two-step back press that ends in an exit dialog. The root
 * layout, tab bar and pager are kept in static fields so other classes can reach them, and
 * onDestroy clears them. onCreate builds the tabs first, then asks for storage permission and
 * schedules MyService through AlarmManager. Leaving the screen goes through showAdThenOpenNext,
 * which reads the ad settings kept on SplashLaunchActivity and either hands off to an interstitial
 * listener or opens nextIntent straight away.
 */
package com.sellenor.livevideocallandchat.Gallery;

import android.view.Window;
import app.gallery.ActivityRef;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.fxn.BubbleTabBar;
import com.google.android.material.snackbar.Snackbar;
import com.sellenor.livevideocallandchat.Gallery.storymaker.FirebaseNotification.MyService;
import com.sellenor.livevideocallandchat.Gallery.tablay.CustomViewPager;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.gallery.listeners.DelayedExitAction;
import app.gallery.listeners.ResetFlagTask;
import app.gallery.listeners.OpenCocListener;
import app.gallery.listeners.RateLaterListener;
import app.gallery.listeners.InterstitialDismissListener;
import app.gallery.listeners.ExitToNextScreen;
import app.gallery.listeners.OpenStatusSaverListener;
import app.gallery.listeners.OpenVideoCallListener;
import app.gallery.listeners.PermissionSnackbarAction;
import app.gallery.listeners.RateNowListener;
import app.gallery.listeners.OpenMemoriesListener;
import app.gallery.listeners.OpenSpinWheelListener;
import app.gallery.listeners.TabSelectListener;

import app.gallery.FolderGalleryFragment;
import app.gallery.MediaGalleryFragment;
import app.gallery.HomeFragment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import util.TextFormatter;

/**
 * The activity itself is passed to MediaGalleryFragment as its SelectionListener, so selection
 * mode in that page can hide and show the shared tab bar.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, MediaGalleryFragment.SelectionListener {
    public static RelativeLayout rootLayout;
    public static BubbleTabBar tabBar;
    public static CustomViewPager viewPager;
    public Intent nextIntent;
    /**
     * Page order in this list sets the tab order: index 0 is the folder gallery, 1 the home page
     * and 2 the media gallery.
     */
    public List<ActivityRef> fragments = new ArrayList<>();
    /**
     * Set by the first back press and read by the second one to decide whether to show the exit
     * dialog.
     */
    public boolean backPressedOnce = false;

    /**
     * These static helpers take the activity as a parameter, so code holding only a MainActivity
     * reference can trigger back handling or the ad-then-navigate step.
     */
    public static void runDeferredAction(MainActivity mainActivity) {
        mainActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    public static void continueToNextScreen(MainActivity mainActivity) {
        mainActivity.showAdThenOpenNext();
    }

    @Override // MediaGalleryFragment.SelectionListener
    public void onSelectionEnded() {
        tabBar.setVisibility(View.VISIBLE);
    }

    @Override // MediaGalleryFragment.SelectionListener
    public void onSelectionStarted() {
        // Hides the bottom tabs while the media page is in selection mode; onSelectionEnded makes
        // them visible again.
        tabBar.setVisibility(View.GONE);
        Log.e("tag:called", "fjkkd");
    }

    @Override
    public void onBackPressed() {
        // A second press while the flag is still set opens a dialog that cannot be cancelled, so
        // the user must pick exit or rate.
        if (backPressedOnce) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_layout_exit);
            dialog.setCancelable(false);
            // A colour value of 0 is fully transparent, so only the dialog layout's own shapes
            // show behind its content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.findViewById(R.id.exit).setOnClickListener(new RateLaterListener(this, dialog));
            dialog.findViewById(R.id.rateUs).setOnClickListener(new RateNowListener(this, dialog));
            dialog.show();
            return;
        }
        backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // Posts ResetFlagTask on the main thread 2000 ms after the first press, which bounds how
        // long the second press has to arrive.
        new Handler().postDelayed(new ResetFlagTask(this), 2000);
    }


    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gallery_main);
        try {
            System.gc();
            // setupTabs must run before anything reads the static tabBar or viewPager, including
            // the selection callbacks.
            setupTabs();
            rootLayout = findViewById(R.id.rootLayout);
            // Width fills the parent and height 0 with weight 1, so the parent LinearLayout gives
            // this view whatever height is left over.
            rootLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f));
            if (!hasStoragePermission()) {
                try {
                    // Request code 1100 is the value onRequestPermissionsResult checks before
                    // showing its Snackbar.
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The Intent is equal each time the activity is created, so AlarmManager.set replaces
            // the earlier alarm for this PendingIntent instead of adding another one.
            PendingIntent service = PendingIntent.getService(this, 0, new Intent(this, MyService.class), PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            Calendar instance = Calendar.getInstance();
            if (alarmManager != null) {
                // The trigger time is the current moment, so MyService is started almost at once
                // rather than at a later time.
                alarmManager.set(0, instance.getTimeInMillis(), service);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((LottieAnimationView) findViewById(R.id.img_notifi)).setOnClickListener(new OpenVideoCallListener(this));
        ((LottieAnimationView) findViewById(R.id.img_edit)).setOnClickListener(new OpenCocListener(this));
        ((LottieAnimationView) findViewById(R.id.logout)).setOnClickListener(new OpenStatusSaverListener(this));
        ((LottieAnimationView) findViewById(R.id.stories)).setOnClickListener(new OpenMemoriesListener(this));
        ((LottieAnimationView) findViewById(R.id.settings)).setOnClickListener(new OpenSpinWheelListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // This runs only for this screen's own storage request and only when the grant is still
        // missing after the user answers.
        if (i == 1100 && !hasStoragePermission()) {
            try {
                Snackbar snackbar = Snackbar.make(rootLayout, "First Get Gallery Storage Permission", -1);
                snackbar.setAction("OK", new PermissionSnackbarAction(this));
                snackbar.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onResume() {
        Context context;
        try {
            // Even if getting the context fails, super.onResume is still called before returning,
            // because Android requires an Activity to call through to its superclass.
            context = getApplicationContext();
        } catch (Exception e) {
            e.printStackTrace();
            super.onResume();
            return;
        }
        // Each time the screen comes to the front, every notification this app has posted is
        // cleared.
        try {
            ((NotificationManager) context.getSystemService("notification")).cancelAll();
        } catch (Exception e2) {
        }
        super.onResume();
    }

    /**
     * The caller must set nextIntent first. With "fb" and interstitials on, a loaded Facebook ad
     * is shown and ExitToNextScreen takes over. With interstitials off, a loaded interstitialAd is
     * shown through InterstitialDismissListener. With "admob", a loaded Facebook ad goes to
     * DelayedExitAction. Any other case starts nextIntent, finishes, and shows a StartApp ad for
     * both named networks.
     */
    public final void showAdThenOpenNext() {
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.interstitialEnabled) {
                if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                    SplashLaunchActivity.showInterstitialLoading((Context) this);
                    SplashLaunchActivity.facebookInterstitial.setAdListener(new ExitToNextScreen(this));
                    // The early return leaves navigation to the ad listener, so this activity
                    // stays open while the ad is on screen.
                    return;
                }
                startActivity(nextIntent);
                finish();
                StartAppAd.showAd(this);
            } else if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showAdLoadingDialog(this);
                SplashLaunchActivity.interstitialAd.setAdListener(new InterstitialDismissListener(this));
            } else {
                startActivity(nextIntent);
                finish();
                StartAppAd.showAd(this);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                SplashLaunchActivity.showInterstitialLoading((Context) this);
                SplashLaunchActivity.facebookInterstitial.setAdListener(new DelayedExitAction(this));
                return;
            }
            startActivity(nextIntent);
            finish();
            StartAppAd.showAd(this);
        } else {
            startActivity(nextIntent);
            finish();
        }
    }

    public void openPlayStoreListing() {
        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(TextFormatter.newBuilder("market://details?id=").append(getPackageName()).toString()));
        intent2.setFlags(268468224);
        try {
            startActivity(intent2);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    public boolean hasStoragePermission() {
        // Below API 23 permissions are granted at install time, so only newer versions check the
        // runtime grant.
        if (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            return true;
        }
        return false;
    }

    public void onClick(View view) {
    }

    @Override
    protected void onDestroy() {
        // The views are looked up before super.onDestroy, and a static field is cleared only if it
        // still points at this instance's view, so a newer MainActivity that has already replaced
        // it keeps its own.
        View ownRoot = findViewById(R.id.rootLayout);
        View ownTabBar = findViewById(R.id.tab_bar);
        View ownViewPager = findViewById(R.id.viewpager);
        super.onDestroy();
        if (rootLayout == ownRoot) rootLayout = null;
        if (tabBar == ownTabBar) tabBar = null;
        if (viewPager == ownViewPager) viewPager = null;
    }

    public final void setupTabs() {
        try {
            tabBar = (BubbleTabBar) findViewById(R.id.tab_bar);
            fragments.add(new FolderGalleryFragment());
            fragments.add(new HomeFragment());
            // The media page gets this activity so its selection events reach onSelectionStarted
            // and onSelectionEnded.
            fragments.add(new MediaGalleryFragment(this));
            viewPager = findViewById(R.id.viewpager);
            app.gallery.TabPagerAdapter adapter = new app.gallery.TabPagerAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(adapter);
            // The adapter has to be set on the pager before the bubble bar is bound to it, so the
            // bar can match its tabs to the pages.
            tabBar.setupBubbleTabBar(viewPager);
            viewPager.setCurrentItem(0);
            tabBar.addBubbleListener(new TabSelectListener(this));

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
