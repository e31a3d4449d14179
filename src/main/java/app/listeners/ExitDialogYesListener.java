/*
 * Runs the exit from FBAdsActivity by choosing an interstitial from SplashLaunchActivity's static
 * adNetwork and flags. When an ad is loaded it shows a loading step and registers a listener that
 * opens ThankYouActivity once the ad ends. Otherwise it opens ThankYouActivity at once and then
 * shows a StartApp ad. Each listener gets this object and reaches the activity through it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sellenor.livevideocallandchat.FBAdsActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.ThankYouActivity;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * "Yes" in the home's exit dialog: closes the dialog and leaves for ThankYouActivity, through the
 * interstitial of the chosen network when one is loaded. The ThankYou actions it hands itself to
 * read {@link #activity}.
 */
public class ExitDialogYesListener implements View.OnClickListener {
    public final FBAdsActivity activity;
    public final AlertDialog dialog;

    public ExitDialogYesListener(FBAdsActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // With "fb", interstitialEnabled picks the shared facebookInterstitial; when it is false,
        // the Facebook SDK interstitialAd is used instead.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.interstitialEnabled) {
                if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                    SplashLaunchActivity.showInterstitialLoading(activity);
                    SplashLaunchActivity.facebookInterstitial.setAdListener(new ThankYouNavigateAction(this));
                } else {
                    // No ad is loaded here, so the app leaves immediately and the StartApp ad is
                    // shown as a fallback.
                    openThankYou();
                    StartAppAd.showAd(activity);
                }
            } else if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showAdLoadingDialog(activity);
                SplashLaunchActivity.interstitialAd.setAdListener(new ThankYouRelaunchDismissListener(this));
            } else {
                openThankYou();
                StartAppAd.showAd(activity);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                SplashLaunchActivity.showInterstitialLoading(activity);
                SplashLaunchActivity.facebookInterstitial.setAdListener(new ThankYouLaunchAction(this));
            } else {
                openThankYou();
                StartAppAd.showAd(activity);
            }
        } else {
            // Any other network value leaves without showing an ad.
            openThankYou();
        }
    }

    private void openThankYou() {
        activity.startActivity(new Intent(activity, ThankYouActivity.class));
        // Finishing removes the home from the back stack, so back from ThankYouActivity does not
        // return here.
        activity.finish();
    }
}
