/*
 * Builds a one-screen list of saved status files. The results of both listMedia calls on
 * StoriesTabFragment's saved folder are merged into files, sorted with NEWEST_FIRST, and shown by
 * name with a stock one-line list item. An empty-state label appears when nothing is found.
 */
package com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stories.StoriesTabFragment;

/**
 * Saved statuses: lists the videos and images in the app's saved folder, newest first. Started
 * from the status saver home; back returns there.
 */
public class StatusSaver_SavedStoriesActivity extends AppCompatActivity {
    /**
     * Kept in the same order as the adapter's names, so list position i refers to files.get(i).
     */
    public final List<File> files = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statussaver_activity_saved_stories);

        files.addAll(StoriesTabFragment.listMedia(StoriesTabFragment.savedFolder(), true));
        files.addAll(StoriesTabFragment.listMedia(StoriesTabFragment.savedFolder(), false));
        // Sorting the merged list interleaves both calls' results by NEWEST_FIRST instead of
        // keeping them grouped by call.
        Collections.sort(files, StoriesTabFragment.NEWEST_FIRST);
        List<String> names = new ArrayList<>();
        for (File f : files) {
            names.add(f.getName());
        }
        ListView list = findViewById(R.id.saved_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        TextView empty = findViewById(R.id.saved_empty);
        // Visible only when both listMedia calls returned nothing.
        empty.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
