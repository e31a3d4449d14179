/*
 * Drives the vault gallery through its activities. Tests place files directly into hidden album
 * folders from AppUtils.getTempFile and record original paths in the IMAGE_VIDEO table. They then
 * click buttons, confirm dialogs and pick popup menu items, and check the files on disk, the
 * database rows, toasts and started intents. VaultTestSupport.reset runs before each test and
 * forgetFileRoots after it. Some checks read static lists such as AlbumActivity.albums and
 * AlbumPhotoActivity.selectedIndices, so ShadowLooper.idleMainLooper runs after any action that
 * refreshes them.
 */
package com.sellenor.livevideocallandchat.Gallery.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumPhotoActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.FullScreenViewActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.SelectFolderImgActivity;
import com.sellenor.livevideocallandchat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import app.util.AppUtils;
import database.DatabaseHelper;
import model.FolderInfo;
import vault.gallery.AlbumFolderAdapter;
import vault.gallery.AlbumPhotoAdapter;
import vault.gallery.SelectFolderAdapter;

/** Albums, camera capture, an album's items, restore and the full-screen view. */
@RunWith(RobolectricTestRunner.class)
public class VaultAlbumTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        VaultTestSupport.forgetFileRoots();
    }

    @Before
    public void setUp() throws Exception {
        VaultTestSupport.reset();
    }

    /**
     * Linear search by album name that returns -1 when no album matches.
     */
    private static int albumIndex(ArrayList<FolderInfo> albums, String name) {
        for (int i = 0; i < albums.size(); i++) {
            if (albums.get(i).name.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Creates a file inside the album's hidden folder, as if it had already been hidden there.
     */
    private static File hidden(String album, String name) throws Exception {
        return VaultTestSupport.write(new File(AppUtils.getTempFile(album), name));
    }

    /**
     * Adds an IMAGE_VIDEO row keyed by name that holds the original path. Restore and unhide use
     * this path to send the file back, and a file without a row goes to the fallback folder
     * instead.
     */
    private void record(String name, String originalPath) {
        ContentValues values = new ContentValues();
        values.put("id", name);
        values.put("name", name);
        values.put("path", originalPath);
        new DatabaseHelper(app).getWritableDatabase().insert("IMAGE_VIDEO", null, values);
    }

    private AlbumPhotoActivity openAlbum(String title) {
        Intent intent = new Intent(app, AlbumPhotoActivity.class).putExtra("title", title);
        return Robolectric.buildActivity(AlbumPhotoActivity.class, intent).setup().get();
    }

    @Test
    public void albumsAreCreatedOpenedAndOnlyDeletedWhenEmpty() throws Exception {
        hidden("Photos", "p.png");
        AlbumActivity albums = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        assertEquals(2, AlbumActivity.albums.size());

        albums.findViewById(R.id.newAlbum).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.albumName)).setText("Trip");
        dialog.findViewById(R.id.create).performClick();
        assertTrue(AppUtils.getTempFile("Trip").isDirectory());
        ShadowLooper.idleMainLooper();
        assertEquals(3, AlbumActivity.albums.size());
        albums.findViewById(R.id.newAlbum).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.albumName)).setText("Trip");
        dialog.findViewById(R.id.create).performClick();
        assertEquals("Directory already exists!!", ShadowToast.getTextOfLatestToast());

        int trip = albumIndex(AlbumActivity.albums, "Trip");
        AlbumFolderAdapter.AlbumFolderHolder tripRow = (AlbumFolderAdapter.AlbumFolderHolder) VaultTestSupport.row(albums, R.id.albumGrid, trip);
        tripRow.rootView.performClick();
        Intent opened = shadowOf(albums).getNextStartedActivity();
        assertEquals(AlbumPhotoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Trip", opened.getStringExtra("title"));

        int photos = albumIndex(AlbumActivity.albums, "Photos");
        ((AlbumFolderAdapter.AlbumFolderHolder) VaultTestSupport.row(albums, R.id.albumGrid, photos)).menuButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        assertEquals("Sorry! Folder has files!!", ShadowToast.getTextOfLatestToast());

        tripRow.menuButton.performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(AppUtils.getTempFile("Trip").exists());
        assertEquals(2, AlbumActivity.albums.size());
    }

    @Test
    public void cameraPhotoGoesIntoTheChosenAlbumUnderAFreeName() throws Exception {
        AlbumActivity albums = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        albums.findViewById(R.id.photoButton).performClick();
        Intent capture = shadowOf(albums).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertEquals("content", ((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
        File shot = VaultTestSupport.write(VaultTestSupport.ext("Vault Image/" + albums.imageFileName));
        String name = albums.imageFileName.replace(".png", "");
        hidden("Photos", albums.imageFileName);
        // Returning RESULT_OK opens SelectFolderImgActivity with the shot's path in the data
        // extra.
        shadowOf(albums).receiveResult(capture, Activity.RESULT_OK, null);
        Intent pick = shadowOf(albums).getNextStartedActivity();
        assertEquals(SelectFolderImgActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(shot.getPath(), pick.getStringExtra("data"));

        SelectFolderImgActivity select = Robolectric.buildActivity(SelectFolderImgActivity.class, pick).setup().get();
        int photos = albumIndex(SelectFolderImgActivity.folderList, "Photos");
        ((SelectFolderAdapter.SelectFolderHolder) VaultTestSupport.row(select, R.id.folder_grid, photos)).rootView.performClick();
        // Choosing Photos moves the shot out of Vault Image. Because X.png is already taken, it
        // lands as X1.png. The record is keyed by X and keeps the shot's original path.
        ShadowLooper.idleMainLooper();
        assertFalse(shot.exists());
        assertTrue(new File(AppUtils.getTempFile("Photos"), name + "1.png").exists());
        assertEquals(shot.getPath(), new DatabaseHelper(app).getRecord(name).path);
        Intent shown = shadowOf(select).getNextStartedActivity();
        assertEquals(AlbumPhotoActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("Photos", shown.getStringExtra("title"));
    }

    @Test
    public void selectedItemsAreSharedAndDeletedAndATapOpensTheViewer() throws Exception {
        hidden("Trip", "a.png");
        hidden("Trip", "b.png");
        hidden("Trip", "c.png");
        AlbumPhotoActivity album = openAlbum("Trip");
        assertEquals(3, album.photoPaths.size());
        ((AlbumPhotoAdapter.AlbumPhotoHolder) VaultTestSupport.row(album, R.id.photo_grid, 1)).rootView.performClick();
        Intent viewer = shadowOf(album).getNextStartedActivity();
        assertEquals(FullScreenViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("postion", -1));

        ((AlbumPhotoAdapter.AlbumPhotoHolder) VaultTestSupport.row(album, R.id.photo_grid, 0)).rootView.performLongClick();
        ((AlbumPhotoAdapter.AlbumPhotoHolder) VaultTestSupport.row(album, R.id.photo_grid, 2)).rootView.performClick();
        assertEquals(View.VISIBLE, album.findViewById(R.id.selection_bar).getVisibility());
        album.findViewById(R.id.img_share).performClick();
        Intent share = shadowOf(album).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());
        assertTrue(streams.get(1).getPath().endsWith(new File(album.photoPaths.get(2)).getName()));

        // After confirmation, rows 0 and 2 are deleted and only row 1's file remains, reported by
        // the toast.
        String kept = album.photoPaths.get(1);
        album.findViewById(R.id.img_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, AppUtils.getTempFile("Trip").listFiles().length);
        assertTrue(new File(kept).exists());
        assertEquals("2  Files Deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoredItemsGoBackToTheirOriginOrToTheFallbackFolder() throws Exception {
        File origin = VaultTestSupport.ext("DCIM/Camera/a.png");
        origin.getParentFile().mkdirs();
        hidden("Trip", "a.png");
        hidden("Trip", "b.png");
        record("a", origin.getPath());
        AlbumPhotoActivity album = openAlbum("Trip");
        album.findViewById(R.id.img_check_all).performClick();
        assertEquals(0, AlbumPhotoActivity.selectedIndices.size());
        ((AlbumPhotoAdapter.AlbumPhotoHolder) VaultTestSupport.row(album, R.id.photo_grid, 0)).rootView.performLongClick();
        album.findViewById(R.id.img_check_all).performClick();
        assertEquals(2, AlbumPhotoActivity.selectedIndices.size());
        album.findViewById(R.id.img_restore).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(origin.exists());
        assertTrue(VaultTestSupport.ext("Gallery Vault Images/b.png").exists());
        assertEquals(0, AppUtils.getTempFile("Trip").listFiles().length);
        assertNull(new DatabaseHelper(app).getRecord("a"));
    }

    @Test
    public void aSecondRestoreLeavesTheItemsStillHiddenInPlace() throws Exception {
        hidden("Trip", "a.png");
        hidden("Trip", "b.png");
        hidden("Trip", "c.png");
        AlbumPhotoActivity album = openAlbum("Trip");
        String kept = album.photoPaths.get(1);
        // the first item, then the last of the two left, with no reload in between
        for (int row : new int[]{0, 1}) {
            ((AlbumPhotoAdapter.AlbumPhotoHolder) VaultTestSupport.row(album, R.id.photo_grid, row)).rootView.performLongClick();
            album.findViewById(R.id.img_restore).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertTrue(new File(kept).exists());
        assertEquals(1, AppUtils.getTempFile("Trip").listFiles().length);
    }

    @Test
    public void fullScreenViewSharesUnhidesAndDeletes() throws Exception {
        File origin = VaultTestSupport.ext("DCIM/Camera/a.png");
        origin.getParentFile().mkdirs();
        File a = hidden("Trip", "a.png");
        record("a", origin.getPath());
        Intent intent = new Intent(app, FullScreenViewActivity.class).putExtra("postion", 0).putExtra("title", "Trip");

        FullScreenViewActivity viewer = Robolectric.buildActivity(FullScreenViewActivity.class, intent).setup().get();
        assertEquals("a.png", ((android.widget.TextView) viewer.findViewById(R.id.fileName)).getText().toString());
        viewer.findViewById(R.id.delete_).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertNotNull(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));

        viewer.findViewById(R.id.share_icon).performClick();
        assertEquals(141, shadowOf(viewer).getResultCode());
        assertEquals("0", shadowOf(viewer).getResultIntent().getStringExtra("result"));
        assertTrue(origin.exists());
        assertFalse(a.exists());
        assertNull(new DatabaseHelper(app).getRecord("a"));

        File b = hidden("Trip", "b.png");
        // A new viewer is built so that b.png is at position 0. download_ asks for confirmation,
        // then deletes the file, sets result code 121 and finishes.
        viewer = Robolectric.buildActivity(FullScreenViewActivity.class, intent).setup().get();
        viewer.findViewById(R.id.download_).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(b.exists());
        assertEquals(121, shadowOf(viewer).getResultCode());
        assertTrue(viewer.isFinishing());
    }
}
