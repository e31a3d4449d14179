/*
 * Shows VideoItem objects from the video feed model as RecyclerView rows. setItems replaces the
 * adapter's own list and refreshes it. Each bind picks a random display name and a random
 * placeholder, then lets Glide load the item's image into the avatar. The VideoImageListener
 * attached to that load chooses between the live and offline layouts and sets the row's click
 * handler, using the placeholder index and position captured at bind time.
 */
package app.live;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.sellenor.livevideocallandchat.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoFeedAdapter
        extends RecyclerView.Adapter {
    public Activity activity;
    public List<VideoFeedResponse.VideoItem> items;
    /**
     * Holds twelve drawables, indexed by the random slot picked in onBindViewHolder and read again
     * by the offline dialog.
     */
    public int[] placeholderIds;

    public VideoFeedAdapter(Activity paramActivity) {
        this.items = new ArrayList();
        this.placeholderIds = new int[]{R.drawable.f4, R.drawable.f, R.drawable.f5, R.drawable.f6, R.drawable.f7, R.drawable.f8, R.drawable.f_1, R.drawable.f_3, R.drawable.f_4, R.drawable.f1, R.drawable.f2, R.drawable.f3};
        this.activity = paramActivity;
    }

    @Override
    public int getItemCount() {
        // At most 100 rows, and never more than items holds, since binding reads
        // items.get(position).
        return Math.min(100, this.items.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder paramVideoViewHolder, int paramInt) {
        VideoFeedAdapter.VideoViewHolder holder = (VideoFeedAdapter.VideoViewHolder) paramVideoViewHolder;
        String[] arrayOfString = this.activity.getResources().getStringArray(R.array.ua_color_arrays);
        // A fresh name is drawn on each bind, so a recycled or rebound row can change name; the
        // offline dialog shows whatever name is displayed when it is tapped.
        String randomName = arrayOfString[new Random().nextInt(arrayOfString.length)];
        holder.nameText.setText(randomName);

        // Random placeholder, also reused by the dialog shown on click
        int imageIndex = new Random().nextInt(12 - 0) + 0;
        // The random slot above is 0 to 11 because nextInt(12) excludes 12; that bound has to
        // match placeholderIds' length.
        RequestBuilder<Drawable> request = (RequestBuilder) Glide.with(this.activity).load(this.items.get(paramInt).image).placeholder(this.placeholderIds[imageIndex]);
        // Attached before into(), which starts the load, so Glide reports this request's outcome
        // to the listener.
        request.listener(new VideoImageListener(this, holder, imageIndex, paramInt));
        request.into(holder.avatar);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
        View localView = LayoutInflater.from(this.activity).inflate(R.layout.item_video_feed_normal, paramViewGroup, false);
        return new VideoFeedAdapter.VideoViewHolder(localView);
    }

    public void setItems(List<VideoFeedResponse.VideoItem> paramList) {
        // A null paramList makes addAll throw after clear(); the error is printed, the list is
        // left empty, and notifyDataSetChanged still runs.
        try {
            this.items.clear();
            this.items.addAll(paramList);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView avatar;

        public LinearLayout liveLayout;
        public TextView nameText;
        public LinearLayout offlineLayout;

        public VideoViewHolder(View view) {
            super(view);
            Button button = (Button) view.findViewById(R.id.io_live_btn);
            avatar = (CircleImageView) view.findViewById(R.id.d_live_iv1);
            liveLayout = (LinearLayout) view.findViewById(R.id.d_live_ll);
            offlineLayout = (LinearLayout) view.findViewById(R.id.d_live_offline);
            nameText = (TextView) view.findViewById(R.id.d_live_tv2);
        }

    }
}
