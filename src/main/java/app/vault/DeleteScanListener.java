package app.vault;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scan callback after a viewer delete; it ignores the result.
 */
public class DeleteScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public DeleteScanListener(DeleteImageClickListener listener) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
