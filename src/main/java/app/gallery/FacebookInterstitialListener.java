package app.gallery;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

/**
 * Folder grid, "fb" and "admob" networks: once the shared interstitial closes, reloads it and
 * opens the folder.
 */
public class FacebookInterstitialListener extends AdThenLaunchAction {
    public final FolderGalleryFragment fragment;

    public FacebookInterstitialListener(FolderGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        fragment.getActivity().startActivity(fragment.targetIntent);
    }
}
