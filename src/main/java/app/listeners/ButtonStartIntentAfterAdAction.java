package app.listeners;

import com.sellenor.livevideocallandchat.Button_Activity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import util.TextFormatter;

/**
 * Behaves exactly like ButtonStartIntentAction.
 */
public class ButtonStartIntentAfterAdAction extends AdThenLaunchAction {

    public final Button_Activity activity;

    public ButtonStartIntentAfterAdAction(Button_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.facebookInterstitial.delegate.loadAd(TextFormatter.newAdRequest().data);
        // nextIntent must be set before the ad closes.
        activity.startActivity(activity.nextIntent);
    }
}
