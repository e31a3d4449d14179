// Stand-in for the Facebook Audience Network SDK (not available): no ad ever loads.
package com.facebook.ads;

/** The ad listener: every callback is empty; subclasses override what they need. */
public abstract class AbstractAdListener {
    public void onAdLoaded(Ad ad) {
    }

    public void onError(Ad ad, AdError error) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }
}
