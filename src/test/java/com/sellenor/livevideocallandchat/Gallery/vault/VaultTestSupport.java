/*
 * Shared fixtures for the vault tests: reset() returns every static list, flag and ad field that
 * the vault activities read to a known state, and mediaStore() registers FolderMediaStore under
 * the "media" authority over Robolectric's external storage. Tests call reset() first, then
 * write() files under ext() paths, and use row() to reach a RecyclerView's view holder after
 * layout. forgetFileRoots() runs again after each test because FileProvider caches roots per
 * authority for the whole JVM.
 */
package com.sellenor.livevideocallandchat.Gallery.vault;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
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
import java.util.Map;

import ads.AdManager;
import mediastore.FolderMediaStore;
import settings.MediaFilter;

/** Resets the vault's static state; installs the media store stand-in over external storage. */
final class VaultTestSupport {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private VaultTestSupport() {
    }

    /**
     * Static lists left over from an earlier test would add items twice or keep stale selections,
     * so each one is replaced with a new empty one.
     */
    static void reset() throws ReflectiveOperationException {
        // Roots cached by an earlier test point at a storage folder that no longer exists.
        forgetFileRoots();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Runs AsyncTask bodies directly on the calling thread, so their work is done by the time
        // the main looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SplashLaunchActivity.adNetwork = "admob";
        SplashLaunchActivity.facebookInterstitial = new AdManager(RuntimeEnvironment.getApplication());
        SplashLaunchActivity.interstitialAd = new com.facebook.ads.InterstitialAd(RuntimeEnvironment.getApplication(), "");
        // Setting this to 1 restores the default media filter. The gallery test shows that 3
        // selects videos.
        MediaFilter.mediaType = 1;
        MediaFilter.securityEnabled = false;
        MediaFilter.paths = new ArrayList<>();
        AlbumActivity.albums = new ArrayList<>();
        AlbumPhotoActivity.selectedIndices = new ArrayList<>();
        GalleryActivity.mediaItems = new ArrayList<>();
        GalleryActivity.selectedItemIndices = new ArrayList<>();
        GalleryActivity.selectedFolderPositions = new ArrayList<>();
        ImageDisplayActivity.mediaItems = new ArrayList<>();
        // An empty array with a zero count is a consistent empty state for ImageDisplayActivity.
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
        // Reads FileProvider's private static cache through reflection and clears it, so the next
        // getUriForFile rebuilds its roots from the current storage.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Returns null if the row is not laid out, so callers cast it straight to the holder type they
     * expect.
     */
    static RecyclerView.ViewHolder row(Activity activity, int listId, int position) {
        // Idling first lets the RecyclerView finish a pending layout, because view holders exist
        // only after layout.
        ShadowLooper.idleMainLooper();
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position);
    }

    /**
     * Resolves relative against Robolectric's per-test external storage directory.
     */
    static File ext(String relative) {
        return new File(Environment.getExternalStorageDirectory(), relative);
    }

    /**
     * Creates any missing parent folders, then writes three bytes so the file exists with a
     * non-zero size.
     */
    static File write(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    /** Installs the media store stand-in over external storage. */
    static void mediaStore() {
        // The provider lists the files under this root, so it has to be set before the provider is
        // created.
        FolderMediaStore.root = Environment.getExternalStorageDirectory();
        // Registers the provider under the "media" authority, which MediaStore URIs use.
        Robolectric.buildContentProvider(FolderMediaStore.class).create("media");
    }
}
