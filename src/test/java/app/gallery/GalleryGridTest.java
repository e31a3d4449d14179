/*
 * Robolectric tests of a single folder's photo grid and the viewer it opens. The file list reaches
 * the grid through the static FolderGalleryFragment.deletePaths, set by openFolder before the
 * activity is built, and selection state such as selectedCount and
 * GalleryGridActivity.pendingRemovals is static too, so it carries from one screen to the next.
 * The tests drive selection, share, delete, copy and paste, memory creation, viewing and rename,
 * and check files on disk, the album database or the intents started.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.sellenor.livevideocallandchat.Gallery.activity.GalleryGridActivity;
import com.sellenor.livevideocallandchat.Gallery.activity.GalleryImageViewerAcrivity;
import com.sellenor.livevideocallandchat.Gallery.activity.SlideShowActivity;
import com.sellenor.livevideocallandchat.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import database.AlbumDatabase;

public class GalleryGridTest extends GalleryTestBase {

    /**
     * Kept so a test can recreate the activity, as the rotation check in the delete test does.
     */
    public ActivityController<GalleryGridActivity> controller;

    public GalleryGridActivity openFolder(String name, File... photos) {
        ArrayList<String> paths = new ArrayList<>();
        for (File f : photos) paths.add(f.getAbsolutePath());
        // The intent carries only the folder name and a media type of 1; the paths themselves go
        // through this static field.
        FolderGalleryFragment.deletePaths = paths;
        Intent intent = new Intent(app, GalleryGridActivity.class).putExtra("directoryname", name).putExtra("mediatype", 1);
        controller = Robolectric.buildActivity(GalleryGridActivity.class, intent).setup();
        settle();
        return controller.get();
    }

    public void tapCell(GalleryGridActivity activity, int position) {
        GridView grid = activity.findViewById(R.id.grid_view_folders);
        // Builds the cell view from the adapter and clicks it; in select mode this toggles the
        // cell, otherwise it opens the viewer, as the tests below rely on.
        grid.getAdapter().getView(position, null, grid).performClick();
    }

    @Test
    public void selectAndShare() throws Exception {
        File a = photo("Camera/a.jpg", 1), b = photo("Camera/b.jpg", 2);
        GalleryGridActivity activity = openFolder("Camera", a, b);
        // Select mode is entered first, or the tap would open the viewer instead of selecting.
        activity.findViewById(R.id.button_select).performClick();
        tapCell(activity, 1);
        // Only cell 1 (b.jpg) was tapped, so the count reads 1.
        assertEquals("1 Photos Selected", ((TextView) activity.findViewById(R.id.text_images_count)).getText().toString());
        activity.findViewById(R.id.icon_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        // Even a single photo is shared with SEND_MULTIPLE, as a content URI whose path ends in
        // its folder and file name.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> uris = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, uris.size());
        assertEquals("content", uris.get(0).getScheme());
        assertTrue(uris.get(0).getPath().endsWith("/Camera/b.jpg"));
    }

    @Test
    public void deleteSelectedAfterConfirm() throws Exception {
        File a = photo("Camera/a.jpg", 1), b = photo("Camera/b.jpg", 2);
        GalleryGridActivity activity = openFolder("Camera", a, b);
        activity.findViewById(R.id.button_select).performClick();
        tapCell(activity, 0);
        activity.findViewById(R.id.icon_delete).performClick();
        // Cancelling first must leave the file in place; only the positive button deletes, and the
        // grid then shrinks from 2 cells to 1.
        clickInDialog(R.id.negative_button);
        assertTrue(a.exists());
        activity.findViewById(R.id.icon_delete).performClick();
        clickInDialog(R.id.positive_button);
        assertFalse(a.exists());
        assertEquals(1, ((GridView) activity.findViewById(R.id.grid_view_folders)).getAdapter().getCount());

        // A rotation recreates the dialog without its callback: a tap then only closes it.
        activity.findViewById(R.id.button_select).performClick();
        // After the earlier deletion b.jpg is the only cell left, so position 0 now selects it.
        tapCell(activity, 0);
        activity.findViewById(R.id.icon_delete).performClick();
        settle();
        controller.recreate();
        clickInDialog(R.id.positive_button);
        assertTrue(b.exists());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void copyThenPasteInAnotherFolder() throws Exception {
        File a = photo("Camera/a.jpg", 1), c = photo("Other/c.jpg", 2);
        // The second folder is opened as a fresh activity; the paste button is already shown there
        // because the copied selection is held in static state.
        GalleryGridActivity camera = openFolder("Camera", a);
        camera.findViewById(R.id.button_select).performClick();
        tapCell(camera, 0);
        camera.findViewById(R.id.id_copy).performClick();
        assertEquals(2, FolderGalleryFragment.selectedCount);
        GalleryGridActivity other = openFolder("Other", c);
        assertTrue(other.findViewById(R.id.id_paste).isShown());
        other.findViewById(R.id.id_paste).performClick();
        settle();
        // Paste copies rather than moves: a.jpg appears in Other, stays in Camera, and the static
        // count drops to 0.
        assertTrue(new File(root, "Other/a.jpg").exists());
        assertTrue(a.exists());
        assertEquals(0, FolderGalleryFragment.selectedCount);
    }

    /** Four photos of folder C selected, "Create Memories" picked: the name dialog. */
    public android.app.Dialog memoryDialog(File[] photos) throws Exception {
        GalleryGridActivity activity = openFolder("C", photos);
        activity.findViewById(R.id.button_select).performClick();
        // Cells 0 to 3 are tapped, so all four photos are in the selection.
        for (int i = 0; i < 4; i++) tapCell(activity, i);
        activity.findViewById(R.id.id_create_memories).performClick();
        pickInList(0);
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    @Test
    public void makeMemoryFromFourPhotos() throws Exception {
        File[] photos = {photo("C/1.jpg", 1), photo("C/2.jpg", 2), photo("C/3.jpg", 3), photo("C/4.jpg", 4)};
        android.app.Dialog album = memoryDialog(photos);
        ((EditText) album.findViewById(R.id.name_input)).setText("Trip");
        // The dialog flow is next and then confirm; the database is only checked after both.
        clickInDialog(R.id.next_button);
        clickInDialog(R.id.confirm_button);
        AlbumDatabase db = new AlbumDatabase(app).open();
        // The moment row is read straight from the Momentlist table through the helper's db field.
        Cursor moments = db.db.query("Momentlist", null, null, null, null, null, null);
        assertTrue(moments.moveToFirst());
        assertEquals("Trip", moments.getString(moments.getColumnIndex("momentname")));
        // The thumbnail must be the first selected photo's absolute path, and the moment's id must
        // lead to four stored paths.
        assertEquals(photos[0].getAbsolutePath(), moments.getString(moments.getColumnIndex("momentThumbImage")));
        assertEquals(4, db.getMomentPaths(moments.getString(moments.getColumnIndex("id"))).size());
        db.close();
    }

    @Test
    public void untouchedEmptyNameSavesNoMemory() throws Exception {
        // Same four-photo setup as above, but no name is ever typed.
        memoryDialog(new File[]{photo("C/1.jpg", 1), photo("C/2.jpg", 2), photo("C/3.jpg", 3), photo("C/4.jpg", 4)});
        clickInDialog(R.id.next_button);
        android.view.View confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button);
        // The confirm button gets a raw down and up touch instead of performClick, so a listener
        // working on touch events is the one exercised; with the name left empty no Momentlist row
        // may be written.
        confirm.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        confirm.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
        AlbumDatabase db = new AlbumDatabase(app).open();
        assertEquals(0, db.db.query("Momentlist", null, null, null, null, null, null).getCount());
        db.close();
    }

    @Test
    public void viewerSwipesDeletesAndStartsSlideshow() throws Exception {
        File a = photo("Camera/a.jpg", 1), b = photo("Camera/b.jpg", 2), c = photo("Camera/c.jpg", 3);
        GalleryGridActivity grid = openFolder("Camera", a, b, c);
        // Without select mode the tap opens the viewer; Robolectric only records the started
        // intent, so the viewer is built from it by hand.
        tapCell(grid, 1);
        Intent open = shadowOf(grid).getNextStartedActivity();
        assertEquals(GalleryImageViewerAcrivity.class.getName(), open.getComponent().getClassName());
        GalleryImageViewerAcrivity viewer = Robolectric.buildActivity(GalleryImageViewerAcrivity.class, open).setup().get();
        TextView counter = viewer.findViewById(R.id.viewer_counter);
        // The counter shows position plus one over the count: cell 1 of 3 gives 2/3, and moving to
        // page 2 gives 3/3.
        assertEquals("2/3", counter.getText().toString());
        viewer.viewPager.setCurrentItem(2);
        assertEquals("3/3", counter.getText().toString());
        viewer.findViewById(R.id.viewer_options).performClick();
        // Options entry 1 starts an intent whose EXTRA_INTENT holds an ATTACH_DATA intent, the way
        // a chooser wraps it.
        pickInList(1);
        Intent setAs = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_ATTACH_DATA, ((Intent) setAs.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        viewer.findViewById(R.id.viewer_delete).performClick();
        clickInDialog(R.id.positive_button);
        // Deleting the current page (c.jpg) removes the file, drops the viewer's list to 2 and
        // records the path in the grid's static pendingRemovals.
        assertFalse(c.exists());
        assertEquals(2, viewer.imagePaths.size());
        assertTrue(GalleryGridActivity.pendingRemovals.contains(c.getAbsolutePath()));
        viewer.findViewById(R.id.viewer_slideshow).performClick();
        Intent slides = shadowOf(viewer).getNextStartedActivity();
        assertEquals(SlideShowActivity.class.getName(), slides.getComponent().getClassName());
        // The slideshow gets the viewer's remaining paths, so it counts 2, not 3.
        assertEquals(2, slides.getStringArrayListExtra("RandomPaths").size());
    }

    @Test
    public void renameInViewerListsTheFileOnceInTheGrid() throws Exception {
        File a = photo("Camera/a.jpg", 1), b = photo("Camera/b.jpg", 2), c = photo("Camera/c.jpg", 3);
        GalleryGridActivity grid = openFolder("Camera", a, b, c);
        tapCell(grid, 1);
        GalleryImageViewerAcrivity viewer = Robolectric.buildActivity(GalleryImageViewerAcrivity.class, shadowOf(grid).getNextStartedActivity()).setup().get();
        viewer.findViewById(R.id.viewer_options).performClick();
        // Options entry 2 opens the rename dialog; the name is typed without an extension and the
        // file becomes renamed.jpg.
        pickInList(2);
        ((EditText) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.name_input)).setText("renamed");
        clickInDialog(R.id.ok_button);
        assertTrue(new File(root, "Camera/renamed.jpg").exists());
        // Resuming the grid must still give 3 cells: the renamed file is listed once and its old
        // name is not.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(grid);
        assertEquals(3, ((GridView) grid.findViewById(R.id.grid_view_folders)).getAdapter().getCount());
    }
}
