/*
 * Sets the activity's clickLocked flag back to false when it runs.
 */
package ui.listeners;

import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;

public class ResetFlagRunnable implements Runnable {
    public final LiveVideoCallMainActivity activity;

    public ResetFlagRunnable(LiveVideoCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.clickLocked = false;
    }
}
