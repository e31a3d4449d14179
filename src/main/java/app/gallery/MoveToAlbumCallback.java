/*
 * Receives the album choice from the multi-choice dialog and adds the given string to that album
 * in the album database. It then leaves selection mode and dismisses the dialog.
 */
package app.gallery;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import database.AlbumDatabase;
import app.ui.dialog.MultiChoiceDialog;

public class MoveToAlbumCallback implements MultiChoiceDialog.AlbumPickListener {

    public final MediaGalleryFragment host;
    public final ArrayList albums;

    public MoveToAlbumCallback(MediaGalleryFragment fragment, ArrayList arrayList) {
        this.host = fragment;
        this.albums = arrayList;
    }

    @Override
    public void onCoverChosen(View view, Dialog dialog, String str, int i) {
        AlbumDatabase database = new AlbumDatabase(host.getActivity());
        database.open();
        // The index i picks the album name from the list passed in, converted with String.valueOf.
        // The database is opened before this call and closed after it.
        database.addToAlbum(str, this.albums, String.valueOf(this.albums.get(i)));
        database.close();
        try {
            host.setSelectionMode(Boolean.valueOf(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }

}
