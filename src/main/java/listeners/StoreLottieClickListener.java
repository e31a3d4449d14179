package listeners;

import android.view.View;

import com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity.StatusSaver_MainActivity;

/**
 * The status saver's fifth animated button: opens this app's store page.
 */
public class StoreLottieClickListener implements View.OnClickListener {
    public final StatusSaver_MainActivity activity;

    public StoreLottieClickListener(StatusSaver_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openPlayStore();
    }
}
