/*
 * Drives the vault's gallery screens under Robolectric over a fake external storage holding three
 * Camera files and one Screens file. Each test builds an activity, taps its rows and buttons, and
 * then checks where files ended up, the database records and the intents that were started. Before
 * each test, VaultTestSupport resets static state and registers the media provider over the same
 * storage. Idling the main looper after a tap lets posted work finish before any assertion reads
 * its results.
 */
package com.sellenor.livevideocallandchat.Gallery.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;


import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumPhotoActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.GalleryActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.ImageDisplayActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.SelectFolderActivity;
import com.sellenor.livevideocallandchat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;

import app.util.AppUtils;
import database.DatabaseHelper;
import settings.MediaFilter;
import vault.gallery.FolderGridAdapter;
import vault.gallery.GalleryAdapter;
import vault.gallery.ImageGridAdapter;

/** Hide whole gallery folders, or chosen items of one folder, into the vault. */
@RunWith(RobolectricTestRunner.class)
public class VaultGalleryTest {
    /**
     * Both the activities and the DatabaseHelper reads use this application context.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * These are the original locations written in setUp. Hiding should remove them, so tests check
     * them with exists().
     */
    private File p1, p2, v1, s1;

    /**
     * Cached FileProvider roots point at this test's storage folder and must not reach the next
     * test.
     */
    @After
    public void tearDown() throws Exception {
        VaultTestSupport.forgetFileRoots();
    }

    /**
     * reset() has to run before mediaStore(), because it clears the statics and roots that the
     * provider and the activities read.
     */
    @Before
    public void setUp() throws Exception {
        VaultTestSupport.reset();
        VaultTestSupport.mediaStore();
        // Camera ends up with p1, p2 and v1 (two images, one video), and Screens with s1. Each
        // file is three bytes.
        p1 = VaultTestSupport.write(VaultTestSupport.ext("DCIM/Camera/p1.jpg"));
        p2 = VaultTestSupport.write(VaultTestSupport.ext("DCIM/Camera/p2.jpg"));
        v1 = VaultTestSupport.write(VaultTestSupport.ext("DCIM/Camera/v1.mp4"));
        s1 = VaultTestSupport.write(VaultTestSupport.ext("Pictures/Screens/s1.png"));
    }

    @Test
    public void selectedGalleryFoldersAreHiddenIntoAlbumsOfTheirName() {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // Camera (3 files) and Screens (1 file) give two folders, and Camera is listed first.
        assertEquals(2, gallery.folders.size());
        assertEquals("Camera", gallery.folders.get(0).bucketName);
        GalleryAdapter.GalleryHolder camera = (GalleryAdapter.GalleryHolder) VaultTestSupport.row(gallery, R.id.albumGrid, 0);
        // The row's count text is the item count followed by a space, so 3 shows as "3 ".
        assertEquals("3 ", camera.countView.getText().toString());

        // A plain click outside selection mode opens the folder and passes its name as the
        // BucketName extra.
        camera.container.performClick();
        Intent bucket = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ImageDisplayActivity.class.getName(), bucket.getComponent().getClassName());
        assertEquals("Camera", bucket.getStringExtra("BucketName"));

