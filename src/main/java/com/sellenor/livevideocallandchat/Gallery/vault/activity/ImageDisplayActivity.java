/*
 * Shows the images and/or videos of one gallery bucket in a three-column grid and tracks which
 * ones the user has picked to add to the vault. onCreate reads the bucket name from the intent and
 * starts LoadMediaTask, which fills the static mediaItems list from MediaStore off the main thread
 * and sizes the static selectedFlags array. Only after loading ends does onPostExecute create the
 * adapter, so the grid stays empty until then. Selection is kept twice, as the per-position
 * selectedFlags array and the selectedIndices list, and the handlers here reset or fill both
 * together. The bottom bar sends selectedIndices to SelectFolderActivity, and onActivityResult
 * then either closes this screen or drops one item from the grid.
 */
package com.sellenor.livevideocallandchat.Gallery.vault.activity;

import model.MediaItem;

import androidx.recyclerview.widget.DefaultItemAnimator;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.AppUtils;

import vault.gallery.ImageGridAdapter;

import settings.MediaFilter;

public class ImageDisplayActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Row count of the last image query. It is only written when that query returns at least one
     * row, and it is summed with videoCount to size selectedFlags.
     */
    public static int imageCount;
    public ImageGridAdapter mediaAdapter;
    public RecyclerView mediaRecycler;
    /**
     * Static, so the adapter and other screens see the same list. onCreate replaces it before each
     * load, which keeps a reopened bucket from adding to the old contents.
     */
    public static ArrayList<MediaItem> mediaItems = new ArrayList<>();
    public static int videoCount;
    /**
     * One selection flag per grid position. LoadMediaTask replaces this array once the item counts
     * are known.
     */
    public static boolean[] selectedFlags = new boolean[videoCount];
    public TextView addButtonText;
    public String bucketName;
    public RelativeLayout bottomBar;
    /**
     * Grid positions of the selected items, passed as the "data" extra to SelectFolderActivity.
     * Its size drives the "ADD TO VAULT(n)" label.
     */
    public ArrayList<Integer> selectedIndices;
    public ImageView backButton;
    public boolean selectAllMode = false;
    public ImageView selectAllButton;
    /**
     * Position named by the "result" extra of the last returned activity; it is kept so the same
     * index is removed from the list and from the adapter.
     */
    public int pendingPosition;
    public TextView titleText;

    public ImageDisplayActivity() {
        this.selectedIndices = new ArrayList<>();
    }

    /**
     * Called only from onPostExecute, so the adapter is built over a list that is already filled.
     * Before that call mediaAdapter is null.
     */
    public void setupRecycler(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.mediaAdapter = new ImageGridAdapter(this, mediaItems,this);
        recyclerView.setAdapter(this.mediaAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_images);
        this.mediaRecycler = (RecyclerView) findViewById(R.id.media_recycler);
        this.bottomBar = (RelativeLayout) findViewById(R.id.bottom_hide);
        this.titleText = (TextView) findViewById(R.id.title_text);
        this.addButtonText = (TextView) findViewById(R.id.tv_add);
        this.backButton = (ImageView) findViewById(R.id.back_button);
        this.selectAllButton = (ImageView) findViewById(R.id.select_all);
        // Cleared before the load starts, because doInBackground only appends to this list.
        mediaItems = new ArrayList<>();
        // The caller must send a "BucketName" extra; it filters the MediaStore queries and is
        // shown as the title.
        this.bucketName = getIntent().getExtras().getString("BucketName");
        this.titleText.setText(this.bucketName);
        this.backButton.setOnClickListener(this);
        this.selectAllButton.setOnClickListener(this);
        this.bottomBar.setOnClickListener(this);
        // Loading runs in the background; a progress dialog covers the screen until onPostExecute
        // dismisses it.
        new LoadMediaTask().execute(new String[0]);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the request started by openFolderSelector. Result 222 from that screen is
        // passed up as 555, and this screen closes.
        if (requestCode == 1 && resultCode == 222) {
            setResult(555);
            finish();
            return;
        }
        // -1 is RESULT_OK. The "result" extra holds a grid position as a string, for example "4",
        // and that item is removed with an animated removal instead of a full refresh.
        if (resultCode == -1) {
            this.pendingPosition = Integer.parseInt(data.getStringExtra("result"));
            mediaItems.remove(this.pendingPosition);
            this.mediaAdapter.notifyItemRemoved(this.pendingPosition);
        }
    }

    /**
     * Back acts in two stages: with a selection it only clears the selection, and with none it
     * closes the screen.
     */
    public void onBackPressed() {
        if (this.selectedIndices.size() == 0) {
            finish();
            return;
        }
        // Flags and indices are cleared together so that the adapter and the bottom bar stay in
        // step.
        Arrays.fill(selectedFlags, false);
        this.selectedIndices.clear();
        this.bottomBar.setVisibility(View.GONE);
        this.mediaAdapter.notifyDataSetChanged();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                return;
            // The bottom bar only opens the folder picker when at least one item is selected;
            // otherwise it shows a toast.
            case R.id.bottom_hide:
                if (this.selectedIndices.size() > 0) {
                    openFolderSelector();
                    return;
                } else {
                    Toast.makeText(this, "No Files Found To Hide!", Toast.LENGTH_SHORT).show();
                    return;
                }
            // When selectAllMode is set, every position is flagged and listed and the bottom bar
            // is shown. Otherwise everything is cleared and the bar and the select-all button are
            // hidden. Either branch leaves selectAllMode false.
            case R.id.select_all:
                if (this.selectAllMode) {
                    this.selectAllMode = false;
                    Arrays.fill(selectedFlags, true);
                    // A new list is built rather than appended to, so no index appears twice. For
                    // 8 items it holds 0 to 7.
                    this.selectedIndices = new ArrayList<>();
                    for (int i = 0; mediaItems.size() > i; i++) {
                        this.selectedIndices.add(Integer.valueOf(i));
                    }
                    this.bottomBar.setVisibility(View.VISIBLE);
                    this.selectAllButton.setVisibility(View.VISIBLE);
                } else {
                    this.selectAllMode = false;
                    Arrays.fill(selectedFlags, false);
                    this.selectedIndices = new ArrayList<>();
                    this.bottomBar.setVisibility(View.GONE);
                    this.selectAllButton.setVisibility(View.GONE);
                }
                this.mediaAdapter.notifyDataSetChanged();
                // Refreshed after either branch, so the count reads 0 after clearing, or the item
                // count after selecting all.
                this.addButtonText.setText("ADD TO VAULT(" + this.selectedIndices.size() + ")");
                return;
            default:
                return;
        }
    }

    /**
     * Request code 1 here is what onActivityResult checks to finish this screen when the result is
     * 222.
     */
    public void openFolderSelector() {
        try {
            Intent intent = new Intent(this, SelectFolderActivity.class);
            intent.putExtra("data", this.selectedIndices);
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the bucket's media on a background thread. onPreExecute and onPostExecute run on the
     * main thread, bracketing the load with a loading dialog.
     */
    public class LoadMediaTask extends AsyncTask {

        public void onPreExecute() {
            AppUtils.showLoadingDialog(ImageDisplayActivity.this);
        }

        // Collects the images and/or videos of the selected bucket, depending on the media filter
        public Object doInBackground(Object[] objects) {
            String[] paths = (String[]) objects;
            Cursor imageCursor = null;
            try {
                // Passed as the query's selection clause, with the bucket name bound to the "?",
                // so only rows of that bucket are returned.
                String orderBy = "bucket_display_name = ?";
                String[] selectionArgs = new String[]{String.valueOf(ImageDisplayActivity.this.bucketName)};
                ImageDisplayActivity context = ImageDisplayActivity.this;
                // MediaFilter.mediaType picks what is loaded: 1 loads images and videos, 2 images
                // only, 3 videos only. Images are appended first, so in mode 1 the videos follow
                // them in the grid.
                if (MediaFilter.mediaType == 1 || MediaFilter.mediaType == 2) {
                    imageCursor = ImageDisplayActivity.this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "bucket_display_name", "title", "_data", "mime_type"}, orderBy, selectionArgs, "");
                    if (imageCursor != null && imageCursor.moveToFirst()) {
                        // Set before the rows are walked; each row becomes a MediaItem built from
                        // the cursor's current position.
                        ImageDisplayActivity.imageCount = imageCursor.getCount();
                        do {
                            ImageDisplayActivity.mediaItems.add(new MediaItem(imageCursor, context));
                        } while (imageCursor.moveToNext());
                    }
                    if (imageCursor != null) {
                        imageCursor.close();
                    }
                }
                if (MediaFilter.mediaType == 1 || MediaFilter.mediaType == 3) {
                    // Video rows also request "duration" and are sorted by date taken, newest
                    // first, while image rows use an empty sort order.
                    imageCursor = ImageDisplayActivity.this.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.TITLE, "bucket_display_name", MediaStore.MediaColumns.MIME_TYPE, "duration", MediaStore.MediaColumns.DATA}, orderBy, selectionArgs, "datetaken DESC");
                    if (imageCursor != null && imageCursor.moveToFirst()) {
                        ImageDisplayActivity.videoCount = imageCursor.getCount();
                        do {
                            ImageDisplayActivity.mediaItems.add(new MediaItem(imageCursor, context));
                        } while (imageCursor.moveToNext());
                        imageCursor.close();
                    }
                }
                // One flag per loaded item. For example, 5 images and 3 videos give 8 flags, all
                // false.
                ImageDisplayActivity.selectedFlags = new boolean[(ImageDisplayActivity.videoCount + ImageDisplayActivity.imageCount)];
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                // On a failed query the flags are sized from whatever was loaded before the
                // failure.
                ImageDisplayActivity.selectedFlags = new boolean[ImageDisplayActivity.mediaItems.size()];
                return null;
            } finally {
                // Closes the video cursor when it returned no rows, since the close inside that
                // block only runs when moveToFirst succeeds.
                if (imageCursor != null) {
                    imageCursor.close();
                }
            }
        }

        /**
         * Dismisses the loading dialog, then attaches the filled list to the grid.
         */
        public void onPostExecute(Object s) {
            AppUtils.dismissDialogs();
            ImageDisplayActivity.this.setupRecycler(ImageDisplayActivity.this.mediaRecycler);
        }
    }
}
