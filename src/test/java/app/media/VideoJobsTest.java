/*
 * Covers the video side: the hub opening on video folders and switching to Music, browsing a
 * folder into its videos and starting the video player, and moving a video into a floating window.
 * FolderQueryKeepingStore is registered in place of the media provider partway through a test, so
 * the test can check that the app closed the cursor from the folder query. The test relies on
 * PlayerTestBase's files: Movies holds Holiday and Party, and Clips holds Cat.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calveren.mkvideoplayer.PopupService;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;
import com.sellenor.livevideocallandchat.activity.COC_VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.listeners.ViewSizer;
import app.media.model.PopupVideoConfig;
import app.media.ui.DetailFragment;
import app.media.ui.PlayerFragment;
import app.media.ui.VideoListFragment;
import mediastore.FolderMediaStore;

@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest extends PlayerTestBase {
    /** The media store stand-in, keeping the cursor of the last folder query it answered. */
    public static class FolderQueryKeepingStore extends FolderMediaStore {
        /**
         * Static, so the test can read the cursor after the provider instance that Robolectric
         * created has answered the query. A later matching query overwrites it.
         */
        static Cursor folderQuery;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
            // Keeps only a query whose selection is exactly "_data Like ?". Every query, kept or
            // not, returns the parent's cursor unchanged.
            if ("_data Like ?".equals(selection)) {
                folderQuery = cursor;
            }
            return cursor;
        }
    }

    @Test
    public void hubShowsVideoFoldersFirstAndSwitchesToMusic() {
        COC_MainActivity hub = startHub();
        assertTrue(ViewSizer.screenWidth > 0);
        assertTrue(hub.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DetailFragment);
        assertEquals(R.drawable.video_tab_select, shadowOf(hub.tabOneIcon.getDrawable()).getCreatedFromResId());

        hub.tabTwoIcon.performClick();
        idle();
        assertTrue(hub.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PlayerFragment);
        assertEquals(R.drawable.video_tab, shadowOf(hub.tabOneIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.music_tab_select, shadowOf(hub.tabTwoIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void folderListOpensItsVideosAndAVideoPlays() {
        COC_MainActivity hub = startHub();
        Fragment folders = hub.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView folderList = list(folders.requireView(), R.id.recyclerView);
        // Two folders are listed, with Clips first. Movies is row 1, and its two videos show as
        // (2).
        assertEquals(2, folderList.getAdapter().getItemCount());
        assertEquals("Clips", text(row(folderList, 0), R.id.title));
        assertEquals("(2)", text(row(folderList, 1), R.id.count));

        // Registering the keeping store under the media authority now means the folder click's
        // query goes to it.
        Robolectric.buildContentProvider(FolderQueryKeepingStore.class).create("media");
        row(folderList, 1).findViewById(R.id.folder_container).performClick();
        idle();
        Fragment videos = hub.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(videos instanceof VideoListFragment);
        // The test requires the app to have closed the folder cursor once the video list was
        // built.
        assertTrue(FolderQueryKeepingStore.folderQuery.isClosed());
        RecyclerView videoList = list(videos.requireView(), R.id.list_videos);
        assertEquals(2, videoList.getAdapter().getItemCount());
        // Party, which was written with the later modification time (5000 against 4000), is listed
        // before Holiday.
        assertEquals("Party", text(row(videoList, 0), R.id.videoTitle));

        // Row 1 is Holiday, so the intent carries movie1's path as url and 1 as pos.
        row(videoList, 1).findViewById(R.id.videoItem).performClick();
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(COC_VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(movie1.getAbsolutePath(), started.getStringExtra("url"));
        assertEquals(1, started.getIntExtra("pos", -1));

        COC_VideoPlayerActivity player = Robolectric.buildActivity(COC_VideoPlayerActivity.class, started).setup().get();
        assertEquals(movie1.getAbsolutePath(), shadowOf(player.videoView).getVideoPath());
        // video_prev moves from pos 1 to pos 0, which is Party.
        player.findViewById(R.id.video_prev).performClick();
        assertEquals(movie2.getAbsolutePath(), shadowOf(player.videoView).getVideoPath());
    }

    @Test
    public void popupButtonMovesTheVideoIntoAFloatingWindow() {
        Intent intent = new Intent(app, COC_VideoPlayerActivity.class).putExtra("url", clip1.getAbsolutePath()).putExtra("pos", 0);
        COC_VideoPlayerActivity player = Robolectric.buildActivity(COC_VideoPlayerActivity.class, intent).setup().get();

        ShadowSettings.setCanDrawOverlays(false);
        player.findViewById(R.id.video_popup).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(player).getNextStartedActivity().getAction());
        assertFalse(player.isFinishing());

        ShadowSettings.setCanDrawOverlays(true);
        player.findViewById(R.id.video_popup).performClick();
        assertEquals(PopupService.class.getName(), shadowOf(player).getNextStartedService().getComponent().getClassName());
        assertEquals(clip1.getAbsolutePath(), PopupVideoConfig.videoPath);
        assertTrue(player.isFinishing());

        // The popup service is built by hand because the start above was only recorded. After
        // start, its mview is in the window manager. pause clears autoPlay, close stops the
        // service, and destroy removes the view.
        ServiceController<PopupService> popup = Robolectric.buildService(PopupService.class).create().startCommand(0, 1);
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews().contains(popup.get().mview));
        VideoView video = popup.get().videoView;
        assertEquals(clip1.getAbsolutePath(), shadowOf(video).getVideoURIString());
        popup.get().pause.performClick();
        assertFalse(popup.get().autoPlay);
        popup.get().close.performClick();
        assertTrue(shadowOf(popup.get()).isStoppedBySelf());
        popup.destroy();
        assertFalse(((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews().contains(popup.get().mview));
    }
}
