// Stand-in for the phone's media store (the "media" content provider), which a JVM host lacks:
// it lists the audio and video files found under one folder, with the media store's columns.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Register it for the authority "media" (e.g. Robolectric.buildContentProvider(..).create("media"))
 * and point {@link #root} at a folder. Audio files are the rows of .../audio/..., videos those of
 * .../video/...; the album is the file's folder and the artist the folder above it. Selections of
 * the form "_data LIKE ?" are applied; durations and resolutions cannot be read here (null).
 */
public class FolderMediaStore extends ContentProvider {
    public static File root;

    private static final String[] AUDIO = {"mp3", "m4a", "aac", "wav", "ogg", "flac"};
    private static final String[] VIDEO = {"mp4", "mkv", "3gp", "webm", "avi"};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        boolean video = uri.getPath() != null && uri.getPath().contains("/video/");
        List<File> files = new ArrayList<>();
        if (root != null) {
            collect(root, video ? VIDEO : AUDIO, files);
        }
        if (selection != null && selection.toLowerCase(Locale.US).replace(" ", "").equals("_datalike?")) {
            String pattern = selectionArgs[0];
            files.removeIf(f -> !like(f.getAbsolutePath(), pattern));
        }
        if (sortOrder != null && sortOrder.startsWith("date_added")) {
            files.sort(Comparator.comparingLong(File::lastModified).reversed());
        } else {
            files.sort(Comparator.comparing(FolderMediaStore::title));
        }
        String[] columns = projection != null ? projection
                : new String[]{"_id", "_data", "_display_name", "title", "artist", "album", "date_added", "duration", "resolution", "_size", "mime_type"};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int i = 0; i < files.size(); i++) {
            File f = files.get(i);
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                row[c] = value(columns[c], f, i + 1, video);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static Object value(String column, File f, int id, boolean video) {
        File folder = f.getParentFile();
        switch (column) {
            case "_id": return id;
            case "_data": return f.getAbsolutePath();
            case "_display_name": return f.getName();
            case "title": return title(f);
            case "album": return folder != null ? folder.getName() : null;
            case "artist": return folder != null && folder.getParentFile() != null ? folder.getParentFile().getName() : null;
            case "date_added": return f.lastModified() / 1000L;
            case "_size": return f.length();
            case "mime_type": return (video ? "video/" : "audio/") + extension(f);
            default: return null;
        }
    }

    private static void collect(File dir, String[] extensions, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, extensions, out);
            } else {
                for (String ext : extensions) {
                    if (extension(child).equals(ext)) {
                        out.add(child);
                    }
                }
            }
        }
    }

    /** SQL LIKE with % and _ wildcards, case-insensitive as in SQLite. */
    private static boolean like(String value, String pattern) {
        StringBuilder regex = new StringBuilder();
        for (char ch : pattern.toLowerCase(Locale.US).toCharArray()) {
            regex.append(ch == '%' ? ".*" : ch == '_' ? "." : java.util.regex.Pattern.quote(String.valueOf(ch)));
        }
        return value.toLowerCase(Locale.US).matches(regex.toString());
    }

    private static String title(File f) {
        String name = f.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private static String extension(File f) {
        String name = f.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(dot + 1).toLowerCase(Locale.US) : "";
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only media store");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only media store");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only media store");
    }
}
