/*
 * No-op scan callback passed after the second move attempt of an image; its constructor ignores
 * the argument.
 */
package app.vault;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class MoveFallbackScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public MoveFallbackScanListener(MoveImageClickListener activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
