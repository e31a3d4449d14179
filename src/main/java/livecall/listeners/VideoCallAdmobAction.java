package livecall.listeners;

import ads.AdConfig;
import ads.AdThenLaunchAction;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;

/**
 * Close action at the end of the call video: it reloads the ad and then leaves the call screen.
 */
public class VideoCallAdmobAction extends AdThenLaunchAction {
    public final VideoCallCompletionListener outer;

    public VideoCallAdmobAction(VideoCallCompletionListener videoCallCompletionListener) {
        this.outer=videoCallCompletionListener;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        outer.activity.onBackPressed();
    }
}
