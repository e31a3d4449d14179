package app.gallery;

import ads.AdThenLaunchAction;
import ads.AdConfig;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

/**
 * Reloads the interstitial and opens the pending intent once the AdMob ad is closed.
 */
public class AdmobAdCompleteCallback extends AdThenLaunchAction {

    public final HomeFragment host;

    public AdmobAdCompleteCallback(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onAdClosed() {
        // Reloads facebookInterstitial, the same object the "admob" branch of showAdThenOpen
        // listens on, then opens the pending intent.
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        host.launchIntent(host.nextIntent);
    }
}
