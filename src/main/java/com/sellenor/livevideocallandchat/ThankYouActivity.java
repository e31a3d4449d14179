/*
 * Shows a closing screen whose ad slots are filled according to SplashLaunchActivity's static
 * adNetwork and showNativeAd switches, using that class's static helpers, then wires a back arrow
 * and a home button. For "fb" it loads a native ad and loadFacebookBanner, for "admob"
 * loadAdMobNativeAd and loadAdMobBanner, and for any other value it leaves the ad views as laid
 * out. Each load has its own connectivity check; offline, the matching containers are hidden and a
 * fallback image shown. showInterstitialThenExit returns to SplashLaunchActivity, first showing a
 * loading dialog and attaching a listener when the chosen stored interstitial is loaded, otherwise
 * navigating at once and calling StartAppAd.showAd.
 */
package com.sellenor.livevideocallandchat;

import static com.sellenor.livevideocallandchat.SplashLaunchActivity.NativeAdViewShow;
import static com.sellenor.livevideocallandchat.SplashLaunchActivity.adNetwork;
import static com.sellenor.livevideocallandchat.SplashLaunchActivity.facebookInterstitial;
import static com.sellenor.livevideocallandchat.SplashLaunchActivity.interstitialEnabled;
import static com.sellenor.livevideocallandchat.SplashLaunchActivity.loadAdMobBanner;
import static com.sellenor.livevideocallandchat.SplashLaunchActivity.loadAdMobNativeAd;
import static com.sellenor.livevideocallandchat.SplashLaunchActivity.loadFacebookBanner;
import static com.sellenor.livevideocallandchat.SplashLaunchActivity.showAdLoadingDialog;
import static com.sellenor.livevideocallandchat.SplashLaunchActivity.showInterstitialLoading;
import static com.sellenor.livevideocallandchat.SplashLaunchActivity.showNativeAd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.startapp.sdk.adsbase.StartAppAd;

import app.listeners.ThankYouFinishListener;
import app.listeners.ThankYouNavigateListener;
import app.listeners.ThankYouToSplashAction;
import app.listeners.ThankYouToSplashDismissListener;
import app.listeners.ThankYouToSplashAfterAdAction;

import app.util.AppUtils;

public class ThankYouActivity extends AppCompatActivity {

