/*
 * After the user closes the interstitial, this asks facebookInterstitial for a new ad with a
 * default AdConfig and starts the activity's stored nextIntent.
 */
package app.listeners;

import com.sellenor.livevideocallandchat.Button_Activity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

public class ButtonStartIntentAction extends AdThenLaunchAction {

    public final Button_Activity activity;

    public ButtonStartIntentAction(Button_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // The reload is requested before navigating, so the next button press can find an ad
        // ready.
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        activity.startActivity(activity.nextIntent);
    }
}
