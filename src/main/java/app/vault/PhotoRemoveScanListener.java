/*
 * Album photo screen scan listener whose constructor and callback are both empty, so a completed
 * scan has no effect.
 */
package app.vault;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumPhotoActivity;

public class PhotoRemoveScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public PhotoRemoveScanListener(AlbumPhotoActivity activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
