/*
 * Exercises LiveVideoCallMainActivity, the live call hub: where its links lead, how an
 * interstitial delays a link, and the two-step back press that ends in the rating dialog. startHub
 * sets the two static interstitial objects on SplashLaunchActivity as the splash would leave them,
 * then builds a fresh hub for each test. Timed behaviour (ad display, the back-press window) is
 * advanced by idling the main looper for a set duration.
 */
package livecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.LiveActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.MainActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;
import com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity.StatusSaver_MainActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.facebook.ads.InterstitialAd;

import java.time.Duration;

import ads.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The live video call hub: its links, and leaving it through the rating dialog. */
@RunWith(RobolectricTestRunner.class)
public class LiveHubTest {
    private LiveVideoCallMainActivity hub;

    @Before
    public void startHub() {
        // These statics must be set before the hub is built, because the hub's links read them.
        SplashLaunchActivity.facebookInterstitial = new AdManager(RuntimeEnvironment.getApplication());
        SplashLaunchActivity.interstitialAd = new InterstitialAd(RuntimeEnvironment.getApplication(), "");
        hub = Robolectric.buildActivity(LiveVideoCallMainActivity.class).setup().get();
    }

    private String next() {
        // Each call takes the next started intent from the queue, so the calls must follow the
        // order of the clicks.
        return shadowOf(hub).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void liveAndRoomsOpenOverTheHubAndOtherPartsReplaceIt() {
        // Live and rooms open over the hub and leave it running. The status saver link replaces
        // the hub, so the hub is finishing.
        hub.findViewById(R.id.live_hub_tab_live).performClick();
        assertEquals(LiveActivity.class.getName(), next());
        hub.findViewById(R.id.live_hub_rooms).performClick();
        assertEquals(MainActivity.class.getName(), next());
        assertFalse(hub.isFinishing());
        hub.findViewById(R.id.live_hub_status).performClick();
        assertEquals(StatusSaver_MainActivity.class.getName(), next());
        assertTrue(hub.isFinishing());
    }

    @Test
    public void aReadyInterstitialIsShownBeforeTheNextPart() {
        // AdManager.loaded is static and shared with every test, so it is reset in finally even
        // when an assertion fails.
        AdManager.loaded = true;
        try {
            hub.findViewById(R.id.live_hub_chat).performClick();
            // With an ad ready, the click starts nothing at first. After 3 seconds of main-looper
            // time, the chat screen starts and the hub finishes.
            assertNull(shadowOf(hub).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(COC_MainActivity.class.getName(), next());
            assertTrue(hub.isFinishing());
        } finally {
            AdManager.loaded = false;
        }
    }

    @Test
    public void secondBackOpensTheRatingDialogWhichLeavesOrRates() {
        // The first back press only toasts. Idling 2 seconds lets its window pass, so the next
        // press again counts as a first press and shows no dialog. The third press falls inside
        // the window and opens the rating dialog.
        hub.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        hub.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        hub.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "Yes" opens the store page for this package in a view intent and keeps the hub open.
        dialog.findViewById(R.id.live_rate_yes).performClick();
        Intent store = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + hub.getPackageName(), store.getDataString());
        assertFalse(hub.isFinishing());
        // This press follows the previous one within the window, so it reopens the dialog. "No"
        // then finishes the hub.
        hub.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.live_rate_no).performClick();
        assertTrue(hub.isFinishing());
    }
}
