/*
 * Dialog fragment asking for a folder name. A NonEmptyTextWatcher keeps okButton enabled only
 * while the input has text. OK with a name calls saveWatermarkImage on the listener and then
 * dismisses. Cancel only dismisses.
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

import app.gallery.ImageSaveHandler;
import util.TextFormatter;

public class FolderNameDialog extends DialogFragment implements View.OnClickListener
{


    public Dialog dialog;

    public EditText nameInput;

    public FolderNameListener listener;

    public Button okButton;

    public FolderNameDialog(FolderNameListener listener)
    {
        this.listener = listener;
    }

    @Override
    public android.app.Dialog onCreateDialog(Bundle bundle)
    {

        getActivity();
        dialog = new android.app.Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextFormatter.setWindowBackground(0, dialog.getWindow());
        dialog.setContentView(R.layout.dialog_folder_name);

        nameInput = dialog.findViewById(R.id.name_input);
        okButton = dialog.findViewById(R.id.ok_button);
        Button cancelButton = dialog.findViewById(R.id.cancel_button);

        // The watcher reads okButton, which is why the button is looked up before the watcher is
        // added.
        nameInput.addTextChangedListener(new NonEmptyTextWatcher(this));
        okButton.setOnClickListener(this);

        cancelButton.setOnClickListener(this);

        return dialog;
    }


    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.ok_button) {
            // The watcher reacts only to changes, so an untouched empty field still reaches this
            // point and gets an error instead of a save.
            if (nameInput.getText().toString().isEmpty()) {
                nameInput.setError("Enter Folder Name");
            } else {
                // A listener that is not an ImageSaveHandler makes the cast below throw a
                // ClassCastException.
                FolderNameListener callback = listener;
                Dialog shownDialog = dialog;
                ((ImageSaveHandler) callback).saveWatermarkImage(view, shownDialog, nameInput.getText().toString());
                dialog.dismiss();
            }
        }
        if (view.getId() == R.id.cancel_button) {
            dialog.dismiss();
        }


    }
    /**
     * Declares no methods, so the save call in onClick depends entirely on the cast.
     */
    public interface FolderNameListener {

    }
}
