/*
 * Runs when the player made by NextSongRunnable finishes its asynchronous preparation: sizes the
 * seek bar to the track length in milliseconds, attaches completion handling and starts playback.
 */
package ui;

import android.media.MediaPlayer;

import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

public class NextSongPreparedListener implements MediaPlayer.OnPreparedListener {
    public final NextSongRunnable owner;

    public NextSongPreparedListener(NextSongRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        owner.activity.seekBar.setMax(mediaPlayer.getDuration());
        // Set on the new player here because NextSongRunnable released the old one, whose
        // listeners went with it.
        COC_PlayerActivity.mediaPlayer.setOnCompletionListener(owner.activity);
        COC_PlayerActivity.mediaPlayer.start();
    }
}
