/*
 * On click, sets the activity's nextIntent to HomeScreen and calls launchNextIntentWithAd. Only
 * the activity is passed to that static helper, so the destination travels through the nextIntent
 * field, which must be assigned first.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;
import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;

/** Handles navigation to SpinWheel HomeScreen on click. */
public class HomeScreenNavigationListener implements View.OnClickListener {
    public final LiveVideoCallMainActivity activity;

    public HomeScreenNavigationListener(LiveVideoCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.nextIntent = new Intent(activity, HomeScreen.class);
        LiveVideoCallMainActivity.launchNextIntentWithAd(activity);
    }
}
