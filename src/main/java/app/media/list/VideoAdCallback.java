package app.media.list;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import util.TextFormatter;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.activity.COC_VideoPlayerActivity;

public class VideoAdCallback extends AdListener {
    public final VideoClickListener holder;

    public VideoAdCallback(VideoClickListener videoClickListener) {
        this.holder = videoClickListener;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.loadAd(TextFormatter.newAdRequest());//load Ad Again
        holder.adapter.context.startActivity(new Intent(holder.adapter.context, COC_VideoPlayerActivity.class)
                .putExtra("url", VideoAdapter.videos.get(holder.position).path)
                .putExtra("pos", holder.position));
    }
}
