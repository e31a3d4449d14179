/*
 * Handles a MediaPlayer error during the video call by leaving the screen, closing the loading
 * dialog and showing a long "Not Connecting call" toast.
 */
package livecall.listeners;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.VideoCallActivity;

public class VideoCallErrorListener implements MediaPlayer.OnErrorListener {

    public final VideoCallActivity activity;

    public VideoCallErrorListener(VideoCallActivity videoCallActivity) {
        this.activity=videoCallActivity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        activity.onBackPressed();
        VideoCallActivity.dismissDialog(activity.loadingDialog);
        Toast.makeText(activity,"Not Connecting call", Toast.LENGTH_LONG).show();


        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener and its ad flow.
        return true;
    }
}
