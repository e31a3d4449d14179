/*
 * Ends the splash flow after its interstitial closes. It requests a new facebookInterstitial ad,
 * opens FBAdsActivity from the splash activity held by the click listener, and finishes that
 * activity.
 */
package app.listeners;

import com.sellenor.livevideocallandchat.FBAdsActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import ads.AdThenLaunchAction;
import ads.AdConfig;
import util.TextFormatter;

public class SplashAdLoadedAction extends AdThenLaunchAction {

    /**
     * This click listener is where the splash activity to navigate from is found.
     */
    public final SplashButtonClickListener splashState;

    public SplashAdLoadedAction(SplashButtonClickListener splashState) {
        this.splashState = splashState;
    }

    @Override
    public void onAdClosed() {
        // Preload the next interstitial before moving on.
        SplashLaunchActivity.facebookInterstitial.loadAd(new AdConfig.Builder().build());
        TextFormatter.openActivity(splashState.activity, FBAdsActivity.class);
        // Finishing after the launch takes the splash screen off the back stack, so Back from
        // FBAdsActivity does not return to it.
        splashState.activity.finish();
    }
}
