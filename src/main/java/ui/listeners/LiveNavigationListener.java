/*
 * On click, sets the activity's nextIntent to LiveActivity and calls launchNextIntent, the helper
 * that has no ad in its name. Only the activity is passed to it, so the field is assigned first.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.LiveActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;

public class LiveNavigationListener implements View.OnClickListener {
    public final LiveVideoCallMainActivity activity;

    public LiveNavigationListener(LiveVideoCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.nextIntent = new Intent(activity, LiveActivity.class);
        LiveVideoCallMainActivity.launchNextIntent(activity);
    }
}
