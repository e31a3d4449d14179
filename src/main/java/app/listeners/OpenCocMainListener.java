/*
 * Click handler that stores an intent for COC_MainActivity on Button_Activity.nextIntent and then
 * passes control to showAdThenStartFor.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.Button_Activity;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

public class OpenCocMainListener implements View.OnClickListener {

    public final Button_Activity activity;

    public OpenCocMainListener(Button_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This is set first because the ad-close listeners launch whatever nextIntent holds when
        // they run.
        activity.nextIntent = new Intent(activity, COC_MainActivity.class);
        Button_Activity.showAdThenStartFor(activity);
    }
}
