/*
 * Media-scan completion callback that ignores its result; the constructor takes a MoveCopyTask but
 * keeps no reference to it.
 */
package app.gallery.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.sellenor.livevideocallandchat.Gallery.activity.GalleryGridActivity;

public class EmptyScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public EmptyScanListener(GalleryGridActivity.MoveCopyTask target) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
