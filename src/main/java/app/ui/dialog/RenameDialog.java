/*
 * Rename dialog fragment. It prefills the input from the filename argument and lets a
 * ButtonStateWatcher disable OK while the text is empty. OK passes the text to the RenameCallback,
 * if there is one, and then dismisses. Cancel only dismisses.
 */
package app.ui.dialog;

import androidx.fragment.app.DialogFragment;
import com.sellenor.livevideocallandchat.R;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import util.TextFormatter;

public class RenameDialog extends DialogFragment implements View.OnClickListener {


    public Dialog dialog;

    public EditText nameInput;

    public RenameCallback listener;

    public Button okButton;

    /**
     * Leaves listener null, so OK then only dismisses.
     */
    public RenameDialog() {
    }

    public RenameDialog(RenameCallback listener) {
        this.listener = listener;
    }

    @Override
    public android.app.Dialog onCreateDialog(Bundle bundle) {

        getActivity();
        dialog = new android.app.Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextFormatter.setWindowBackground(0, dialog.getWindow());
        dialog.setContentView(R.layout.dialog_rename);

        nameInput = dialog.findViewById(R.id.name_input);
        okButton = dialog.findViewById(R.id.ok_button);
        Button cancelButton = dialog.findViewById(R.id.cancel_button);
        // Needs an arguments bundle; without one, getArguments returns null and this line throws.
        // The text is set before the watcher is added, so the prefill does not trigger it, and OK
        // keeps its layout state until the first edit.
        nameInput.setText(getArguments().getString("filename"));
        nameInput.addTextChangedListener(new ButtonStateWatcher(this));

        okButton.setOnClickListener(this);

        cancelButton.setOnClickListener(this);

        return dialog;
    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.ok_button) {
            if (listener != null) {
                listener.onRename(v, dialog, (nameInput.getText().toString()));
            }
            dialog.dismiss();
        }
        if (v.getId() == R.id.cancel_button) {
            dialog.dismiss();
        }

    }

    public interface RenameCallback {
        void onRename(View v, Dialog dialog, String newName);
    }
}
