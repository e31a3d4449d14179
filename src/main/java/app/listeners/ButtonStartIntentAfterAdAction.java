/*
 * Handles the closing of facebookInterstitial on the button screen: it requests a fresh ad built
 * from a default AdConfig, then launches the pending nextIntent.
 */
package app.listeners;

import com.sellenor.livevideocallandchat.Button_Activity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

public class ButtonStartIntentAfterAdAction extends AdThenLaunchAction {

    public final Button_Activity activity;

    public ButtonStartIntentAfterAdAction(Button_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        // nextIntent is taken at close time, so it must have been assigned before the ad was
        // shown.
        activity.startActivity(activity.nextIntent);
    }
}
