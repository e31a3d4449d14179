// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): told of a rewarded ad's lifecycle.
package app.ads;

public interface LifecycleListener {
    void onAdOpened();

    void onAdLeftApplication();

    void onAdClosed();

    void onVideoStarted();

    void onRewardedVideoCompleted();

    void onAdFailedToShow(int errorCode);
}
