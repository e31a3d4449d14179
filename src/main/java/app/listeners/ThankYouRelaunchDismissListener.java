/*
 * Handles the dismissal of interstitialAd on exit: it reloads that ad, starts ThankYouActivity
 * from the ExitDialogYesListener's activity, and finishes that activity.
 */
package app.listeners;

import android.content.Intent;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.ThankYouActivity;

public class ThankYouRelaunchDismissListener extends AbstractAdListener {

    public final ExitDialogYesListener holder;

    public ThankYouRelaunchDismissListener(ExitDialogYesListener holder) {
        this.holder = holder;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The reload comes before navigating, so the shared static ad is being fetched again when
        // the thank-you screen opens.
        SplashLaunchActivity.interstitialAd.loadAd();
        Intent intent = new Intent(holder.activity, ThankYouActivity.class);
        holder.activity.startActivity(intent);
        holder.activity.finish();
    }
}
