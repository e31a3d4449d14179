/*
 * Ad callback whose only work after the interstitial closes is to load a new facebookInterstitial
 * with a default AdConfig; it keeps no reference to the HomeScreen it receives.
 */
package app.spinwheel.callbacks;

import ads.AdThenLaunchAction;
import ads.AdConfig;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class HomeLogAction extends AdThenLaunchAction {

    public HomeLogAction(HomeScreen homeScreen) {
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
    }
}
