/*
 * When the player is prepared, sets the seek bar's maximum to the track duration in milliseconds.
 * It then registers the activity as completion listener on the static player and starts playback.
 */
package ui;

import android.media.MediaPlayer;

import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

public class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final COC_PlayerActivity activity;

    public PlayerPreparedListener(COC_PlayerActivity coc_playerActivity) {
        activity = coc_playerActivity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        activity.seekBar.setMax(mp.getDuration());
        COC_PlayerActivity.mediaPlayer.setOnCompletionListener(activity);
        COC_PlayerActivity.mediaPlayer.start();
    }
}
