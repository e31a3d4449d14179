/*
 * Completes the navigation that ConnectingClickListener put off on the "fb" path while a
 * facebookInterstitial was showing. When the ad closes, it opens VideoCallActivity if the stored
 * page is "video" and ShowLiveRoomActivity otherwise. It finishes the connecting activity and
 * requests a new facebookInterstitial with a default AdConfig.
 */
package livecall.listeners;

import static util.TextFormatter.openActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.ShowLiveRoomActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.VideoCallActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.Utils.Myprefrence;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class VideoCallAdClosedAction extends AdThenLaunchAction{
    public final ConnectingClickListener owner;

    public VideoCallAdClosedAction(ConnectingClickListener connectingClickListener) {
        this.owner=connectingClickListener;
    }

    @Override
    public void onAdClosed() {
        // The page value is read when the ad closes, not when the tap happened, so a change made
        // while the ad was up picks the other screen.
        if (Myprefrence.getPagenumber().equals("video")){
            openActivity(owner.activity, VideoCallActivity.class);
            owner.activity.finish();
            // Here the reload comes after finish(), and in the other branch it comes before the
            // screen opens; both branches end with one load request.
            SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        }else{
            SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
            openActivity(owner.activity, ShowLiveRoomActivity.class);
            owner.activity.finish();
        }
    }
}
