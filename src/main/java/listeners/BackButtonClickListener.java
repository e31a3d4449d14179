/*
 * Sends a toolbar tap on the recent-statuses screen to that activity's own back handling, so the
 * tap and the hardware back key end the same way.
 */
package listeners;

import android.view.View;

import com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity.StatusSaver_RecentStoriesActivity;

/**
 * The recent-statuses toolbar: goes back.
 */
public class BackButtonClickListener implements View.OnClickListener {
    public final StatusSaver_RecentStoriesActivity activity;

    public BackButtonClickListener(StatusSaver_RecentStoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
