/*
 * Completion listener that ignores its activity argument and takes no action when playback ends.
 */
package ui;

import android.media.MediaPlayer;

import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

public class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public PlayerCompletionListener(COC_PlayerActivity c) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

    }

}
