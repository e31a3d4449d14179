package app.listeners;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.Button_Activity;
import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;

/**
 * Stores the target intent on the activity, then lets showAdThenStartFor decide how to get there.
 */
public class OpenLiveVideoCallListener implements View.OnClickListener {

    public final Button_Activity activity;

    public OpenLiveVideoCallListener(Button_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent must be set before showAdThenStartFor, which is handed only the activity.
        activity.nextIntent = new Intent(activity, LiveVideoCallMainActivity.class);
        Button_Activity.showAdThenStartFor(activity);
    }
}
