/*
 * Drives renaming one selected folder. onClick checks the adapter's selection, stores the single
 * folder and opens a RenameDialog with this object as its callback; onRename then starts a
 * RenameTask with the typed name. folder is set in onClick and read in onRename, so the dialog
 * must be opened through this onClick first.
 */
package app.gallery;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import app.ui.dialog.RenameDialog;

/**
 * Header rename button: with exactly one folder selected, asks for a new name (prefilled with the
 * current one) and renames the folder.
 */
public class RenameClickListener implements View.OnClickListener, RenameDialog.RenameCallback {
    public final FolderGalleryFragment fragment;
    public ImageFolder folder;

    public RenameClickListener(FolderGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ArrayList<ImageFolder> selected = fragment.adapter.getSelectedFolders();
        // Both an empty selection and several selected folders get the toast.
        if (selected.size() != 1) {
            Toast.makeText(fragment.getActivity(), "Select one folder", Toast.LENGTH_SHORT).show();
            return;
        }
        folder = selected.get(0);
        RenameDialog dialog = new RenameDialog(this);
        Bundle bundle = new Bundle();
        bundle.putString("filename", new File(folder.getPath()).getName());
        dialog.setArguments(bundle);
        dialog.show(fragment.getParentFragmentManager(), "");
    }

    @Override
    public void onRename(View v, Dialog dialog, String newName) {
        // The task gets the folder's image paths, not the folder path, along with the new name.
        fragment.new RenameTask(folder.images, newName).execute();
    }
}
