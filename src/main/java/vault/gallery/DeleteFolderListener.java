/*
 * Runs when yes is pressed in the folder delete dialog. For the Photos or Videos folder it first
 * clears the matching flag in the lockpin preferences. It then deletes the folder's dot-prefixed
 * directory under external storage if present, asks AlbumActivity to refresh and closes the
 * dialog.
 */
package vault.gallery;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;

public class DeleteFolderListener implements DialogInterface.OnClickListener {
    public final AlbumFolderAdapter adapter;
    public final String folderName;

    public DeleteFolderListener(AlbumFolderAdapter adapter, String str) {
        this.adapter = adapter;
        this.folderName = str;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Both name checks are exact and case-sensitive, so any other folder name changes no
        // preference.
        if (folderName.equals("Photos")) {
            adapter.context.getSharedPreferences("lockpin", Context.MODE_PRIVATE).edit().putBoolean("photo", false).apply();
        }
        if (folderName.equals("Videos")) {
            adapter.context.getSharedPreferences("lockpin", Context.MODE_PRIVATE).edit().putBoolean("video", false).apply();
        }
        Context context = adapter.context;
        String str = folderName;
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        File file = new File(externalStorageDirectory, "/.UserData/.PrivateSystemFile/.TeporaryData/." + str);
        if (file.exists()) {
            // File.delete removes a directory only when it is empty, which fits the menu offering
            // delete only for folders whose count is zero.
            file.delete();
        }
        // The refresh comes after the delete so the rebuilt list no longer contains the removed
        // folder.
        adapter.activity.refreshAlbums();
        dialogInterface.dismiss();
    }
}
