/*
 * Runs when the player made by PreviousSongRunnable finishes preparing: sizes the seek bar to the
 * track length in milliseconds, attaches the activity for completion and starts playback.
 */
package ui;

import android.media.MediaPlayer;

import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

public class PreviousSongPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PreviousSongRunnable owner;

    public PreviousSongPreparedListener(PreviousSongRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        owner.activity.seekBar.setMax(mediaPlayer.getDuration());
        // Attached on the new player, since the player it replaced was discarded along with its
        // listeners.
        COC_PlayerActivity.mediaPlayer.setOnCompletionListener(owner.activity);
        COC_PlayerActivity.mediaPlayer.start();
    }
}
