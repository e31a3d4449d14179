/*
 * MediaScannerConnection callback for the album screen whose constructor and onScanCompleted are
 * both empty, so completion has no effect.
 */
package app.vault;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumActivity;

public class AlbumScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public AlbumScanListener(AlbumActivity activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
