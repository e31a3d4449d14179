package model;

import android.content.Context;
import android.database.Cursor;

/**
 * One image or video row of the media store, read by column name (the projections differ in
 * order between the screens).
 */
public class MediaItem {
    public int id;
    public String path;
    public String mimeType;
    public String albumName;
    public String title;

    public MediaItem(Cursor cursor, Context context) {
        id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
        albumName = cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"));
        title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
    }
}
