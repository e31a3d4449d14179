package app.listeners;

import com.sellenor.livevideocallandchat.FBAdsActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

/**
 * Home screen, the "admob" network: when the interstitial closes, reloads it, then starts the home's stored
 * intent. The home stays open, so back returns to it.
 */
public class AdMobInterstitialListener extends AdThenLaunchAction {
    public final FBAdsActivity activity;

    public AdMobInterstitialListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        activity.startActivity(activity.intent);
    }
}
