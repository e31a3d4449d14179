/*
 * UI-thread step of the heart animation. Each run adds one heart in a random colour to the live
 * room's heart layout, reaching the activity through LiveRoomTimerTask and then
 * LiveRoomPreparedListener.
 */
package livecall.listeners;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.ShowLiveRoomActivity;

public class LiveRoomPostRunnable implements Runnable {

    public final LiveRoomTimerTask outer;

    public LiveRoomPostRunnable(LiveRoomTimerTask liveRoomTimerTask) {
        this.outer=liveRoomTimerTask;
    }

    @Override
    public void run() {
        ShowLiveRoomActivity.getHeartLayout(outer.outer.activity).addHeart(ShowLiveRoomActivity.randomColor(outer.outer.activity));
    }
}
