/*
 * Ad callback for the up-down game screen: when the interstitial closes it requests the next
 * facebookInterstitial ad and then starts the activity in upDownGameScreen.intent, so leaving the
 * game waits for the ad to close.
 */
package app.spinwheel.callbacks;

import ads.AdThenLaunchAction;
import ads.AdConfig;

import com.sellenor.livevideocallandchat.SpinWheel.UpDownGameScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class UpDownGameExitAction extends AdThenLaunchAction {

    public final UpDownGameScreen upDownGameScreen;

    public UpDownGameExitAction(UpDownGameScreen upDownGameScreen) {
        this.upDownGameScreen = upDownGameScreen;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        upDownGameScreen.startActivity(upDownGameScreen.intent);
    }
}
