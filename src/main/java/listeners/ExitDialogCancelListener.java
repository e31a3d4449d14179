package listeners;

import android.app.Dialog;
import android.view.View;

import com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity.StatusSaver_MainActivity;

/**
 * "Cancel" in the status saver's exit dialog: closes the dialog and stays.
 */
public class ExitDialogCancelListener implements View.OnClickListener {
    public final StatusSaver_MainActivity activity;
    public final Dialog dialog;

    public ExitDialogCancelListener(StatusSaver_MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
