/*
 * Binds each VideoItem to a row with its duration, subtitle, title and a thumbnail built on the
 * spot by ThumbnailUtils from the file path. The list lives in a static field that each
 * constructor replaces. VideoClickListener, VideoAdCallback and VideoInterstitialListener read
 * entries by position from VideoAdapter.videos rather than from an adapter instance. Each bound
 * row's itemContainer gets a VideoClickListener.
 */
package app.media.list;

import android.content.Context;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ViewSizer;

import com.sellenor.livevideocallandchat.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.files.FileUtils;
import app.media.model.VideoItem;
import util.TextFormatter;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static and shared: whichever adapter was constructed last decides the list every adapter and
     * every click path sees.
     */
    public static List<VideoItem> videos = new ArrayList<>();
    public Context context;
    public String currentPath;

    public VideoAdapter(List<VideoItem> videoList, Context context) {
        this.videos = videoList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        viewHolder.duration.setText(videos.get(i).duration);
        viewHolder.subtitle.setText(videos.get(i).subtitle);
        viewHolder.title.setText(videos.get(i).title);
        viewHolder.itemContainer.setOnClickListener(new VideoClickListener(this, i));

        // Cleared first so that a recycled row does not keep showing the previous video's
        // thumbnail when creation fails or returns null.
        viewHolder.thumbnail.setImageBitmap(null);
        try {
            // Resolved through FileUtils on every bind, so currentPath holds the path of the most
            // recently bound row, not of any particular one.
            currentPath = FileUtils.getPath(context, FileUtils.getUri(context, new File(videos.get(i).path)));
            Uri currentFileUri = Uri.fromFile(new File(currentPath));
            // Thumbnail extraction runs synchronously during binding. A null result leaves the
            // image empty.
            viewHolder.thumbnail.setImageBitmap(ThumbnailUtils.createVideoThumbnail(videos.get(i).path,
                    MediaStore.Images.Thumbnails.MINI_KIND));

            Log.e("PATH", videos.get(i).getPath());

        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = TextFormatter.inflate(viewGroup, R.layout.item_video, viewGroup, false);
        return new VideoViewHolder(view);
    }


    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView duration, title, subtitle;
        public ImageView thumbnail, playIcon;
        public RelativeLayout itemContainer, infoContainer;
        public ImageView icon;

        public VideoViewHolder(@NonNull View dataView) {
            super(dataView);
            thumbnail = dataView.findViewById(R.id.videoThumbnail);
            playIcon = dataView.findViewById(R.id.playIcon);
            title = dataView.findViewById(R.id.videoTitle);
            duration = dataView.findViewById(R.id.duration);
            subtitle = dataView.findViewById(R.id.subtitle);
            itemContainer = dataView.findViewById(R.id.videoItem);
            infoContainer = dataView.findViewById(R.id.info_container);
            icon = dataView.findViewById(R.id.icon);

            // Sizing happens once per created holder, not per bind.
            ViewSizer.setViewSize(infoContainer, 1038, 218, true);
            ViewSizer.setViewSize(thumbnail, 144, 144, true);
            ViewSizer.setViewSize(playIcon, 144, 144, true);
            ViewSizer.setViewSize(icon, 26, 43, true);
        }
    }
}
