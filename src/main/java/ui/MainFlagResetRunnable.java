/*
 * Runnable whose only effect is setting backPressedOnce on the held main activity to false, line
 * for line the same as MainFlagResetAltRunnable.
 */
package ui;

import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

public class MainFlagResetRunnable implements Runnable {
    public final COC_MainActivity activity;

    public MainFlagResetRunnable(COC_MainActivity coc_mainActivity) {
        this.activity = coc_mainActivity;
    }

    @Override
    public void run() {
        activity.backPressedOnce = false;
    }
}
