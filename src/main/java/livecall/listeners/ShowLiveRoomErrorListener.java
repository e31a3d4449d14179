/*
 * Handles a MediaPlayer error in the live room by leaving the screen, closing the loading dialog
 * and showing a long "Not Connecting" toast.
 */
package livecall.listeners;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.ShowLiveRoomActivity;

public class ShowLiveRoomErrorListener implements MediaPlayer.OnErrorListener {
    public final ShowLiveRoomActivity activity;

    public ShowLiveRoomErrorListener(ShowLiveRoomActivity showLiveRoomActivity) {
        this.activity=showLiveRoomActivity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        activity.onBackPressed();
        ShowLiveRoomActivity.dismissDialog(activity.loadingDialog);
        Toast.makeText(activity,"Not Connecting", Toast.LENGTH_LONG).show();

        // Returning true marks the error as handled, so MediaPlayer does not also call its
        // completion listener. That listener would otherwise run the ad flow of
        // LiveRoomCompletionListener.
        return true;
    }
}
