/*
 * Option-list callback for the image viewer's menu, acting on the path at the activity's
 * currentPosition. Option 0 opens the image, option 1 calls setAs and option 2 shows a
 * RenameDialog prefilled with the name minus its extension, whose result goes to
 * RenameDialogListener; other positions do nothing.
 */
package app.gallery.handlers;

import android.os.Bundle;

import com.sellenor.livevideocallandchat.Gallery.activity.GalleryImageViewerAcrivity;

import java.io.File;

import app.ui.dialog.RenameDialog;
import app.ui.dialog.ListDialog;

public class ViewerOptionsListener implements ListDialog.ListCallback {
    public final GalleryImageViewerAcrivity activity;

    public ViewerOptionsListener(GalleryImageViewerAcrivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOption(int pos) {
        if (pos == 0) {
            try {
                this.activity.openImage(this.activity.imagePaths.get(this.activity.currentPosition));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (pos == 1) {
            this.activity.setAs(this.activity.imagePaths.get(this.activity.currentPosition));
        } else if (pos == 2) {
            File file = new File(this.activity.imagePaths.get(this.activity.currentPosition));
            // Strips the extension for editing, e.g. "photo.jpg" becomes "photo"; a name without a
            // dot is kept whole.
            String text = file.getName().lastIndexOf(".") < 0 ? file.getName() : file.getName().substring(0, file.getName().lastIndexOf("."));
            RenameDialog dialog = new RenameDialog(new RenameDialogListener(this, file));
            try {
                Bundle args = new Bundle();
                // Only the stem is passed under the "filename" key; RenameDialogListener adds the
                // original extension back to whatever is typed.
                args.putString("filename", text);
                dialog.setArguments(args);
                dialog.show(this.activity.getSupportFragmentManager(), "");
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }

    }
}
