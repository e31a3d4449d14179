/*
 * Handles the rating dialog's negative button. It saves isRated as false in preferences, dismisses
 * the dialog, then passes the activity to COC_MainActivity.onRatingSkipped.
 */
package ui;

import android.app.Dialog;
import android.view.View;

import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

import app.download.Prefs;

public class RateNoClickListener implements View.OnClickListener {
    public final COC_MainActivity activity;
    public final Dialog dlg;

    public RateNoClickListener(COC_MainActivity activity, Dialog dlg) {
        this.activity = activity;
        this.dlg = dlg;
    }

    @Override
    public void onClick(View view) {
        Prefs.saveBoolean(activity, "isRated", false);
        dlg.dismiss();
        COC_MainActivity.onRatingSkipped(activity);
    }
}
