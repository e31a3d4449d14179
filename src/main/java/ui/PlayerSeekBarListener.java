/*
 * Seek bar listener installed after a previous-song switch. Each progress value is formatted into
 * the activity's currentTime and shown by an AltTitleRunnable posted to the UI thread. Releasing
 * the thumb seeks the static player to that position.
 */
package ui;

import android.widget.SeekBar;

import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

public class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PreviousSongRunnable previousSongTask;

    public PlayerSeekBarListener(PreviousSongRunnable previousSongTask) {
        this.previousSongTask = previousSongTask;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        previousSongTask.activity.currentTime = previousSongTask.activity.formatTime(progress);
        previousSongTask.activity.runOnUiThread(new AltTitleRunnable(this));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        COC_PlayerActivity.mediaPlayer.seekTo(seekBar.getProgress());
        // start() runs only when the player is already playing, so a paused player stays paused
        // after the seek.
        if (COC_PlayerActivity.mediaPlayer.isPlaying()) {
            COC_PlayerActivity.mediaPlayer.start();
        }
    }
}
