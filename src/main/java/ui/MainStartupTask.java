/*
 * Ad callback that acts once the ad closes. It requests the next ad on the splash activity's
 * shared interstitial with a default config, starts the main activity's targetIntent, and finishes
 * that activity.
 */
package ui;

import ads.AdThenLaunchAction;
import ads.AdConfig;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

public class MainStartupTask extends AdThenLaunchAction {
    public final COC_MainActivity activity;

    public MainStartupTask(COC_MainActivity mainActivity) {
        activity =mainActivity;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        activity.startActivity(activity.targetIntent);
        activity.finish();
    }
}
