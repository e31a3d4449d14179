/*
 * Album-pick callback for the dialog opened from the selection action list; it follows the same
 * steps as MultiSelectDeleteListener but reaches the activity through a SelectionActionListener.
 */
package app.gallery.handlers;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import database.AlbumDatabase;
import app.ui.dialog.MultiChoiceDialog;

public class MultiSelectSaveListener implements MultiChoiceDialog.AlbumPickListener {
    public final ArrayList paths;
    public final SelectionActionListener owner;

    public MultiSelectSaveListener(SelectionActionListener owner, ArrayList paths) {
        this.owner = owner;
        this.paths = paths;
    }

    @Override
    public void onCoverChosen(View btn, Dialog dialog, String albumText, int pos) {
        try {
            AlbumDatabase albumDatabase = new AlbumDatabase(owner.activity.getApplicationContext());
            albumDatabase.open();
            // pos indexes the path list captured when the dialog was built, so it must lie within
            // that list, e.g. pos 2 makes the third captured path the cover.
            albumDatabase.addToAlbum(albumText, owner.activity.adapter.getSelectedItems(), (String) paths.get(pos));
            albumDatabase.close();
            dialog.dismiss();
            owner.activity.selectionMode = false;
            owner.activity.setActionMode(Boolean.valueOf(false));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
