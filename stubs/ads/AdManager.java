// Stand-in for the Google Mobile Ads SDK (not available): no ad ever loads.
package ads;

import android.content.Context;

/** The interstitial ad. isLoaded() answers the static flag {@link #loaded}, which only tests set. */
public class AdManager {
    public static boolean loaded = false;

    private AdThenLaunchAction listener;
    private String adUnitId;

    public AdManager(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdConfig request) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdThenLaunchAction listener) {
        this.listener = listener;
    }

    /** Nothing is shown: the ad counts as closed at once. */
    public void show() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
