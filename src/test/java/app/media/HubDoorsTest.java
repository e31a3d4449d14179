/*
 * Checks that each of the four hub buttons starts its section's main activity and finishes the
 * hub. A fresh hub is started for every button, because the previous one is already finishing
 * after its click.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sellenor.livevideocallandchat.Gallery.MainActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;
import com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity.StatusSaver_MainActivity;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HubDoorsTest extends PlayerTestBase {

    @Test
    public void hubButtonsLeaveForTheOtherParts() {
        // buttons and targets are parallel arrays, matched by index.
        int[] buttons = {R.id.open_gallery, R.id.open_spin_wheel, R.id.open_live_call, R.id.open_status_saver};
        Class<?>[] targets = {MainActivity.class, HomeScreen.class, LiveVideoCallMainActivity.class, StatusSaver_MainActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            COC_MainActivity hub = startHub();
            hub.findViewById(buttons[i]).performClick();
            assertEquals(targets[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
            assertTrue(hub.isFinishing());
        }
    }
}
