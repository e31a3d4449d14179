/*
 * Once the MediaPlayer is prepared, this starts live-room playback, closes the loading dialog and
 * starts the repeating heart animation on the activity's Timer.
 */
package livecall.listeners;

import android.media.MediaPlayer;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.ShowLiveRoomActivity;

public class LiveRoomPreparedListener implements MediaPlayer.OnPreparedListener {

    public final ShowLiveRoomActivity activity;

    public LiveRoomPreparedListener(ShowLiveRoomActivity showLiveRoomActivity) {
        this.activity=showLiveRoomActivity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        mp.start();
        ShowLiveRoomActivity.dismissDialog(activity.loadingDialog);


        // The first heart comes after 500 ms and then one comes every 500 ms, so about two per
        // second. A new LiveRoomTimerTask is scheduled on each prepare callback.
        ShowLiveRoomActivity.getTimer(activity).scheduleAtFixedRate(new LiveRoomTimerTask(this), 500, 500);

    }
}
