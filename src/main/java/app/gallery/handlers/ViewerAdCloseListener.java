/*
 * Ad callback for the image viewer: when the ad closes it requests the next ad on the shared
 * interstitial held by SplashLaunchActivity, with a default config, and then starts the viewer's
 * slideshow intent.
 */
package app.gallery.handlers;

import com.sellenor.livevideocallandchat.Gallery.activity.GalleryImageViewerAcrivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

public class ViewerAdCloseListener extends AdThenLaunchAction {
    public final GalleryImageViewerAcrivity activity;

    public ViewerAdCloseListener(GalleryImageViewerAcrivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        this.activity.startActivity(this.activity.slideShowIntent);
    }
}
