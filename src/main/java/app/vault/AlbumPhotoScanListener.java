/*
 * Scan-completed listener handed to MediaScannerConnection by the album photo screen; it keeps no
 * reference to the activity and does nothing when called.
 */
package app.vault;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumPhotoActivity;

public class AlbumPhotoScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public AlbumPhotoScanListener(AlbumPhotoActivity activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
