package ui;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

public class LaunchActivityTask extends Eb.b_2 {

    public final COC_MainActivity activity;

    public LaunchActivityTask(COC_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Load the next interstitial before opening the target screen.
        SplashLaunchActivity.facebookInterstitial.a.a(Fa.a_2.a().a);
        // finish() comes after startActivity, so this screen leaves the back stack once the target
        // has opened.
        activity.startActivity(activity.targetIntent);
        activity.finish();
    }
}
