/*
 * Empty OnScanCompletedListener for the album photo screen; neither the activity nor the reported
 * path and uri are used.
 */
package app.vault;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumPhotoActivity;

public class PhotoUpdateScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public PhotoUpdateScanListener(AlbumPhotoActivity activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
