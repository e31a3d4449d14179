/*
 * Empty scan-completed callback used after renaming an image into the shared external folder;
 * argument ignored.
 */
package app.vault;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class MoveToExternalScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public MoveToExternalScanListener(MoveImageClickListener activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
