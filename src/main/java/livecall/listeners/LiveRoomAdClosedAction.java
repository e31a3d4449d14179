/*
 * Runs when a facebookInterstitial shown at the end of live-room playback is closed. It requests a
 * new ad with a default AdConfig and then leaves the room through the activity held by
 * LiveRoomCompletionListener.
 */
package livecall.listeners;

import ads.AdThenLaunchAction;
import ads.AdConfig;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class LiveRoomAdClosedAction extends AdThenLaunchAction {
    public final LiveRoomCompletionListener outer;

    public LiveRoomAdClosedAction(LiveRoomCompletionListener liveRoomCompletionListener) {
        this.outer=liveRoomCompletionListener;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        outer.activity.onBackPressed();
    }
}
