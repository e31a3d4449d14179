package app.gallery;

import android.view.View;

/**
 * Folder card long press: enters selection mode and shows the close, delete and rename buttons.
 */
public class FolderLongClickListener implements View.OnLongClickListener {
    public final FolderGalleryFragment.FolderAdapter adapter;

    public FolderLongClickListener(FolderGalleryFragment.FolderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        FolderGalleryFragment fragment = adapter.fragment;
        fragment.selectionMode = true;
        fragment.closeButton.setVisibility(View.VISIBLE);
        fragment.deleteButton.setVisibility(View.VISIBLE);
        fragment.renameButton.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
        return true;
    }
}
