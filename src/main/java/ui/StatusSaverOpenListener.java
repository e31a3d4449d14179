/*
 * Click handler that chooses the status saver screen as the main activity's next destination, then
 * hands off to launchTarget to open it.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity.StatusSaver_MainActivity;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

public class StatusSaverOpenListener implements View.OnClickListener {

    public final COC_MainActivity activity;

    public StatusSaverOpenListener(COC_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Kept on the activity instead of started here; the ad-close listeners in this package
        // start targetIntent once the ad is done.
        activity.targetIntent = new Intent(activity, StatusSaver_MainActivity.class);
        COC_MainActivity.launchTarget(activity);
    }
}
