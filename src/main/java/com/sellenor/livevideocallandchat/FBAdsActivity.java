/*
 * Runs a landing screen that fills its ad slots, asks for runtime permissions, plays a bouncing
 * logo animation and hands each icon tap to a listener object. Which ad code runs depends on the
 * static ad-network string and flags on SplashLaunchActivity, which are read at every decision
 * point. Moving on goes through proceedToNextScreen: if an interstitial is loaded it is shown and
 * its listener continues later, otherwise the stored intent starts at once. Back press opens a
 * non-cancelable exit dialog that loads its own native ad into the dialog's views.
 * populateNativeAdView binds a loaded AdMob-style native ad to its layout.
 */
package com.sellenor.livevideocallandchat;

import androidx.core.content.ContextCompat;
import ads.AdLoader;
import ads.AdConfig;
import ads.AdCallbacks;

import nativeads.NativeAdHolder;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import adsinternal.AdLoaderProvider;
import adsinternal.AdLoaderBuilder;
import adsinternal.AdListenerWrapper;
import adsinternal.GoogleNativeAd;
import adsinternal.NativeAdOptions;
import adsinternal.NativeAdLoadedWrapper;

import androidx.appcompat.app.AppCompatActivity;

import adsutil.AdUtils;

import com.facebook.ads.NativeAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.sdk.adsbase.StartAppAd;

import app.listeners.BannerAdVisibilityListener;
import app.listeners.EmptyTaskCallback;
import app.listeners.FBAdsClickListener;
import app.listeners.FBAdsDeveloperLinkListener;
import app.listeners.ExitDialogNoListener;
import app.listeners.ExitDialogYesListener;
import app.listeners.InterstitialDismissListener;
import app.listeners.LogoClickListener;
import app.listeners.NativeAdLoadListener;
import app.listeners.NativeAdLoadedCallback;
import app.listeners.OpenDeveloperPageListener;
import app.listeners.OptionFourClickListener;
import app.listeners.OptionOneClickListener;
import app.listeners.OptionThreeClickListener;
import app.listeners.PopupMoreAppsListener;
import app.listeners.PopupRateListener;
import app.listeners.PopupShareListener;
import app.listeners.StartAppAdListener;

import app.util.AppUtils;

/**
 * Listener classes receive this activity and reach back into it through the public fields and the
 * two static helpers below.
 */
public class FBAdsActivity extends AppCompatActivity {

    public Animation animation;
    public ImageView logoView;
    /**
     * The more-apps icon, assigned in onCreate; showPopup reads this field to place the popup.
     */
    public ImageView anchorView;
    /**
     * Read by proceedToNextScreen when it starts the next screen. This class never assigns it, so
     * callers must set it before navigation runs.
     */
    public Intent intent;
    /**
     * Holds the popup created by the latest showPopup call; each call replaces the previous
     * reference.
     */
    public PopupWindow popupWindow;

    /**
     * Maps animation progress x in [0, 1] to 1 - e^(-x/decay) * cos(frequency * x). The result
     * starts at 0 and oscillates around 1 with shrinking swings, giving a springy bounce.
     */
    class DampedCosineInterpolator implements Interpolator {
        /**
         * These defaults are always overwritten, because the only constructor sets both fields.
         */
        public double decay = 1.0;
        public double frequency = 10.0;

        public DampedCosineInterpolator(double factor, double waves) {
            this.decay = factor;
            this.frequency = waves;
        }

        @Override
        public float getInterpolation(float x) {
            // Worked example with the values onCreate passes (decay 0.5, frequency 15): at x = 0
            // the result is 1 - 1 * 1 = 0. At x = 1 it is e^-2 ≈ 0.135 and cos(15) ≈ -0.760,
            // giving 1 + 0.103 ≈ 1.10. The animation therefore ends slightly past its target value
            // rather than exactly on it.
            return (float) (-1.0 * Math.pow(Math.E, -x / decay) * Math.cos(frequency * x) + 1.0);
        }
    }

    // Lets the click listeners continue to the next screen.
    public static void callProceedToNextScreen(FBAdsActivity activity) {
        activity.proceedToNextScreen();
    }

