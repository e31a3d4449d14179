/*
 * Handles the tap on the connecting screen by choosing where to go next and whether an
 * interstitial ad comes first, based on static settings in SplashLaunchActivity. The destination
 * is VideoCallActivity when Myprefrence.getPagenumber() equals "video" and ShowLiveRoomActivity
 * otherwise, and the connecting activity is finished in each path. When an interstitial is loaded,
 * navigation is put off. This listener is handed to VideoCallAdClosedAction,
 * VideoCallAdClosedAction2 or VideoCallInterstitialListener, and they read its activity field to
 * make the same choice after the ad closes.
 */
package livecall.listeners;

import static util.TextFormatter.openActivity;

import android.view.View;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.ConnectingActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.ShowLiveRoomActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.VideoCallActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.Utils.Myprefrence;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.startapp.sdk.adsbase.StartAppAd;

public class ConnectingClickListener implements View.OnClickListener {
    /**
     * Public so that the deferred ad listeners can open the next screen from this activity and
     * finish it.
     */
    public final ConnectingActivity activity;

    public ConnectingClickListener(ConnectingActivity connectingActivity) {
        this.activity=connectingActivity;
    }

    @Override
    public void onClick(View v) {
        // adNetwork must be non-null here, since equals is called on it. Values other than "fb"
        // and "admob" fall through to the last branch, which never shows an ad.
        if (SplashLaunchActivity.adNetwork.equals("fb")){
            // interstitialEnabled chooses which interstitial object is checked:
            // facebookInterstitial when true, interstitialAd when false.
            if (SplashLaunchActivity.interstitialEnabled) {
                if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                    // No activity is opened on this path; the VideoCallAdClosedAction installed
                    // below does that in onAdClosed.
                    SplashLaunchActivity.showInterstitialLoading(activity);
                    SplashLaunchActivity.facebookInterstitial.setAdListener(new VideoCallAdClosedAction(this));

                }else if (Myprefrence.getPagenumber().equals("video")){
                    openActivity(activity, VideoCallActivity.class);
                    activity.finish();
                    // When no interstitial is ready, the switch happens at once and
                    // StartAppAd.showAd is then called with the activity that was just finished.
                    StartAppAd.showAd(activity);

                }else{
                    openActivity(activity, ShowLiveRoomActivity.class);
                    activity.finish();
                    StartAppAd.showAd(activity);

                }

            } else {
                // This path uses interstitialAd, whose dismissal reaches
                // VideoCallInterstitialListener.onInterstitialDismissed.
                if (SplashLaunchActivity.interstitialAd.isAdLoaded()){
                    SplashLaunchActivity.showAdLoadingDialog(activity);
                    SplashLaunchActivity.interstitialAd.setAdListener(new VideoCallInterstitialListener(this));

                }else if (Myprefrence.getPagenumber().equals("video")){
                    openActivity(activity, VideoCallActivity.class);
                    activity.finish();
                    StartAppAd.showAd(activity);

                }else{
                    openActivity(activity, ShowLiveRoomActivity.class);
                    activity.finish();
                    StartAppAd.showAd(activity);

                }



            }
        }else if (SplashLaunchActivity.adNetwork.equals("admob")){
            // The "admob" setting also checks facebookInterstitial, but with no
            // interstitialEnabled gate, and its close is handled by VideoCallAdClosedAction2.
            if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                SplashLaunchActivity.showInterstitialLoading(activity);
                SplashLaunchActivity.facebookInterstitial.setAdListener(new VideoCallAdClosedAction2(this));
            }else if (Myprefrence.getPagenumber().equals("video")){
                openActivity(activity, VideoCallActivity.class);
                activity.finish();
                StartAppAd.showAd(activity);

            }else{
                openActivity(activity, ShowLiveRoomActivity.class);
                activity.finish();
                StartAppAd.showAd(activity);

            }


        }else{
            // Any other network value switches screens with no interstitial and no StartAppAd
            // call.
            if (Myprefrence.getPagenumber().equals("video")){
                openActivity(activity, VideoCallActivity.class);
                activity.finish();

            }else{
                openActivity(activity, ShowLiveRoomActivity.class);
                activity.finish();

            }
        }

    }




}
