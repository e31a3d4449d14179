package app.gallery;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * After a rename, the scan of the old path returns its media-store row: that row is deleted.
 */
public class SourceScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final RenameCallback owner;

    public SourceScanListener(RenameCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        try {
            owner.host.getActivity().getContentResolver().delete(uri, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
