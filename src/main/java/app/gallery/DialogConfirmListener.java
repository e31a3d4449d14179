/*
 * Handles the two buttons of the dialog opened by ButtonClickHandler: cancel only closes it, while
 * confirm starts the fragment's DeleteTask and then closes it.
 */
package app.gallery;

import android.app.Dialog;
import android.view.View;

import app.ui.dialog.DialogFactory;

/**
 * Dismisses the dialog on cancel; on confirm starts the fragment's task and dismisses.
 */
public class DialogConfirmListener implements DialogFactory.DialogCallback {
    public final ButtonClickHandler parent;

    public DialogConfirmListener(ButtonClickHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(View v, Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onConfirm(View v, Dialog dialog) {
        try {
            // A new DeleteTask is made on each confirm; if creating or executing it throws, the
            // dialog stays open and the error is only logged.
            parent.fragment.new DeleteTask().execute();
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
