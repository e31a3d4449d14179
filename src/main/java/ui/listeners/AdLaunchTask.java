package ui.listeners;

import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import util.TextFormatter;

/**
 * Reloads the facebookInterstitial ad unit, then opens the activity's nextIntent without finishing
 * the activity.
 */
public class AdLaunchTask extends AdThenLaunchAction {
    public final LiveVideoCallMainActivity activity;

    public AdLaunchTask(LiveVideoCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void launch() {
        // The next ad is loaded before navigating, so a fresh one may be ready when the user comes
        // back.
        SplashLaunchActivity.facebookInterstitial.adLoader.load(TextFormatter.defaultConfig().unitId);
        activity.startActivity(activity.nextIntent);
    }
}
