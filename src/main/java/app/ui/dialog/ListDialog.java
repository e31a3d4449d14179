/*
 * Dialog fragment that keeps its title and items in the arguments bundle, which survives
 * recreation, and builds an AlertDialog list from them. The fragment itself is the click listener
 * and forwards the tapped index.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * A titled list of options; a pick is handed to itemListener and closes the dialog.
 */
public class ListDialog extends DialogFragment implements DialogInterface.OnClickListener {
    /**
     * Kept outside the arguments, so after recreation it is null until set again, and a pick then
     * only closes the dialog.
     */
    public ListCallback itemListener;

    public static ListDialog newInstance(String title, String[] items) {
        ListDialog dialog = new ListDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putStringArray("items", items);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(requireArguments().getString("title"))
                .setItems(requireArguments().getStringArray("items"), this)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (itemListener != null) {
            itemListener.onOption(which);
        }
        dismiss();
    }

    public interface ListCallback {
        void onOption(int position);
    }
}
