/*
 * Decides what the splash button does from the static SplashLaunchActivity.adNetwork string. On
 * the ad paths, a ready interstitial gets a loading indicator and a close listener that moves on
 * to FBAdsActivity. If no ad is ready, it opens FBAdsActivity, shows a StartAppAd and finishes
 * right away. Any value other than "fb" or "admob" opens FBAdsActivity with no ad at all.
 */
package app.listeners;

import android.view.View;

import com.sellenor.livevideocallandchat.FBAdsActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import util.TextFormatter;

public class SplashButtonClickListener implements View.OnClickListener {

    public final SplashLaunchActivity activity;

    public SplashButtonClickListener(SplashLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // adNetwork is dereferenced here, so it must be set before a click. equals is
        // case-sensitive, so "FB" falls through to the last branch.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            // interstitialEnabled chooses between two objects: facebookInterstitial with
            // AdThenLaunchAction callbacks, or interstitialAd with a dismiss listener.
            if (SplashLaunchActivity.interstitialEnabled) {
                if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                    SplashLaunchActivity.showInterstitialLoading(activity);
                    // The listener must be attached before the ad closes, because only that
                    // listener moves the app past the splash screen.
                    SplashLaunchActivity.facebookInterstitial.setAdListener(new SplashAdLoadedAction(this));
                } else {
                    TextFormatter.openActivity(activity, FBAdsActivity.class);
                    StartAppAd.showAd(activity);
                    activity.finish();
                }
            } else if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showAdLoadingDialog(activity);
                SplashLaunchActivity.interstitialAd.setAdListener(new SplashInterstitialDismissListener(this));
            } else {
                TextFormatter.openActivity(activity, FBAdsActivity.class);
                StartAppAd.showAd(activity);
                activity.finish();
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            // On the "admob" path, only facebookInterstitial is checked and interstitialEnabled is
            // ignored.
            if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                SplashLaunchActivity.showInterstitialLoading(activity);
                SplashLaunchActivity.facebookInterstitial.setAdListener(new SplashAdmobLoadedAction(this));
            } else {
                TextFormatter.openActivity(activity, FBAdsActivity.class);
                StartAppAd.showAd(activity);
                activity.finish();
            }
        } else {
            // This is the only no-ad path that skips StartAppAd.showAd.
            TextFormatter.openActivity(activity, FBAdsActivity.class);
            activity.finish();
        }
    }
}
