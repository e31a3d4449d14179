/*
 * Completes the navigation that ConnectingClickListener put off on the "admob" path while a
 * facebookInterstitial was showing. When the ad closes, it opens VideoCallActivity for the "video"
 * page and ShowLiveRoomActivity otherwise. It finishes the connecting activity and requests a new
 * facebookInterstitial with a default AdConfig.
 */
package livecall.listeners;

import static util.TextFormatter.openActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.ShowLiveRoomActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.VideoCallActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.Utils.Myprefrence;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class VideoCallAdClosedAction2 extends AdThenLaunchAction{
    public final ConnectingClickListener owner;

    public VideoCallAdClosedAction2(ConnectingClickListener connectingClickListener) {
        this.owner=connectingClickListener;
    }

    @Override
    public void onAdClosed() {
        // The page is checked at close time. Each branch opens one screen, finishes the connecting
        // activity and makes one load request, only in a different order.
        if (Myprefrence.getPagenumber().equals("video")){
            SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
            openActivity(owner.activity, VideoCallActivity.class);
            owner.activity.finish();
        }else{
            openActivity(owner.activity, ShowLiveRoomActivity.class);
            owner.activity.finish();
            SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        }
    }
}
