/*
 * Handles the rate dialog's later choice: stores isRated as false, closes the dialog and resumes
 * the gallery through MainActivity.runDeferredAction.
 */
package app.gallery.listeners;

import android.app.Dialog;
import android.view.View;

import app.download.Prefs;

import com.sellenor.livevideocallandchat.Gallery.MainActivity;

public class RateLaterListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public RateLaterListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Saving false keeps the rating prompt's stored state as not rated.
        Prefs.saveBoolean(this.activity, "isRated", false);
        this.dialog.dismiss();
        // Runs after dismiss so the pending action proceeds with the dialog gone.
        MainActivity.runDeferredAction(this.activity);
    }
}
