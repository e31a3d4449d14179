/*
 * Ad-closed action for SplashBackHandler. It reloads facebookInterstitial with a default AdConfig,
 * then calls onBackPressed on the activity reached through the handler's holder.
 */
package livecall.listeners;

import ads.AdThenLaunchAction;
import ads.AdConfig;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class SplashLiveRoomAdAction extends AdThenLaunchAction {
    public final SplashBackHandler outer;

    public SplashLiveRoomAdAction(SplashBackHandler splashBackHandler) {
        this.outer=splashBackHandler;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        outer.holder.activity.onBackPressed();
    }
}
