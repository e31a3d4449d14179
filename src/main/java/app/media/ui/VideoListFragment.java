/*
 * Builds a video list for display, with an ad adapter wrapped around it depending on
 * SplashLaunchActivity.adNetwork. With a "folder_path" argument, it queries MediaStore for videos
 * whose _data matches a LIKE pattern built by TextFormatter.likePattern from that path and "%". It
 * keeps only files whose parent directory equals the path, ignoring case, and fills a VideoItem
 * per row with name, title, formatted duration, resolution, byte size, size text and path. Without
 * arguments, it shows the shared COC_MainActivity.allVideos list instead. The back button goes
 * through VideoBackListener.
 */
package app.media.ui;

import com.sellenor.livevideocallandchat.R;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.admobads.AdmobNativeAdapter;
import androidx.fragment.app.Fragment;
import app.media.list.VideoAdapter;
import app.listeners.ViewSizer;
import app.fbads.FbNativeAdapter;
import util.TextFormatter;
import app.util.AppUtils;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.media.model.VideoItem;

public class VideoListFragment extends Fragment {
    public RecyclerView videoRecycler;
    public Bundle folderBundle;
    public List<VideoItem> videos = new ArrayList<VideoItem>();
    public VideoAdapter videoAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String displayNameColumn = "_display_name";
        View v = inflater.inflate(R.layout.fragment_video_list, container, false);
        this.videoRecycler = (RecyclerView) v.findViewById(R.id.list_videos);
        this.folderBundle = this.getArguments();
        List<VideoItem> videoList;
        if (this.folderBundle != null) {
            Context context = this.getActivity();
            // Every column name read below with getColumnIndexOrThrow must appear in this
            // projection, otherwise that call throws IllegalArgumentException.
            String[] projection = new String[]{"_id", displayNameColumn, "title", "date_added", "duration",
                    "resolution", "_size", "_data", "mime_type"};
            context = context.getApplicationContext();
            String path = this.folderBundle.getString("folder_path");
            ArrayList<VideoItem> list = new ArrayList<>();
            videoList = list;
            String wildcard = "%";
            String pathPattern = TextFormatter.likePattern(path, wildcard).toString();

            // Rows arrive newest first (date_added DESC), and the list keeps that order. The LIKE
            // match can also hit files in subfolders, which the loop filters out.
            Cursor cursor = context
                    .getContentResolver()
                    .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, "_data Like ?", new String[]{pathPattern}, "date_added DESC");

            // Example: for path /storage/Movies, /storage/Movies/a.mp4 has that parent and is
            // kept, while /storage/Movies/Trips/b.mp4 has parent /storage/Movies/Trips and is
            // skipped. /STORAGE/movies/c.mp4 would also match, because the comparison ignores
            // case.
            while (cursor.moveToNext()) {
                // Only videos lying directly in the requested folder
                if (new File(cursor.getString(cursor.getColumnIndexOrThrow("_data"))).getParent().equalsIgnoreCase(path)) {
                    VideoItem video = new VideoItem();
                    String idStr = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                    Long.parseLong(idStr);
                    video.displayName = cursor.getString(cursor
                            .getColumnIndexOrThrow(displayNameColumn));
                    video.title = cursor.getString(cursor
                            .getColumnIndexOrThrow("title"));
                    String dateStr = cursor.getString(cursor
                            .getColumnIndexOrThrow("date_added"));
                    // MediaStore's date_added is in seconds, so it is multiplied by 1000 to give
                    // milliseconds; for example, 60 becomes 60000.
                    long epoch = Long.parseLong(dateStr);
                    AppUtils.formatDate(epoch * 1000L);
                    String duration = cursor.getString(cursor
                            .getColumnIndexOrThrow("duration"));
                    video.duration = AppUtils.formatDuration(duration);
                    video.resolution = cursor
                            .getString(cursor.getColumnIndexOrThrow("resolution"));
                    String sizeStr = cursor.getString(cursor
                            .getColumnIndexOrThrow("_size"));
                    // Long.parseLong throws NumberFormatException on a null or non-numeric _size,
                    // which aborts creation of the whole view.
                    long sizeLong = Long.parseLong(sizeStr);
                    video.size = sizeLong;
                    String sizeText = cursor.getString(cursor
                            .getColumnIndexOrThrow("_size"));
                    long fileSize = Long.parseLong(sizeText);
                    // size keeps the raw byte count, while subtitle holds the text produced by
                    // AppUtils.formatFileSize.
                    video.subtitle = AppUtils.formatFileSize(fileSize, false);
                    video.path = cursor.getString(cursor
                            .getColumnIndexOrThrow("_data"));
                    cursor.getString(cursor
                            .getColumnIndexOrThrow("mime_type"));
                    videoList.add(video);
                }
            }
            cursor.close();
        } else {
            // This assigns the shared static list itself, not a copy, so the adapter works on the
            // same object COC_MainActivity holds.
            videoList = COC_MainActivity.allVideos;
        }

        this.videos = videoList;
        // videoAdapter is built first in every case; the ad branches wrap it as their content
        // source, and any other network value shows it directly.
        this.videoAdapter = new VideoAdapter(this.videos, this.getActivity());
        // Wraps the list adapter with ads depending on the configured ad network
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            FbNativeAdapter nativeRecyclerAdapter = FbNativeAdapter.Builder
                    .create(SplashLaunchActivity.nativeAdId, this.videoAdapter, 5).build();
            this.videoRecycler.setAdapter(nativeRecyclerAdapter);
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            // adInterval is set on the builder's config between create and build, so it takes
            // effect in the built adapter.
            AdmobNativeAdapter.Builder builder = AdmobNativeAdapter.Builder.create(SplashLaunchActivity.fb_native_ad_id, this.videoAdapter, "custom");
            builder.config.adInterval = 4;
            AdmobNativeAdapter recyclerViewAdapter = builder.build();
            this.videoRecycler.setAdapter(recyclerViewAdapter);
        } else {
            this.videoRecycler.setAdapter(this.videoAdapter);
        }

        // The back ImageView is kept only as a local variable, not as a field.
        ImageView imageView = (ImageView) v.findViewById(R.id.back);
        imageView.setOnClickListener(new VideoBackListener(this));
        ViewSizer.setViewSize(imageView, 90, 90, true);
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
