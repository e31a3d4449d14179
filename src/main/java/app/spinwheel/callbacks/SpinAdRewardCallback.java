/*
 * Spin wheel ad close action. It requests the next interstitial with a default AdConfig and then
 * opens the screen's stored intent.
 */
package app.spinwheel.callbacks;

import com.sellenor.livevideocallandchat.SpinWheel.SpinWheelScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

public class SpinAdRewardCallback extends AdThenLaunchAction {
    public final SpinWheelScreen screen;

    public SpinAdRewardCallback(final SpinWheelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        screen.startActivity(screen.intent);
    }
}
