package app.gallery;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

/**
 * Folder grid, "admob" network: once the shared interstitial closes, reloads it and opens the folder.
 */
public class AdMobInterstitialListener extends AdThenLaunchAction {
    public final FolderGalleryFragment fragment;

    public AdMobInterstitialListener(FolderGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        fragment.getActivity().startActivity(fragment.targetIntent);
    }
}
