// Stand-in for the Google Mobile Ads SDK (not available): no ad ever loads.
package adsinternal;

import android.graphics.drawable.Drawable;

import ads.AdCallbacks;
import nativeads.NativeAdHolder;

/** The loaded native ad, with its assets as fields. */
public class GoogleNativeAd extends NativeAdHolder {
    public String headline, body, callToAction, price, store, advertiser;
    public Double starRating;
    public Image icon;
    public final AdCallbacks videoController = new AdCallbacks();

    public static class Image {
        public Drawable drawable;
    }

    @Override public String getHeadline() { return headline; }
    @Override public String getBody() { return body; }
    @Override public String getCallToAction() { return callToAction; }
    @Override public String getPrice() { return price; }
    @Override public String getStore() { return store; }
    @Override public Double getStarRating() { return starRating; }
    @Override public String getAdvertiser() { return advertiser; }
    @Override public AdCallbacks getVideoController() { return videoController; }
    @Override public void destroy() { }
}
