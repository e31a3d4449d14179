/*
 * Handles a tap on one folder card, with the adapter, the card's position and its view holder
 * fixed when the listener is made. In selection mode it flips that position's entry in the
 * adapter's selectedItems and shows or hides the check overlay. Otherwise it puts the folder's
 * image paths in the static deletePaths, builds the grid intent on the fragment and passes control
 * to FolderGalleryFragment.openAlbumOptions.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.activity.GalleryGridActivity;

import java.io.File;

/**
 * Folder card tap: in selection mode toggles the card's check; otherwise hands the folder's images
 * over and opens its grid (after the ad gate).
 */
public class FolderClickListener implements View.OnClickListener {
    public final FolderGalleryFragment.FolderAdapter adapter;
    public final int position;
    public final FolderGalleryFragment.FolderAdapter.ViewHolder viewHolder;

    public FolderClickListener(FolderGalleryFragment.FolderAdapter adapter, int position, FolderGalleryFragment.FolderAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        FolderGalleryFragment fragment = adapter.fragment;
        if (fragment.selectionMode) {
            // The stored flag is negated, so a second tap on the same card clears the check it
            // set.
            boolean checked = !adapter.selectedItems.get(position);
            adapter.selectedItems.put(position, checked);
            viewHolder.checkLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
            // Returning here keeps a selection tap from also opening the folder.
            return;
        }
        ImageFolder folder = fragment.folders.get(position);
        // The static field is set before the intent, so the screen opened later can read this
        // folder's paths.
        FolderGalleryFragment.deletePaths = folder.images;
        fragment.targetIntent = new Intent(fragment.getActivity(), GalleryGridActivity.class);
        // Only the last path segment is passed: /storage/DCIM/Camera gives "Camera".
        fragment.targetIntent.putExtra("directoryname", new File(folder.getPath()).getName());
        fragment.targetIntent.putExtra("mediatype", 1);
        FolderGalleryFragment.openAlbumOptions(fragment);
    }
}
