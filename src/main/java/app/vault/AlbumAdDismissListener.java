/*
 * When an interstitial ad is dismissed, asks the shared SplashLaunchActivity.interstitialAd to
 * load the next ad, then starts the Intent the album screen stored in nextIntent beforehand.
 */
package app.vault;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class AlbumAdDismissListener extends AbstractAdListener {
    public final AlbumActivity activity;

    public AlbumAdDismissListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SplashLaunchActivity.interstitialAd.loadAd();
        activity.startActivity(activity.nextIntent);
    }
}