    public ImageView btnBack;
    public ImageView btnhome;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);

        // equals is called on the static adNetwork, so it must not be null; only "fb" and "admob"
        // are matched.
        if (adNetwork.equals("fb")){
            // showNativeAd picks the loader: true uses loadAdMobNativeAd with the FrameLayout
            // container, false uses NativeAdViewShow with the two RelativeLayout containers.
            if (showNativeAd){
                if (AppUtils.isNetworkConnected(ThankYouActivity.this))
                {
                    ShimmerFrameLayout nativeAd = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container_h);
                    FrameLayout native_ad_container_h = (FrameLayout) findViewById(R.id.native_ad_container_main_h);
                    ImageView iv_no_internet_native_tran = (ImageView) findViewById(R.id.iv_no_internet_native_tran);
                    loadAdMobNativeAd(ThankYouActivity.this,native_ad_container_h,iv_no_internet_native_tran);

                }
                else
                {
                    ShimmerFrameLayout nativeAd = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container_h);
                    FrameLayout native_ad_container_h = (FrameLayout) findViewById(R.id.native_ad_container_main_h);
                    ImageView iv_no_internet_native_tran = (ImageView) findViewById(R.id.iv_no_internet_native_tran);
                    // Offline, shimmer and container are hidden and the fallback image shown, as
                    // the helpers themselves do when they find no network.
                    nativeAd.setVisibility(View.GONE);
                    native_ad_container_h.setVisibility(View.GONE);
                    iv_no_internet_native_tran.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                if (AppUtils.isNetworkConnected(ThankYouActivity.this))
                {
                    ShimmerFrameLayout nativeAd = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container_h);
                    ImageView iv_no_internet_native_tran = (ImageView) findViewById(R.id.iv_no_internet_native_tran);
                    RelativeLayout native_ad_container_top_layout_h = (RelativeLayout) findViewById(R.id.native_ad_container_top_layout_h);
                    RelativeLayout native_ad_container_secondary_top_layout_h = (RelativeLayout)findViewById( R.id.native_ad_container_secondary_top_layout_h);
                    NativeAdViewShow(ThankYouActivity.this,native_ad_container_top_layout_h,native_ad_container_secondary_top_layout_h,nativeAd,iv_no_internet_native_tran);
                }
                else
                {
                    ShimmerFrameLayout nativeAd = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container_h);
                    ImageView iv_no_internet_native_tran = (ImageView) findViewById(R.id.iv_no_internet_native_tran);
                    RelativeLayout native_ad_container_top_layout_h = (RelativeLayout) findViewById(R.id.native_ad_container_top_layout_h);
                    RelativeLayout native_ad_container_secondary_top_layout_h = (RelativeLayout)findViewById( R.id.native_ad_container_secondary_top_layout_h);
                    nativeAd.setVisibility(View.GONE);
                    native_ad_container_top_layout_h.setVisibility(View.GONE);
                    native_ad_container_secondary_top_layout_h.setVisibility(View.GONE);
                    iv_no_internet_native_tran.setVisibility(View.VISIBLE);
                }
            }

            // A separate connectivity call for the banner, so its result can differ from the
            // native slot's if the network changes in between.
            if (AppUtils.isNetworkConnected(ThankYouActivity.this))
            {
                RelativeLayout banner_con_top_layout = (RelativeLayout) findViewById(R.id.banner_container_top_layout);
                RelativeLayout banner_con_sec_top_layout = (RelativeLayout)findViewById( R.id.banner_container_secondary_top_layout);
                ImageView iv_no_internet_banner_tran = (ImageView)findViewById( R.id.iv_no_internet_banner_tran);
                loadFacebookBanner(ThankYouActivity.this,banner_con_top_layout);
            }
            else
            {
                RelativeLayout banner_con_top_layout = (RelativeLayout) findViewById(R.id.banner_container_top_layout);
                RelativeLayout banner_con_sec_top_layout = (RelativeLayout)findViewById( R.id.banner_container_secondary_top_layout);
                // Offline, both banner layouts are hidden; online, only the top layout is passed
                // to loadFacebookBanner.
                banner_con_top_layout.setVisibility(View.GONE);
                banner_con_sec_top_layout.setVisibility(View.GONE);
            }

        }else if (adNetwork.equals("admob")){
            // The "admob" path ignores showNativeAd and always goes through loadAdMobNativeAd.
            if (AppUtils.isNetworkConnected(ThankYouActivity.this))
            {
                ShimmerFrameLayout nativeAd = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container_h);
                FrameLayout native_ad_container_h = (FrameLayout) findViewById(R.id.native_ad_container_main_h);
                ImageView iv_no_internet_native_tran = (ImageView) findViewById(R.id.iv_no_internet_native_tran);
                loadAdMobNativeAd(ThankYouActivity.this,native_ad_container_h,iv_no_internet_native_tran);
            }
            else
            {
                ShimmerFrameLayout nativeAd = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container_h);
                FrameLayout native_ad_container_h = (FrameLayout) findViewById(R.id.native_ad_container_main_h);
                ImageView iv_no_internet_native_tran = (ImageView) findViewById(R.id.iv_no_internet_native_tran);
                nativeAd.setVisibility(View.GONE);
                native_ad_container_h.setVisibility(View.GONE);
                iv_no_internet_native_tran.setVisibility(View.VISIBLE);
            }

            if (AppUtils.isNetworkConnected(ThankYouActivity.this))
            {
                RelativeLayout adView = (RelativeLayout) findViewById(R.id.banner_container_top_layout);
                loadAdMobBanner(ThankYouActivity.this,adView);
            }
            else
            {
                RelativeLayout adView = (RelativeLayout) findViewById(R.id.banner_container_top_layout);
                adView.setVisibility(View.GONE);
            }

        }



        btnBack = (ImageView) findViewById(R.id.imageView_back_arrow);
        // Back arrow and home button are wired on every path, after the ad setup.
        btnBack.setOnClickListener(new ThankYouFinishListener(ThankYouActivity.this));

        btnhome = (ImageView) findViewById(R.id.imageView_home);
        btnhome.setOnClickListener(new ThankYouNavigateListener(this));

    }

    /**
     * Chooses a stored interstitial by adNetwork and interstitialEnabled: "fb" with the switch
     * false tests SplashLaunchActivity.interstitialAd, while "fb" with it true and "admob" test
     * facebookInterstitial. Both statics are set only in SplashLaunchActivity.initAds, which must
     * have run first, or the lookups hit null.
     */
    public final void showInterstitialThenExit() {
        if (adNetwork.equals("fb")) {

            if (!interstitialEnabled){
                if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                    // The dialog comes first, then the listener is attached; this method never
                    // calls show on the ad itself.
                    showAdLoadingDialog(ThankYouActivity.this);
                    SplashLaunchActivity.interstitialAd.setAdListener(new ThankYouToSplashDismissListener(ThankYouActivity.this));
                } else {
                    // Navigation and finish happen before StartAppAd.showAd, which receives this
                    // finishing activity as its context.
                    startActivity(new Intent(this, SplashLaunchActivity.class));
                    finish();
                    StartAppAd.showAd((Context) ThankYouActivity.this);
                }

            }
            else {
                if (facebookInterstitial.isLoaded()) {
                    showInterstitialLoading(ThankYouActivity.this);
                    facebookInterstitial.setAdListener(new ThankYouToSplashAction(ThankYouActivity.this));
                } else {
                    startActivity(new Intent(this, SplashLaunchActivity.class));
                    finish();
                    StartAppAd.showAd((Context) ThankYouActivity.this);
                }
            }


        }
        else if (adNetwork.equals("admob")) {
            if (facebookInterstitial.isLoaded()) {
                showInterstitialLoading(ThankYouActivity.this);
                // The listener here is ThankYouToSplashAfterAdAction, not the
                // ThankYouToSplashAction used on the "fb" path, though both wrap this activity.
                facebookInterstitial.setAdListener(new ThankYouToSplashAfterAdAction(ThankYouActivity.this));
            } else {
                startActivity(new Intent(this, SplashLaunchActivity.class));
                finish();

                StartAppAd.showAd((Context) ThankYouActivity.this);
            }
        } else {
            // Any other adNetwork value returns to the splash screen with no dialog and no ad
            // call.
            startActivity(new Intent(this, SplashLaunchActivity.class));
            finish();
        }
    }
}
