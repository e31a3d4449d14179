/*
 * Decides what happens when live-room playback finishes. The activity is left through
 * onBackPressed, either at once or from an ad listener once the interstitial closes. The branches
 * follow adNetwork and interstitialEnabled the same way ConnectingClickListener does. This object
 * is passed to LiveRoomAdClosedAction, LiveRoomAdClosedAction2 or LiveRoomInterstitialListener,
 * which reach the activity through its activity field.
 */
package livecall.listeners;

import android.media.MediaPlayer;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.ShowLiveRoomActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.startapp.sdk.adsbase.StartAppAd;

public class LiveRoomCompletionListener implements MediaPlayer.OnCompletionListener {

    public final ShowLiveRoomActivity activity;

    public LiveRoomCompletionListener(ShowLiveRoomActivity showLiveRoomActivity) {
        this.activity=showLiveRoomActivity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (SplashLaunchActivity.adNetwork.equals("fb")){

            if (SplashLaunchActivity.interstitialEnabled) {
                if (SplashLaunchActivity.facebookInterstitial.isLoaded()){
                    SplashLaunchActivity.showInterstitialLoading(activity);
                    // Leaving the room is put off until LiveRoomAdClosedAction.onAdClosed, which
                    // also reloads the ad.
                    SplashLaunchActivity.facebookInterstitial.setAdListener(new LiveRoomAdClosedAction(this));

                }else{
                    activity.onBackPressed();
                    // With no interstitial ready, onBackPressed runs first and StartAppAd.showAd
                    // follows with the same activity.
                    StartAppAd.showAd(activity);

                }



            } else{
                if (SplashLaunchActivity.interstitialAd.isAdLoaded()){
                    SplashLaunchActivity.showAdLoadingDialog(activity);
                    // A dismissal of interstitialAd reaches LiveRoomInterstitialListener, which
                    // reloads interstitialAd and backs out.
                    SplashLaunchActivity.interstitialAd.setAdListener(new LiveRoomInterstitialListener(this));
                }else {
                    activity.onBackPressed();
                    StartAppAd.showAd(activity);

                }



            }


        }else if (SplashLaunchActivity.adNetwork.equals("admob")){

            if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                SplashLaunchActivity.showInterstitialLoading(activity);
                SplashLaunchActivity.facebookInterstitial.setAdListener(new LiveRoomAdClosedAction2(this));
            }else{
                activity.onBackPressed();
                StartAppAd.showAd(activity);

            }

        }else{
            // Unknown network values leave without any ad or StartAppAd call.
            activity.onBackPressed();

        }
    }
}
