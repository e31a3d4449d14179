/*
 * When the shared interstitialAd in SplashLaunchActivity is dismissed, this starts loading its
 * next ad and then launches whatever intent the button activity has stored.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.sellenor.livevideocallandchat.Button_Activity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class ButtonInterstitialDismissListener extends AbstractAdListener {

    public final Button_Activity activity;

    public ButtonInterstitialDismissListener(Button_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SplashLaunchActivity.interstitialAd.loadAd();
        // nextIntent is read only at dismissal, so the target screen must already be stored on the
        // activity before the ad is shown.
        activity.startActivity(activity.nextIntent);
    }
}
