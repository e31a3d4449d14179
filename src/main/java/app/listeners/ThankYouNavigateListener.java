/*
 * Click handler tied to one ThankYouActivity; all ad and exit logic lives in that activity's
 * method.
 */
package app.listeners;

import android.view.View;

import com.sellenor.livevideocallandchat.ThankYouActivity;

/**
 * Delegates the button press to ThankYouActivity.showInterstitialThenExit.
 */
public class ThankYouNavigateListener implements View.OnClickListener {

    public final ThankYouActivity activity;

    public ThankYouNavigateListener(ThankYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showInterstitialThenExit();
    }
}
