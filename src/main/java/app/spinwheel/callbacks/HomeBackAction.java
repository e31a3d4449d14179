/*
 * Ad callback for the home screen: once the interstitial closes it asks facebookInterstitial to
 * load a fresh ad for the next showing, then starts the activity held in homeScreen.nextIntent.
 */
package app.spinwheel.callbacks;

import ads.AdThenLaunchAction;
import ads.AdConfig;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class HomeBackAction extends AdThenLaunchAction {

    public final HomeScreen homeScreen;

    public HomeBackAction(HomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        homeScreen.startActivity(homeScreen.nextIntent);
    }
}
