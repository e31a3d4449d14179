/*
 * Facebook interstitial listener for the up-down screen. When the ad is dismissed, it reloads the
 * interstitial and starts the screen's intent.
 */
package app.spinwheel.callbacks;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.SpinWheel.UpDownGameScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class UpDownAdListener extends AbstractAdListener {
    public final UpDownGameScreen screen;

    public UpDownAdListener(final UpDownGameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SplashLaunchActivity.interstitialAd.loadAd();
        // The intent must already be set when the ad is dismissed.
        screen.startActivity(screen.intent);
    }
}
