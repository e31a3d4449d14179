/*
 * Up-down ad close action. It begins the next interstitial load with a default AdConfig, then
 * launches the up-down screen's stored intent.
 */
package app.spinwheel.callbacks;

import com.sellenor.livevideocallandchat.SpinWheel.UpDownGameScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

public class UpDownAdLaunchCallback extends AdThenLaunchAction {
    public final UpDownGameScreen screen;

    public UpDownAdLaunchCallback(final UpDownGameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        screen.startActivity(screen.intent);
    }
}
