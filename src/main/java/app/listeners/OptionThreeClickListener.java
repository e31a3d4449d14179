/*
 * Click handler that parses the shared static privacy policy address into a view intent and starts
 * it from the stored activity, so the system picks whichever installed app handles that address.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sellenor.livevideocallandchat.FBAdsActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

/**
 * Opens the privacy policy page (SplashLaunchActivity.privacyPolicyUrl).
 */
public class OptionThreeClickListener implements View.OnClickListener {
    public final FBAdsActivity activity;

    public OptionThreeClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The static URL is read at click time, so a value assigned after this listener was built
        // is still the one used.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SplashLaunchActivity.privacyPolicyUrl)));
    }
}
