/*
 * Scan completion listener for the album screen; it ignores the activity and both callback
 * arguments, doing nothing when a scan ends.
 */
package app.vault;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumActivity;

public class AlbumRescanListener implements MediaScannerConnection.OnScanCompletedListener {

    public AlbumRescanListener(AlbumActivity activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
