// Stand-in for the Google Mobile Ads SDK (not available): no ad ever loads.
package nativeads;

import ads.AdCallbacks;

/** A native ad's assets. */
public abstract class NativeAdHolder {
    public interface NativeAdCallback {
        void onNativeAdLoaded(NativeAdHolder nativeAd);
    }

    public abstract String getHeadline();
    public abstract String getBody();
    public abstract String getCallToAction();
    public abstract String getPrice();
    public abstract String getStore();
    public abstract Double getStarRating();
    public abstract String getAdvertiser();
    public abstract AdCallbacks getVideoController();
    public abstract void destroy();
}
