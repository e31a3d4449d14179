package app.vault;

import ads.AdThenLaunchAction;
import ads.AdConfig;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

/**
 * After an ad completes, shows the interstitial and then opens the album's pending intent.
 */
public class AlbumAdShowListener extends AdThenLaunchAction {
    public final AlbumActivity activity;

    public AlbumAdShowListener(AlbumActivity activity) {
        this.activity = activity;
    }

    // Hands a fresh ad config to the interstitial, then opens the pending screen.
    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        activity.startActivity(activity.nextIntent);
    }
}
