package listeners;

import android.view.View;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;

/**
 * The splash's close button: ends the splash and every activity below it, so the app closes (the
 * splash ignores the back key).
 */
public class CloseButtonClickListener implements View.OnClickListener {
    public final SplashLaunchActivity activity;

    public CloseButtonClickListener(SplashLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
