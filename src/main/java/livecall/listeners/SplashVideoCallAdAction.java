/*
 * Ad-closed action for SplashBackHandler, with the same effect as SplashLiveRoomAdAction. It
 * requests a new facebookInterstitial with a default AdConfig, then backs out of the activity held
 * by the handler's holder.
 */
package livecall.listeners;

import ads.AdThenLaunchAction;
import ads.AdConfig;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class SplashVideoCallAdAction extends  AdThenLaunchAction {
    public final SplashBackHandler outer;

    public SplashVideoCallAdAction(SplashBackHandler splashBackHandler) {
        this.outer=splashBackHandler;
    }


    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        outer.holder.activity.onBackPressed();
    }
}
