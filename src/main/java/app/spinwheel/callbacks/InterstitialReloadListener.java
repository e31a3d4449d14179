/*
 * Listener that, once an interstitial is dismissed, only asks SplashLaunchActivity.interstitialAd
 * to load again; it keeps no reference to the HomeScreen passed in.
 */
package app.spinwheel.callbacks;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class InterstitialReloadListener extends AbstractAdListener {

    public InterstitialReloadListener(HomeScreen homeScreen) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SplashLaunchActivity.interstitialAd.loadAd();
    }
}
