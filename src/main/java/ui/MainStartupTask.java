package ui;

import ads.AdThenLaunchAction;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

import util.TextFormatter;

public class MainStartupTask extends AdThenLaunchAction {
    public final COC_MainActivity activity;

    public MainStartupTask(COC_MainActivity mainActivity) {
        activity =mainActivity;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.interstitial.controller.load(TextFormatter.buildAdRequest().payload);
        activity.startActivity(activity.targetIntent);
        activity.finish();
    }
}
