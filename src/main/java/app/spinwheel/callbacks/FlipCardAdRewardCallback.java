package app.spinwheel.callbacks;

import com.sellenor.livevideocallandchat.SpinWheel.FlipCardScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

/**
 * Same as the flip card launch callback: start the next interstitial load, then open intent.
 */
public class FlipCardAdRewardCallback extends AdThenLaunchAction {
    public final FlipCardScreen screen;

    public FlipCardAdRewardCallback(final FlipCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdClosed() {
        // Loading is requested before launching, so the next ad can fill meanwhile.
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        screen.startActivity(screen.intent);
    }
}
