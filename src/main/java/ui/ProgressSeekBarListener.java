/*
 * Seek bar listener for the player activity. Each progress change is formatted into currentTime
 * and shown by a TitleUpdateRunnable posted to the UI thread. Releasing the thumb seeks the static
 * player to the chosen position.
 */
package ui;

import android.widget.SeekBar;

import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

public class ProgressSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final COC_PlayerActivity activity;

    public ProgressSeekBarListener(COC_PlayerActivity coc_playerActivity) {
        activity = coc_playerActivity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar argSeekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This also runs for progress set from code, since fromUser is not checked.
        activity.currentTime = activity.formatTime(progress);
        activity.runOnUiThread(new TitleUpdateRunnable(this));
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        COC_PlayerActivity.mediaPlayer.seekTo(seekBar.getProgress());
        if (COC_PlayerActivity.mediaPlayer.isPlaying()) {
            COC_PlayerActivity.mediaPlayer.start();
        }
    }
}
