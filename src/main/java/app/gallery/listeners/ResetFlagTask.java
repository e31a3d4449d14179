/*
 * Runnable that sets the gallery activity's backPressedOnce flag back to false each time it runs.
 */
package app.gallery.listeners;

import com.sellenor.livevideocallandchat.Gallery.MainActivity;

public class ResetFlagTask implements Runnable {
    public final MainActivity activity;

    public ResetFlagTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.activity.backPressedOnce = false;
    }
}
