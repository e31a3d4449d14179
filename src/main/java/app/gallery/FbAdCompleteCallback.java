package app.gallery;

import ads.AdThenLaunchAction;
import util.TextFormatter;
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
        SplashLaunchActivity.facebookInterstitial.loader.load(TextFormatter.create().request);
        host.launchIntent(host.nextIntent);
    }
}
