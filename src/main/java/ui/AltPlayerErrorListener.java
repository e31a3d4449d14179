package ui;

import android.media.MediaPlayer;

public class AltPlayerErrorListener implements MediaPlayer.OnErrorListener {

    public AltPlayerErrorListener(PreviousSongRunnable owner) {
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        // Returning true marks errors as handled, so the completion listener is not invoked.
        return true;
    }
}
