package livecall.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

/**
 * Dismiss listener for interstitialAd at the end of the call video: it reloads the ad and then
 * leaves the call screen.
 */
public class VideoCallFbAdListener extends AbstractAdListener {

    public final VideoCallCompletionListener outer;

    public VideoCallFbAdListener(VideoCallCompletionListener videoCallCompletionListener) {
        this.outer=videoCallCompletionListener;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SplashLaunchActivity.interstitialAd.loadAd();
        outer.activity.onBackPressed();
    }
}
