package livecall.listeners;

import static util.AppHelper.getConfig;

import ads.AdThenLaunchAction;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;

/**
 * Close action for the "admob" path, which also reloads facebookInterstitial.
 */
public class LiveRoomAdClosedAction2 extends AdThenLaunchAction{

    public final LiveRoomCompletionListener outer;

    public LiveRoomAdClosedAction2(LiveRoomCompletionListener liveRoomCompletionListener) {
        this.outer=liveRoomCompletionListener;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loader.load(getConfig().unitId);
        outer.activity.onBackPressed();
    }
}
