package app.gallery;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Listener for media scan completion.
 */
public class ScanCompletedListener2 implements MediaScannerConnection.OnScanCompletedListener {

    /**
     * The handler argument is accepted but not kept.
     */
    public ScanCompletedListener2(ImageSaveHandler outerInstance) {
    }

    @Override
    public void onScanCompleted(String str, Uri uri) {

    }
}
