package app.gallery;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * After a folder delete, each scanned (now missing) path's media-store row is deleted.
 */
public class DeleteScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final FolderGalleryFragment.DeleteTask task;

    public DeleteScanListener(FolderGalleryFragment.DeleteTask task) {
        this.task = task;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        try {
            task.fragment.getActivity().getContentResolver().delete(uri, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
