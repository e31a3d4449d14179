/*
 * Exercises the gallery's timeline tab, where photos and videos with chosen modification times are
 * grouped by day, newest first, in a sectioned grid four cells wide. start() opens MainActivity
 * through startUi, switches to the timeline tab and keeps the fragment and its grid. cell() maps a
 * media index to its grid position past the day headers, so tests can click real cells. The tests
 * then drive the inline pager, the info, rename and delete dialogs, selection mode and sharing,
 * checking files on disk and the static mediaItems list.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.sellenor.livevideocallandchat.Gallery.MainActivity;
import com.sellenor.livevideocallandchat.Gallery.activity.SingleItemActivity;
import com.sellenor.livevideocallandchat.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import app.media.model.MediaItem;

public class TimelineTest extends GalleryTestBase {
    /**
     * Milliseconds in one day, used to place photos on separate days.
     */
    static final long DAY = 24L * 3600 * 1000;
    public MainActivity activity;
    public MediaGalleryFragment timeline;
    public GridView grid;

    public void start() {
        // startUi is used instead of setup() so that the views can call getDisplay();
        // fragments.get(2) is the timeline once nav_timeline has been clicked.
        activity = startUi(MainActivity.class, null);
        activity.findViewById(R.id.nav_timeline).performClick();
        settle();
        timeline = (MediaGalleryFragment) activity.fragments.get(2);
        grid = timeline.gridView;
    }

    /** The grid cell showing media position i (past the day headers). */
    public View cell(int i) {
        // getSectionedPosition shifts a media index past the header and padding cells before it,
        // so getView builds the media cell and not a header.
        return timeline.sectionedAdapter.getView(timeline.sectionedAdapter.getSectionedPosition(i), null, grid);
    }

    @Test
    public void photosAndVideosByDayNewestFirst() throws Exception {
        // Two files on day 20 and one on day 10 give two headers, and the clip, modified last,
        // should be listed first.
        photo("C/old.jpg", 10 * DAY + 5);
        photo("C/new.jpg", 20 * DAY + 5);
        photo("C/clip.mp4", 20 * DAY + 9);
        start();
        ArrayList<MediaItem> items = MediaGalleryFragment.mediaItems;
        assertEquals(3, items.size());
        assertEquals("2", items.get(0).label);
        assertEquals(2, timeline.sectionedAdapter.headers.length);
        // each day's header fills a row of 4 and each day starts a new row
        assertEquals(4, timeline.sectionedAdapter.getSectionedPosition(0));
        assertEquals(12, timeline.sectionedAdapter.getSectionedPosition(2));
        TextView header = (TextView) timeline.sectionedAdapter.getView(0, null, grid).findViewById(R.id.header_textview);
        assertEquals(items.get(0).subtitle, header.getText().toString());
        // Index 0 is the mp4, so its cell must show the video badge.
        assertEquals(View.VISIBLE, cell(0).findViewById(R.id.videoBadge).getVisibility());
    }

    @Test
    public void selectionBeforeAnyMediaHasLoadedHasNothingToShareOrDeleteAndCloses() {
        // With storage permissions denied nothing loads, so share and the action button both find
        // no selection; selection mode is entered again on each pass of the loop.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        start();
        for (int id : new int[]{R.id.shareButton, R.id.action_button}) {
            timeline.selectButton.performClick();
            timeline.requireView().findViewById(id).performClick();
            assertEquals("Please Select At least Single Item...", ShadowToast.getTextOfLatestToast());
        }
        timeline.requireView().findViewById(R.id.closeSelectionModeButton).performClick();
        // selectionMode is static, so closing must reset it or it would carry into other tests.
        assertFalse(MediaGalleryFragment.selectionMode);
    }

    @Test
    public void tapOpensPagerThenDeleteRenameInfoAndStrip() throws Exception {
        photo("C/a.jpg", 3 * DAY);
        // a is newer, so it is media index 0 and b is index 1.
        File b = photo("C/b.jpg", 2 * DAY);
        start();
        cell(1).performClick();
        settle();
        assertEquals(2, timeline.viewPager.getAdapter().getCount());
        timeline.viewPager.setCurrentItem(1, false);
        // A long press on page 1's photo view opens the info dialog for b.jpg; the 3-byte file is
        // expected to show as 0kb.
        timeline.pagerAdapter.activeViews.get(1).photoView.performLongClick();
        settle();
        android.app.Dialog info = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("b.jpg", ((TextView) info.findViewById(R.id.title)).getText().toString());
        assertEquals("0kb", ((TextView) info.findViewById(R.id.size)).getText().toString());
        info.findViewById(R.id.close_button).performClick();
        // open_single must pass the current pager index to SingleItemActivity as position.
        timeline.bottomBar.findViewById(R.id.open_single).performClick();
        Intent single = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleItemActivity.class.getName(), single.getComponent().getClassName());
        assertEquals(1, single.getIntExtra("position", -1));
        activity.findViewById(R.id.renameImage).performClick();
        settle();
        android.app.Dialog rename = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Rename offers the name without its extension, and the new name keeps the folder and the
        // .jpg extension.
        assertEquals("b", ((EditText) rename.findViewById(R.id.name_input)).getText().toString());
        ((EditText) rename.findViewById(R.id.name_input)).setText("renamed");
        clickInDialog(R.id.ok_button);
        assertFalse(b.exists());
        File renamed = new File(root, "C/renamed.jpg");
        assertTrue(renamed.exists());
        // The pager is moved back to page 1 so that delete acts on the renamed file, leaving one
        // item in mediaItems.
        timeline.viewPager.setCurrentItem(1, false);
        activity.findViewById(R.id.delete_image).performClick();
        clickInDialog(R.id.positive_button);
        assertFalse(renamed.exists());
        assertEquals(1, MediaGalleryFragment.mediaItems.size());
    }

    @Test
    public void multiSelectShares() throws Exception {
        photo("C/a.jpg", 3 * DAY);
        photo("C/b.jpg", 2 * DAY);
        start();
        cell(0).performLongClick();
        assertTrue(MediaGalleryFragment.selectionMode);
        // After the long press, tapping both cells must leave two items selected, as counted in
        // the title.
        cell(0).performClick();
        cell(1).performClick();
        assertEquals("2 Photos Selected", timeline.selectionTitle.getText().toString());
        activity.findViewById(R.id.shareButton).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        // Sharing several items uses ACTION_SEND_MULTIPLE with one Uri per item in EXTRA_STREAM,
        // and it ends selection mode.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(2, share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        assertFalse(MediaGalleryFragment.selectionMode);
    }
}
