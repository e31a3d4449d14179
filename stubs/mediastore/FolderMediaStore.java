// Stand-in for the phone's media store (the "media" content provider), which a JVM host lacks:
// it lists the audio, video and image files found under one folder, with the media store's columns.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Register it for the authority "media" (e.g. Robolectric.buildContentProvider(..).create("media"))
 * and point {@link #root} at a folder. Audio files are the rows of .../audio/..., videos those of
 * .../video/..., images those of .../images/..., all three those of .../file; files in hidden
 * folders (a name starting with ".") are not listed, as on a phone. The album and the bucket are the
 * file's folder, the artist the folder above it. A file's id is given when the store first sees
 * it and stays with that path. Selections of the form "_data LIKE ?", "_data = ?" and
 * "bucket_display_name = ?" are applied; durations and resolutions cannot be read here (null). A
 * row's uri (.../&lt;id&gt;) lists that row and opens its file; deleting it deletes its file;
 * inserting a "_data" path gives that path an id. Cursors are told of every change.
 */
public class FolderMediaStore extends ContentProvider {
    public static File root;

    private static final String[] AUDIO = {"mp3", "m4a", "aac", "wav", "ogg", "flac"};
    private static final String[] VIDEO = {"mp4", "mkv", "3gp", "webm", "avi"};
    private static final String[] IMAGE = {"jpg", "jpeg", "png", "gif", "webp", "bmp"};

    /** Each path's row id, numbered in the order the store first saw the paths. */
    private final Map<String, Long> ids = new HashMap<>();
    private long lastId;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<File> files = list(kind(uri));
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            files.removeIf(f -> id(f) != Long.parseLong(last));
        }
        String where = selection == null ? "" : selection.toLowerCase(Locale.US).replace(" ", "");
        if (where.equals("_datalike?")) {
            files.removeIf(f -> !like(f.getAbsolutePath(), selectionArgs[0]));
        } else if (where.equals("_data=?")) {
            files.removeIf(f -> !f.getAbsolutePath().equals(selectionArgs[0]));
        } else if (where.equals("bucket_display_name=?")) {
            files.removeIf(f -> !f.getParentFile().getName().equals(selectionArgs[0]));
        }
        if (sortOrder != null && (sortOrder.startsWith("date_added") || sortOrder.startsWith("datetaken"))) {
            files.sort(Comparator.comparingLong(File::lastModified).reversed());
        } else {
            files.sort(Comparator.comparing(FolderMediaStore::title));
        }
        String[] columns = projection != null ? projection
                : new String[]{"_id", "_data", "_display_name", "title", "artist", "album", "bucket_id", "bucket_display_name", "date_added", "datetaken", "duration", "resolution", "_size", "mime_type"};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (File f : files) {
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                row[c] = value(columns[c], f, id(f));
            }
            cursor.addRow(row);
        }
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /** "audio", "video", "images" or "file" (all three): the kind of file a media-store uri lists. */
    private static String kind(Uri uri) {
        String path = uri.getPath() == null ? "" : uri.getPath();
        return path.contains("/video/") ? "video" : path.contains("/images/") ? "images" : path.contains("/file") ? "file" : "audio";
    }

    /** The files of one kind, sorted by path; each gets its id here when first seen. */
    private List<File> list(String kind) {
        List<File> files = new ArrayList<>();
        if (root != null) {
            collect(root, kind, files);
        }
        files.sort(Comparator.comparing(File::getAbsolutePath));
        files.forEach(this::id);
        return files;
    }

    private synchronized long id(File f) {
        return ids.computeIfAbsent(f.getAbsolutePath(), path -> ++lastId);
    }

    /** The path of the row a uri (.../&lt;id&gt;) names, or null. */
    private synchronized String path(Uri uri) {
        String last = uri.getLastPathSegment();
        for (Map.Entry<String, Long> entry : ids.entrySet()) {
            if (last != null && last.equals(String.valueOf(entry.getValue()))) {
                return entry.getKey();
            }
        }
        return null;
    }

    private static Object value(String column, File f, long id) {
        File folder = f.getParentFile();
        switch (column) {
            case "_id": return id;
            case "_data": return f.getAbsolutePath();
            case "_display_name": return f.getName();
            case "title": return title(f);
            case "album":
            case "bucket_display_name": return folder.getName();
            case "bucket_id": return folder.getAbsolutePath().toLowerCase(Locale.US).hashCode();
            case "artist": return folder.getParentFile() != null ? folder.getParentFile().getName() : null;
            case "date_added": return f.lastModified() / 1000L;
            case "datetaken": return f.lastModified();
            case "_size": return f.length();
            case "mime_type": return mimeType(f);
            default: return null;
        }
    }

    private static String mimeType(File f) {
        String kind = kindOf(f);
        return kind == null ? null : kind + "/" + extension(f);
    }

    /** "audio", "video" or "image" by the file's extension, or null. */
    public static String kindOf(File f) {
        String ext = extension(f);
        for (String[] kind : new String[][]{AUDIO, VIDEO, IMAGE}) {
            if (java.util.Arrays.asList(kind).contains(ext)) {
                return kind == AUDIO ? "audio" : kind == VIDEO ? "video" : "image";
            }
        }
        return null;
    }

    private static void collect(File dir, String kind, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                if (!child.getName().startsWith(".")) {
                    collect(child, kind, out);
                }
            } else if (kindOf(child) != null && (kind.equals("file") || kind.startsWith(kindOf(child)))) {
                out.add(child);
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

    /** The mime type of the row a uri names (so its file opens as that type), else null. */
    @Override
    public String getType(Uri uri) {
        String path = path(uri);
        return path == null ? null : mimeType(new File(path));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = path(uri);
        if (path == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String path = values.getAsString("_data");
        if (path == null) {
            return null;
        }
        Uri row = ContentUris.withAppendedId(uri, id(new File(path)));
        getContext().getContentResolver().notifyChange(uri, null);
        return row;
    }

    /** Deletes the row a uri names and its file; a row whose file is gone is simply dropped. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String path = path(uri);
        if (path == null || (new File(path).exists() && !new File(path).delete())) {
            return 0;
        }
        synchronized (this) {
            ids.remove(path);
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return 1;
    }

    /** The columns are read from the files, so an update changes no value; its observers are told. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (path(uri) == null) {
            return 0;
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return 1;
    }
}
