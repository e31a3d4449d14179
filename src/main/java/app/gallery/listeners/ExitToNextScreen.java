/*
 * When the ad closes, reloads the shared interstitial with a default AdConfig, then starts the
 * activity's nextIntent and finishes MainActivity.
 */
package app.gallery.listeners;

import ads.AdThenLaunchAction;
import ads.AdConfig;

import com.sellenor.livevideocallandchat.Gallery.MainActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class ExitToNextScreen extends AdThenLaunchAction {
    public final MainActivity activity;

    public ExitToNextScreen(MainActivity activity) {
        this.activity = activity;
    }

    @Override // ads.AdThenLaunchAction
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        // Starting comes before finish so the next screen is launched from a live activity.
        this.activity.startActivity(this.activity.nextIntent);
        this.activity.finish();
    }
}
