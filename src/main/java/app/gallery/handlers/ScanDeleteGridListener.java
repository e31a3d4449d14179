/*
 * Scan-completion callback tied to GalleryGridActivity's MoveCopyTask; after a scan it deletes the
 * returned content URI through the task's activity, so the store no longer lists that path. Errors
 * are printed and ignored.
 */
package app.gallery.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.sellenor.livevideocallandchat.Gallery.activity.GalleryGridActivity;

public class ScanDeleteGridListener implements MediaScannerConnection.OnScanCompletedListener {
    public final GalleryGridActivity.MoveCopyTask target;

    public ScanDeleteGridListener(GalleryGridActivity.MoveCopyTask target) {
        this.target = target;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        try {
            this.target.activity.getContentResolver().delete(uri, null, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
