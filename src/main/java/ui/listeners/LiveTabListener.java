/*
 * On click, stores an Intent for LiveActivity in the activity's nextIntent and calls
 * launchNextIntent. That helper receives only the activity, so the assignment has to come before
 * the call.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.LiveActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;

public class LiveTabListener implements View.OnClickListener {
    public final LiveVideoCallMainActivity activity;

    public LiveTabListener(LiveVideoCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.nextIntent = new Intent(activity, LiveActivity.class);
        LiveVideoCallMainActivity.launchNextIntent(activity);
    }
}