        // A long press starts selection mode, selects this row and shows the bottom bar.
        camera.container.performLongClick();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.bottombar).getVisibility());
        // Unticking the only selected folder empties the selection, and that ends selection mode.
        // The next long press selects Camera again.
        camera.checkBox.performClick();
        assertTrue(GalleryActivity.selectedFolderPositions.isEmpty());
        assertFalse(gallery.selectionMode);
        camera.container.performLongClick();

        gallery.findViewById(R.id.hideButton).performClick();
        // The hide work posts back to the main looper, so the files have moved only after it
        // idles.
        ShadowLooper.idleMainLooper();
        // The album directory takes the folder's name, and all three Camera files move into it.
        File album = AppUtils.getTempFile("Camera");
        assertTrue(new File(album, "p1.jpg").exists());
        assertTrue(new File(album, "p2.jpg").exists());
        assertTrue(new File(album, "v1.mp4").exists());
        assertFalse(p1.exists());
        assertTrue(s1.exists());
        // The record is found by the base name without its extension and keeps the path the file
        // came from.
        assertEquals(v1.getPath(), new DatabaseHelper(app).getRecord("v1").path);
        // The provider now sees only s1, because the three Camera files left external storage.
        assertEquals(1, app.getContentResolver().query(MediaStore.Files.getContentUri("external"), null, null, null, null).getCount());
        // After a hide the activity returns result code 444 and finishes.
        assertEquals(444, shadowOf(gallery).getResultCode());
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void mediaKindMenuListsOnlyImageOrVideoFolders() {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        gallery.findViewById(R.id.titletext).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Item 2 of the title menu switches to videos. The title reads "Videos" and
        // MediaFilter.mediaType becomes 3.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(2));
        ShadowLooper.idleMainLooper();
        assertEquals("Videos", ((TextView) gallery.findViewById(R.id.titletext)).getText().toString());
        // The only video is v1, so only Camera remains, holding 1 item.
        assertEquals(3, MediaFilter.mediaType);
        assertEquals(1, gallery.folders.size());
        assertEquals(1, gallery.folders.get(0).count);

        gallery.findViewById(R.id.titletext).performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        // Item 1 brings back two folders, and the first counts 2, which matches Camera's two
        // images.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        ShadowLooper.idleMainLooper();
        assertEquals(2, gallery.folders.size());
        assertEquals(2, gallery.folders.get(0).count);
    }

    @Test
    public void chosenItemsOfAFolderAreHiddenIntoThePickedAlbum() throws Exception {
        // The target album "Photos" is created up front so that SelectFolderActivity lists it as
        // row 0.
        AppUtils.createCacheDir("Photos");
        // A p2.jpg is already in the album, so one chosen name is taken there. The test expects
        // that original to stay where it is.
        VaultTestSupport.write(new File(AppUtils.getTempFile("Photos"), "p2.jpg"));
        Intent open = new Intent(app, ImageDisplayActivity.class).putExtra("BucketName", "Camera");
        ImageDisplayActivity images = Robolectric.buildActivity(ImageDisplayActivity.class, open).setup().get();
        // The bucket is opened directly with its name, and ImageDisplayActivity loads Camera's 3
        // items into its static list.
        assertEquals(3, ImageDisplayActivity.mediaItems.size());
        ((ImageGridAdapter.ImageHolder) VaultTestSupport.row(images, R.id.media_recycler, 0)).itemView.performClick();
        ((ImageGridAdapter.ImageHolder) VaultTestSupport.row(images, R.id.media_recycler, 1)).checkBox.performClick();
        // One row is selected by a click on the item and one by a click on its checkbox, so the
        // label counts 2.
        assertEquals("ADD TO VAULT(2)", ((TextView) images.findViewById(R.id.tv_add)).getText().toString());
        // Hiding first asks for a target album by starting SelectFolderActivity.
        images.findViewById(R.id.bottom_hide).performClick();
        Intent pick = shadowOf(images).getNextStartedActivity();
        assertEquals(SelectFolderActivity.class.getName(), pick.getComponent().getClassName());

        // The picker is built from the exact intent it was started with, so any extras it carries
        // come along.
        SelectFolderActivity select = Robolectric.buildActivity(SelectFolderActivity.class, pick).setup().get();
        ((FolderGridAdapter.FolderHolder) VaultTestSupport.row(select, R.id.folder_grid, 0)).itemView.performClick();
        ShadowLooper.idleMainLooper();
        File album = AppUtils.getTempFile("Photos");
        assertTrue(new File(album, "p1.jpg").exists());
        assertFalse(p1.exists());
        // p2 is not moved, because a p2.jpg already sits in the album.
        assertTrue(p2.exists());
        // The record keeps p1's original path under the key "p1".
        assertEquals(p1.getPath(), new DatabaseHelper(app).getRecord("p1").path);
        // Once the move is done, the picker opens the album, passing its name as the title extra.
        Intent shown = shadowOf(select).getNextStartedActivity();
        assertEquals(AlbumPhotoActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("Photos", shown.getStringExtra("title"));
    }

    /**
     * Shows how the album name is built when the source name has no extension.
     */
    @Test
    public void aChosenItemWhoseNameHasNoDotIsHiddenUnderItsWholeName() throws Exception {
        AppUtils.createCacheDir("Photos");
        Intent open = new Intent(app, ImageDisplayActivity.class).putExtra("BucketName", "Camera");
        ImageDisplayActivity images = Robolectric.buildActivity(ImageDisplayActivity.class, open).setup().get();
        // p1 is renamed to "p1" with no dot while the activity is open.
        File bare = new File(p1.getParentFile(), "p1");
        assertTrue(p1.renameTo(bare));
        // The loaded item is patched to the new path, because the list was read before the rename.
        ImageDisplayActivity.mediaItems.get(0).path = bare.getPath();
        ((ImageGridAdapter.ImageHolder) VaultTestSupport.row(images, R.id.media_recycler, 0)).itemView.performClick();
        images.findViewById(R.id.bottom_hide).performClick();

        SelectFolderActivity select = Robolectric.buildActivity(SelectFolderActivity.class, shadowOf(images).getNextStartedActivity()).setup().get();
        ((FolderGridAdapter.FolderHolder) VaultTestSupport.row(select, R.id.folder_grid, 0)).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The album copy is named base + "." + extension, which for an empty extension gives
        // "p1.".
        assertTrue(new File(AppUtils.getTempFile("Photos"), "p1.").exists());
        assertFalse(bare.exists());
        // The record's key stays "p1" and it stores the path without the extension.
        assertEquals(bare.getPath(), new DatabaseHelper(app).getRecord("p1").path);
    }
}
