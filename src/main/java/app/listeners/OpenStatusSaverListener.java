/*
 * Click handler that stores an intent for StatusSaver_MainActivity on the button activity's
 * nextIntent, then lets showAdThenStartFor show an ad or navigate.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.Button_Activity;
import com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity.StatusSaver_MainActivity;

public class OpenStatusSaverListener implements View.OnClickListener {

    public final Button_Activity activity;

    public OpenStatusSaverListener(Button_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Assigned before the hand-off, because the ad-close listeners read nextIntent only when
        // they run.
        activity.nextIntent = new Intent(activity, StatusSaver_MainActivity.class);
        Button_Activity.showAdThenStartFor(activity);
    }
}
