/*
 * Confirm handler for deleting the image shown full screen: it deletes the file at
 * MediaFilter.paths[position], removes its record by base name and its list entry, scans the old
 * path, and finishes with result code 121 and the position as a String extra.
 */
package app.vault;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;

import settings.MediaFilter;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.FullScreenViewActivity;

import java.io.File;

public class DeleteImageClickListener implements DialogInterface.OnClickListener {
    public final FullScreenViewActivity activity;

    public DeleteImageClickListener(FullScreenViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String real_path = MediaFilter.paths.get(activity.position);
        File file1 = new File(real_path);
        // Example: /a/b/photo.jpg gives temp_name2 photo.jpg and record key photo; a name without
        // a dot makes lastIndexOf return -1 and the next substring throw.
        String temp_name2 = real_path.substring(real_path.lastIndexOf("/") + 1);
        String only_name2 = temp_name2.substring(0, temp_name2.lastIndexOf('.'));
        file1.delete();
        // The record and list entry are removed whatever file1.delete() returned.
        this.activity.screenHelper.deleteRecord(only_name2);
        // Later entries in the shared paths list shift down by one after this removal.
        MediaFilter.paths.remove(this.activity.position);
        MediaScannerConnection.scanFile(
                activity,
                new String[] {file1.toString()},
                null,
                new DeleteScanListener(this));
        String result = String.valueOf(activity.position);
        Intent i2 = new Intent();
        i2.putExtra("result", result);
        activity.setResult(121, i2);
        dialog.dismiss();
        activity.finish();
    }
}
