/*
 * Shows a newly loaded native ad in a frame. It destroys the ad held in
 * SplashLaunchActivity.nativeAd and stores the new one there, inflates the ad_unified layout,
 * fills it via populateNativeAdView and makes it the frame's only child.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import nativeads.NativeAdHolder;

public final class NativeAdLoadedCallback implements NativeAdHolder.NativeAdCallback {

    public final FrameLayout layout;
    public final Activity activity;

    public NativeAdLoadedCallback(FrameLayout layout, Activity activity) {
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAdHolder nativeAd) {
        NativeAdHolder old = SplashLaunchActivity.nativeAd;
        // The old ad is destroyed before the static field is overwritten, because after that
        // nothing here refers to it.
        if (old != null) old.destroy();
        SplashLaunchActivity.nativeAd = nativeAd;
        layout.setVisibility(View.VISIBLE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        SplashLaunchActivity.populateNativeAdView(nativeAd, adView);
        // removeAllViews keeps exactly one ad view in the frame across repeated loads.
        layout.removeAllViews();
        layout.addView(adView);
    }
}
