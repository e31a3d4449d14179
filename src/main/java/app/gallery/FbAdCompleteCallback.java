package app.gallery;

import ads.AdThenLaunchAction;
import ads.AdConfig;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

/**
 * Reloads the interstitial and opens the pending intent once the ad is closed.
 */
public class FbAdCompleteCallback extends AdThenLaunchAction {

    public final HomeFragment host;

    public FbAdCompleteCallback(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onAdClosed() {
        // The next interstitial is requested before navigating, so a later gated click can find
        // one already loaded.
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        host.launchIntent(host.nextIntent);
    }
}
