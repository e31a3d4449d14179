/*
 * Builds a title-less dialog from dialog_input with an action button and a cancel button, both
 * routed to onClick. The action passes the clicked view and the dialog to the listener's onDelete
 * and does not dismiss the dialog itself.
 */
package app.ui.dialog;

import androidx.fragment.app.DialogFragment;
import com.sellenor.livevideocallandchat.R;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import app.gallery.handlers.MemoriesDeleteDialogListener;
import util.TextFormatter;

/**
 * Two-button dialog whose listener must be a MemoriesDeleteDialogListener, or the cast in onClick
 * throws.
 */
public class InputDialog extends DialogFragment implements View.OnClickListener
{

    public InputCallback listener;
    public Button actionButton,cancelButton;

    public Dialog dialog;

    public InputDialog(InputCallback listener)
    {
        this.listener=listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {

        getActivity();
        dialog=new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextFormatter.setWindowBackground(0, dialog.getWindow());
        dialog.setContentView(R.layout.dialog_input);

        // The action button is the layout's delete_button and the cancel button is
        // negative_button; onClick matches the same two ids.
        actionButton = dialog.findViewById(R.id.delete_button);
        cancelButton = dialog.findViewById(R.id.negative_button);
        actionButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);


        return dialog;

    }

    @Override
    public void onClick(View v)
    {

        // Cancel just closes the dialog.
        if(v.getId()==R.id.negative_button)
        {
          dialog.dismiss();
        }
        // The two checks are independent, but a view has one id, so at most one branch runs.
        if(v.getId()==R.id.delete_button)
        {
          ((MemoriesDeleteDialogListener) listener).onDelete(v,dialog);
        }


    }

    public interface  InputCallback
    {
    }
}
