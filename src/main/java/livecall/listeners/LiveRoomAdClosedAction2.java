/*
 * Used by LiveRoomCompletionListener on the "admob" path. When the facebookInterstitial closes, it
 * loads the next ad with a default AdConfig and then calls onBackPressed on the live-room
 * activity.
 */
package livecall.listeners;

import ads.AdThenLaunchAction;
import ads.AdConfig;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class LiveRoomAdClosedAction2 extends AdThenLaunchAction{

    public final LiveRoomCompletionListener outer;

    public LiveRoomAdClosedAction2(LiveRoomCompletionListener liveRoomCompletionListener) {
        this.outer=liveRoomCompletionListener;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        outer.activity.onBackPressed();
    }
}
