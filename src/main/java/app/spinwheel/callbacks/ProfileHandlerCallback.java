/*
 * Handler callback for the profile screen that redraws it through ProfileScreen.refresh on what
 * 100 and ignores every other code.
 */
package app.spinwheel.callbacks;

import android.os.Handler;
import android.os.Message;

import com.sellenor.livevideocallandchat.SpinWheel.ProfileScreen;

/** The profile's messages: 100 shows the stored values again. */
public class ProfileHandlerCallback implements Handler.Callback {
    public final ProfileScreen screen;

    public ProfileHandlerCallback(ProfileScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 100) {
            ProfileScreen.refresh(screen);
        }
        // Returning false lets the Handler's own handleMessage run after this callback as well.
        return false;
    }
}
