/*
 * Media scan callback for the folder-image picker that, when built with deleteAfterScan true,
 * removes the scanned item from the media store through the activity's ContentResolver.
 */
package app.vault;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.SelectFolderImgActivity;

public class DeleteAfterScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final SelectFolderImgActivity activity;
    public final boolean deleteAfterScan;

    public DeleteAfterScanListener(SelectFolderImgActivity activity, boolean deleteAfterScan) {
        this.activity = activity;
        this.deleteAfterScan = deleteAfterScan;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // A null uri or a false flag skips the delete; otherwise the row at that uri is deleted
        // with no extra selection.
        if (deleteAfterScan && uri != null)
            activity.getContentResolver().delete(uri, null, null);
    }
}
