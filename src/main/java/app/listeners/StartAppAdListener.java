package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.FBAdsActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

/**
 * Home screen, "fb" network without interstitialEnabled: when the FAN interstitial is dismissed,
 * reloads it, then starts the home's stored intent.
 */
public class StartAppAdListener extends AbstractAdListener {
    public final FBAdsActivity activity;

    public StartAppAdListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SplashLaunchActivity.interstitialAd.loadAd();
        activity.startActivity(activity.intent);
    }
}
