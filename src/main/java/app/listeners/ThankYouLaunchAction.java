/*
 * After the exit interstitial closes, this reloads facebookInterstitial and replaces the activity
 * held by ExitDialogYesListener with ThankYouActivity.
 */
package app.listeners;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.ThankYouActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

public class ThankYouLaunchAction extends AdThenLaunchAction {

    public final ExitDialogYesListener holder;

    public ThankYouLaunchAction(ExitDialogYesListener holder) {
        this.holder = holder;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        Intent intent = new Intent(holder.activity, ThankYouActivity.class);
        holder.activity.startActivity(intent);
        // finish is called after startActivity, so Back from the thank-you screen does not return
        // to the activity that was exited.
        holder.activity.finish();
    }
}
