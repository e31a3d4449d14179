/*
 * Ad close action for the profile screen. It begins the next interstitial load with a default
 * AdConfig, then starts the screen's current intent.
 */
package app.spinwheel.callbacks;

import com.sellenor.livevideocallandchat.SpinWheel.ProfileScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

public class ProfileAdShownListener extends AdThenLaunchAction {
    public final ProfileScreen screen;

    public ProfileAdShownListener(final ProfileScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        screen.startActivity(screen.intent);
    }
}
