/*
 * After the user closes facebookInterstitial, this asks for a new ad with a default AdConfig,
 * starts SplashLaunchActivity and finishes the thank-you activity.
 */
package app.listeners;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.ThankYouActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

public class ThankYouToSplashAfterAdAction extends AdThenLaunchAction {

    public final ThankYouActivity activity;

    public ThankYouToSplashAfterAdAction(ThankYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        Intent intent = new Intent(activity, SplashLaunchActivity.class);
        activity.startActivity(intent);
        // The thank-you screen is finished only after the splash start is issued, so Back does not
        // return to it.
        activity.finish();
    }
}
