/*
 * Receives the media-scan completion for the saved image and takes no action on it.
 */
package app.gallery;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Listener for media scan completion.
 */
public class ImageSaveScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public ImageSaveScanListener(ImageSaveHandler outerInstance) {
    }

    @Override
    public void onScanCompleted(String str, Uri uri) {

    }
}
