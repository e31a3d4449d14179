package livecall.listeners;

import static util.AppHelper.getConfig;

import ads.AdThenLaunchAction;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;

/**
 * Same as SplashVideoCallAdAction: it reloads the ad and then goes back from the holder's
 * activity.
 */
public class SplashLiveRoomAdAction extends AdThenLaunchAction {
    public final SplashBackHandler outer;

    public SplashLiveRoomAdAction(SplashBackHandler splashBackHandler) {
        this.outer=splashBackHandler;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loader.load(getConfig().unitId);
        outer.holder.activity.onBackPressed();
    }
}
