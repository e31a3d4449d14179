/*
 * Glide request listener that switches a live-feed row between its live and offline layouts once
 * its image load finishes. It also sets the matching click handler: OpenLiveRoomListener on
 * success, LiveDialogListener on failure. Those handlers later read this object's fields. Both
 * callbacks return false, so Glide still applies its own result or failure handling to the avatar.
 */
package app.live;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.view.View;

public class LiveImageListener
        implements RequestListener {
    public final LiveFeedAdapter adapter;
    public final LiveFeedAdapter.LiveViewHolder holder;
    public final int imageIndex;
    /**
     * Adapter position at bind time; OpenLiveRoomListener uses it to look up items when the row is
     * tapped.
     */
    public final int position;

    public LiveImageListener(LiveFeedAdapter paramLiveFeedAdapter, LiveFeedAdapter.LiveViewHolder paramVideoViewHolder, int paramInt1, int paramInt2) {
        this.adapter = paramLiveFeedAdapter;
        this.holder = paramVideoViewHolder;
        this.imageIndex = paramInt1;
        this.position = paramInt2;
    }

    // Called when the image could not be loaded
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        this.holder.offlineLayout.setVisibility(View.VISIBLE);
        this.holder.liveLayout.setVisibility(View.GONE);
        this.holder.itemView.setOnClickListener(new LiveDialogListener(this));
        return false;
    }

    // Called when the image has been loaded
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        this.holder.offlineLayout.setVisibility(View.GONE);
        this.holder.liveLayout.setVisibility(View.VISIBLE);
        this.holder.itemView.setOnClickListener(new OpenLiveRoomListener(this));
        return false;
    }
}
