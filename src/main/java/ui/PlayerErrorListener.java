/*
 * Error listener that logs the what and extra codes under the tag PlayerAc.
 */
package ui;

import android.media.MediaPlayer;
import android.util.Log;

import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

public class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public PlayerErrorListener(COC_PlayerActivity pl) {
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e("PlayerAc", "onError: " + what + "....." + extra);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        return true;
    }
}
