/*
 * Listener from the Audience Network library for Home: when the interstitial is dismissed it calls
 * loadAd on the static interstitial, starts Home's stored nextIntent and finishes Home.
 */
package callbacks;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

/** After the Facebook interstitial: reload it, open Home's next screen and close Home. */
public class HomeFinishInterstitialListener extends AbstractAdListener {
    public final HomeScreen homeScreen;

    public HomeFinishInterstitialListener(HomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SplashLaunchActivity.interstitialAd.loadAd();
        homeScreen.startActivity(homeScreen.nextIntent);
        // Finishing last takes Home off the back stack once the next screen has been started.
        homeScreen.finish();
    }
}
