/*
 * Handles the closing of facebookInterstitial on exit: it requests a new ad with a default
 * AdConfig, opens ThankYouActivity and finishes the holder's activity.
 */
package app.listeners;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.ThankYouActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

public class ThankYouNavigateAction extends AdThenLaunchAction {

    /**
     * The exit-dialog listener whose activity is used both to start the thank-you screen and to be
     * finished.
     */
    public final ExitDialogYesListener holder;

    public ThankYouNavigateAction(ExitDialogYesListener holder) {
        this.holder = holder;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        Intent intent = new Intent(holder.activity, ThankYouActivity.class);
        holder.activity.startActivity(intent);
        holder.activity.finish();
    }
}
