/*
 * Links the flip card screen to the ad flow, so that the screen's chosen game opens only after the
 * ad closes.
 */
package app.spinwheel.callbacks;

import com.sellenor.livevideocallandchat.SpinWheel.FlipCardScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

/**
 * After the ad flow, starts the next interstitial load and opens screen.intent.
 */
public class FlipCardAdLaunchCallback extends AdThenLaunchAction {
    public final FlipCardScreen screen;

    public FlipCardAdLaunchCallback(final FlipCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        // The intent is read when the ad closes, so it must be set before the ad is shown. A null
        // value reaches startActivity unchanged.
        screen.startActivity(screen.intent);
    }
}
