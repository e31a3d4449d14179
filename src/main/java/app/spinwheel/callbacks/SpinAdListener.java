/*
 * Facebook interstitial listener for the spin wheel screen. On dismissal it reloads the
 * interstitial and launches the screen's intent.
 */
package app.spinwheel.callbacks;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.SpinWheel.SpinWheelScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class SpinAdListener extends AbstractAdListener {
    public final SpinWheelScreen screen;

    public SpinAdListener(final SpinWheelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SplashLaunchActivity.interstitialAd.loadAd();
        // The intent is read at dismissal time, so it must be chosen before the ad shows.
        screen.startActivity(screen.intent);
    }
}
