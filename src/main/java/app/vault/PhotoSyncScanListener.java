/*
 * Does nothing when a media scan finishes for the album photo screen; the activity given to the
 * constructor is discarded.
 */
package app.vault;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumPhotoActivity;

public class PhotoSyncScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public PhotoSyncScanListener(AlbumPhotoActivity activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
