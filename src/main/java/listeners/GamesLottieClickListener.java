package listeners;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;
import com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity.StatusSaver_MainActivity;

/**
 * The status saver's fourth animated button: leaves for the spin wheel game, through the ad-gated start.
 */
public class GamesLottieClickListener implements View.OnClickListener {
    public final StatusSaver_MainActivity activity;

    public GamesLottieClickListener(StatusSaver_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.nextIntent = new Intent(activity, HomeScreen.class);
        StatusSaver_MainActivity.navigateAndFinish(activity);
    }
}
