/*
 * Glide request listener that settles a video-feed row's state once its image load finishes. On
 * failure it shows the offline layout and makes a tap open OfflineDialogListener. On success it
 * shows the live layout and makes a tap open OpenVideoRoomListener. Both return false, leaving
 * Glide's own handling of the avatar in place.
 */
package app.live;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.view.View;

public class VideoImageListener
        implements RequestListener {
    public final VideoFeedAdapter adapter;
    public final VideoFeedAdapter.VideoViewHolder holder;
    public final int imageIndex;
    /**
     * Bind-time adapter position; OpenVideoRoomListener uses it to read videoUrl from items on
     * tap.
     */
    public final int position;

    public VideoImageListener(VideoFeedAdapter paramVideoFeedAdapter, VideoFeedAdapter.VideoViewHolder paramVideoViewHolder, int paramInt1, int paramInt2) {
        this.adapter = paramVideoFeedAdapter;
        this.holder = paramVideoViewHolder;
        this.imageIndex = paramInt1;
        this.position = paramInt2;
    }

    // Called when the image could not be loaded
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        this.holder.liveLayout.setVisibility(View.GONE);
        this.holder.offlineLayout.setVisibility(View.VISIBLE);
        this.holder.itemView.setOnClickListener(new OfflineDialogListener(this));
        return false;
    }
    // Called when the image has been loaded
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        this.holder.offlineLayout.setVisibility(View.GONE);
        this.holder.liveLayout.setVisibility(View.VISIBLE);
        this.holder.itemView.setOnClickListener(new OpenVideoRoomListener(this));
        return false;
    }
}
