package app.gallery;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.facebook.ads.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.file.Paths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ads.AdManager;
import mediastore.FolderMediaStore;

/**
 * Photos on "the phone": a folder under /storage/emulated/0 (the only storage the gallery edits)
 * served by the media-store stand-in; the splash's ad statics set as the splash leaves them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GalleryTestBase {
    public Application app;
    public File root;

    @Before
    public void setUpGallery() throws IOException {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        root = new File("/storage/emulated/0/GalleryTest" + System.nanoTime());
        assumeTrue("needs a writable /storage/emulated/0", root.mkdirs());
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0"));
        FolderMediaStore.root = root;
        Robolectric.buildContentProvider(FolderMediaStore.class).create("media");
        SplashLaunchActivity.adNetwork = "admob";
        SplashLaunchActivity.facebookInterstitial = new AdManager(app);
        SplashLaunchActivity.interstitialAd = new InterstitialAd(app, "test");
    }

    @After
    public void tearDownGallery() {
        deleteAll(root);
    }

    public static void deleteAll(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) deleteAll(c);
        }
        f.delete();
    }

    /** A small image file (its bytes need not decode) at root/relative, modified at the given time. */
    public File photo(String relative, long modified) throws IOException {
        File f = new File(root, relative);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3});
        }
        f.setLastModified(modified);
        return f;
    }

    /**
     * Starts an activity as setup() does, but first marks its context as an activity context as on
     * a device (Robolectric leaves it a plain one, so gesture-views' getDisplay() would throw).
     */
    public static <T extends android.app.Activity> T startUi(Class<T> type, android.content.Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent).create();
        try {
            java.lang.reflect.Field field = Class.forName("android.app.ContextImpl").getDeclaredField("mContextType");
            field.setAccessible(true);
            field.setInt(controller.get().getBaseContext(), 2); // ContextImpl.CONTEXT_TYPE_ACTIVITY
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        controller.start().postCreate(null).resume().visible();
        settle();
        return controller.get();
    }

    /** The latest dialog's view with that id, clicked. */
    public static void clickInDialog(int id) {
        settle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        settle();
    }

    /** Picks an entry of the latest list dialog (ListDialog). */
    public static void pickInList(int position) {
        settle();
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, position, position);
        settle();
    }

    /** Lets loaders, AsyncTasks and posted work finish. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
