/*
 * Shows the device's MediaStore image and video buckets and hides every item of the buckets the
 * user selects by moving it into a per-album folder, recording its original path in the
 * IMAGE_VIDEO table and deleting its media-store rows. Folder loading runs as AsyncTasks:
 * InitialFolderLoadTask groups images by bucket name and then starts VideoFolderLoadTask, whose
 * onPostExecute merges same-named video buckets and binds the adapter. MediaFilter.mediaType (1
 * both, 2 images, 3 videos) decides which tables each pass reads. Hiding chains
 * SelectedMediaLoadTask, which fills index-aligned mediaItems and albumNames, into HideMediaTask,
 * which calls hideItem per index from highest to lowest.
 */
package com.sellenor.livevideocallandchat.Gallery.vault.activity;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import vault.gallery.GalleryAdapter;
import database.DatabaseHelper;
import settings.MediaFilter;
import app.vault.GalleryCancelTaskListener;
import app.vault.GalleryScanListener;
import model.AlbumFolder;
import model.MediaItem;
import popup.PopupMenuHelper;
import app.util.AppUtils;

/**
 * Holds both the folder-list state (folders, videoFolders, checkedItems, selectedFolderPositions)
 * and the hide state (bucketFilters, mediaItems, albumNames, selectedItemIndices); the static
 * lists outlive any one instance and onCreate resets only mediaItems and selectedFolderPositions.
 */
public class GalleryActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Items of the folders chosen for hiding, filled by SelectedMediaLoadTask; hideItem removes
     * entries by position, so positions stay valid only while hiding runs from the highest index
     * down.
     */
    public static ArrayList<MediaItem> mediaItems = new ArrayList<>();
    /**
     * Full path of the item hideItem is working on, overwritten on each call.
     */
    public static String currentPath = null;
    /**
     * Positions into mediaItems and albumNames to hide; startHiding sorts it in descending order
     * before HideMediaTask reads it.
     */
    public static ArrayList<Integer> selectedItemIndices = new ArrayList<>();
    /**
     * Positions into folders picked for hiding; the select button fills it with every folder
     * position and onBackPressed clears it.
     */
    public static ArrayList<Integer> selectedFolderPositions = new ArrayList<>();
    public File currentDir;
    public ArrayList<AlbumFolder> folders = new ArrayList<>();
    public boolean selectionMode = false;
    /**
     * One flag per list entry; mergeFolders sizes it to the merged folder count and
     * SelectedMediaLoadTask resizes it for media items, so its length follows whichever list was
     * loaded last.
     */
    public boolean[] checkedItems = new boolean[0];
    /**
     * Album name of each entry of mediaItems at the same index; hideItem uses it to pick the
     * target folder, and it is not shrunk when mediaItems is.
     */
    public ArrayList<String> albumNames = new ArrayList<>();
    /**
     * Set by the hide button to the last loop index and used by HideMediaTask to remove one entry
     * from selectedFolderPositions.
     */
    public int currentFolderIndex;
    public RecyclerView gridView;
    public GalleryAdapter adapter;
    public ImageView backButton, selectButton, menuButton, actionButton, hideButton;
    public TextView titleText;
    public LinearLayout bottomBar;
    public PopupMenuHelper popupHelper;
    /**
     * Latest task started through this field; the video pass chained from InitialFolderLoadTask
     * and SelectedMediaLoadTask are started without it, so onPause cannot cancel them.
     */
    public AsyncTask loadTask;
    public LinearLayout emptyView;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // The menu button and the title open the same popup, anchored at the title.
            case R.id.delete_string:
            case R.id.titletext:
                popupHelper.show(getMenuHost(), popupHelper.menuTag);
                break;
            case R.id.selectButton:
                // While selectionMode is false the tap clears every check and folder selection;
                // otherwise it drops selectionMode, selects every folder position, e.g. 0, 1, 2
                // for three folders, checks all and shows the bottom bar.
                if (!selectionMode) {
                    Arrays.fill(checkedItems, false);
                    selectedFolderPositions = new ArrayList<>();
                    bottomBar.setVisibility(View.GONE);
                } else {
                    selectionMode = false;
                    selectedFolderPositions = new ArrayList<>();
                    for (int i = 0; folders.size() > i; i++) {
                        selectedFolderPositions.add(i);
                    }
                    bottomBar.setVisibility(View.VISIBLE);
                    Arrays.fill(checkedItems, true);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.hideButton:
                // Clearing first means a second tap starts from empty lists instead of appending
                // to the previous run's buckets, items and names.
                bucketFilters.clear();
                mediaItems.clear();
                albumNames.clear();
                for (int i = 0; i < selectedFolderPositions.size(); i++) {
                    // After the loop this holds the last loop index, e.g. 2 for three selected
                    // folders, and stays unchanged when none are selected.
                    currentFolderIndex = i;
                    bucketFilters.add(folders.get(selectedFolderPositions.get(i)).name);
                }
                // Loads and then hides every item in the named buckets; mediaType decides whether
                // the image table, the video table or both are read.
                new SelectedMediaLoadTask().execute();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_new);
        // Chooses the banner loader by the string in SplashLaunchActivity.adNetwork; without a
        // network connection the banner containers are hidden, and any other value leaves the
        // layout untouched.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout layoutHolder = (RelativeLayout) findViewById(R.id.lay1);

                RelativeLayout relative_native_ad = (RelativeLayout) findViewById(R.id.relative_native_ad);
                ImageView img_native_ad_close = (ImageView) findViewById(R.id.img_native_ad_close);
                SplashLaunchActivity.loadFacebookBanner(this, layoutHolder);
            } else {
                RelativeLayout layoutHolder = (RelativeLayout) findViewById(R.id.lay1);
                RelativeLayout relative_native_ad = (RelativeLayout) findViewById(R.id.relative_native_ad);
                layoutHolder.setVisibility(View.GONE);
                relative_native_ad.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout layoutHolder = (RelativeLayout) findViewById(R.id.lay1);
                SplashLaunchActivity.loadAdMobBanner(this, layoutHolder);
            } else {
                ((RelativeLayout) findViewById(R.id.lay1)).setVisibility(View.GONE);
            }
        }
