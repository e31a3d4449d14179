// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): told of impressions and of leaving the app.
package app.ads;

public interface AdLifecycleListener {
    void onAdImpression();

    void onAdLeftApplication();
}
