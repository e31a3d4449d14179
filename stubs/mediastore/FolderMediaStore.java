// Stand-in for the phone's media store (the "media" content provider), which a JVM host lacks:
// it lists the audio, video and image files found under one folder, with the media store's columns.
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
 * .../video/..., images those of .../images/...; the album is the file's folder and the artist the
 * folder above it. Selections of the form "_data LIKE ?" are applied; durations and resolutions
 * cannot be read here (null). A row's uri (.../&lt;id&gt;) lists that row; deleting it deletes
 * its file.
 */
public class FolderMediaStore extends ContentProvider {
    public static File root;

    private static final String[] AUDIO = {"mp3", "m4a", "aac", "wav", "ogg", "flac"};
    private static final String[] VIDEO = {"mp4", "mkv", "3gp", "webm", "avi"};
    private static final String[] IMAGE = {"jpg", "jpeg", "png", "gif", "webp", "bmp"};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String kind = kind(uri);
        List<File> files = list(kind);
        List<File> all = new ArrayList<>(files);
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            int id = Integer.parseInt(last);
            files.removeIf(f -> all.indexOf(f) + 1 != id);
        }
        if (selection != null && selection.toLowerCase(Locale.US).replace(" ", "").equals("_datalike?")) {
            String pattern = selectionArgs[0];
            files.removeIf(f -> !like(f.getAbsolutePath(), pattern));
        }
        if (sortOrder != null && (sortOrder.startsWith("date_added") || sortOrder.startsWith("datetaken"))) {
            files.sort(Comparator.comparingLong(File::lastModified).reversed());
        } else {
            files.sort(Comparator.comparing(FolderMediaStore::title));
        }
        String[] columns = projection != null ? projection
                : new String[]{"_id", "_data", "_display_name", "title", "artist", "album", "date_added", "datetaken", "duration", "resolution", "_size", "mime_type"};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int i = 0; i < files.size(); i++) {
            File f = files.get(i);
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                row[c] = value(columns[c], f, all.indexOf(f) + 1, kind);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    /** "audio", "video" or "images": the kind of file a media-store uri lists. */
    private static String kind(Uri uri) {
        String path = uri.getPath() == null ? "" : uri.getPath();
        return path.contains("/video/") ? "video" : path.contains("/images/") ? "images" : "audio";
    }

    /** The files of one kind, in listing (id) order. */
    private static List<File> list(String kind) {
        List<File> files = new ArrayList<>();
        if (root != null) {
            collect(root, kind.equals("video") ? VIDEO : kind.equals("images") ? IMAGE : AUDIO, files);
        }
        files.sort(Comparator.comparing(File::getAbsolutePath));
        return files;
    }

    private static Object value(String column, File f, int id, String kind) {
        File folder = f.getParentFile();
        switch (column) {
            case "_id": return id;
            case "_data": return f.getAbsolutePath();
            case "_display_name": return f.getName();
            case "title": return title(f);
            case "album": return folder != null ? folder.getName() : null;
            case "artist": return folder != null && folder.getParentFile() != null ? folder.getParentFile().getName() : null;
            case "date_added": return f.lastModified() / 1000L;
            case "datetaken": return f.lastModified();
            case "_size": return f.length();
            case "mime_type": return (kind.equals("video") ? "video/" : kind.equals("images") ? "image/" : "audio/") + extension(f);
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
        String last = uri.getLastPathSegment();
        if (last == null || !last.matches("\\d+")) {
            return 0;
        }
        List<File> files = list(kind(uri));
        int index = Integer.parseInt(last) - 1;
        return index >= 0 && index < files.size() && files.get(index).delete() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only media store");
    }
}
