/*
 * Scan-completion callback used with GalleryGridActivity's DeleteTask: it deletes the scanned
 * file's content URI through the task's activity resolver so the media store drops that entry.
 * Failures are only printed.
 */
package app.gallery.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.sellenor.livevideocallandchat.Gallery.activity.GalleryGridActivity;

public class ScanDeleteCacheListener implements MediaScannerConnection.OnScanCompletedListener {
    public final GalleryGridActivity.DeleteTask target;

    public ScanDeleteCacheListener(GalleryGridActivity.DeleteTask target) {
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
