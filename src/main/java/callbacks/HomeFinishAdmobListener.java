/*
 * Ad-close callback for Home, the same in behaviour as the other close listener: reload the static
 * interstitial with a default config, start nextIntent, finish Home.
 */
package callbacks;

import ads.AdThenLaunchAction;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdConfig;

/** After the interstitial: reload it, open Home's next screen and close Home. */
public class HomeFinishAdmobListener extends AdThenLaunchAction {
    public final HomeScreen homeScreen;

    public HomeFinishAdmobListener(HomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        // nextIntent is read only when the ad closes, so whatever the latest Home click stored is
        // the screen started.
        homeScreen.startActivity(homeScreen.nextIntent);
        homeScreen.finish();
    }
}
