/*
 * Serves as the ad-closed callback of AdThenLaunchAction. It reloads the shared
 * facebookInterstitial with a default AdConfig so another ad is ready, then starts the activity's
 * stored nextIntent while keeping the current activity open.
 */
package ui.listeners;

import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

public class LaunchTask extends AdThenLaunchAction {
    public final LiveVideoCallMainActivity activity;

    public LaunchTask(LiveVideoCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // nextIntent must already be set by the click listener before onAdClosed runs.
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        activity.startActivity(activity.nextIntent);
    }
}
