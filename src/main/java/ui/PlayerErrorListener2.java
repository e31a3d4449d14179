package ui;

import android.media.MediaPlayer;

public class PlayerErrorListener2 implements MediaPlayer.OnErrorListener {

    public PlayerErrorListener2(NextSongRunnable owner) {
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        // Returning true marks every error as handled, so the completion listener is not called.
        return true;
    }
}
