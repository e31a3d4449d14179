/*
 * When the interstitial is dismissed, reloads SplashLaunchActivity.interstitialAd for its next
 * showing and then opens the host's pending intent.
 */
package app.gallery;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

/**
 * Callback when Facebook interstitial ad is dismissed.
 */
public class FbInterstitialDismissListener extends AbstractAdListener {

    public final HomeFragment host;

    public FbInterstitialDismissListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SplashLaunchActivity.interstitialAd.loadAd();
        // nextIntent is read at dismissal time, not when this listener was created.
        host.launchIntent(host.nextIntent);
    }
}
