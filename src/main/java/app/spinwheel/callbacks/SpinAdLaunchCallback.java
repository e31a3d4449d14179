/*
 * Spin wheel ad close action. It begins a new interstitial load with a default AdConfig, then
 * starts whichever intent the spin wheel screen currently holds.
 */
package app.spinwheel.callbacks;

import com.sellenor.livevideocallandchat.SpinWheel.SpinWheelScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

public class SpinAdLaunchCallback extends AdThenLaunchAction {
    public final SpinWheelScreen screen;

    public SpinAdLaunchCallback(final SpinWheelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        screen.startActivity(screen.intent);
    }
}
