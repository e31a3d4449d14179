/*
 * Completes the navigation that ConnectingClickListener put off on the "fb" path with
 * interstitialEnabled false. When interstitialAd is dismissed, it starts loading the next
 * interstitialAd and opens VideoCallActivity for the "video" page or ShowLiveRoomActivity
 * otherwise. It then finishes the connecting activity.
 */
package livecall.listeners;

import static util.TextFormatter.openActivity;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.ShowLiveRoomActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.VideoCallActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.Utils.Myprefrence;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class VideoCallInterstitialListener extends AbstractAdListener {

    public final ConnectingClickListener owner;

    public VideoCallInterstitialListener(ConnectingClickListener connectingClickListener) {
        this.owner=connectingClickListener;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The page is read at dismissal time. Both branches reload the ad before opening the
        // screen, so only the destination differs.
        if (Myprefrence.getPagenumber().equals("video")){
            SplashLaunchActivity.interstitialAd.loadAd();
            openActivity(owner.activity, VideoCallActivity.class);
            owner.activity.finish();
        }else{
            SplashLaunchActivity.interstitialAd.loadAd();
            openActivity(owner.activity, ShowLiveRoomActivity.class);
            owner.activity.finish();
        }
    }
}
