/*
 * Scan completion callback for the album photo screen that neither keeps the activity nor acts on
 * the path or uri.
 */
package app.vault;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumPhotoActivity;

public class PhotoRefreshScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public PhotoRefreshScanListener(AlbumPhotoActivity activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
