package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import model.MediaRecord;

/**
 * The vault's database: one row per hidden file in IMAGE_VIDEO, keyed by the file name without
 * its extension, holding the path the file came from.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "vault.db";
    public static final String TABLE = "IMAGE_VIDEO";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id TEXT, name TEXT, path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The row stored under this name, or null. */
    public MediaRecord getRecord(String name) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(TABLE, new String[]{"name", "path"}, "name = ?", new String[]{name}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            MediaRecord record = new MediaRecord();
            record.name = cursor.getString(0);
            record.path = cursor.getString(1);
            return record;
        } finally {
            cursor.close();
        }
    }

    public void deleteRecord(String name) {
        getWritableDatabase().delete(TABLE, "name = ?", new String[]{name});
    }
}
