package listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity.StatusSaver_MainActivity;

/**
 * Status saver home: when the FAN interstitial is dismissed, reloads it, then starts the stored next screen and closes this one.
 */
public class AdCloseListener extends AbstractAdListener {
    public final StatusSaver_MainActivity activity;

    public AdCloseListener(StatusSaver_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SplashLaunchActivity.interstitialAd.loadAd();
        activity.startActivity(activity.nextIntent);
        activity.finish();
    }
}
