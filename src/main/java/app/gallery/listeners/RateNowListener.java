/*
 * Handles the rate dialog's accept choice: saves isRated as true, opens the store listing, then
 * dismisses the dialog.
 */
package app.gallery.listeners;

import android.app.Dialog;
import android.view.View;

import app.download.Prefs;

import com.sellenor.livevideocallandchat.Gallery.MainActivity;

public class RateNowListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public RateNowListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Prefs.saveBoolean(this.activity, "isRated", true);
        this.activity.openPlayStoreListing();
        // Unlike RateLaterListener, no deferred action is run after this choice.
        this.dialog.dismiss();
    }
}
