/*
 * Reads every image's id and file path from the media store on the main thread, keeps the paths in
 * a map keyed by id, and hands id-only items to a worker thread for grouping. runOnUiThread passes
 * the result to showGroups, which keeps groups of more than one photo and refreshes the status
 * text and the list. The adapter's thumbnails and deleteCopies both look up file paths in the same
 * map. After a deletion the list is rebuilt from the remaining groups.
 */
package com.sellenor.livevideocallandchat.Gallery.duplacate_images.activity;

import android.content.ContentUris;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.sellenor.livevideocallandchat.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.AppUtils;
import photo.PhotoGroup;
import photo.PhotoItem;

/**
 * Similar photos: fingerprints every photo of the media store (AppUtils.findSimilarPhotos, off
 * the main thread) and lists each group of two or more alike photos; "Delete copies" keeps the
 * group's first photo and deletes the others.
 */
public class GroupActivity extends AppCompatActivity {
    /**
     * Media-store id to file path; loadPhotos fills it, and the thumbnails and deleteCopies read
     * it.
     */
    public final HashMap<Long, String> paths = new HashMap<>();
    /**
     * The groups on screen, each holding at least two photos.
     */
    public final ArrayList<PhotoGroup> groups = new ArrayList<>();
    public TextView statusText;
    public ListView listView;
    public GroupAdapter adapter;
    public Thread worker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        statusText = findViewById(R.id.group_status);
        listView = findViewById(R.id.group_list);
        adapter = new GroupAdapter();
        listView.setAdapter(adapter);
        // The query runs here on the main thread; only the grouping runs on the worker.
        final ArrayList<PhotoItem> photos = loadPhotos();
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                final List<PhotoGroup> found = AppUtils.findSimilarPhotos(GroupActivity.this, photos);
                // Views may only be touched on the UI thread, so the result comes back through
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showGroups(found);
                    }
                });
            }
        });
        worker.start();
    }

    public ArrayList<PhotoItem> loadPhotos() {
        ArrayList<PhotoItem> photos = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA}, null, null, null);
        // A null cursor yields an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                PhotoItem item = new PhotoItem();
                item.id = cursor.getLong(0);
                // Only the id goes into the item; the path stays in the map.
                paths.put(item.id, cursor.getString(1));
                photos.add(item);
            }
            cursor.close();
        }
        return photos;
    }

    public void showGroups(List<PhotoGroup> found) {
        groups.clear();
        for (PhotoGroup group : found) {
            // A group of one photo has no copies and is dropped.
            if (group.photos.size() > 1) {
                groups.add(group);
            }
        }
        // Example: three remaining groups show "3 groups of similar photos".
        statusText.setText(groups.isEmpty() ? "No similar photos found" : groups.size() + " groups of similar photos");
        adapter.notifyDataSetChanged();
    }

    /** Deletes every photo of the group but the first, from storage and the media store. */
    public void deleteCopies(PhotoGroup group) {
        // Always removes index 1. A group of three loses its second photo, then the former third,
        // and stops with only the first.
        while (group.photos.size() > 1) {
            PhotoItem copy = group.photos.remove(1);
            // The file is deleted first, then the media-store row with the same id, so the media
            // store no longer lists the photo.
            new File(paths.get(copy.id)).delete();
            getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, copy.id), null, null);
        }
        groups.remove(group);
        // A copy is passed because showGroups clears groups before it reads its argument; passing
        // groups itself would show nothing.
        showGroups(new ArrayList<>(groups));
    }

    public class GroupAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return groups.size();
        }

        @Override
        public Object getItem(int position) {
            return groups.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused; the removeAllViews call below clears their old thumbnails.
            View view = convertView != null ? convertView : LayoutInflater.from(GroupActivity.this).inflate(R.layout.item_group, parent, false);
            final PhotoGroup group = groups.get(position);
            ((TextView) view.findViewById(R.id.group_title)).setText(group.photos.size() + " similar photos");
            LinearLayout row = view.findViewById(R.id.group_photos);
            row.removeAllViews();
            for (PhotoItem photo : group.photos) {
                ImageView image = new ImageView(GroupActivity.this);
                // One 200 by 200 pixel thumbnail per photo of the group.
                row.addView(image, new LinearLayout.LayoutParams(200, 200));
                Glide.with(GroupActivity.this).load(paths.get(photo.id)).into(image);
            }
            // The listener is set on every bind, so a recycled row deletes from the group it now
            // shows.
            view.findViewById(R.id.group_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCopies(group);
                }
            });
            return view;
        }
    }
}
