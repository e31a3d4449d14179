/*
 * Scan-completion callback for the rename task; it ignores its constructor argument and every scan
 * result.
 */
package app.gallery;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class RenameScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public RenameScanListener(FolderGalleryFragment.RenameTask taskJsonRef) {
    }

    @Override
    public void onScanCompleted(String str, Uri uri) {
    }
}
