// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): told when an ad has loaded.
package app.ads;

public interface AdLoadedListener {
    void onAdLoaded();
}
