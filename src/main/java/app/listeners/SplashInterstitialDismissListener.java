/*
 * On the splash screen, when interstitialAd is dismissed, this reloads it, opens FBAdsActivity and
 * finishes the splash activity taken from the click listener.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.FBAdsActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import util.TextFormatter;

public class SplashInterstitialDismissListener extends AbstractAdListener {

    public final SplashButtonClickListener splashState;

    public SplashInterstitialDismissListener(SplashButtonClickListener splashState) {
        this.splashState = splashState;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // It is reloaded before navigating, so this shared static ad can be ready again for the
        // dismiss listeners on other screens.
        SplashLaunchActivity.interstitialAd.loadAd();
        TextFormatter.openActivity(splashState.activity, FBAdsActivity.class);
        splashState.activity.finish();
    }
}
