/*
 * MediaScannerConnection listener for the album photo screen; it stores nothing and its
 * onScanCompleted body is empty.
 */
package app.vault;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumPhotoActivity;

public class PhotoIndexScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public PhotoIndexScanListener(AlbumPhotoActivity activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
