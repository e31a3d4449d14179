/*
 * Error listener for the player built when moving to the next song; returning true reports each
 * error as handled.
 */
package ui;

import android.media.MediaPlayer;

public class NextSongErrorListener implements MediaPlayer.OnErrorListener {

    public NextSongErrorListener(NextSongRunnable owner) {
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        // A true result keeps the player from going on to call its completion listener after the
        // error.
        return true;
    }
}
