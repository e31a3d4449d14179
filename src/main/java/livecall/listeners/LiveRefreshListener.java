/*
 * Forwards each swipe-to-refresh gesture on the live screen to the static
 * LiveActivity.refreshLiveList, passing the activity it was built with.
 */
package livecall.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.LiveActivity;

public class LiveRefreshListener implements SwipeRefreshLayout.OnRefreshListener{

    public final LiveActivity activity;

    public LiveRefreshListener(LiveActivity liveActivity) {
        this.activity=liveActivity;
    }

    @Override
    public void onRefresh() {
        LiveActivity.refreshLiveList(activity);
    }
}
