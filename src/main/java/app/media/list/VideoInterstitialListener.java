/*
 * Listens for the "fb" interstitial being dismissed. It then reloads interstitialAd and opens
 * COC_VideoPlayerActivity for the video at the stored position in VideoAdapter.videos.
 */
package app.media.list;

import android.content.Intent;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.activity.COC_VideoPlayerActivity;

public class VideoInterstitialListener extends AbstractAdListener {
    public final VideoClickListener holder;

    public VideoInterstitialListener(VideoClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The reload comes before the launch so the next tap can find a loaded ad.
        SplashLaunchActivity.interstitialAd.loadAd();
        holder.adapter.context.startActivity(new Intent(holder.adapter.context, COC_VideoPlayerActivity.class)
                .putExtra("url", VideoAdapter.videos.get(holder.position).path)
                .putExtra("pos", holder.position));
    }
}
