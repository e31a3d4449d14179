/*
 * Scan completion listener for the folder-image screen; both the constructor and onScanCompleted
 * are empty, so nothing happens.
 */
package app.vault;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.SelectFolderImgActivity;

public class SelectFolderImgScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public SelectFolderImgScanListener(SelectFolderImgActivity activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
