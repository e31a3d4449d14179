/*
 * When facebookInterstitial closes on the thank-you screen, this requests a new ad and returns to
 * SplashLaunchActivity, finishing the thank-you activity.
 */
package app.listeners;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.ThankYouActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

public class ThankYouToSplashAction extends AdThenLaunchAction {

    public final ThankYouActivity activity;

    public ThankYouToSplashAction(ThankYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        Intent intent = new Intent(activity, SplashLaunchActivity.class);
        activity.startActivity(intent);
        // Finishing after the launch keeps the thank-you screen off the back stack.
        activity.finish();
    }
}
