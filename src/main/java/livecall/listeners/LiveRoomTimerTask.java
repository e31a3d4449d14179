/*
 * Runs on the Timer's thread once per 500 ms period and posts a LiveRoomPostRunnable to the heart
 * layout. Posting to the view makes the heart change run on the UI thread, not the timer thread.
 */
package livecall.listeners;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.ShowLiveRoomActivity;

import java.util.TimerTask;

public class LiveRoomTimerTask extends TimerTask {
    public final LiveRoomPreparedListener outer;

    public LiveRoomTimerTask(LiveRoomPreparedListener liveRoomPreparedListener) {
        this.outer=liveRoomPreparedListener;
    }


    @Override
    public void run() {
        ShowLiveRoomActivity.getHeartLayout(outer.activity).post(new LiveRoomPostRunnable(this));


    }
}
