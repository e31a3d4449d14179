package ui.listeners;

import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import util.TextFormatter;

/**
 * Like LaunchTask, but also finishes the activity, so the user cannot go back to it.
 */
public class LaunchFinishTask extends AdThenLaunchAction {
    public final LiveVideoCallMainActivity activity;

    public LaunchFinishTask(LiveVideoCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void launch() {
        SplashLaunchActivity.facebookInterstitial.adLoader.load(TextFormatter.defaultConfig().unitId);
        activity.startActivity(activity.nextIntent);
        // finish comes after startActivity so that nextIntent is started from a live activity.
        activity.finish();
    }
}
