/*
 * After an interstitial ad closes, requests a new ad and opens COC_VideoPlayerActivity with the
 * "url" and "pos" of the tapped video. The video is read from the static VideoAdapter.videos at
 * the position held by the VideoClickListener. It is registered on the "admob" branch.
 */
package app.media.list;

import ads.AdConfig;
import ads.AdThenLaunchAction;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.activity.COC_VideoPlayerActivity;

public class VideoAdCallback extends AdThenLaunchAction {
    public final VideoClickListener holder;

    public VideoAdCallback(VideoClickListener videoClickListener) {
        this.holder = videoClickListener;
    }

    @Override
    public void onAdClosed() {
        // The new load lets a later tap find a loaded ad again.
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());//load Ad Again
        holder.adapter.context.startActivity(new Intent(holder.adapter.context, COC_VideoPlayerActivity.class)
                .putExtra("url", VideoAdapter.videos.get(holder.position).path)
                .putExtra("pos", holder.position));
    }
}
