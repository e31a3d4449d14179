/*
 * Seek-bar listener that keeps the time label in step with the bar and moves playback to where the
 * user lets go.
 */
package ui;

import android.widget.SeekBar;

import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final NextSongRunnable owner;

    public SeekBarListener(NextSongRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is in milliseconds, since the bar's max is the track duration; this fires for
        // user drags and for timer-driven setProgress alike.
        owner.activity.currentTime = owner.activity.formatTime(progress);
        owner.activity.runOnUiThread(new SeekTitleRunnable(this));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeking waits for release, so during a drag only the label changes.
        COC_PlayerActivity.mediaPlayer.seekTo(seekBar.getProgress());
        if (COC_PlayerActivity.mediaPlayer.isPlaying()) {
            COC_PlayerActivity.mediaPlayer.start();
        }
    }
}
