package ui;

import android.media.MediaPlayer;

import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

public class AltPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PreviousSongRunnable owner;

    public AltPlayerPreparedListener(PreviousSongRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The completion listener is attached once preparation finishes, and playback starts here,
        // not in the caller.
        owner.activity.seekBar.setMax(mediaPlayer.getDuration());
        COC_PlayerActivity.mediaPlayer.setOnCompletionListener(owner.activity);
        COC_PlayerActivity.mediaPlayer.start();
    }
}
