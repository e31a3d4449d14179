package ui.listeners;

import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import util.TextFormatter;

/**
 * Loads the next facebookInterstitial ad, then starts nextIntent. The calling activity stays open.
 */
public class LaunchTask extends AdThenLaunchAction {
    public final LiveVideoCallMainActivity activity;

    public LaunchTask(LiveVideoCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void launch() {
        // nextIntent must already be set by the click listener before launch runs.
        SplashLaunchActivity.facebookInterstitial.adLoader.load(TextFormatter.defaultConfig().unitId);
        activity.startActivity(activity.nextIntent);
    }
}
