/*
 * Ad callback that, when the interstitial closes, only starts loading the next
 * facebookInterstitial with a default AdConfig; the HomeScreen given to the constructor is not
 * stored.
 */
package app.spinwheel.callbacks;

import ads.AdThenLaunchAction;
import ads.AdConfig;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class ExitLogAction extends AdThenLaunchAction {

    public ExitLogAction(HomeScreen homeScreen) {
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
    }
}