    // Lets the click listeners open the more-apps popup.
    public static void callShowPopup(FBAdsActivity activity, View view) {
        activity.showPopup(view);
    }

    /**
     * Chooses between showing a ready interstitial and navigating at once. With "fb",
     * interstitialEnabled picks which interstitial object is checked. "admob" uses the same check
     * as the "fb" enabled path. Any other value navigates with no ad at all.
     */
    public final void proceedToNextScreen() {
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.interstitialEnabled) {
                if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                    // When an ad is ready, this method does not start the intent itself. It shows
                    // the loading step and attaches a listener that gets this activity, so
                    // navigation is left to that listener.
                    SplashLaunchActivity.showInterstitialLoading(this);
                    SplashLaunchActivity.facebookInterstitial.setAdListener( new InterstitialDismissListener(this));
                } else {
                    startActivity(intent);
                    // Fallback when no interstitial is ready: the next screen starts first, then a
                    // StartApp ad is requested over it.
                    StartAppAd.showAd(this);
                }
            } else {
                if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                    SplashLaunchActivity.showAdLoadingDialog(this);
                    // Same pattern as the interstitialEnabled branch, but with the other
                    // interstitial object and a StartApp-style listener that receives this
                    // activity.
                    SplashLaunchActivity.interstitialAd.setAdListener(new StartAppAdListener(FBAdsActivity.this));
                } else {
                    startActivity(intent);
                    StartAppAd.showAd(this);
                }
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                SplashLaunchActivity.showInterstitialLoading(this);
                SplashLaunchActivity.facebookInterstitial.setAdListener(new InterstitialDismissListener(this));
            } else {
                startActivity(intent);
                StartAppAd.showAd(this);
            }
        } else {
            // Unknown network string: navigation only, with no interstitial and no StartApp ad.
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fb_ads);
        // The ad network string selects which containers in the layout get filled. With "fb", the
        // native ad comes from AdMob when showNativeAd is set and from Facebook otherwise, while
        // the banner always comes from Facebook. Any other value leaves the ad views exactly as
        // the layout declares them.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.showNativeAd) {
                // Online: the AdMob native loader gets the placeholder frame and the "not
                // available" image, so it can switch to the image itself if the ad fails.
                if (AppUtils.isNetworkConnected(this)) {
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
                    SplashLaunchActivity.loadAdMobNativeAd(this, (FrameLayout) findViewById(R.id.fl_adplaceholder), (ImageView) findViewById(R.id.ivNativeAdNotAvailable));
                } else {
                    ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
                    FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                    ImageView imageView = (ImageView) findViewById(R.id.ivNativeAdNotAvailable);
                    // Offline: no request is made. The loading shimmer and the ad frame are hidden
                    // and the "not available" image is shown instead.
                    shimmerFrameLayout2.setVisibility(View.GONE);
                    frameLayout.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                }
            } else if (AppUtils.isNetworkConnected(this)) {
                ShimmerFrameLayout shimmerFrameLayout3 = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
                ImageView imageView2 = (ImageView) findViewById(R.id.ivNativeAdNotAvailable);
                // Online Facebook native path: both native containers, the shimmer and the
                // fallback image are handed over, so the helper controls all their visibility
                // states.
                SplashLaunchActivity.NativeAdViewShow(this, (RelativeLayout) findViewById(R.id.native_ad_container), (RelativeLayout) findViewById(R.id.native_ad_container1), shimmerFrameLayout3, imageView2);
            } else {
                ShimmerFrameLayout shimmerFrameLayout4 = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
                ImageView imageView3 = (ImageView) findViewById(R.id.ivNativeAdNotAvailable);
                RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.native_ad_container);
                RelativeLayout relativeLayout2 = (RelativeLayout) findViewById(R.id.native_ad_container1);
                shimmerFrameLayout4.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
                relativeLayout2.setVisibility(View.GONE);
                imageView3.setVisibility(View.VISIBLE);
            }
            if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout relativeLayout3 = (RelativeLayout) findViewById(R.id.banner_container);
                RelativeLayout relativeLayout4 = (RelativeLayout) findViewById(R.id.banner_container1);
                ImageView imageView4 = (ImageView) findViewById(R.id.ivBannerAdNotAvailable);
                // Only banner_container receives the Facebook banner.
                SplashLaunchActivity.loadFacebookBanner(this, relativeLayout3);
            } else {
                RelativeLayout relativeLayout5 = (RelativeLayout) findViewById(R.id.banner_container);
                RelativeLayout relativeLayout6 = (RelativeLayout) findViewById(R.id.banner_container1);
                // Offline: both banner containers are collapsed, so the layout gives them no
                // space.
                relativeLayout5.setVisibility(View.GONE);
                relativeLayout6.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (AppUtils.isNetworkConnected(this)) {
                ShimmerFrameLayout shimmerFrameLayout5 = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
                SplashLaunchActivity.loadAdMobNativeAd(this, (FrameLayout) findViewById(R.id.fl_adplaceholder), (ImageView) findViewById(R.id.ivNativeAdNotAvailable));
            } else {
                ShimmerFrameLayout shimmerFrameLayout6 = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
                FrameLayout frameLayout2 = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                ImageView imageView5 = (ImageView) findViewById(R.id.ivNativeAdNotAvailable);
                shimmerFrameLayout6.setVisibility(View.GONE);
                frameLayout2.setVisibility(View.GONE);
                imageView5.setVisibility(View.VISIBLE);
            }
            if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout relativeLayout7 = (RelativeLayout) findViewById(R.id.banner_container);
                // AdMob banner path. Unlike the "fb" branch, only the single banner_container is
                // involved.
                SplashLaunchActivity.loadAdMobBanner(this, relativeLayout7);
            } else {
                ((RelativeLayout) findViewById(R.id.banner_container)).setVisibility(View.GONE);
            }
        }
        // 0 is PackageManager.PERMISSION_GRANTED. If even one of the eight permissions is not
        // granted, all eight are requested together, including those already held.
        if (!(ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_NETWORK_STATE") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.INTERNET") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.MODIFY_AUDIO_SETTINGS") == 0)) {
            // requestPermissions exists on Activity only from API 23. Below that, this block
            // requests nothing.
            if (Build.VERSION.SDK_INT >= 23) {
                // Request code 0 identifies this request in the permission result callback.
                requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET", "android.permission.MODIFY_AUDIO_SETTINGS"}, 0);
            }
        }
        this.logoView = (ImageView) findViewById(R.id.imgvLogoFbAds);
        // With decay 0.5 and frequency 15, the bounce makes about 15 / (2π) ≈ 2.4 oscillations
        // over the animation's duration, and it dies away quickly.
        this.animation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        this.animation.setInterpolator(new DampedCosineInterpolator(0.5d, 15.0d));
        this.logoView.startAnimation(this.animation);
        RelativeLayout relativeLayout8 = (RelativeLayout) findViewById(R.id.fb_ads_main_layout);
        RelativeLayout relativeLayout9 = (RelativeLayout) findViewById(R.id.fb_ads_layout_anim);
        ((ImageView) findViewById(R.id.imgvLogoFbAds)).setOnClickListener(new LogoClickListener(this));
        ((ImageView) findViewById(R.id.imgvOptOneFbAds)).setOnClickListener(new OptionOneClickListener(this));
        ((ImageView) findViewById(R.id.imgvOptTwoFbAds)).setOnClickListener(new OpenDeveloperPageListener(this));
        ((ImageView) findViewById(R.id.imgvOptThreeFbAds)).setOnClickListener(new OptionThreeClickListener(this));
        ((ImageView) findViewById(R.id.imgvOptFourFbAds)).setOnClickListener(new OptionFourClickListener(this));
        // Stored in a field, not a local, because showPopup uses it later for placement and as the
        // window token for the popup.
        this.anchorView = (ImageView) findViewById(R.id.imgviMoreAppsFbAds);
        this.anchorView.setOnClickListener(new FBAdsClickListener(this));
    }

    public final void showPopup(View anchorView2) {
        try {
            // Inflated with a null parent, so the popup layout's root layout parameters are not
            // applied; the PopupWindow size below decides.
            View popupView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_menu_more_apps, null);
            LinearLayout layoutRate = (LinearLayout) popupView.findViewById(R.id.layoutRate);
            LinearLayout layoutShare = (LinearLayout) popupView.findViewById(R.id.layoutShare);
            LinearLayout layoutMoreApps = (LinearLayout) popupView.findViewById(R.id.layoutMoreApps);
            LinearLayout layoutDeveloper = (LinearLayout) popupView.findViewById(R.id.layoutDeveloper);
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height, so the popup
            // sizes to its menu rows.
            this.popupWindow = new PopupWindow(popupView, -2, -2);
            // Focusable lets the popup take key and back input while it is open.
            this.popupWindow.setFocusable(true);
            this.popupWindow.setOutsideTouchable(false);
            this.popupWindow.setAnimationStyle(R.style.PopupMoreAppsAnimation);
            // Placed against the window's top-right corner, not beside the icon. The icon supplies
            // only its height and its window. Example at density 2.0 with a 48 px icon: x = 10 px
            // from the right edge, y = 48 + 10 = 58 px from the top.
            this.popupWindow.showAtLocation(this.anchorView, Gravity.TOP | Gravity.RIGHT, dpToPx(5.0d), this.anchorView.getHeight() + dpToPx(5.0d));
            // Each menu row gets a listener that receives this activity. The listeners are
            // attached after the popup is shown, but before any tap can reach the rows.
            layoutRate.setOnClickListener(new PopupRateListener(FBAdsActivity.this));
            layoutShare.setOnClickListener(new PopupShareListener(FBAdsActivity.this));
            layoutMoreApps.setOnClickListener(new PopupMoreAppsListener(FBAdsActivity.this));
            layoutDeveloper.setOnClickListener(new FBAdsDeveloperLinkListener(FBAdsActivity.this));
        } catch (Exception e) {
            // Any failure while inflating, building or showing the popup is only logged, and the
            // screen stays as it was, without a popup.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        View exitDialogView;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        // Back presses and outside taps will not dismiss the dialog; it closes only through code
        // such as the Yes/No handlers.
        dialogBuilder.setCancelable(false);
        exitDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_exit_fbads, null);
        // Sets the custom content view on the builder, with no custom spacing.
        dialogBuilder.setView(exitDialogView);
        // Mirrors the ad selection in onCreate, but every view is looked up in the inflated dialog
        // layout instead of the activity.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.showNativeAd) {
                if (AppUtils.isNetworkConnected(this)) {
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) exitDialogView.findViewById(R.id.shimmer_view_container);
                    // Same AdMob native helper as onCreate, pointed at the dialog's placeholder
                    // and fallback image.
                    SplashLaunchActivity.loadAdMobNativeAd(this, (FrameLayout) exitDialogView.findViewById(R.id.fl_adplaceholder), (ImageView) exitDialogView.findViewById(R.id.ivNativeAdNotAvailable));
                } else {
                    ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) exitDialogView.findViewById(R.id.shimmer_view_container);
                    FrameLayout frameLayout = (FrameLayout) exitDialogView.findViewById(R.id.fl_adplaceholder);
                    ImageView imageView = (ImageView) exitDialogView.findViewById(R.id.ivNativeAdNotAvailable);
                    shimmerFrameLayout2.setVisibility(View.GONE);
                    frameLayout.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                }
            } else if (AppUtils.isNetworkConnected(this)) {
                ShimmerFrameLayout shimmerFrameLayout3 = (ShimmerFrameLayout) exitDialogView.findViewById(R.id.shimmer_view_container);
                ImageView imageView2 = (ImageView) exitDialogView.findViewById(R.id.ivNativeAdNotAvailable);
                final RelativeLayout adContainer = (RelativeLayout) exitDialogView.findViewById(R.id.native_ad_container);
                RelativeLayout adContainer2 = (RelativeLayout) exitDialogView.findViewById(R.id.native_ad_container1);
                // The container and shimmer are made visible and the shimmer starts, so a loading
                // placeholder shows while the Facebook request runs.
                adContainer.setVisibility(View.VISIBLE);
                shimmerFrameLayout3.setVisibility(View.VISIBLE);
                shimmerFrameLayout3.startShimmer();
                // Second connectivity check. The else branch runs only if the network dropped
                // after the check just above.
                if (AppUtils.isNetworkConnected(this)) {
                    NativeAd nativeAd = new NativeAd(this, SplashLaunchActivity.nativeAdId);
                    // The listener receives the fallback image, shimmer, activity, ad and
                    // container, so it can stop the shimmer and show the ad or the fallback when
                    // loading finishes.
                    nativeAd.setAdListener(new NativeAdLoadListener(imageView2, shimmerFrameLayout3, this, nativeAd, adContainer));
                    nativeAd.loadAd();
                } else {
                    // Offline fallback: the shimmer animation is stopped before it is hidden, then
                    // the fallback image takes the ad's place.
                    shimmerFrameLayout3.stopShimmer();
                    shimmerFrameLayout3.setVisibility(View.GONE);
                    adContainer.setVisibility(View.GONE);
                    imageView2.setVisibility(View.VISIBLE);
                }
            } else {
                ShimmerFrameLayout shimmerFrameLayout4 = (ShimmerFrameLayout) exitDialogView.findViewById(R.id.shimmer_view_container);
                ImageView imageView3 = (ImageView) exitDialogView.findViewById(R.id.ivNativeAdNotAvailable);
                RelativeLayout relativeLayout = (RelativeLayout) exitDialogView.findViewById(R.id.native_ad_container);
                RelativeLayout relativeLayout2 = (RelativeLayout) exitDialogView.findViewById(R.id.native_ad_container1);
                // Offline: no Facebook request is made. Every native ad view is collapsed and only
                // the fallback image is shown.
                shimmerFrameLayout4.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
                relativeLayout2.setVisibility(View.GONE);
                imageView3.setVisibility(View.VISIBLE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (AppUtils.isNetworkConnected(this)) {
                ShimmerFrameLayout shimmerFrameLayout5 = (ShimmerFrameLayout) exitDialogView.findViewById(R.id.shimmer_view_container);
                FrameLayout frameLayout3 = (FrameLayout) exitDialogView.findViewById(R.id.fl_adplaceholder);
                ImageView imageView4 = (ImageView) exitDialogView.findViewById(R.id.ivNativeAdNotAvailable);
                // The "not available" image starts hidden here. BannerAdVisibilityListener
                // receives this image, so it can show it again if loading fails.
                imageView4.setVisibility(View.GONE);
                if (AppUtils.isNetworkConnected(this)) {
                    // Builds the AdMob native ad loader and requests an ad
                    String adUnitId = SplashLaunchActivity.fb_native_ad_id;
                    AdUtils.checkNotNull((Object) this, (Object) "context cannot be null");
                    // The builder comes from a shared provider's factory and is configured with
                    // this activity, the ad unit id and default native options.
                    AdLoaderBuilder loaderBuilder = AdLoaderProvider.instance.builderFactory.newAdLoaderBuilder(this, adUnitId, new NativeAdOptions());
                    // The loaded-ad callback gets the dialog's placeholder frame and this
                    // activity, so a successful load is rendered into the dialog.
                    NativeAdLoadedCallback nativeAdLoadedListener = new NativeAdLoadedCallback(frameLayout3, this);
                    // Each registration is wrapped on its own, so a RemoteException in one is
                    // logged as a warning and the other registration still runs.
                    try {
                        loaderBuilder.setNativeAdLoadedListener(new NativeAdLoadedWrapper(nativeAdLoadedListener));
                    } catch (RemoteException e) {
                        AdUtils.logWarning("Failed to add google native ad listener", e);
                    }
                    BannerAdVisibilityListener adListener = new BannerAdVisibilityListener(imageView4);
                    try {
                        loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
                    } catch (RemoteException e) {
                        AdUtils.logWarning("Failed to set AdListener.", e);
                    }
                    AdLoader adLoader = null;
                    try {
                        adLoader = new AdLoader(this, loaderBuilder.build());
                    } catch (RemoteException e) {
                        AdUtils.logError("Failed to build AdLoader.", e);
                    }
                    // Requests one ad with a default configuration. The outcome arrives only
                    // through the two listeners registered above.
                    adLoader.loadAd(new AdConfig.Builder().build());
                } else {
                    // Offline at the second check: the placeholder is collapsed and the fallback
                    // image is shown.
                    frameLayout3.setVisibility(View.GONE);
                    imageView4.setVisibility(View.VISIBLE);
                }
            } else {
                ShimmerFrameLayout shimmerFrameLayout6 = (ShimmerFrameLayout) exitDialogView.findViewById(R.id.shimmer_view_container);
                FrameLayout frameLayout4 = (FrameLayout) exitDialogView.findViewById(R.id.fl_adplaceholder);
                ImageView imageView5 = (ImageView) exitDialogView.findViewById(R.id.ivNativeAdNotAvailable);
                // Offline: the shimmer and the placeholder are collapsed and the fallback image is
                // shown.
                shimmerFrameLayout6.setVisibility(View.GONE);
                frameLayout4.setVisibility(View.GONE);
                imageView5.setVisibility(View.VISIBLE);
            }
        }
        // The ad work above touches only exitDialogView, which exists before the dialog does, so a
        // load that finishes before show() still finds its views.
        AlertDialog exitDialog = dialogBuilder.create();
        exitDialog.show();
        TextView yesDialog = (TextView) exitDialogView.findViewById(R.id.txtvYesDialogExit);
        TextView noDialog = (TextView) exitDialogView.findViewById(R.id.txtvNoDialogExit);
        // Both handlers receive the activity and the dialog. Because the dialog is not cancelable,
        // these buttons are how the user closes it.
        yesDialog.setOnClickListener(new ExitDialogYesListener(this, exitDialog));
        noDialog.setOnClickListener(new ExitDialogNoListener(this, exitDialog));
    }

    /**
     * Converts density-independent pixels to pixels by multiplying by the system display density
     * and truncating toward zero. Example: 5 dp at density 2.625 gives 13.125, which becomes 13
     * px. Resources.getSystem() returns the device's default metrics, not any per-activity
     * configuration.
     */
    public static int dpToPx(double dp) {
        double d = Resources.getSystem().getDisplayMetrics().density;
        Double.isNaN(dp);
        Double.isNaN(d);
        return (int) (d * dp);
    }

    /**
     * Registers every asset view with the ad view first, then copies each field of the ad into its
     * view. The ad object is attached last, which the Google Mobile Ads SDK expects.
     */
    public static void populateNativeAdView(NativeAdHolder nativeAdHolder, UnifiedNativeAdView unifiedNativeAdView) {
        // Registering the asset views lets the SDK treat taps on them as ad clicks.
        unifiedNativeAdView.setMediaView((MediaView) unifiedNativeAdView.findViewById(R.id.ad_media));
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAdHolder.getHeadline());
        // A missing text field makes its view INVISIBLE, not GONE, so the card layout keeps its
        // space and does not shift.
        if (nativeAdHolder.getBody() == null) {
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAdHolder.getBody());
        }
        if (nativeAdHolder.getCallToAction() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAdHolder.getCallToAction());
        }
        // This cast assumes the holder is always a GoogleNativeAd. Any other implementation throws
        // ClassCastException here.
        GoogleNativeAd nativeAdImpl = (GoogleNativeAd) nativeAdHolder;
        // A missing icon, unlike the text fields, is GONE and frees its space. The drawable comes
        // from the concrete ad's icon field.
        if (nativeAdImpl.icon == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(nativeAdImpl.icon.drawable);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAdHolder.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAdHolder.getPrice());
        }
        if (nativeAdHolder.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAdHolder.getStore());
        }
        // The rating is a Double. It is converted to float for the RatingBar and only read when it
        // is non-null.
        if (nativeAdHolder.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(nativeAdHolder.getStarRating().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAdHolder.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAdHolder.getAdvertiser());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Must follow the asset registration above, so the SDK ties this ad to the views that were
        // just filled.
        unifiedNativeAdView.setNativeAd(nativeAdHolder);
        AdCallbacks videoController = nativeAdHolder.getVideoController();
        // Video lifecycle callbacks are attached only when the ad carries video; the callback
        // object supplied is EmptyTaskCallback.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new EmptyTaskCallback());
        }
    }
}
