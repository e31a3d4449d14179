/*
 * Click handler for a popup button: it builds a store details link from the running package's
 * name, requests the launch, then closes the activity's popup.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sellenor.livevideocallandchat.FBAdsActivity;

/**
 * Popup "Rate": opens this app's store page, then closes the popup.
 */
public class PopupRateListener implements View.OnClickListener {
    public final FBAdsActivity activity;

    public PopupRateListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        // Dismissal comes after startActivity returns and reads the activity's popupWindow field,
        // so that field must be set before the click.
        activity.popupWindow.dismiss();
    }
}
