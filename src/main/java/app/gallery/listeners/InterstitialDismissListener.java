/*
 * Facebook ad listener that, once an interstitial is dismissed, requests another ad into
 * SplashLaunchActivity's shared interstitial and then opens nextIntent and finishes the gallery
 * activity.
 */
package app.gallery.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.Gallery.MainActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class InterstitialDismissListener extends AbstractAdListener {
    public final MainActivity activity;

    public InterstitialDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // com.facebook.ads.AbstractAdListener, com.facebook.ads.AdListener
    public void onInterstitialDismissed(Ad ad) {
        SplashLaunchActivity.interstitialAd.loadAd();
        // nextIntent is read at dismissal time, so it holds the latest assignment.
        this.activity.startActivity(this.activity.nextIntent);
        this.activity.finish();
    }
}
