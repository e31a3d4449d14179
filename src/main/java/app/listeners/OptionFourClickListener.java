/*
 * Builds a Play Store details link from the running app's own package name and opens it with
 * ACTION_VIEW, leaving the home screen open.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sellenor.livevideocallandchat.FBAdsActivity;

/**
 * Opens this app's store page so the user can rate it.
 */
public class OptionFourClickListener implements View.OnClickListener {
    public final FBAdsActivity activity;

    public OptionFourClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The package name is read at run time, so the link follows whatever package the app is
        // installed under.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
