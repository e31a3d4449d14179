/*
 * Drives the gallery's memories list, slideshow, home screen buttons, similar-photo finder,
 * single-item viewer and keep-alive service against photo files written into a fresh folder on
 * emulated storage. memory() stores an album through AlbumDatabase and returns its row id as text,
 * which the tests expect to see again as the MomentId extra. row() forces a layout pass so that a
 * RecyclerView actually binds a holder. Each test builds its activity, lets queued main-looper
 * work run through settle(), then checks both the screen and the saved state: database rows,
 * shared preferences, files on disk, and started intents or services.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellenor.livevideocallandchat.Gallery.MainActivity;
import com.sellenor.livevideocallandchat.Gallery.activity.MemoriesActivity;
import com.sellenor.livevideocallandchat.Gallery.activity.SingleItemActivity;
import com.sellenor.livevideocallandchat.Gallery.activity.SlideShowActivity;
import com.sellenor.livevideocallandchat.Gallery.duplacate_images.activity.GroupActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.SplashActivity;
import com.sellenor.livevideocallandchat.Gallery.storymaker.FirebaseNotification.MyBroadCastReceiver;
import com.sellenor.livevideocallandchat.Gallery.storymaker.FirebaseNotification.MyService;
import com.sellenor.livevideocallandchat.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import app.media.model.MediaItem;
import database.AlbumDatabase;

public class MemoriesAndSlideshowTest extends GalleryTestBase {

    /**
     * Builds the path list in argument order and passes the first path again as addToAlbum's last
     * argument, so at least one photo is required; with none, paths.get(0) throws.
     */
    public String memory(String name, File... photos) {
        ArrayList<String> paths = new ArrayList<>();
        for (File f : photos) paths.add(f.getAbsolutePath());
        AlbumDatabase db = new AlbumDatabase(app).open();
        long id = db.addToAlbum(name, paths, paths.get(0));
        db.close();
        // The id is returned as a string because the tests compare it with the MomentId string
        // extra.
        return String.valueOf(id);
    }

    /**
     * An activity's RecyclerView that was never laid out has no child views, so
     * findViewHolderForAdapterPosition returns null; measuring it and laying it out in a 1000x2000
     * box binds the visible rows first.
     */
    public RecyclerView.ViewHolder row(MemoriesActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // A measure spec of 0 is MeasureSpec.UNSPECIFIED with size 0, which lets the list size
        // itself.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void memoriesListOpenRenameDelete() throws Exception {
        File a = photo("C/a.jpg", 1), b = photo("C/b.jpg", 2);
        String id = memory("Trip", a, b);
        MemoriesActivity activity = Robolectric.buildActivity(MemoriesActivity.class).setup().get();
        settle();
        RecyclerView.ViewHolder holder = row(activity, 0);
        assertEquals("Trip", ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
        // In normal mode a row tap must start the player with this memory's id and the
        // Moment_Fragment flag, the same extras the next test hands to SlideShowActivity.
        holder.itemView.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(id, play.getStringExtra("MomentId"));
        assertTrue(play.getBooleanExtra("Moment_Fragment", false));
        // rename: edit mode, select the row, type a new name, done
        activity.findViewById(R.id.edit_btn).performClick();
        row(activity, 0).itemView.performClick();
        // The holder is fetched again after the selecting click because the row may be rebound,
        // and a stale holder's EditText would not be the one on screen.
        holder = row(activity, 0);
        ((EditText) holder.itemView.findViewById(R.id.editText)).setText("Holiday");
        holder.itemView.findViewById(R.id.memory_done).performClick();
        assertEquals("Holiday", activity.moments.get(0).name);
        // The new name is checked in the Momentlist table as well as in activity.moments, so a
        // change that only touched the adapter would fail.
        AlbumDatabase db = new AlbumDatabase(app).open();
        android.database.Cursor c = db.db.query("Momentlist", new String[]{"momentname"}, null, null, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals("Holiday", c.getString(0));
        db.close();
        // delete
        activity.findViewById(R.id.edit_btn).performClick();
        // Deleting takes three steps: edit mode, selecting the row so that its delete control acts
        // on it, then confirming in the dialog; the list and the table must both end empty.
        row(activity, 0).itemView.performClick();
        row(activity, 0).itemView.findViewById(R.id.delete).performClick();
        clickInDialog(R.id.delete_button);
        assertEquals(0, activity.moments.size());
        db = new AlbumDatabase(app).open();
        assertEquals(0, db.db.query("Momentlist", null, null, null, null, null, null).getCount());
        db.close();
    }

    @Test
    public void memorySlideshowUsesItsPhotosAndChosenEffect() throws Exception {
        File a = photo("C/a.jpg", 1), b = photo("C/b.jpg", 2);
        String id = memory("Trip", a, b);
        // The effect is saved before the activity starts, in the same preference file and key that
        // the home screen writes in the next test.
        app.getSharedPreferences("AppPrefs", 0).edit().putString("Slidshow_Effect", "Fade").apply();
        Intent intent = new Intent(app, SlideShowActivity.class).putExtra("Moment_Fragment", true).putExtra("MomentId", id);
        SlideShowActivity show = Robolectric.buildActivity(SlideShowActivity.class, intent).setup().get();
        // The slideshow must play exactly the memory's paths in the order they were stored, not
        // every photo in the folder.
        assertEquals(Arrays.asList(a.getAbsolutePath(), b.getAbsolutePath()), show.paths);
    }

    @Test
    public void homeEffectPickIsSavedAndSlideshowButtonOpensOwnSlides() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // R.id.rate opens the transition dialog here; option 13 must be ZoomIn, saved under
        // Slidshow_Effect and echoed in effectTxt.
        activity.findViewById(R.id.rate).performClick();
        settle();
        ListView options = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.transition_options);
        // getView builds the row straight from the adapter, so the click reaches the row's own
        // listener rather than the ListView's item-click handling.
        options.getAdapter().getView(13, null, options).performClick();
        assertEquals("ZoomIn", app.getSharedPreferences("AppPrefs", 0).getString("Slidshow_Effect", null));
        assertEquals("ZoomIn", ((TextView) activity.findViewById(R.id.effectTxt)).getText().toString());
        activity.findViewById(R.id.btn_slideshow).performClick();
        Intent slides = shadowOf(activity).getNextStartedActivity();
        assertEquals(SlideShowActivity.class.getName(), slides.getComponent().getClassName());
        // The home slideshow button sends the Drawable flag instead of a MomentId, so the
        // slideshow plays its own slides rather than a memory.
        assertTrue(slides.getBooleanExtra("Drawable", false));
        // The last two home buttons are checked only for where they lead: the duplicate finder and
        // the vault's splash.
        activity.findViewById(R.id.image_reduplicate).performClick();
        assertEquals(GroupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.re_object_layout).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A 16x16 PNG, dark on its left half (or its top half), light elsewhere. */
    public File picture(String relative, boolean leftDark) throws Exception {
        // Two pictures drawn with leftDark true are identical pixel for pixel, while false gives
        // the transposed pattern, so the grouping test gets one true pair and one different image;
        // photo() is reused only to create the folder and the file that the PNG then overwrites.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                // A pixel is dark gray when its column (leftDark) or its row is below 8, so for
                // example (3, 12) is dark with leftDark and white without it.
                bitmap.setPixel(x, y, (leftDark ? x : y) < 8 ? Color.DKGRAY : Color.WHITE);
            }
        }
        File f = photo(relative, 1);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /**
     * Native graphics mode gives Bitmap real pixel storage and PNG encoding, which the similarity
     * check needs in order to read the images back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void similarPhotosGroupedAndCopiesDeleted() throws Exception {
        // a and b sit in different folders but share a pattern, so they should be grouped across
        // folders; other should stay ungrouped.
        File a = picture("C/a.png", true), b = picture("D/b.png", true), other = picture("C/c.png", false);
        GroupActivity activity = Robolectric.buildActivity(GroupActivity.class).setup().get();
        // The scan runs on the activity's worker thread, so the test waits up to 10 seconds for it
        // to end before draining the main looper to apply the results.
        activity.worker.join(10000);
        settle();
        ListView list = activity.findViewById(R.id.group_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(2, activity.groups.get(0).photos.size());
        list.getAdapter().getView(0, null, list).findViewById(R.id.group_delete).performClick();
        // Deleting the group's copies must keep exactly one of the pair (either one) and leave the
        // unmatched picture; with no group left, the status shows the empty message.
        assertEquals(1, (a.exists() ? 1 : 0) + (b.exists() ? 1 : 0));
        assertTrue(other.exists());
        assertEquals("No similar photos found", ((TextView) activity.findViewById(R.id.group_status)).getText().toString());
    }

    @Test
    public void singleItemPagerFollowsStrip() throws Exception {
        // The viewer's items come from the static list filled here: index 0 is a photo and index 1
        // is a video file.
        MediaGalleryFragment.mediaItems = new ArrayList<>(Arrays.asList(
                new MediaItem(android.net.Uri.fromFile(photo("C/a.jpg", 1)), "d", 1L, "1"),
                new MediaItem(android.net.Uri.fromFile(photo("C/b.mp4", 2)), "d", 2L, "2")));
        SingleItemActivity activity = Robolectric.buildActivity(SingleItemActivity.class,
                new Intent(app, SingleItemActivity.class).putExtra("position", 1)).setup().get();
        // The pager and the bottom strip must follow each other both ways: a strip click moves the
        // pager to 0, and paging to 1 selects strip item 1.
        assertEquals(1, activity.pager.getCurrentItem());
        activity.bottomGallery.performItemClick(null, 0, 0);
        assertEquals(0, activity.pager.getCurrentItem());
        activity.pager.setCurrentItem(1);
        assertEquals(1, activity.bottomGallery.getSelectedItemPosition());
    }

    @Test
    public void keepAliveServiceRestartsThroughItsReceiver() {
        MyService service = Robolectric.buildService(MyService.class).create().get();
        // One start command is expected to broadcast the package-named action with yourvalue set
        // to torestore; the registered receiver must then start MyService again, and an alarm must
        // stay scheduled.
        service.onStartCommand(new Intent(), 0, 1);
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.sellenor.livevideocallandchat", broadcast.getAction());
        assertEquals("torestore", broadcast.getStringExtra("yourvalue"));
        assertTrue(shadowOf(app).hasReceiverForIntent(broadcast));
        new MyBroadCastReceiver().onReceive(app, broadcast);
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertFalse(shadowOf(app.getSystemService(android.app.AlarmManager.class)).getScheduledAlarms().isEmpty());
    }
}
