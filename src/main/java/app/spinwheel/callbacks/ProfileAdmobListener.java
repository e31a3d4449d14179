/*
 * Profile screen ad close action. It starts a fresh interstitial load built from a default
 * AdConfig, then opens the screen's stored intent.
 */
package app.spinwheel.callbacks;

import com.sellenor.livevideocallandchat.SpinWheel.ProfileScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

public class ProfileAdmobListener extends AdThenLaunchAction {
    public final ProfileScreen screen;

    public ProfileAdmobListener(final ProfileScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        screen.startActivity(screen.intent);
    }
}
