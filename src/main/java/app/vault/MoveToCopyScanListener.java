/*
 * Empty scan-completed callback used after moving an image to its stored path; the argument is
 * ignored.
 */
package app.vault;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class MoveToCopyScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public MoveToCopyScanListener(MoveImageClickListener activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
