/*
 * Ad callback that, when an ad closes, requests a fresh interstitial with a default config, opens
 * the screen held in the main activity's targetIntent and finishes that activity.
 */
package ui;

import ads.AdConfig;
import ads.AdThenLaunchAction;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

public class LaunchActivityTask extends AdThenLaunchAction {

    public final COC_MainActivity activity;

    public LaunchActivityTask(COC_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Load the next interstitial before opening the target screen.
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        activity.startActivity(activity.targetIntent);
        // Finishing removes this main activity instance, so going back from the opened screen does
        // not return to it.
        activity.finish();
    }
}
