package listeners;

import com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity.StatusSaver_MainActivity;

/**
 * Runs 2 s after the first back press: the next back press counts as a first one again.
 */
public class ResetBackPressRunnable implements Runnable {
    public final StatusSaver_MainActivity activity;

    public ResetBackPressRunnable(StatusSaver_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressedOnce = false;
    }
}
