package app.listeners;

import com.sellenor.livevideocallandchat.FBAdsActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

/**
 * Home screen, the "admob" network or "fb" with interstitialEnabled: when the interstitial closes, reloads it, then starts the home's stored
 * intent. The home stays open, so back returns to it.
 */
public class InterstitialDismissListener extends AdThenLaunchAction {
    public final FBAdsActivity activity;

    public InterstitialDismissListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        activity.startActivity(activity.intent);
    }
}
