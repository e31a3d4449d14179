/*
 * On click, stores an Intent for StatusSaver_MainActivity in the activity's nextIntent field and
 * then calls launchNextIntentWithAd. That static helper receives only the activity, so the
 * destination must already be in the field when it runs.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;
import com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity.StatusSaver_MainActivity;

/** Handles navigation to StatusSaver_MainActivity on click. */
public class StatusSaverNavigationListener implements View.OnClickListener {
    public final LiveVideoCallMainActivity activity;

    public StatusSaverNavigationListener(LiveVideoCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.nextIntent = new Intent(activity, StatusSaver_MainActivity.class);
        LiveVideoCallMainActivity.launchNextIntentWithAd(activity);
    }
}
