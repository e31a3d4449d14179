/*
 * When an interstitial ad is dismissed, reloads the shared splash-screen interstitial and starts
 * the activity's stored nextIntent. Unlike the finishing variant, it leaves the current activity
 * running beneath the new one.
 */
package ui.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class AdDismissLaunchListener extends AbstractAdListener {
    public final LiveVideoCallMainActivity activity;

    public AdDismissLaunchListener(LiveVideoCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SplashLaunchActivity.interstitialAd.loadAd();
        activity.startActivity(activity.nextIntent);
    }
}
