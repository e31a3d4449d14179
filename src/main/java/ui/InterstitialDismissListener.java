/*
 * Ad listener that, once an interstitial is dismissed, starts loading the next interstitial, then
 * opens the screen stored in the main activity's targetIntent and finishes the main activity.
 */
package ui;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

public class InterstitialDismissListener extends AbstractAdListener {

    public final COC_MainActivity activity;

    public InterstitialDismissListener(COC_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SplashLaunchActivity.interstitialAd.loadAd();
        // Relies on targetIntent already being set, as each open listener in this package does
        // before calling launchTarget.
        activity.startActivity(activity.targetIntent);
        activity.finish();
    }
}
