/*
 * Forwards each swipe-to-refresh gesture on the room screen to the static
 * RoomActivity.refreshRoomList, passing the activity it was built with.
 */
package livecall.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.RoomActivity;

public class RoomRefreshListener implements SwipeRefreshLayout.OnRefreshListener{

    public final RoomActivity activity;

    public RoomRefreshListener(RoomActivity roomActivity) {
        this.activity=roomActivity;
    }

    @Override
    public void onRefresh() {
        RoomActivity.refreshRoomList(activity);
    }
}
