/*
 * Receives the media scanner's completion for the renamed file's new path. It keeps no state and
 * takes no action.
 */
package app.gallery;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public ScanCompletedListener(RenameCallback renameCallback) {
    }

    @Override
    public void onScanCompleted(String str, Uri uri) {
    }

}
