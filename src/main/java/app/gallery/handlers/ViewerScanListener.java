/*
 * Scan-completion callback for ViewerDeleteDialogListener: it deletes the scanned path's content
 * URI through the viewer activity, and any exception is ignored without logging.
 */
package app.gallery.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class ViewerScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ViewerDeleteDialogListener owner;

    public ViewerScanListener(ViewerDeleteDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        try {
            this.owner.activity.getContentResolver().delete(uri, null, null);
        } catch (Exception e) {
        }
    }
}
