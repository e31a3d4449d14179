package livecall.listeners;

import static util.AppHelper.getConfig;

import ads.AdThenLaunchAction;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;

/**
 * Close action that reloads facebookInterstitial and then goes back from the holder's activity.
 */
public class SplashVideoCallAdAction extends  AdThenLaunchAction {
    public final SplashBackHandler outer;

    public SplashVideoCallAdAction(SplashBackHandler splashBackHandler) {
        this.outer=splashBackHandler;
    }


    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loader.load(getConfig().unitId);
        outer.holder.activity.onBackPressed();
    }
}
