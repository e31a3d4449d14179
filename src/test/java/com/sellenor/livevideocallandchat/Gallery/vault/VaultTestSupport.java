package com.sellenor.livevideocallandchat.Gallery.vault;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumPhotoActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.GalleryActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.ImageDisplayActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.SelectFolderActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.SelectFolderImgActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import ads.AdManager;
import settings.MediaFilter;

/** Resets the vault's static state and stands in for the device's media store. */
final class VaultTestSupport {
    private VaultTestSupport() {
    }

    static void reset() throws ReflectiveOperationException {
        forgetFileRoots();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SplashLaunchActivity.adNetwork = "admob";
        SplashLaunchActivity.facebookInterstitial = new AdManager(RuntimeEnvironment.getApplication());
        SplashLaunchActivity.interstitialAd = new com.facebook.ads.InterstitialAd(RuntimeEnvironment.getApplication(), "");
        MediaFilter.mediaType = 1;
        MediaFilter.securityEnabled = false;
        MediaFilter.paths = new ArrayList<>();
        AlbumActivity.albums = new ArrayList<>();
        AlbumPhotoActivity.selectedIndices = new ArrayList<>();
        GalleryActivity.mediaItems = new ArrayList<>();
        GalleryActivity.selectedItemIndices = new ArrayList<>();
        GalleryActivity.selectedFolderPositions = new ArrayList<>();
        ImageDisplayActivity.mediaItems = new ArrayList<>();
        ImageDisplayActivity.selectedFlags = new boolean[0];
        ImageDisplayActivity.imageCount = 0;
        ImageDisplayActivity.videoCount = 0;
        SelectFolderActivity.folderList = new ArrayList<>();
        SelectFolderImgActivity.folderList = new ArrayList<>();
        SelectFolderImgActivity.selectedPath = null;
    }

    /**
     * FileProvider keeps each authority's roots from the first use in the JVM, while each test has
     * its own external storage folder: forget them before and after each test.
     */
    static void forgetFileRoots() throws ReflectiveOperationException {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    static RecyclerView.ViewHolder row(Activity activity, int listId, int position) {
        ShadowLooper.idleMainLooper();
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position);
    }

    static File ext(String relative) {
        return new File(Environment.getExternalStorageDirectory(), relative);
    }

    static File write(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    /** Installs the media store stand-in and returns it. */
    static FakeMediaStore mediaStore() {
        return Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    /** Rows of the external images and video tables, kept in memory. */
    public static class FakeMediaStore extends ContentProvider {
        static final String[] COLUMNS = {"_id", "bucket_id", "bucket_display_name", "datetaken", "_data", "mime_type", "title", "duration"};
        final List<Object[]> rows = new ArrayList<>();
        final List<Uri> deleted = new ArrayList<>();

        void add(int id, String bucket, String path, String mime) {
            rows.add(new Object[]{id, bucket.hashCode(), bucket, 0L, path, mime, new File(path).getName(), 0L});
        }

        private static String kind(Uri uri) {
            String p = uri.getPath();
            return p.contains("/images/media") ? "image" : p.contains("/video/media") ? "video" : p.contains("/file") ? "" : null;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(COLUMNS);
            String kind = kind(uri);
            if (kind == null) {
                return cursor;
            }
            for (Object[] row : rows) {
                boolean match = ((String) row[5]).startsWith(kind);
                if (selection != null && selection.contains("bucket_display_name")) {
                    match &= row[2].equals(args[0]);
                }
                if (selection != null && selection.contains("_data")) {
                    match &= row[4].equals(args[0]);
                }
                if (match) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            deleted.add(uri);
            String kind = kind(uri);
            String last = uri.getLastPathSegment();
            if (kind == null || !last.matches("\\d+")) {
                return 0;
            }
            int before = rows.size();
            rows.removeIf(row -> String.valueOf(row[0]).equals(last) && ((String) row[5]).startsWith(kind));
            return before - rows.size();
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
