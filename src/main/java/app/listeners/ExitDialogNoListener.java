package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sellenor.livevideocallandchat.FBAdsActivity;

/**
 * "No" in the home's exit dialog: closes the dialog and stays on the home screen.
 */
public class ExitDialogNoListener implements View.OnClickListener {
    public final FBAdsActivity activity;
    public final AlertDialog dialog;

    public ExitDialogNoListener(FBAdsActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
