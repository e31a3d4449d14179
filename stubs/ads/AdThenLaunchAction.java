// Stand-in for the Google Mobile Ads SDK (not available): no ad ever loads.
package ads;

/** The ad listener: every callback is empty; subclasses override what they need. */
public abstract class AdThenLaunchAction {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
