/*
 * Home screen with five image buttons. onCreate loads native and banner ads for the network named
 * in SplashLaunchActivity.adNetwork, "fb" or "admob". When offline, it swaps the native slot for
 * the static adch image and hides the banner slots. It then hands each button a listener built
 * with this activity. showAdThenStart navigates to nextIntent: if the chosen interstitial is
 * loaded, it shows a loading dialog and registers a listener on that ad; otherwise it starts
 * nextIntent at once and, for the two known networks, follows it with a StartApp ad.
 */
package com.sellenor.livevideocallandchat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.startapp.sdk.adsbase.StartAppAd;

import app.listeners.ButtonInterstitialDismissListener;
import app.listeners.ButtonStartIntentAction;
import app.listeners.ButtonStartIntentAfterAdAction;
import app.listeners.OpenCocMainListener;
import app.listeners.OpenGalleryListener;
import app.listeners.OpenLiveVideoCallListener;
import app.listeners.OpenSpinWheelListener;
import app.listeners.OpenStatusSaverListener;

import app.util.AppUtils;

public class Button_Activity extends AppCompatActivity {

    public ImageView firstButton,secondButton,thirdButton,fourthButton,fifthButton;
    /**
     * Destination used by showAdThenStart; it must be assigned before that method runs, because
     * several branches pass it straight to startActivity.
     */
    public Intent nextIntent;

    /**
     * Static entry point that delegates to the instance method showAdThenStart on the given
     * activity.
     */
    public static void showAdThenStartFor(Button_Activity activity) {
        activity.showAdThenStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button_);

        // adNetwork must be non-null, since equals is called on it. Any value other than "fb" or
        // "admob" loads no ads and leaves every ad slot as laid out.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            // On the fb network, showNativeAd true still loads the AdMob native ad into
            // fl_adplaceholder. False shows the Facebook native ad in the native banner and native
            // ad containers.
            if (SplashLaunchActivity.showNativeAd) {
                if (AppUtils.isNetworkConnected(Button_Activity.this)) {
                    ShimmerFrameLayout nativeAdContainer = findViewById(R.id.shimmer_view_container);
                    FrameLayout admobNativeAdContainer = findViewById(R.id.fl_adplaceholder);
                    ImageView adImageView = findViewById(R.id.adch);
                    SplashLaunchActivity.loadAdMobNativeAd(Button_Activity.this, admobNativeAdContainer, adImageView);
                } else {
                    // Offline, the shimmer placeholder and the ad container are hidden and the
                    // static adch image is shown in their place.
                    ShimmerFrameLayout nativeAdContainer = findViewById(R.id.shimmer_view_container);
                    FrameLayout admobNativeAdContainer = findViewById(R.id.fl_adplaceholder);
                    ImageView adImageView = findViewById(R.id.adch);
                    nativeAdContainer.setVisibility(View.GONE);
                    admobNativeAdContainer.setVisibility(View.GONE);
                    adImageView.setVisibility(View.VISIBLE);
                }
            } else {
                if (AppUtils.isNetworkConnected(Button_Activity.this)) {
                    ShimmerFrameLayout nativeAdContainer = findViewById(R.id.shimmer_view_container);
                    ImageView adImageView = findViewById(R.id.adch);
                    SplashLaunchActivity.NativeAdViewShow(Button_Activity.this, findViewById(R.id.native_banner_container), findViewById(R.id.native_ad_container), nativeAdContainer, adImageView);
                } else {
                    ShimmerFrameLayout nativeAdContainer = findViewById(R.id.shimmer_view_container);
                    ImageView adImageView = findViewById(R.id.adch);
                    RelativeLayout bannerContainer = findViewById(R.id.native_banner_container);
                    RelativeLayout nativeAdContainerLayout = findViewById(R.id.native_ad_container);
                    nativeAdContainer.setVisibility(View.GONE);
                    bannerContainer.setVisibility(View.GONE);
                    nativeAdContainerLayout.setVisibility(View.GONE);
                    adImageView.setVisibility(View.VISIBLE);
                }
            }
            // Banner loading is separate from the native choice: with a connection the Facebook
            // banner fills banner_container, and offline both banner slots are hidden.
            if (AppUtils.isNetworkConnected(Button_Activity.this)) {
                RelativeLayout bannerContainer = findViewById(R.id.banner_container);
                RelativeLayout adMobBannerContainer = findViewById(R.id.adView);
                ImageView adImageView = findViewById(R.id.adViewch);
                SplashLaunchActivity.loadFacebookBanner(Button_Activity.this, bannerContainer);
            } else {
                RelativeLayout bannerContainer = findViewById(R.id.banner_container);
                RelativeLayout adMobBannerContainer = findViewById(R.id.adView);
                bannerContainer.setVisibility(View.GONE);
                adMobBannerContainer.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            // The admob network always uses the AdMob native ad, with the same offline fallback
            // image as the fb path.
            if (AppUtils.isNetworkConnected(Button_Activity.this)) {
                ShimmerFrameLayout nativeAdContainer = findViewById(R.id.shimmer_view_container);
                FrameLayout admobNativeAdContainer = findViewById(R.id.fl_adplaceholder);
                ImageView adImageView = findViewById(R.id.adch);
                SplashLaunchActivity.loadAdMobNativeAd(Button_Activity.this, admobNativeAdContainer, adImageView);
            } else {
                ShimmerFrameLayout nativeAdContainer = findViewById(R.id.shimmer_view_container);
                FrameLayout admobNativeAdContainer = findViewById(R.id.fl_adplaceholder);
                ImageView adImageView = findViewById(R.id.adch);
                nativeAdContainer.setVisibility(View.GONE);
                admobNativeAdContainer.setVisibility(View.GONE);
                adImageView.setVisibility(View.VISIBLE);
            }
            // Both branches look up banner_container; with a connection the AdMob banner loads
            // into it, and offline it is hidden.
            if (AppUtils.isNetworkConnected(Button_Activity.this)) {
                RelativeLayout adMobBannerContainer = findViewById(R.id.banner_container);
                SplashLaunchActivity.loadAdMobBanner(Button_Activity.this, adMobBannerContainer);
            } else {
                RelativeLayout adMobBannerContainer = findViewById(R.id.banner_container);
                adMobBannerContainer.setVisibility(View.GONE);
            }
        }
        // Button setup runs after the ad branches, so it happens for every adNetwork value.
        firstButton=findViewById(R.id.live_video_call);
        secondButton=findViewById(R.id.coc_main);
        thirdButton=findViewById(R.id.gallery);
        fourthButton=findViewById(R.id.status_saver);
        fifthButton=findViewById(R.id.spinwheel);

