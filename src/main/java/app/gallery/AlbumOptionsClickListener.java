package app.gallery;

import android.view.View;

/**
 * Folder header "new album" button: asks for a folder name (FolderNameDialog -> ImageSaveHandler).
 */
public class AlbumOptionsClickListener implements View.OnClickListener {
    public final FolderGalleryFragment fragment;

    public AlbumOptionsClickListener(FolderGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FolderGalleryFragment.openNextScreen(fragment);
    }
}
