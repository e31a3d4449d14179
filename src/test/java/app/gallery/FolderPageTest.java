/*
 * Robolectric tests of the gallery home's folder grid: each test writes photos under the test root
 * through the base class, starts the home activity, selects a folder card where needed, and then
 * checks on disk what rename, delete and new album actions did.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.sellenor.livevideocallandchat.Gallery.MainActivity;
import com.sellenor.livevideocallandchat.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

public class FolderPageTest extends GalleryTestBase {

    public MainActivity activity;
    public GridView folders;

    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        folders = activity.findViewById(R.id.gridview_folders);
    }

    /** Long press on the first card (selection mode), then a tap selects it. */
    public void selectFirstFolder() {
        // The card is built straight from the adapter at position 0 instead of being found on
        // screen, so it acts on whichever folder the adapter lists first; each test here makes at
        // most one folder.
        View card = folders.getAdapter().getView(0, null, folders);
        card.performLongClick();
        card.performClick();
    }

    @Test
    public void renameFolder() throws Exception {
        File a = photo("Trip/a.jpg", 1);
        start();
        selectFirstFolder();
        activity.findViewById(R.id.imgRenameHeader).performClick();
        settle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The rename dialog must come pre-filled with the folder's current name.
        assertEquals("Trip", ((EditText) dialog.findViewById(R.id.name_input)).getText().toString());
        ((EditText) dialog.findViewById(R.id.name_input)).setText("Holiday");
        clickInDialog(R.id.ok_button);
        // After OK the file must be gone from its old path and present under the new folder name,
        // which shows the folder itself was renamed on disk.
        assertFalse(a.exists());
        assertTrue(new File(root, "Holiday/a.jpg").exists());
    }

    @Test
    public void deleteFolderAfterConfirmAndCloseLeavesSelection() throws Exception {
        File a = photo("Old/a.jpg", 1), b = photo("Old/b.jpg", 2);
        start();
        selectFirstFolder();
        activity.findViewById(R.id.imgDeleteHeader).performClick();
        clickInDialog(R.id.positive_button);
        assertFalse(a.exists());
        assertFalse(b.exists());
        // After both files are deleted, selecting again and pressing close must hide the delete
        // header once more.
        selectFirstFolder();
        activity.findViewById(R.id.buttonCloseFolder).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.imgDeleteHeader).getVisibility());
    }

    @Test
    public void newAlbumFolderGetsItsFirstImage() {
        start();
        activity.findViewById(R.id.folderAlbumOptions).performClick();
        settle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name_input)).setText(root.getName() + "/Album");
        clickInDialog(R.id.ok_button);
        // A name made of the root's own name plus /Album places the album folder directly under
        // the root; the check only asks that a non-empty zzzzzz.png exists there.
        assertTrue(new File(root, "Album/zzzzzz.png").length() > 0);
    }
}
