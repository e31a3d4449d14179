package listeners;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;
import com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity.StatusSaver_MainActivity;

/**
 * The status saver's first animated button: leaves for the live video call hub, through the ad-gated start.
 */
public class LiveCallLottieClickListener implements View.OnClickListener {
    public final StatusSaver_MainActivity activity;

    public LiveCallLottieClickListener(StatusSaver_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.nextIntent = new Intent(activity, LiveVideoCallMainActivity.class);
        StatusSaver_MainActivity.navigateAndFinish(activity);
    }
}
