package listeners;

import android.app.Dialog;
import android.view.View;

import com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity.StatusSaver_MainActivity;

/**
 * "Exit" in the status saver's exit dialog: closes the dialog, then leaves the screen the default
 * way.
 */
public class ExitDialogConfirmListener implements View.OnClickListener {
    public final StatusSaver_MainActivity activity;
    public final Dialog dialog;

    public ExitDialogConfirmListener(StatusSaver_MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        StatusSaver_MainActivity.performDefaultBackPress(activity);
    }
}
