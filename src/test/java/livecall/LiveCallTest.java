/*
 * Drives the connecting screen, the live room and the video call under Robolectric against the
 * live room server that LiveTestBase starts for each test. chooseRoom writes the preferences that
 * ConnectingActivity, ShowLiveRoomActivity and VideoCallActivity read, so it runs before any of
 * them is built. VideoView plays nothing, so each test takes the listener that the activity
 * registered on the view's shadow and calls it with a MediaPlayer from preparedPlayer to trigger
 * prepare, completion or error. The camera is driven the same way, by calling the surface
 * callbacks on the fake surface holder.
 */
package livecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.ConnectingActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.ShowLiveRoomActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.VideoCallActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.Utils.Myprefrence;
import com.sellenor.livevideocallandchat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/** Connecting to a room, watching a live room and the video call. VideoView plays nothing here: the tests fire its listeners. */
@RunWith(RobolectricTestRunner.class)
public class LiveCallTest extends LiveTestBase {

    /**
     * The page value picks the next screen: "Live" leads the connect button to
     * ShowLiveRoomActivity and "video" to VideoCallActivity, as the tests assert. commit writes
     * synchronously, so an activity built right after sees both values.
     */
    private void chooseRoom(String page) {
        Myprefrence.editor.putString("OneRoomVideoLink", server.baseUrl() + "media/a.mp4").putString("Pagenumber", page).commit();
    }

    private static MediaPlayer preparedPlayer() throws IOException {
        // The shadow needs media info registered for a data source before setDataSource is
        // accepted. MediaInfo(60000, 0) gives a 60000 ms duration and no preparation delay, so
        // prepare() leaves the player prepared at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("call.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("call.mp4");
        player.prepare();
        return player;
    }

    /**
     * The loading dialog is the latest dialog, and its message sits in the view R.id.txt.
     */
    private static String loadingText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt)).getText().toString();
    }

    @Test
    public void connectOpensTheLiveRoomWhereHeartsRiseUntilTheVideoEnds() throws Exception {
        chooseRoom("Live");
        ConnectingActivity connecting = Robolectric.buildActivity(ConnectingActivity.class).setup().get();
        // Only the range 1300 to 1500 is checked, not an exact value.
        int online = Integer.parseInt(connecting.countText.getText().toString());
        assertTrue(online >= 1300 && online <= 1500);
        // The click starts the live room and finishes the connecting screen.
        connecting.connectButton.performClick();
        assertEquals(ShowLiveRoomActivity.class.getName(), shadowOf(connecting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(connecting.isFinishing());

        // Robolectric does not launch the started intent, so the room is built by hand and reads
        // the same preferences.
        ActivityController<ShowLiveRoomActivity> controller = Robolectric.buildActivity(ShowLiveRoomActivity.class).setup();
        ShowLiveRoomActivity room = controller.get();
        assertEquals("Connecting Live...", loadingText());
        ShadowVideoView video = shadowOf(room.videoView);
        assertEquals(server.baseUrl() + "media/a.mp4", video.getVideoPath());
        AtomicInteger hearts = new AtomicInteger();
        // Every view added to heartLayout counts as one heart.
        room.heartLayout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override public void onChildViewAdded(View parent, View child) {
                hearts.incrementAndGet();
            }

            @Override public void onChildViewRemoved(View parent, View child) {
            }
        });
        // Preparing dismisses the loading dialog. waitFor then idles the main looper until at
        // least two hearts were added, which shows hearts keep being added after preparation
        // rather than just once.
        video.getOnPreparedListener().onPrepared(preparedPlayer());
        assertFalse(room.loadingDialog.isShowing());
        waitFor(() -> hearts.get() >= 2);
        // Completion alone makes the room finish. destroy then runs its teardown before the next
        // test.
        video.getOnCompletionListener().onCompletion(preparedPlayer());
        assertTrue(room.isFinishing());
        controller.destroy();
    }

    @Test
    public void liveRoomThatCannotPlayGoesBackWithAToast() throws Exception {
        chooseRoom("Live");
        ActivityController<ShowLiveRoomActivity> controller = Robolectric.buildActivity(ShowLiveRoomActivity.class).setup();
        // An error callback (what 1, extra 0) must finish the room and toast "Not Connecting".
        shadowOf(controller.get().videoView).getOnErrorListener().onError(preparedPlayer(), 1, 0);
        assertTrue(controller.get().isFinishing());
        assertEquals("Not Connecting", ShadowToast.getTextOfLatestToast());
        controller.destroy();
    }

    @Test
    public void videoCallShowsTheFrontCameraMutesAndEnds() throws Exception {
        chooseRoom("video");
        // CAMERA is granted so the call screen opens the camera without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ConnectingActivity connecting = Robolectric.buildActivity(ConnectingActivity.class).setup().get();
        connecting.connectButton.performClick();
        assertEquals(VideoCallActivity.class.getName(), shadowOf(connecting).getNextStartedActivity().getComponent().getClassName());

        ActivityController<VideoCallActivity> controller = Robolectric.buildActivity(VideoCallActivity.class).setup();
        VideoCallActivity call = controller.get();
        assertEquals("Connecting VideoCall...", loadingText());
        SurfaceHolder holder = call.surfaceHolder;
        // The fake holder never creates a surface by itself. Calling surfaceCreated on each
        // registered callback is what makes the activity open the front camera, start the preview
        // and set a 90 degree display orientation.
        for (SurfaceHolder.Callback callback : shadowOf(call.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        Camera camera = call.camera;
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(90, shadowOf(camera).getDisplayOrientation());

        MediaPlayer player = preparedPlayer();
        shadowOf(call.videoView).getOnPreparedListener().onPrepared(player);
        assertFalse(call.loadingDialog.isShowing());
        // The left image mutes the player (left volume 0) and is replaced on screen by the center
        // image.
        call.leftImage.performClick();
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        assertEquals(View.VISIBLE, call.centerImage.getVisibility());
        assertEquals(View.GONE, call.leftImage.getVisibility());
        call.rightImage.performClick();
        assertTrue(call.isFinishing());
        // Destroying the surface must release the camera that was opened above.
        for (SurfaceHolder.Callback callback : shadowOf(call.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceDestroyed(holder);
        }
        assertTrue(shadowOf(camera).isReleased());
    }
}
