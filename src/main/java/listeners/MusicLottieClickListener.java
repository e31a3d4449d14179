package listeners;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.activity.COC_MainActivity;
import com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity.StatusSaver_MainActivity;

/**
 * The status saver's second animated button: leaves for the music hub, through the ad-gated start.
 */
public class MusicLottieClickListener implements View.OnClickListener {
    public final StatusSaver_MainActivity activity;

    public MusicLottieClickListener(StatusSaver_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.nextIntent = new Intent(activity, COC_MainActivity.class);
        StatusSaver_MainActivity.navigateAndFinish(activity);
    }
}
