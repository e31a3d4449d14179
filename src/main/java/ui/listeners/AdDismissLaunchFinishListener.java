/*
 * When an interstitial ad is dismissed, reloads the shared splash-screen interstitial and starts
 * the Intent held in the activity's nextIntent field. It then finishes the activity, so the
 * activity leaves the back stack instead of waiting behind the new screen.
 */
package ui.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class AdDismissLaunchFinishListener extends AbstractAdListener {
    public final LiveVideoCallMainActivity activity;

    public AdDismissLaunchFinishListener(LiveVideoCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SplashLaunchActivity.interstitialAd.loadAd();
        activity.startActivity(activity.nextIntent);
        activity.finish();
    }
}
