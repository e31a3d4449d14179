/*
 * Facebook interstitial listener for the profile screen. When the ad is dismissed, it starts
 * loading the next interstitial and launches the screen's intent.
 */
package app.spinwheel.callbacks;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.SpinWheel.ProfileScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class ProfileAdLoadListener extends AbstractAdListener {
    public final ProfileScreen screen;

    public ProfileAdLoadListener(final ProfileScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SplashLaunchActivity.interstitialAd.loadAd();
        // Uses whatever intent the screen holds when the ad is dismissed.
        screen.startActivity(screen.intent);
    }
}
