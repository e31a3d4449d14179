/*
 * MediaScannerConnection callback for the folder screen that ignores the activity and does nothing
 * when a scan ends.
 */
package app.vault;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.SelectFolderActivity;

public class SelectFolderScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public SelectFolderScanListener(SelectFolderActivity activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
