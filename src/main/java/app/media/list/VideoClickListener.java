/*
 * On a video tap, picks a path by SplashLaunchActivity.adNetwork. "fb" uses interstitialAd and
 * "admob" uses facebookInterstitial. When that ad is loaded, a loading dialog is shown and a
 * listener is registered that opens the player once the ad is dismissed or closed. When it is not
 * loaded, the player opens at once and a StartApp ad is shown. Any other value opens the player
 * directly with no ad.
 */
package app.media.list;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.activity.COC_VideoPlayerActivity;
import com.startapp.sdk.adsbase.StartAppAd;

public class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;

    public VideoClickListener(VideoAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // adNetwork must be non-null, since equals is called on it; "fb" is checked before
        // "admob".
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                // Show the ad.
                SplashLaunchActivity.showAdLoadingDialog(adapter.context);
                // The player launch is deferred to
                // VideoInterstitialListener.onInterstitialDismissed, which also reloads the ad.
                SplashLaunchActivity.interstitialAd.setAdListener(new VideoInterstitialListener(this));
            } else {//if fb fails show start app
                // Fallback order is player first, then the StartApp ad on top.
                adapter.context.startActivity(new Intent(adapter.context, COC_VideoPlayerActivity.class)
                        .putExtra("url", VideoAdapter.videos.get(position).path)
                        .putExtra("pos", position));
                StartAppAd.showAd(adapter.context);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {//for admob
            if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                // Show the ad.
                SplashLaunchActivity.showInterstitialLoading(adapter.context);
                // The player launch is deferred to VideoAdCallback.onAdClosed, which reloads this
                // same ad object.
                SplashLaunchActivity.facebookInterstitial.setAdListener(new VideoAdCallback(this));
            } else {//if admob fails show start app
                adapter.context.startActivity(new Intent(adapter.context, COC_VideoPlayerActivity.class)
                        .putExtra("url", VideoAdapter.videos.get(position).path)
                        .putExtra("pos", position));
                StartAppAd.showAd(adapter.context);
            }
        } else
            adapter.context.startActivity(new Intent(adapter.context, COC_VideoPlayerActivity.class)
                    .putExtra("url", VideoAdapter.videos.get(position).path)
                    .putExtra("pos", position));
    }
}
