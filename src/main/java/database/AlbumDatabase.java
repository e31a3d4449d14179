/*
 * Stores memory albums in two tables linked by Momentlist.id, which is the same value as
 * MomentImages.momentId. open() must run before any other method, because it alone assigns db;
 * calling addToAlbum first leaves db null. Albums are deleted by name, but renamed and read by id.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The memories store: table Momentlist (one row per memory album) and MomentImages (its photos).
 */
public class AlbumDatabase extends SQLiteOpenHelper {
    public SQLiteDatabase db;

    public AlbumDatabase(Context context) {
        super(context, "memories.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // id is autoincremented, so a deleted album's id is not handed out again.
        database.execSQL("CREATE TABLE Momentlist (id INTEGER PRIMARY KEY AUTOINCREMENT, momentname TEXT, momentThumbImage TEXT, momentDate INTEGER)");
        database.execSQL("CREATE TABLE MomentImages (momentId INTEGER, path TEXT)");
    }

    /**
     * At schema version 1 there is nothing to migrate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    public AlbumDatabase open() {
        db = getWritableDatabase();
        return this;
    }

    /** Stores a memory named name with the given photos and cover photo. */
    public long addToAlbum(String name, List<String> paths, String cover) {
        ContentValues values = new ContentValues();
        values.put("momentname", name);
        values.put("momentThumbImage", cover);
        // The stored date is the creation time in epoch milliseconds.
        values.put("momentDate", System.currentTimeMillis());
        // The album row goes in first, because its generated id is the key each photo row stores.
        // An empty paths list leaves an album with no photos.
        long id = db.insert("Momentlist", null, values);
        for (String path : paths) {
            ContentValues image = new ContentValues();
            image.put("momentId", id);
            image.put("path", path);
            db.insert("MomentImages", null, image);
        }
        return id;
    }

    public void deleteAlbum(String name) {
        // The photos must go first, since the subquery finds their album ids in Momentlist. Every
        // album with this name is removed, so two albums named the same are deleted together.
        db.delete("MomentImages", "momentId IN (SELECT id FROM Momentlist WHERE momentname = ?)", new String[]{name});
        db.delete("Momentlist", "momentname = ?", new String[]{name});
    }

    public void renameMoment(String newName, String id) {
        ContentValues values = new ContentValues();
        values.put("momentname", newName);
        // The id arrives as a String and is bound as a query argument.
        db.update("Momentlist", values, "id = ?", new String[]{id});
    }

    /** The photo paths of the memory with the given id, in the order stored. */
    public ArrayList<String> getMomentPaths(String id) {
        ArrayList<String> paths = new ArrayList<>();
        // Sorting by rowid returns the photos in insertion order, which is the order of
        // addToAlbum's list.
        Cursor cursor = db.query("MomentImages", new String[]{"path"}, "momentId = ?", new String[]{id}, null, null, "rowid");
        while (cursor.moveToNext()) {
            paths.add(cursor.getString(0));
        }
        cursor.close();
        return paths;
    }
}
