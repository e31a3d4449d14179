/*
 * Click handler that chooses the home screen as the main activity's next destination, then hands
 * off to launchTarget to open it.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

public class HomeScreenOpenListener implements View.OnClickListener {

    public final COC_MainActivity activity;

    public HomeScreenOpenListener(COC_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Stored rather than started directly, since the ad-close listeners in this package read
        // targetIntent when they open the next screen.
        activity.targetIntent = new Intent(activity, HomeScreen.class);
        COC_MainActivity.launchTarget(activity);
    }
}
