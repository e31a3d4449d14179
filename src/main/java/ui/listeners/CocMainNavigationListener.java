/*
 * On click, points the activity's nextIntent at COC_MainActivity and calls the static
 * launchNextIntentWithAd helper. The helper receives only the activity, so the target has to be
 * written to the field before the call.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

public class CocMainNavigationListener implements View.OnClickListener {
    public final LiveVideoCallMainActivity activity;

    public CocMainNavigationListener(LiveVideoCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.nextIntent = new Intent(activity, COC_MainActivity.class);
        LiveVideoCallMainActivity.launchNextIntentWithAd(activity);
    }
}
