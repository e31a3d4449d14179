/*
 * Robolectric tests of the gallery home activity: its three-page view pager and tab bar, the
 * folder grid, the path taken when storage permission is refused, the header shortcuts to other
 * activities, and the back-press exit dialog with its rate button. Each test starts the activity
 * through start, which runs the full lifecycle with setup and then settle; activities the home
 * starts are read from Robolectric's shadow rather than launched.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.fxn.BubbleTabBar;
import com.sellenor.livevideocallandchat.Gallery.MainActivity;
import com.sellenor.livevideocallandchat.Gallery.activity.GalleryGridActivity;
import com.sellenor.livevideocallandchat.Gallery.activity.MemoriesActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;
import com.sellenor.livevideocallandchat.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class GalleryHomeTest extends GalleryTestBase {

    public MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    @Test
    public void homeShowsFolderPagesAndTabsSwitchPages() throws Exception {
        // Three photos in two folders must yield two folder cards, one per folder.
        photo("Camera/a.jpg", 3000);
        photo("Camera/b.jpg", 2000);
        photo("Screens/c.png", 1000);
        MainActivity activity = start();
        // The pager is a static field of MainActivity; the my creation tab moves it to page 1 and
        // the timeline tab to page 2.
        assertEquals(3, MainActivity.viewPager.getAdapter().getCount());
        GridView folders = activity.findViewById(R.id.gridview_folders);
        assertEquals(2, folders.getAdapter().getCount());
        activity.findViewById(R.id.nav_my_creation).performClick();
        assertEquals(1, MainActivity.viewPager.getCurrentItem());
        activity.findViewById(R.id.nav_timeline).performClick();
        assertEquals(2, MainActivity.viewPager.getCurrentItem());
        // Tab bar child 2 must be selected too, so the bar follows the page.
        assertTrue(((BubbleTabBar) activity.findViewById(R.id.tab_bar)).getChildAt(2).isSelected());
    }

    @Test
    public void refusedPermissionShowsSnackbarThatAsksAgain() {
        // Write permission is denied and the activity gets a result for request code 1100 with -1
        // (PERMISSION_DENIED); the snackbar's action must then ask again with that same code.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = start();
        activity.onRequestPermissionsResult(1100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        settle();
        // The action is looked up by the material library's snackbar_action id, so a snackbar has
        // to be attached to this activity's views.
        View action = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertNotNull(action);
        action.performClick();
        assertEquals(1100, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void headerShortcutsOpenOtherPartsAndMemories() {
        MainActivity activity = start();
        activity.findViewById(R.id.img_notifi).performClick();
        assertEquals(LiveVideoCallMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The img_notifi icon opens the live video call screen and finishes the home, so a second
        // home activity is started for the stories check.
        assertTrue(activity.isFinishing());
        MainActivity second = start();
        second.findViewById(R.id.stories).performClick();
        assertEquals(MemoriesActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceAsksToExitAndRateOpensStore() {
        MainActivity activity = start();
        // Two back presses are made before the latest dialog is fetched.
        activity.onBackPressed();
        activity.onBackPressed();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rateUs).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // Rate opens the store's details link for this package and stores isRated as true in the
        // preferences named after the package.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertTrue(app.getSharedPreferences(app.getPackageName(), 0).getBoolean("isRated", false));
        dialog.findViewById(R.id.exit).performClick();
        // Exit then leaves isRated false, read with a default of true so a missing key would fail,
        // and finishes the activity.
        assertFalse(app.getSharedPreferences(app.getPackageName(), 0).getBoolean("isRated", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void folderCardOpensItsGrid() throws Exception {
        photo("Camera/a.jpg", 3000);
        MainActivity activity = start();
        GridView folders = activity.findViewById(R.id.gridview_folders);
        View card = folders.getAdapter().getView(0, null, folders);
        // Clicking the card starts the grid with the folder name as directoryname and leaves the
        // folder's one photo in the static deletePaths list, the same list GalleryGridTest fills
        // by hand.
        card.performClick();
        Intent grid = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryGridActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals("Camera", grid.getStringExtra("directoryname"));
        assertEquals(1, FolderGalleryFragment.deletePaths.size());
    }
}
