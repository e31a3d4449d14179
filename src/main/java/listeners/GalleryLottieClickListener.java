/*
 * Sets the gallery screen as the status saver's pending destination, then hands control to the
 * activity's ad-gated start.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.MainActivity;
import com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity.StatusSaver_MainActivity;

/**
 * The status saver's third animated button: leaves for the gallery, through the ad-gated start.
 */
public class GalleryLottieClickListener implements View.OnClickListener {
    public final StatusSaver_MainActivity activity;

    public GalleryLottieClickListener(StatusSaver_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This must be assigned before navigateAndFinish runs, because the ad-close listeners
        // start whatever activity.nextIntent holds once the interstitial closes.
        activity.nextIntent = new Intent(activity, MainActivity.class);
        StatusSaver_MainActivity.navigateAndFinish(activity);
    }
}
