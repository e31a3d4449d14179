/*
 * On click, sets nextIntent to the live-call MainActivity and then calls launchNextIntent. The
 * helper takes only the activity and not the Intent, so the destination reaches it through the
 * field, which must be written first.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.MainActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;

/** Handles navigation to MainActivity on click. */
public class MainNavigationListener implements View.OnClickListener {
    public final LiveVideoCallMainActivity activity;

    public MainNavigationListener(LiveVideoCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.nextIntent = new Intent(activity, MainActivity.class);
        LiveVideoCallMainActivity.launchNextIntent(activity);
    }
}
