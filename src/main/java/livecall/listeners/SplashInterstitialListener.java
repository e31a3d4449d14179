/*
 * Runs when interstitialAd is dismissed in a flow owned by SplashBackHandler. It starts loading
 * the next interstitialAd, then calls onBackPressed on the activity reached through the handler's
 * holder.
 */
package livecall.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class SplashInterstitialListener extends AbstractAdListener {
    public final SplashBackHandler outer;

    public SplashInterstitialListener(SplashBackHandler splashBackHandler) {
        this.outer=splashBackHandler;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SplashLaunchActivity.interstitialAd.loadAd();
        outer.holder.activity.onBackPressed();
    }
}
