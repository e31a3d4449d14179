/*
 * Timer task that samples the player's position, formats it into the activity's currentTime and
 * moves the seek bar to it, posting the label update to the UI thread.
 */
package ui;

import android.util.Log;

import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

import java.util.TimerTask;

public class ProgressTimerTask extends TimerTask {

    public final COC_PlayerActivity activity;

    public ProgressTimerTask(COC_PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.currentTime = activity.formatTime(COC_PlayerActivity.mediaPlayer.getCurrentPosition());
            // The label is updated via runOnUiThread because a TimerTask runs on its Timer's
            // background thread.
            activity.runOnUiThread(new UpdateTitleRunnable(this));
            activity.seekBar.setProgress(COC_PlayerActivity.mediaPlayer.getCurrentPosition());
        } catch (Exception e) {
            // Any failure, such as a player not in a state to report its position, is logged under
            // MEDIA; a null message is logged as "null:".
            Log.e("MEDIA", e.getMessage() + ":");
        }
    }
}
