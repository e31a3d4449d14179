package listeners;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity.StatusSaver_MainActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

/**
 * Status saver home: when the interstitial closes, reloads it, then starts the stored next screen; this one stays, so back returns to it.
 */
public class AdCallbackAfterOpen extends AdThenLaunchAction {
    public final StatusSaver_MainActivity activity;

    public AdCallbackAfterOpen(StatusSaver_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        activity.startActivity(activity.nextIntent);
    }
}
