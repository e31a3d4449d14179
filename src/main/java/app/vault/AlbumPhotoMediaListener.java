/*
 * Media scan completion callback for the album photo screen; the constructor and onScanCompleted
 * both ignore their arguments, so a finished scan triggers nothing.
 */
package app.vault;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumPhotoActivity;

public class AlbumPhotoMediaListener implements MediaScannerConnection.OnScanCompletedListener {

    public AlbumPhotoMediaListener(AlbumPhotoActivity activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
