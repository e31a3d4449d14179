/*
 * Option-list callback for the grid's selection actions; only option 0 has any behaviour. It
 * checks how many items the adapter has selected and either opens the album picker, backed by
 * MultiSelectSaveListener, or shows a toast explaining the minimum.
 */
package app.gallery.handlers;

import android.widget.Toast;

import com.sellenor.livevideocallandchat.Gallery.activity.GalleryGridActivity;

import java.util.ArrayList;

import app.ui.dialog.MultiChoiceDialog;
import app.ui.dialog.ListDialog;

public class SelectionActionListener implements ListDialog.ListCallback {
    public final GalleryGridActivity activity;

    public SelectionActionListener(GalleryGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOption(int pos) {
        if (pos == 0) {
            try {
                ArrayList paths = activity.adapter.getSelectedItems();
                // At least four items are needed: 0 selected asks for a selection, 1 to 3 asks for
                // four or more, and 4 or more opens the picker.
                if (paths.size() > 3) {
                    new MultiChoiceDialog(new MultiSelectSaveListener(this, paths), paths).show(activity.getSupportFragmentManager(), "");
                    return;
                } else if (paths.size() == 0) {
                    Toast.makeText(activity.getApplicationContext(), "Please select images", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Select 4 or more images", Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
