/*
 * When the interstitial shown from the home screen is closed, this callback requests a new
 * facebookInterstitial ad and then opens homeScreen.nextIntent, so navigation happens only after
 * the ad is gone.
 */
package app.spinwheel.callbacks;

import ads.AdThenLaunchAction;
import ads.AdConfig;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class HomeExitAction extends AdThenLaunchAction {

    public final HomeScreen homeScreen;

    public HomeExitAction(HomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        homeScreen.startActivity(homeScreen.nextIntent);
    }
}
