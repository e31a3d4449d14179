package app.spinwheel.callbacks;

import com.sellenor.livevideocallandchat.SpinWheel.FlipCardScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import util.TextFormatter;

/**
 * Same as the flip card launch callback: start the next interstitial load, then open freeIntent.
 */
public class FlipCardAdRewardCallback extends AdThenLaunchAction {
    public final FlipCardScreen screen;

    public FlipCardAdRewardCallback(final FlipCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void launch() {
        // Loading is requested before launching, so the next ad can fill meanwhile.
        SplashLaunchActivity.facebookInterstitial.delegate.load(TextFormatter.getAdConfig().placementId);
        screen.startActivity(screen.freeIntent);
    }
}
