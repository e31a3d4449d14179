/*
 * Replaces a loading placeholder with a rendered native ad. When the com.facebook.ads native ad
 * finishes loading, it hides the placeholder image and shimmer, renders the ad as a fixed-height
 * template view and adds that view to the container. The error, click, media-download and
 * impression callbacks do nothing, so after a failed load the placeholder and shimmer stay on
 * screen.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeAdLoadListener implements NativeAdListener {

    public final ImageView image;
    public final ShimmerFrameLayout shimmerLayout;
    public final Context context;
    /**
     * This is the ad rendered in onAdLoaded; the Ad passed to the callback is not used.
     */
    public final NativeAd nativeAd;
    public final RelativeLayout adContainer;

    public NativeAdLoadListener(ImageView image, ShimmerFrameLayout shimmerLayout, Context context, NativeAd nativeAd, RelativeLayout adContainer) {
        this.image = image;
        this.shimmerLayout = shimmerLayout;
        this.context = context;
        this.nativeAd = nativeAd;
        this.adContainer = adContainer;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        image.setVisibility(View.GONE);
        // The shimmer animation is stopped before its layout is hidden.
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        // HEIGHT_300 picks the library's 300-high template, and a new view is built on each load.
        View adView = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
        // addView appends without clearing the container, so each further onAdLoaded call adds one
        // more rendered view.
        adContainer.addView(adView);
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
