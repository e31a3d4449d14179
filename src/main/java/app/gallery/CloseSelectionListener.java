package app.gallery;

import android.view.View;

/**
 * Folder header close button: leaves selection mode and hides the selection buttons.
 */
public class CloseSelectionListener implements View.OnClickListener {
    public final FolderGalleryFragment fragment;

    public CloseSelectionListener(FolderGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.adapter.clearSelection();
        fragment.closeButton.setVisibility(View.GONE);
        fragment.deleteButton.setVisibility(View.GONE);
        fragment.renameButton.setVisibility(View.GONE);
    }
}
