/*
 * Confirmation-dialog callback for the gallery grid: confirming starts the activity's DeleteTask
 * with no arguments and then closes the dialog, while cancelling only closes it.
 */
package app.gallery.handlers;

import android.app.Dialog;
import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.activity.GalleryGridActivity;

import app.ui.dialog.DialogFactory;

public class GridDialogListener implements DialogFactory.DialogCallback {
    public final GalleryGridActivity activity;

    public GridDialogListener(GalleryGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View btn, Dialog dialog) {
        try {
            // The task is started before the dismissal, so if execute throws, the catch below
            // leaves the dialog open.
            activity.new DeleteTask().execute(new String[0]);
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCancel(View btn, Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
