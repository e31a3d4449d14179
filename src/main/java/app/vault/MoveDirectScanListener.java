/*
 * No-op scan callback passed after a move with no stored record; the constructor ignores its
 * argument.
 */
package app.vault;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class MoveDirectScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public MoveDirectScanListener(MoveImageClickListener activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
