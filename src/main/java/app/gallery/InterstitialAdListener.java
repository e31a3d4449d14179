package app.gallery;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

/**
 * Folder grid, Facebook SDK interstitial: once dismissed, loads the next one and opens the folder.
 */
public class InterstitialAdListener extends AbstractAdListener {
    public final FolderGalleryFragment fragment;

    public InterstitialAdListener(FolderGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SplashLaunchActivity.interstitialAd.loadAd();
        fragment.getActivity().startActivity(fragment.targetIntent);
    }
}
