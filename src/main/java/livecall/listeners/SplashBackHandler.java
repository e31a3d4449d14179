/*
 * Chooses, when the end call button is tapped, whether leaving the call waits for an interstitial.
 * It branches on SplashLaunchActivity.adNetwork and, for "fb", on interstitialEnabled. When the
 * chosen interstitial is loaded, it shows a loading dialog and sets a listener on that shared ad.
 * Otherwise it leaves at once with onBackPressed and shows a StartApp ad.
 */
package livecall.listeners;

import android.view.View;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * End call button: leaves the call, after an interstitial when one is ready.
 */
public class SplashBackHandler implements View.OnClickListener {

    public final VideoCallViewsHolder holder;

    public SplashBackHandler(VideoCallViewsHolder videoCallViewsHolder) {
        this.holder=videoCallViewsHolder;
    }

    @Override
    public void onClick(View view) {
        if (SplashLaunchActivity.adNetwork.equals("fb")){
            if (SplashLaunchActivity.interstitialEnabled) {
                if (SplashLaunchActivity.facebookInterstitial.isLoaded()){
                    SplashLaunchActivity.showInterstitialLoading(holder.activity);
                    SplashLaunchActivity.facebookInterstitial.setAdListener(new SplashVideoCallAdAction(this));
                }else{
                    holder.activity.onBackPressed();
                    StartAppAd.showAd(holder.activity);
                }
            } else {
                // With interstitials disabled in the "fb" branch, the check moves to
                // interstitialAd, with its own loading dialog and listener class.
                if (SplashLaunchActivity.interstitialAd.isAdLoaded()){
                    SplashLaunchActivity.showAdLoadingDialog(holder.activity);
                    SplashLaunchActivity.interstitialAd.setAdListener(new SplashInterstitialListener(this));
                }else{
                    holder.activity.onBackPressed();
                    StartAppAd.showAd(holder.activity);
                }
            }
        }else if (SplashLaunchActivity.adNetwork.equals("admob")){
            // The "admob" branch ignores interstitialEnabled and checks only facebookInterstitial.
            if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                SplashLaunchActivity.showInterstitialLoading(holder.activity);
                SplashLaunchActivity.facebookInterstitial.setAdListener(new SplashLiveRoomAdAction(this));
            }else{
                holder.activity.onBackPressed();
                StartAppAd.showAd(holder.activity);
            }
        }else{
            // Any other network value leaves the call with no ad at all.
            holder.activity.onBackPressed();
        }
    }
}
