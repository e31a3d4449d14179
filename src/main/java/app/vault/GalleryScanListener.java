/*
 * Scan-completed callback for the gallery screen; the constructor drops the activity and
 * onScanCompleted has an empty body.
 */
package app.vault;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.GalleryActivity;

public class GalleryScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public GalleryScanListener(GalleryActivity activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
