/*
 * Click handler that chooses the live video call screen as the main activity's next destination,
 * then hands off to launchTarget to open it.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

public class LiveVideoCallOpenListener implements View.OnClickListener {

    public final COC_MainActivity activity;

    public LiveVideoCallOpenListener(COC_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Stored on the activity, where the ad-close listeners in this package pick it up and
        // start it.
        activity.targetIntent = new Intent(activity, LiveVideoCallMainActivity.class);
        COC_MainActivity.launchTarget(activity);
    }
}
