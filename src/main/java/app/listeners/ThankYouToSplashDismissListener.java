/*
 * When interstitialAd is dismissed on the thank-you screen, this reloads that ad, starts
 * SplashLaunchActivity again and finishes the thank-you activity.
 */
package app.listeners;

import android.content.Intent;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.ThankYouActivity;

public class ThankYouToSplashDismissListener extends AbstractAdListener {

    public final ThankYouActivity activity;

    public ThankYouToSplashDismissListener(ThankYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // This reload is requested before navigating, so the splash screen can find the shared ad
        // loading or loaded.
        SplashLaunchActivity.interstitialAd.loadAd();
        Intent intent = new Intent(activity, SplashLaunchActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
