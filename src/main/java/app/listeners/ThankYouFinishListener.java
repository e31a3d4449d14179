/*
 * On click, finishAffinity closes this activity and every activity below it in the current task
 * that shares its affinity.
 */
package app.listeners;

import android.view.View;

import com.sellenor.livevideocallandchat.ThankYouActivity;

public class ThankYouFinishListener implements View.OnClickListener {

    public final ThankYouActivity activity;

    public ThankYouFinishListener(ThankYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
