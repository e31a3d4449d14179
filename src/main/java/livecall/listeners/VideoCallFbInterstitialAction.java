package livecall.listeners;

import static util.AppHelper.getConfig;

import ads.AdThenLaunchAction;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;

/**
 * Close action at the end of the call video: it reloads the ad and then leaves the call screen.
 */
public class VideoCallFbInterstitialAction extends AdThenLaunchAction {
    public final VideoCallCompletionListener outer;

    public VideoCallFbInterstitialAction(VideoCallCompletionListener videoCallCompletionListener) {
        this.outer=videoCallCompletionListener;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loader.load(getConfig().unitId);
        outer.activity.onBackPressed();
    }
}
