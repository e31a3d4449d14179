/*
 * Handles the dismissal of interstitialAd shown after live-room playback. It starts loading the
 * next interstitialAd and then leaves the room through the activity held by
 * LiveRoomCompletionListener.
 */
package livecall.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class LiveRoomInterstitialListener extends AbstractAdListener {

    public final LiveRoomCompletionListener outer;

    public LiveRoomInterstitialListener(LiveRoomCompletionListener liveRoomCompletionListener) {
        this.outer=liveRoomCompletionListener;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SplashLaunchActivity.interstitialAd.loadAd();
        outer.activity.onBackPressed();
    }
}