        firstButton.setOnClickListener(new OpenLiveVideoCallListener(this));
        secondButton.setOnClickListener(new OpenCocMainListener(this));
        thirdButton.setOnClickListener(new OpenGalleryListener(this));
        fourthButton.setOnClickListener(new OpenStatusSaverListener(this));
        fifthButton.setOnClickListener(new OpenSpinWheelListener(this));
    }

    /**
     * Choice of interstitial: fb with interstitialEnabled uses facebookInterstitial, fb without it
     * uses interstitialAd, and admob also uses facebookInterstitial. An unloaded ad means
     * nextIntent starts at once, followed by StartAppAd.showAd. An unknown network starts
     * nextIntent with no ad at all.
     */
    public final void showAdThenStart() {
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.interstitialEnabled) {
                // When the ad is loaded, this branch only shows the loading dialog and sets a
                // listener, and it calls startActivity nowhere, so any navigation depends on that
                // listener.
                if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                    SplashLaunchActivity.showInterstitialLoading(Button_Activity.this);
                    SplashLaunchActivity.facebookInterstitial.setAdListener(new ButtonStartIntentAction(this));

                } else {
                    // The StartApp ad is requested right after the new activity is started.
                    startActivity(nextIntent);
                    StartAppAd.showAd(Button_Activity.this);
                }
            } else {
                // When interstitialEnabled is false, the fb path checks interstitialAd instead and
                // uses a different dialog and listener class.
                if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                    SplashLaunchActivity.showAdLoadingDialog(Button_Activity.this);
                    SplashLaunchActivity.interstitialAd.setAdListener(new ButtonInterstitialDismissListener(this));
                } else {
                    startActivity(nextIntent);
                    StartAppAd.showAd(Button_Activity.this);
                }
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            // The admob branch checks and listens on facebookInterstitial, the same static object
            // as the fb path, but registers ButtonStartIntentAfterAdAction.
            if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                SplashLaunchActivity.showInterstitialLoading(Button_Activity.this);
                SplashLaunchActivity.facebookInterstitial.setAdListener(new ButtonStartIntentAfterAdAction(this));
            } else {
                startActivity(nextIntent);
                StartAppAd.showAd(Button_Activity.this);
            }
        } else {
            // An unrecognised network navigates straight away with no ad.
            startActivity(nextIntent);
        }
    }
}
