package app.spinwheel.callbacks;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.SpinWheel.FlipCardScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

/**
 * On interstitial dismissal, starts the next ad load and opens the flip card game from intent.
 */
public class FlipCardAdListener extends AbstractAdListener {
    public final FlipCardScreen screen;

    public FlipCardAdListener(final FlipCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Starts reloading first so the shared ad is ready for the next launch.
        SplashLaunchActivity.interstitialAd.loadAd();
        screen.startActivity(screen.intent);
    }
}
