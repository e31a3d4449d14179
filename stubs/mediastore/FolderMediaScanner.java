// Stand-in for the phone's media scanner, which a JVM host lacks: for each path an app asks it to
// scan, it tells the media store's observers of the change and calls the app back with the path
// and the uri of its row in FolderMediaStore (null when the file is gone).
package mediastore;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * What MediaScannerConnection.scanFile does on a phone, over FolderMediaStore (registered for the
 * authority "media"). A path's kind (images, video or audio) is read from its extension; a path
 * of no media kind, such as a folder, changes the lists of every kind.
 */
public final class FolderMediaScanner {
    private static final String[] KINDS = {"images", "video", "audio"};

    private FolderMediaScanner() {
    }

    public static void scanFile(Context context, String[] paths, MediaScannerConnection.OnScanCompletedListener callback) {
        ContentResolver resolver = context.getContentResolver();
        for (String path : paths) {
            File file = new File(path);
            String kind = FolderMediaStore.kindOf(file);
            Uri row = null;
            for (String each : KINDS) {
                if (kind != null && !each.startsWith(kind)) {
                    continue;
                }
                Uri media = Uri.parse("content://media/external/" + each + "/media");
                if (kind != null && file.isFile()) {
                    try (Cursor cursor = resolver.query(media, new String[]{"_id"}, "_data=?", new String[]{file.getAbsolutePath()}, null)) {
                        if (cursor != null && cursor.moveToFirst()) {
                            row = ContentUris.withAppendedId(media, cursor.getLong(0));
                        }
                    }
                }
                resolver.notifyChange(media, null);
            }
            if (callback != null) {
                callback.onScanCompleted(path, row);
            }
        }
    }
}
