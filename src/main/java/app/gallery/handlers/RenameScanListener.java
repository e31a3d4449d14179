/*
 * Scan-completion callback for a renamed file's old path: it deletes the returned content URI
 * through the viewer activity's resolver, removing the stale media entry, and only prints errors.
 */
package app.gallery.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class RenameScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final RenameDialogListener owner;

    public RenameScanListener(RenameDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        try {
            this.owner.owner.activity.getContentResolver().delete(uri, null, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
