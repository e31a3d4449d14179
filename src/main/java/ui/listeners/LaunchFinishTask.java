/*
 * Serves as the ad-closed callback of AdThenLaunchAction. It reloads the shared
 * facebookInterstitial with a default AdConfig, starts the activity's stored nextIntent, and
 * finishes the activity so it leaves the back stack.
 */
package ui.listeners;

import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

public class LaunchFinishTask extends AdThenLaunchAction {
    public final LiveVideoCallMainActivity activity;

    public LaunchFinishTask(LiveVideoCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        activity.startActivity(activity.nextIntent);
        activity.finish();
    }
}
