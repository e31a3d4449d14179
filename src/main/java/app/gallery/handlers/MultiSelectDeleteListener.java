/*
 * Album-pick callback for the dialog opened from a grid long press. When a cover is chosen it adds
 * the adapter's currently selected items to the named album in AlbumDatabase, using the path at
 * the picked index as the cover, then closes the dialog and leaves selection mode.
 */
package app.gallery.handlers;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import database.AlbumDatabase;
import app.ui.dialog.MultiChoiceDialog;

public class MultiSelectDeleteListener implements MultiChoiceDialog.AlbumPickListener {
    public final ArrayList paths;
    public final GridLongClickListener owner;

    public MultiSelectDeleteListener(GridLongClickListener owner, ArrayList paths) {
        this.owner = owner;
        this.paths = paths;
    }

    @Override
    public void onCoverChosen(View btn, Dialog dialog, String albumText, int pos) {
        try {
            AlbumDatabase albumDatabase = new AlbumDatabase(owner.adapter.activity.getApplicationContext());
            albumDatabase.open();
            // The cover comes from the paths captured when the dialog opened, while the items are
            // read from the adapter again at this point.
            albumDatabase.addToAlbum(albumText, owner.adapter.getSelectedItems(), (String) paths.get(pos));
            albumDatabase.close();
            dialog.dismiss();
            owner.adapter.activity.selectionMode = false;
            owner.adapter.activity.setActionMode(Boolean.valueOf(false));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
