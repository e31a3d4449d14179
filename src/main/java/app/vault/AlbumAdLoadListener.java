package app.vault;

import ads.AdThenLaunchAction;
import ads.AdConfig;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

/**
 * The same show-then-launch path as AlbumAdShowListener, used from the load callback.
 */
public class AlbumAdLoadListener extends AdThenLaunchAction {
    public final AlbumActivity activity;

    public AlbumAdLoadListener(AlbumActivity activity) {
        this.activity = activity;
    }

    // Hands a fresh ad config to the interstitial, then opens the pending screen.
    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        activity.startActivity(activity.nextIntent);
    }
}
