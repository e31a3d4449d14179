/*
 * On a click, saves isRated as true through Prefs, asks the activity to open the Play Store, and
 * then dismisses the dialog. Unlike the decline path, it does not call finishRating.
 */
package ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;

import app.download.Prefs;

public class RateYesListener implements View.OnClickListener {
    public final LiveVideoCallMainActivity activity;
    public final Dialog dialog;

    public RateYesListener(LiveVideoCallMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Prefs.saveBoolean(activity, "isRated", true);
        activity.openPlayStore();
        dialog.dismiss();
    }
}
