/*
 * Ad callback with the same body as ViewerAdCloseListener: on close it reloads the shared
 * interstitial in SplashLaunchActivity with a default config and then opens the viewer's slideshow
 * intent.
 */
package app.gallery.handlers;

import com.sellenor.livevideocallandchat.Gallery.activity.GalleryImageViewerAcrivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

public class ViewerAdLoadListener extends AdThenLaunchAction {
    public final GalleryImageViewerAcrivity activity;

    public ViewerAdLoadListener(GalleryImageViewerAcrivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        this.activity.startActivity(this.activity.slideShowIntent);
    }
}
