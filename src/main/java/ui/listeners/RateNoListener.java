/*
 * On a click, saves isRated as false through Prefs, dismisses the rating dialog, and then calls
 * the activity's static finishRating. Dismissing first closes the dialog before finishRating runs.
 */
package ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;

import app.download.Prefs;

public class RateNoListener implements View.OnClickListener {
    public final LiveVideoCallMainActivity activity;
    public final Dialog dialog;

    public RateNoListener(LiveVideoCallMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Prefs.saveBoolean(activity, "isRated", false);
        dialog.dismiss();
        LiveVideoCallMainActivity.finishRating(activity);
    }
}
