/*
 * On click, stores an Intent for the live-call MainActivity in nextIntent and calls
 * launchNextIntent. Because only the activity is passed to that helper, the field is assigned
 * before the call.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.MainActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;

public class MainTabListener implements View.OnClickListener {
    public final LiveVideoCallMainActivity activity;

    public MainTabListener(LiveVideoCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.nextIntent = new Intent(activity, MainActivity.class);
        LiveVideoCallMainActivity.launchNextIntent(activity);
    }
}
