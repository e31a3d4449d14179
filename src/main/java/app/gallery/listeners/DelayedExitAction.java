/*
 * Ad-closed action for the gallery MainActivity that requests a fresh ad, then moves to the screen
 * stored in nextIntent and finishes the activity.
 */
package app.gallery.listeners;

import ads.AdThenLaunchAction;
import ads.AdConfig;

import com.sellenor.livevideocallandchat.Gallery.MainActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class DelayedExitAction extends AdThenLaunchAction {
    public final MainActivity activity;

    public DelayedExitAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override // ads.AdThenLaunchAction
    public void onAdClosed() {
        // A new ad is requested into the shared static interstitial before the screen change.
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        // nextIntent must already be set; the Open listeners here assign it before continuing.
        this.activity.startActivity(this.activity.nextIntent);
        this.activity.finish();
    }
}
