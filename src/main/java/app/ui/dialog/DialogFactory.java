package app.ui.dialog;

import androidx.fragment.app.DialogFragment;
import com.sellenor.livevideocallandchat.R;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import util.TextFormatter;

/**
 * Fragment showing a title-less dialog with two buttons. Clicks go to the DialogCallback given at
 * construction; a dialog that the system recreates has none.
 */
public class DialogFactory extends DialogFragment implements View.OnClickListener {


    public DialogCallback listener;
    public Button positiveButton, negativeButton;

    public Dialog dialog;

    public DialogFactory() {
    }

    public DialogFactory(DialogCallback listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        getActivity();
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextFormatter.setWindowBackground(0, dialog.getWindow());
        dialog.setContentView(R.layout.dialog_input_);

        positiveButton = dialog.findViewById(R.id.positive_button);
        negativeButton = dialog.findViewById(R.id.negative_button);
        // Both buttons share this listener, and onClick tells them apart by view id.
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);


        return dialog;

    }

    @Override
    public void onClick(View v) {

        // A dialog recreated by the system has lost its callback, so either button only closes it.
        if (listener == null) {
            dialog.dismiss();
            return;
        }
        if (v.getId()==R.id.negative_button) {
            listener.onCancel(v, dialog);
        }
        if (v.getId()==R.id.positive_button) {
            // Exceptions from this callback are printed, not propagated. The dialog is never
            // dismissed here.
            try {

                listener.onConfirm(v, dialog);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


    }
    public interface DialogCallback {

        void onConfirm(View v, Dialog dialog);

        void onCancel(View v, Dialog dialog);
    }

}
