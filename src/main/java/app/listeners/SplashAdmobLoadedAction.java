/*
 * Used on the "admob" splash path: when facebookInterstitial closes, it reloads that ad, opens
 * FBAdsActivity and finishes the splash activity taken from the click listener.
 */
package app.listeners;

import com.sellenor.livevideocallandchat.FBAdsActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;
import util.TextFormatter;

public class SplashAdmobLoadedAction extends AdThenLaunchAction {

    /**
     * This gives access to the splash activity the click listener was created for.
     */
    public final SplashButtonClickListener splashState;

    public SplashAdmobLoadedAction(SplashButtonClickListener splashState) {
        this.splashState = splashState;
    }

    @Override
    public void onAdClosed() {
        // Preload the next interstitial before moving on.
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        TextFormatter.openActivity(splashState.activity, FBAdsActivity.class);
        // The splash screen is finished only after FBAdsActivity is started, so Back does not
        // return to the splash screen.
        splashState.activity.finish();
    }
}
