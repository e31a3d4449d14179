/*
 * Listener on the shared SplashLaunchActivity.interstitialAd: on dismissal it requests a
 * replacement ad and then opens homeScreen.nextIntent, so moving on waits until the user closes
 * the ad.
 */
package app.spinwheel.callbacks;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class HomeInterstitialListener extends AbstractAdListener {

    public final HomeScreen homeScreen;

    public HomeInterstitialListener(HomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SplashLaunchActivity.interstitialAd.loadAd();
        homeScreen.startActivity(homeScreen.nextIntent);
    }
}
