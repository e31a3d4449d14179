/*
 * Decides what happens when video-call playback finishes. The activity is left through
 * onBackPressed, either at once or from an ad listener after an interstitial closes. Branches
 * follow adNetwork and interstitialEnabled from SplashLaunchActivity. This object is handed to
 * VideoCallFbInterstitialAction, VideoCallFbAdListener or VideoCallAdmobAction, which receive it
 * for use when the ad closes.
 */
package livecall.listeners;

import android.media.MediaPlayer;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.VideoCallActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.startapp.sdk.adsbase.StartAppAd;

public class VideoCallCompletionListener implements MediaPlayer.OnCompletionListener {

    public final VideoCallActivity activity;

    public VideoCallCompletionListener(VideoCallActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (SplashLaunchActivity.adNetwork.equals("fb")){


            if (SplashLaunchActivity.interstitialEnabled) {
                if (SplashLaunchActivity.facebookInterstitial.isLoaded()){
                    SplashLaunchActivity.showInterstitialLoading(activity);
                    // Leaving the call is put off until VideoCallFbInterstitialAction handles the
                    // close.
                    SplashLaunchActivity.facebookInterstitial.setAdListener(new VideoCallFbInterstitialAction(this));

                }else{
                    activity.onBackPressed();
                    // With no interstitial ready, onBackPressed runs first and StartAppAd.showAd
                    // follows with the same activity.
                    StartAppAd.showAd(activity);

                }

            } else {
                if (SplashLaunchActivity.interstitialAd.isAdLoaded()){
                    SplashLaunchActivity.showAdLoadingDialog(activity);
                    // This path uses interstitialAd, and its dismissal is handled by
                    // VideoCallFbAdListener.
                    SplashLaunchActivity.interstitialAd.setAdListener(new VideoCallFbAdListener(this));

                }else{
                    activity.onBackPressed();
                    StartAppAd.showAd(activity);


                }


            }
        }else if (SplashLaunchActivity.adNetwork.equals("admob")){

            if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                SplashLaunchActivity.showInterstitialLoading(activity);
                // The "admob" setting also checks facebookInterstitial, with no
                // interstitialEnabled gate.
                SplashLaunchActivity.facebookInterstitial.setAdListener(new VideoCallAdmobAction(this));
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
