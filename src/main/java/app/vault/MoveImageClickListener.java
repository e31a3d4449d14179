/*
 * Moves the image shown full screen out of the vault, then finishes the screen. If the screen's
 * helper has a MediaRecord for the file's base name, the file is renamed into a Gallery Vault
 * Images folder on primary external storage when record.path lies on removable storage, otherwise
 * moved to record.path with AppUtils.moveFile, with a second attempt if the file is still there.
 * Without a record it is moved into that same folder under its own name. Each move is followed by
 * a media scan and deleteRecord for the base name.
 */
package app.vault;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import model.MediaRecord;
import settings.MediaFilter;
import app.util.AppUtils;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.FullScreenViewActivity;

import java.io.File;
import java.io.IOException;

public class MoveImageClickListener implements View.OnClickListener {
    public final FullScreenViewActivity activity;

    public MoveImageClickListener(FullScreenViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String[] noPaths = new String[0];
        String real_path = MediaFilter.paths.get(activity.position);
        File file1 = new File(real_path);
        File parentDir = file1.getParentFile();
        String parentPath = file1.getParent();
        long fileSize = file1.length();
        // Example: /a/b/pic.jpg gives temp_name2 pic.jpg, only_name2 pic and only_ext2 jpg; a file
        // name with no dot makes lastIndexOf return -1 and the next line throw.
        String temp_name2 = real_path.substring(real_path.lastIndexOf("/") + 1);
        String only_name2 = temp_name2.substring(0, temp_name2.lastIndexOf('.'));
        String only_ext2 = real_path.substring(real_path.lastIndexOf(".") + 1);
        // Records are keyed by base name without extension, so pic.jpg and pic.png map to the same
        // record.
        MediaRecord e = this.activity.screenHelper.getRecord(only_name2);
        if (e != null) {
            File file = new File(real_path);
            File file2 = new File(e.path);
            int sdkVersion = Build.VERSION.SDK_INT;
            if (Environment.isExternalStorageRemovable(file2)) {
                if (file.exists()) {
                    File gellery_folder = new File(Environment.getExternalStorageDirectory() + "/Gallery Vault Images/");
                    if (!gellery_folder.exists()) {
                        gellery_folder.mkdirs();
                    }
                    // In this branch the file keeps its name but lands in the shared folder, not
                    // at record.path.
                    File movedFile = new File(gellery_folder + "/" + only_name2 + "." + only_ext2);
                    // renameTo signals failure by returning false rather than throwing, so this
                    // branch never returns early; a file left behind is picked up by the exists
                    // check further down.
                    file.renameTo(movedFile);
                    MediaScannerConnection.scanFile(
                            activity,
                            new String[]{movedFile.toString()},
                            null,
                            new MoveToExternalScanListener(this));
                    this.activity.screenHelper.deleteRecord(only_name2);
                }
            } else if (file.exists()) {
                // An IOException returns at once, so no result is set and the screen stays open on
                // the same image.
                try {
                    // A failed move is logged and the entry is kept.
                    AppUtils.moveFile(file, file2, activity);
                } catch (IOException e1) {
                    e1.printStackTrace();
                    return;
                }
                MediaScannerConnection.scanFile(
                        activity,
                        new String[]{file2.toString()},
                        null,
                        new MoveToCopyScanListener(this));
                this.activity.screenHelper.deleteRecord(only_name2);
            }
            MediaScannerConnection.scanFile(
                    activity,
                    noPaths,
                    null,
                    null);
            // This runs after either branch unless the move failed, so the entry is deleted
            // again.
            this.activity.screenHelper.deleteRecord(only_name2);
            // A file still present here, e.g. after a failed rename, gets a second move
            // attempt to the stored folder.
            if (file.exists()) {
                try {
                    // Unlike the first attempt, a failure here is only logged, so the scan, record
                    // removal, result and finish still follow.
                    AppUtils.moveFile(file, file2, activity);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                MediaScannerConnection.scanFile(
                        activity,
                        new String[]{file2.toString()},
                        null,
                        new MoveFallbackScanListener(this));
                this.activity.screenHelper.deleteRecord(only_name2);
            }
        } else {
            File sourceFile1 = new File(real_path);
            // The destination is the shared folder plus the source's full file name, extension
            // included.
            String hd2 = Environment.getExternalStorageDirectory() + "/Gallery Vault Images/" + sourceFile1.getName();
            File destinationFile = new File(hd2);
            if (sourceFile1.exists()) {
                try {
                    AppUtils.moveFile(sourceFile1, destinationFile, activity);
                } catch (IOException e1) {
                    e1.printStackTrace();
                    return;
                }
                MediaScannerConnection.scanFile(
                        activity,
                        new String[]{destinationFile.toString()},
                        null,
                        new MoveDirectScanListener(this));
                this.activity.screenHelper.deleteRecord(only_name2);
                // The toast appears only in this branch, and only if the move did not throw.
                Toast.makeText(activity, "Image moved.", Toast.LENGTH_SHORT).show();
            }
        }
        // Reached on every path that does not return early, including when the source file no
        // longer exists, so the screen closes with result code 141 and the position as a String
        // extra.
        String result = String.valueOf(activity.position);
        Intent i2 = new Intent();
        i2.putExtra("result", result);
        activity.setResult(141, i2);
        activity.finish();
    }
}
