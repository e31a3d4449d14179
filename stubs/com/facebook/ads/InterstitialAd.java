// Stand-in for the Facebook Audience Network SDK (not available): no ad ever loads.
package com.facebook.ads;

import android.content.Context;

/** The interstitial ad. isAdLoaded() answers the static flag {@link #loaded}, which only tests set. */
public class InterstitialAd implements Ad {
    public static boolean loaded = false;

    private final String placementId;
    private AbstractAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void setAdListener(AbstractAdListener listener) {
        this.listener = listener;
    }

    /** Nothing is shown: the ad counts as dismissed at once. */
    public boolean show() {
        if (listener != null) {
            listener.onInterstitialDismissed(this);
        }
        return true;
    }
}