AppUtils.logError("class==",""+GalleryActivity.class.getSimpleName());
        gridView = findViewById(R.id.albumGrid);
        backButton = findViewById(R.id.back);
        emptyView=findViewById(R.id.emptyView);
        selectButton = findViewById(R.id.selectButton);
        menuButton = findViewById(R.id.delete_string);
        titleText = findViewById(R.id.titletext);
        bottomBar = findViewById(R.id.bottombar);
        hideButton = findViewById(R.id.hideButton);
        actionButton = findViewById(R.id.actionButton);
        // The no-argument adapter is a placeholder until showFolderList builds one over the loaded
        // folders, so adapter is never null when the select button notifies it.
        popupHelper = new PopupMenuHelper(this);
        adapter = new GalleryAdapter();
        backButton.setOnClickListener(this);
        titleText.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        selectButton.setOnClickListener(this);
        hideButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        // These static lists may still hold data from an earlier instance, so they are reset here;
        // selectedItemIndices is cleared by HideMediaTask instead.
        mediaItems = new ArrayList<>();
        selectedFolderPositions = new ArrayList<>();
        // Type 1 makes the first load gather images and videos, matching InitialFolderLoadTask's
        // chained video pass.
        MediaFilter.mediaType = 1;
        loadTask = new InitialFolderLoadTask().execute();
    }

    @Override
    public void onPause() {
        // Cancelling on pause stops later loading or hiding when the screen leaves the foreground,
        // while the initial folder load is left to finish its chained video load; a
        // cancelled HideMediaTask then runs its own onCancelled handling.
        super.onPause();
        if (loadTask != null && !(loadTask instanceof InitialFolderLoadTask))
            loadTask.cancel(true);
    }

    public void startHiding() {
        // Sorting in descending order matters because hideItem removes from mediaItems by
        // position: hiding index 5 before index 2 leaves index 2 pointing at the same item, while
        // the opposite order would shift it.
        if (selectedItemIndices.size() > 0) {
            Collections.sort(selectedItemIndices, Collections.reverseOrder());
            loadTask = new HideMediaTask().execute();
        } else {
            // With nothing selected only a toast appears and no task starts, so the activity stays
            // open.
            Toast.makeText(this, "album_wise_images_toast1", Toast.LENGTH_SHORT).show();
        }
    }

    public void mergeFolders() {
        // Folds each video folder into the image folder with the same name ignoring case, e.g.
        // images "Camera" and videos "camera" become one entry whose totalCount is the sum of both
        // count fields; the matched video folder is dropped from videoFolders.
        for (int i = 0; i < folders.size(); i++) {
            for (int j = 0; j < videoFolders.size(); j++) {
                if (folders.get(i).name.equalsIgnoreCase(videoFolders.get(j).name)) {
                    folders.get(i).totalCount = folders.get(i).count + videoFolders.get(j).count;
                    folders.get(i).updateCount();
                    videoFolders.remove(j);
                }
            }
        }
        // Video folders left unmatched are appended as video-only entries after all image folders.
        folders.addAll(videoFolders);
        // videoCount is reused here as the merged folder total, and checkedItems gets one slot per
        // folder.
        videoCount = folders.size();
        checkedItems = new boolean[videoCount];
    }

    /**
     * A new adapter is built on each call so it holds the current folders list, which loadFolders
     * replaces rather than clears; a GridLayoutManager with span 1 puts one entry per row.
     */
    public void showFolderList() {
        if (folders.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
            gridView.setLayoutManager(new GridLayoutManager(this, 1));
            adapter = new GalleryAdapter(folders, this, this);
            gridView.setAdapter(adapter);
        }
    }

    /**
     * pos 1 reruns the image-then-video chain, 2 lists images only and any other value lists
     * videos only; the video branch empties folders, so mergeFolders later finds no image folder
     * to match and appends all video folders unchanged.
     */
    public void loadFolders(String title, int pos) {
        titleText.setText(title);
        if (pos == 1) {
            MediaFilter.mediaType = 1;
            folders = new ArrayList<>();
            // Both lists are replaced so neither pass appends to the results of the previous load.
            videoFolders = new ArrayList<>();
            loadTask = new InitialFolderLoadTask().execute();
        } else if (pos == 2) {
            MediaFilter.mediaType = 2;
            folders = new ArrayList<>();
            loadTask = new ImageFolderLoadTask().execute();
        } else {
            MediaFilter.mediaType = 3;
            folders = new ArrayList<>();
            videoFolders = new ArrayList<>();
            loadTask = new VideoFolderLoadTask().execute();
        }
    }

    public class InitialFolderLoadTask extends AsyncTask {
        @Override
        public void onPreExecute() {
            // The loading dialog stays up through the chained video pass and is dismissed in
            // VideoFolderLoadTask.onPostExecute.
            AppUtils.showLoadingDialog(GalleryActivity.this);
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] params) {
            // Records each bucket name already turned into a folder, so one AlbumFolder is made
            // per distinct name.
            ArrayList<String> temp = new ArrayList<>();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection1 = new String[]{MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_TAKEN,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.MIME_TYPE
            };
            // All image rows are read with no selection or sort order, so folder order follows the
            // provider's row order.
            Cursor c = getContentResolver().query(uri, projection1, null, null, null);
            if (c != null) {
                try {
                    // A failure here is only logged; the count check below still decides whether
                    // rows are read.
                    c.moveToFirst();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // an empty cursor has no row to read
            if (c == null || c.getCount() == 0) {
                if (c != null) {
                    c.close();
                }
                // Returning null still runs onPostExecute, so the video pass starts even when
                // there are no images.
                return null;
            }
            int columnName = c.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int columnTaken = c.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);
            int columnPic = c.getColumnIndex(MediaStore.Images.Media.DATA);
            int columnId = c.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            // DATA is read twice: once as the cover of a new folder and once as the path added for
            // later rows of the same bucket.
            int columnThumbnail = c.getColumnIndex(MediaStore.Images.Media.DATA);
            int columnType = c.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);
            do {
                AlbumFolder album = new AlbumFolder();
                String name = c.getString(columnName);
                String taken = c.getString(columnTaken);
                String pic = c.getString(columnPic);
                String thumbnail = c.getString(columnThumbnail);
                String type = c.getString(columnType);
                int id = c.getInt(columnId);

                // Rows with a null or empty bucket name are skipped, so their images appear in no
                // folder.
                if (name != null && name.length() > 0) {
                    // temp.contains is exact while the match below ignores case, so names
                    // differing only in case make separate folders and a later row of either adds
                    // its path to both.
                    if (!temp.contains(name)) {
                        temp.add(name);
                        album.bucketName = name;
                        album.name = name;
                        // The first row seen in a bucket supplies its cover path.
                        album.coverPath = pic;
                        // countImages runs its own MediaStore query per new bucket, so the count
                        // does not depend on how many rows this loop sees.
                        album.totalCount = countImages(name);
                        album.updateCount();
                        folders.add(album);
                    } else {
                        for (int j = 0; j < folders.size(); j++) {
                            if (folders.get(j).bucketName.equalsIgnoreCase(name)) {
                                folders.get(j).addPath(thumbnail);
                                folders.get(j).updateCount();
                            }
                        }
                    }
                }
            } while (c.moveToNext());
            c.close();
            for (int i = 0; i < folders.size(); i++) {
                Log.d("picture folders", folders.get(i).name + " and path = " + folders.get(i).bucketName + " " + folders.get(i).count);
            }
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            // videoFolders is replaced before the chained pass so mergeFolders works on this
            // load's videos only.
            videoFolders = new ArrayList<>();
            // Starting the video task here means it runs only after folders holds the image list
            // it merges into.
            new VideoFolderLoadTask().execute();
            super.onPostExecute((String) result);
        }
    }

    public class ImageFolderLoadTask extends AsyncTask {
        @Override
        public void onPreExecute() {
            AppUtils.showLoadingDialog(GalleryActivity.this);
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] params) {
            ArrayList<String> temp = new ArrayList<>();
            // define the columns that should be selected
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = new String[]{MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_TAKEN,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.MIME_TYPE
            };
            Cursor c = getContentResolver().query(uri, projection,
                    null,
                    null,
                    null);
            if (c != null) {
                try {
                    c.moveToFirst();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Unlike InitialFolderLoadTask, a failure positioning the cursor ends the pass
                    // with null; onPostExecute then shows whatever folders holds.
                    return null;
                }
            }
            // an empty cursor has no row to read
            if (c == null || c.getCount() == 0) {
                if (c != null) {
                    c.close();
                }
                return null;
            }
            int columnName = c.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int columnTaken = c.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);
            int columnPic = c.getColumnIndex(MediaStore.Images.Media.DATA);
            int columnId = c.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            int columnThumbnail = c.getColumnIndex(MediaStore.Images.Media.DATA);
            int columnType = c.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);

            do {
                AlbumFolder album = new AlbumFolder();
                String name = c.getString(columnName);
                String taken = c.getString(columnTaken);
                String pic = c.getString(columnPic);
                String thumbnail = c.getString(columnThumbnail);
                String type = c.getString(columnType);
                int id = c.getInt(columnId);


                if (name != null && name.length() > 0) {
                    if (!temp.contains(name)) {
                        temp.add(name);
                        album.bucketName = name;
                        album.name = name;
                        album.coverPath = pic;
                        album.totalCount = countImages(name);
                        album.updateCount();
                        folders.add(album);
                    } else {
                        for (int j = 0; j < folders.size(); j++) {
                            if (folders.get(j).bucketName.equalsIgnoreCase(name)) {
                                folders.get(j).addPath(thumbnail);
                                folders.get(j).updateCount();
                            }
                        }
                    }
                }
            } while (c.moveToNext());
            c.close();

            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            // No merge step runs, so the list shows image folders only.
            showFolderList();
            try {
                AppUtils.dismissDialogs();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute((String) result);
        }
    }

    public class VideoFolderLoadTask extends AsyncTask {
        @Override
        public void onPreExecute() {
            AppUtils.showLoadingDialog(GalleryActivity.this);
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] params) {
            ArrayList<String> temp = new ArrayList<>();
            ContentResolver cr = getContentResolver();
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            String[] projection = new String[]{MediaStore.Video.Media.BUCKET_ID,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Video.Media.DATE_TAKEN,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.MIME_TYPE
            };

            // Every video row is read with no filter; an empty cursor skips the loop and leaves
            // videoFolders empty.
            Cursor cursor = cr.query(uri, projection, null, null, null);
            if (cursor.moveToFirst()) {
                int bucketColumn = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
                int dateColumn = cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN);
                // columnType points at DATA, so the value stored as coverPath is the file path of
                // the bucket's first video.
                int columnType = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                int columnId = cursor.getColumnIndex(MediaStore.Video.Media._ID);
                int columnAlbumId = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID);

                int columnIndexData = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                int columnIndexMineType = cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE);
                do {
                    AlbumFolder album = new AlbumFolder();
                    String bucket = cursor.getString(bucketColumn);
                    String date = cursor.getString(dateColumn);
                    String type = cursor.getString(columnType);
                    int id = cursor.getInt(columnAlbumId);

                    String thumbnail = cursor.getString(columnIndexData);
                    String sMimeType = cursor.getString(columnIndexMineType);

                    if (bucket != null && bucket.length() > 0) {
                        if (!temp.contains(bucket)) {
                            temp.add(bucket);
                            album.bucketName = bucket;
                            album.name = bucket;
                            album.coverPath = type;
                            // countVideos queries the video table once per new bucket name.
                            album.totalCount = countVideos(bucket);
                            album.updateCount();
                            videoFolders.add(album);
                        } else {
                            for (int j = 0; j < videoFolders.size(); j++) {
                                if (videoFolders.get(j).bucketName.equalsIgnoreCase(bucket)) {
                                    videoFolders.get(j).addPath(thumbnail);
                                    videoFolders.get(j).updateCount();
                                }
                            }
                        }
                    }
                }
                while (cursor.moveToNext());
            }
            cursor.close();
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            // mergeFolders must run before showFolderList so the adapter is built on the combined
            // list.
            mergeFolders();
            showFolderList();
            try {
                AppUtils.dismissDialogs();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute((String) result);
        }
    }


    public class SelectedMediaLoadTask extends AsyncTask {
        @Override
        public void onPreExecute() {
            // The dialog opened here is dismissed in onPostExecute after HideMediaTask has been
            // started.
            AppUtils.showLoadingDialog(GalleryActivity.this);
        }

        @Override
        public Object doInBackground(Object[] params) {

            try {
                // Types 1 and 2 read images, types 1 and 3 read videos, so with type 1 and folders
                // A and B the list holds A's images, B's images, A's videos, B's videos in that
                // order.
                if (MediaFilter.mediaType == 1 || MediaFilter.mediaType == 2) {
                    for (int i = 0; i < bucketFilters.size(); i++) {

                        // The bucket name is passed as a selection argument, so it matches by
                        // exact equality without being spliced into the SQL text.
                        Cursor c = getContentResolver()
                                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        new String[]{MediaStore.Images.Media._ID,
                                                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                                                MediaStore.Images.Media.TITLE,
                                                MediaStore.Images.Media.DATA,
                                                MediaStore.Images.Media.MIME_TYPE,
                                                MediaStore.Images.Media.DATA
                                        },
                                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?",
                                        new String[]{bucketFilters.get(i)}, "");

                        if (c != null)
                            imageCount = c.getCount();
                        if (c != null && c.moveToFirst()) {
                            do {
                                // Each row becomes a MediaItem built from the cursor's current
                                // position.
                                mediaItems.add(new MediaItem(c, GalleryActivity.this));
                            } while (c.moveToNext());
                        }
                        if (c != null)
                            c.close();
                    }
                }
                if (MediaFilter.mediaType == 1 || MediaFilter.mediaType == 3) {
                    for (int i = 0; i < bucketFilters.size(); i++) {

                        Cursor c = getContentResolver()
                                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                        new String[]{MediaStore.Video.Media._ID,
                                                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                                                MediaStore.Video.Media.TITLE,
                                                MediaStore.Video.Media.DATA,
                                                MediaStore.Video.Media.MIME_TYPE,
                                                MediaStore.Video.Media.DURATION,
                                                MediaStore.Video.Media.DATA
                                        },
                                        MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " = ?",
                                        new String[]{bucketFilters.get(i)}, "");

                        if (c != null)
                            videoCount = c.getCount();
                        if (c != null && c.moveToFirst()) {
                            do {
                                mediaItems.add(new MediaItem(c, GalleryActivity.this));
                            } while (c.moveToNext());
                        }
                        if (c != null)
                            c.close();
                    }
                }
                // checkedItems is sized from the last image and video counts read; an exception in
                // any query is swallowed and keeps what was already added to mediaItems.
                checkedItems = new boolean[videoCount + imageCount];
            } catch (Exception ignored) {
            }
            return null;
        }


        @Override
        public void onPostExecute(Object result) {
            // Every item is selected: indices 0 to n-1 go into selectedItemIndices and each item's
            // albumName goes into albumNames at the same index, which hideItem relies on.
            Arrays.fill(checkedItems, true);
            for (int i = 0; mediaItems.size() > i; i++) {
                selectedItemIndices.add(i);
                albumNames.add(mediaItems.get(i).albumName);
            }
            // startHiding sorts the indices and starts HideMediaTask, or only shows a toast when
            // the folders held no media.
            startHiding();
            AppUtils.dismissDialogs();
        }
    }

    public class HideMediaTask extends AsyncTask {
        public final GalleryActivity owner = GalleryActivity.this;
        /**
         * The dialog is created together with the task and shown in onPreExecute.
         */
        public ProgressDialog progressDialog = new ProgressDialog(GalleryActivity.this);
        /**
         * Counts items attempted, including those whose hideItem threw IOException, and drives
         * both the dialog and the cancel message.
         */
        public int progress = 0;

        @Override
        public Object doInBackground(Object[] params) {
            // The loop reads selectedItemIndices in its sorted, descending order; cancellation is
            // checked after each item, so the current file is always finished first.
            for (int i = 0; selectedItemIndices.size() > i; i++) {
                try {
                    hideItem(selectedItemIndices.get(i));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                progress++;
                publishProgress(progress);
                if (isCancelled()) {
                    break;
                }
            }
            // remove(int) removes by position, so this drops the entry at currentFolderIndex
            // rather than an entry equal to it.
            selectedFolderPositions.remove(currentFolderIndex);
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute((String) result);
            // Result 444 is set before finishing; onActivityResult maps the same code coming back
            // from a child to 888.
            checkedItems = new boolean[videoCount];
            selectedItemIndices.clear();
            progressDialog.dismiss();
            setResult(444);
            finish();
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            progressDialog.dismiss();
            checkedItems = new boolean[videoCount];
            selectedItemIndices.clear();
            if (progress > 0) {
                setResult(555, new Intent());
                Toast.makeText(GalleryActivity.this, progress + "  images_moved)", Toast.LENGTH_LONG).show();
                finish();
            }
        }


        /**
         * The dialog cannot be dismissed by the user, its maximum is the number of indices, and
         * the screen stays on until onCancelled clears the flag or the activity finishes.
         */
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage("Hiding(" + progress + "/" + selectedItemIndices.size() + ")");
            progressDialog.setCancelable(false);
            progressDialog.setMax(selectedItemIndices.size());
            progressDialog.setOnCancelListener(new GalleryCancelTaskListener(this));
            progressDialog.show();
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }


        @Override
        public void onProgressUpdate(Object[] values) {
            super.onProgressUpdate(values);
            progressDialog.setMessage("Hiding(" + progress + "/" + selectedItemIndices.size() + ")");
            progressDialog.setProgress(progress);
        }
    }

    /**
     * Returns the number of images whose bucket name equals album, or 0 when there are none or the
     * query fails; the cursor is closed once counted.
     */
    public int countImages(String album) {  //this counts the number of pictures in the album(folder)
        try {
            // bucketName and cursor are fields, so each call overwrites the ones left by the
            // previous call.
            bucketName = album;
            cursor = this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?", new String[]{bucketName}, null);
            if (cursor.getCount() > 0) {
                int count = cursor.getCount();
                cursor.close();
                return count;
            } else {
                cursor.close();
                cursor.close();
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Same as countImages but over the video table: returns how many videos have a bucket name
     * equal to vid, or 0 when there are none or the query throws.
     */
    public int countVideos(String vid) {  //this counts the number of videos in the vid(folder)
        try {
            bucketName = vid;
            cursor = this.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " = ?", new String[]{bucketName}, null);
            if (cursor.getCount() > 0) {
                int count = cursor.getCount();
                cursor.close();
                return count;
            } else {
                cursor.close();
                cursor.close();
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

////////////////////////////////////////////////////// Hide Media Function///////////////////////////////////////////////////////////////////////////////////
    public void hideItem(int position) throws IOException {
        // The target folder comes from albumNames at the same position, so both lists must stay
        // index-aligned and position must still exist in mediaItems.
        currentPath = mediaItems.get(position).path; //complete path name of selected image/video
        // The album's hidden folder is created on first use, including any missing parent
        // directories.
        currentDir = AppUtils.getTempFile(albumNames.get(position));
        if (!currentDir.exists()) {
            currentDir.mkdirs();
        }
        long selectedFilesize = new File(currentPath).length();
        String originalName = currentPath.substring(currentPath.lastIndexOf("/") + 1);
        // Keeps the part of the file name before the last dot, so "IMG_1.jpg" gives "IMG_1"; a
        // name with no dot is kept whole.
        if (originalName.lastIndexOf('.') >= 0)
            originalName = originalName.substring(0, originalName.lastIndexOf('.'));//extracting only name without its extension
        // Takes everything after the last dot of the full path, so "/a/b/IMG_1.jpg" gives "jpg"; a
        // file name with no dot has none.
        String extension = currentPath.lastIndexOf(".") < currentPath.lastIndexOf("/") ? "" : currentPath.substring(currentPath.lastIndexOf(".") + 1);//extracting extension of file
        // The existence check looks for the same name and extension in the album folder.
        File file = new File(AppUtils.getTempFile(albumNames.get(position)) + "/" + originalName + "." + extension);//checking whether file exists in app or not !
        // When a file with the same name already sits in the album folder the item is skipped:
        // nothing is moved, nothing is deleted from MediaStore and mediaItems keeps the entry.
        boolean doesItExist = file.exists();
        if (!doesItExist) {
            File from = new File(currentPath);  //the file which is being moved to internal directory
            // A path with no extension gives an empty extension, so the target name ends in a bare
            // dot, e.g. "notes" becomes "notes.".
            File to = new File(currentDir + "/" + originalName + "." + extension);//adding extension of original file to new file
            if (from.exists()) {
                // The row keeps the base name as id and name plus the full original path, and is
                // written before the file is moved.
                SQLiteOpenHelper databaseHelper = new DatabaseHelper(GalleryActivity.this);
                String unhidePath = String.valueOf(currentPath);
                SQLiteDatabase sqLiteDatabase = databaseHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("id", originalName);
                contentValues.put("name", originalName);
                contentValues.put("path", unhidePath);
                long id = sqLiteDatabase.insert("IMAGE_VIDEO", null, contentValues);
                sqLiteDatabase.close();
                  AppUtils.moveFile(from, to, GalleryActivity.this);
            }
            int currentapiVersion = Build.VERSION.SDK_INT;
            String thumb = mediaItems.get(position).mimeType;
            // mimeType is read as type/subtype, e.g. "video/mp4" gives "video" and "mp4"; only the
            // top-level part is compared.
            String[] splits = thumb.split("/");
            String filetype = splits[0];
            String exttype = splits[1];
            // Video rows go to the video tables and every other type to the image tables.
            if (filetype.equalsIgnoreCase("video")) {

                int id = mediaItems.get(position).id;
                ContentResolver contentResolver = getContentResolver();
                String mediaStoreIdConditionAndEquals = MediaStore.Video.Thumbnails.VIDEO_ID + " = ?";

                String[] selectionArgsForMedia;
                selectionArgsForMedia = new String[]{id + ""};


                // Thumbnail rows for the id are deleted first, then the media row itself through
                // its content URI.
                int deletedCount = contentResolver.delete(
                        MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                        mediaStoreIdConditionAndEquals,
                        selectionArgsForMedia);
                deletedCount = contentResolver.delete(
                        ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id),
                        null, null
                );
                MediaStore.Video.Thumbnails.cancelThumbnailRequest(contentResolver, id);

            } else {

                int id = mediaItems.get(position).id;
                ContentResolver contentResolver = getContentResolver();
                String mediaStoreIdConditionAndEquals = MediaStore.Images.Thumbnails.IMAGE_ID + " = ?";

                String[] selectionArgsForMedia;
                selectionArgsForMedia = new String[]{id + ""};


                int deletedCount = contentResolver.delete(
                        MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                        mediaStoreIdConditionAndEquals,
                        selectionArgsForMedia);
                deletedCount = contentResolver.delete(
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id),
                        null, null
                );
                MediaStore.Images.Thumbnails.cancelThumbnailRequest(contentResolver, id);

            }
            AppUtils.deleteMediaFile(this, String.valueOf(from));
            // Removing the entry by position shifts later items down, which is why the caller
            // hides from the highest index.
            mediaItems.remove(position);
            int currentapiVersion1 = Build.VERSION.SDK_INT;
            // On non-removable storage the old path is rescanned so MediaStore catches up with the
            // file being gone; GalleryScanListener is the scan callback.
            if (!Environment.isExternalStorageRemovable(from)) {
                MediaScannerConnection.scanFile(getApplicationContext(),
                        new String[]{from.toString()}, null,
                        new GalleryScanListener(this));
            }
        } else {
            int i = 1;
            String.valueOf(i);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A child returning 555 for request 777 is passed on as 666, and any child result 444 is
        // passed on as 888; both finish this activity.
        if (requestCode == 777 && resultCode == 555) {
            this.setResult(666, new Intent());
            finish();
        }
        switch (resultCode) {
            case 444:
                setResult(888, new Intent());
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // With folders selected, back only clears the selection and hides the bottom bar and
        // select button instead of leaving.
        if (selectedFolderPositions.size() == 0) {
            finish();
        } else {
            selectedFolderPositions.clear();
            selectionMode = false;
            adapter.notifyDataSetChanged();
            bottomBar.setVisibility(View.GONE);
            selectButton.setVisibility(View.GONE);
        }
    }

    /** The view the media-kind menu drops down from. */
    public View getMenuHost() {
        return titleText;
    }

    /**
     * Reused as the merged folder count in mergeFolders and as the last video bucket count in
     * SelectedMediaLoadTask.
     */
    public int videoCount = 0;
    /**
     * Video buckets found by VideoFolderLoadTask; mergeFolders removes the entries it matches to
     * an image folder.
     */
    public ArrayList<AlbumFolder> videoFolders = new ArrayList<>();
    public int imageCount = 0;


    public String bucketName;
    public Cursor cursor = null;
    /**
     * Bucket names of the folders chosen for hiding, filled by the hide button and read by
     * SelectedMediaLoadTask.
     */
    public ArrayList<String> bucketFilters = new ArrayList<>();

}
