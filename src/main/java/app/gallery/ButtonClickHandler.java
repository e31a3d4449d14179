/*
 * On click, shows a confirmation dialog whose confirm action, through DialogConfirmListener, runs
 * the fragment's delete task.
 */
package app.gallery;

import android.view.View;

import app.ui.dialog.DialogFactory;

/**
 * Shows the confirmation dialog on click.
 */
public class ButtonClickHandler implements View.OnClickListener {

    public final FolderGalleryFragment fragment;

    public ButtonClickHandler(FolderGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // The listener keeps this handler so it can reach the fragment later; a failure to
            // show the dialog is only logged.
            DialogFactory duplicateFoundialog = new DialogFactory(new DialogConfirmListener(this));
            duplicateFoundialog.show(fragment.fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
