/*
 * Scan-completion callback for a renamed file's new path; it ignores the result and keeps no
 * reference to its owner.
 */
package app.gallery.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class RenameEmptyScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public RenameEmptyScanListener(RenameDialogListener renameDialogListener) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
