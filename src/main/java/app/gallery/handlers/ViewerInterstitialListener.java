/*
 * Interstitial listener for the image viewer: when the ad is dismissed it starts loading the next
 * ad on SplashLaunchActivity's shared interstitialAd and opens the viewer's slideshow intent.
 * Other ad events keep AbstractAdListener's behaviour.
 */
package app.gallery.handlers;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.Gallery.activity.GalleryImageViewerAcrivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class ViewerInterstitialListener extends AbstractAdListener {
    public final GalleryImageViewerAcrivity activity;

    public ViewerInterstitialListener(GalleryImageViewerAcrivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SplashLaunchActivity.interstitialAd.loadAd();
        this.activity.startActivity(this.activity.slideShowIntent);
    }
}
