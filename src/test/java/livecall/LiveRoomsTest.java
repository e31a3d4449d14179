/*
 * Browses LiveActivity's live list, MainActivity's fixed room list and RoomActivity's video feed,
 * all served by LiveTestBase's server. Room "a" has an image and a video, so its row is live and
 * leads to ConnectingActivity after storing the video link and page. Room "b" shows the offline
 * layout and a dialog instead. shownRow finds a row by the end of its image URL, scrolls to it and
 * waits until its click action is set. settle lets both list requests finish before rows are read.
 * Error paths point the base URL at a closed port or at the media folder and check the toast.
 */
package livecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.ConnectingActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.LiveActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.MainActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.RoomActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.Utils.Myprefrence;
import com.sellenor.livevideocallandchat.R;

import java.net.ServerSocket;
import java.util.List;
import java.util.stream.Collectors;

import app.live.LiveFeedAdapter;
import app.live.VideoFeedAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Browsing the live rooms and the rooms' video feed from the live room server. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomsTest extends LiveTestBase {

    /** The row of the first item whose image ends so, scrolled into view, once its image has loaded or failed (a click action is set). */
    private static RecyclerView.ViewHolder shownRow(RecyclerView list, List<String> images, String end) {
        // Linear search for the first image ending with end. If no image matches, images.get
        // throws IndexOutOfBoundsException once position passes the end.
        int position = 0;
        while (!images.get(position).endsWith(end)) {
            position++;
        }
        // The lambda needs an effectively final copy of position.
        int p = position;
        list.scrollToPosition(p);
        // The holder exists only once the row is bound, and a click listener is present only after
        // the image has loaded or failed. The wait requires both.
        waitFor(() -> list.findViewHolderForAdapterPosition(p) != null
                && list.findViewHolderForAdapterPosition(p).itemView.hasOnClickListeners());
        return list.findViewHolderForAdapterPosition(p);
    }

    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.live_status_text)).getText().toString();
    }

    @Test
    public void liveListOpensLiveRoomsAndSaysWhoIsNotLive() {
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
        // The list holds 200 items once the server answers. settle then lets the second request
        // come back too, so rows don't change under the test.
        waitFor(() -> activity.liveItems.size() == 200);
        settle();
        List<String> images = activity.liveAdapter.items.stream().map(i -> i.image).collect(Collectors.toList());
        // The image URLs point into the server's media path.
        assertTrue(images.get(0).startsWith(server.baseUrl() + "media/"));

        // Clicking the row of image a.png stores the a.mp4 link and page "Live" before starting
        // ConnectingActivity.
        LiveFeedAdapter.LiveViewHolder live = (LiveFeedAdapter.LiveViewHolder) shownRow(activity.recyclerView, images, "/a.png");
        assertTrue(live.countText.getText().toString().startsWith("Visitor : "));
        live.itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConnectingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(server.baseUrl() + "media/a.mp4", Myprefrence.getOneRoomVideoLink());
        assertEquals("Live", Myprefrence.getPagenumber());

        // The row for b shows the offline layout in place of the live one. Clicking it opens a
        // dialog saying "<name> is not live", which close_iv dismisses.
        LiveFeedAdapter.LiveViewHolder gone = (LiveFeedAdapter.LiveViewHolder) shownRow(activity.recyclerView, images, "/b.jpg");
        assertEquals(View.VISIBLE, gone.offlineLayout.getVisibility());
        assertEquals(View.GONE, gone.liveLayout.getVisibility());
        gone.itemView.performClick();
        assertEquals(gone.nameText.getText() + " is not live", dialogText());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.close_iv).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void refusedConnectionShowsTheErrorAndStopsTheSpinner() throws Exception {
        // Port 0 picks a free port, and the socket is closed at the end of the try block, so
        // nothing listens there and the connection is refused.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        setBaseUrl("http://127.0.0.1:" + port + "/");
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
        // The toast carries the exception name, and the refresh spinner must stop after the
        // failure.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ConnectException"));
        settle();
        assertFalse(activity.refreshLayout.isRefreshing());
    }

    @Test
    public void roomsOpenTheirVideoFeedWhoseRowsAreLiveOrOffline() {
        MainActivity rooms = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The room list is fixed at 12 entries and is bound on setup, named from "Room 1".
        assertEquals(12, rooms.roomList.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = rooms.roomList.findViewHolderForAdapterPosition(0);
        assertEquals("Room 1", ((TextView) first.itemView.findViewById(R.id.d_live_name)).getText().toString());
        first.itemView.performClick();
        assertEquals(RoomActivity.class.getName(), shadowOf(rooms).getNextStartedActivity().getComponent().getClassName());

        // The feed is built by hand because the started intent is not launched, and it fills with
        // 100 items.
        RoomActivity activity = Robolectric.buildActivity(RoomActivity.class).setup().get();
        waitFor(() -> activity.roomItems.size() == 100);
        settle();
        List<String> images = activity.roomAdapter.items.stream().map(i -> i.image).collect(Collectors.toList());
        VideoFeedAdapter.VideoViewHolder live = (VideoFeedAdapter.VideoViewHolder) shownRow(activity.recyclerView, images, "/a.png");
        assertEquals(View.VISIBLE, live.liveLayout.getVisibility());
        live.itemView.performClick();
        assertEquals(ConnectingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The feed stores page "video", not "Live", so the connect button later leads to the video
        // call.
        assertEquals(server.baseUrl() + "media/a.mp4", Myprefrence.getOneRoomVideoLink());
        assertEquals("video", Myprefrence.getPagenumber());

        VideoFeedAdapter.VideoViewHolder offline = (VideoFeedAdapter.VideoViewHolder) shownRow(activity.recyclerView, images, "/b.jpg");
        assertEquals(View.VISIBLE, offline.offlineLayout.getVisibility());
        assertEquals(View.GONE, offline.liveLayout.getVisibility());
        offline.itemView.performClick();
        // The feed's offline dialog says "is now offline", unlike the live list's "is not live".
        assertEquals(offline.nameText.getText() + " is now offline", dialogText());
    }

    @Test
    public void feedAnswerWithoutBodyShowsAToast() {
        // With the base URL moved into the media folder, the feed request gets an answer without a
        // body, which must end in a toast.
        setBaseUrl(server.baseUrl() + "media/");
        Robolectric.buildActivity(RoomActivity.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something went to wronmg", ShadowToast.getTextOfLatestToast());
    }
}
