/*
 * Serves as the ad-closed callback of AdThenLaunchAction. It reloads the shared
 * facebookInterstitial with a default AdConfig and starts the activity's stored nextIntent. It
 * does not finish the current activity.
 */
package ui.listeners;

import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

public class AdLaunchTask extends AdThenLaunchAction {
    public final LiveVideoCallMainActivity activity;

    public AdLaunchTask(LiveVideoCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        activity.startActivity(activity.nextIntent);
    }
}
