/*
 * Long-press handler for grid cells that branches on the activity's selectionMode flag. Outside
 * selection mode it turns the mode on, clears the shared FolderGalleryFragment.renamePaths list
 * and switches the activity's action mode on. Inside selection mode it gathers the selected paths
 * and, only when more than four are selected, shows a MultiChoiceDialog whose pick goes to
 * MultiSelectDeleteListener.
 */
package app.gallery.handlers;

import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.activity.GalleryGridActivity;

import java.util.ArrayList;

import app.ui.dialog.MultiChoiceDialog;
import app.gallery.FolderGalleryFragment;

public class GridLongClickListener implements View.OnLongClickListener {
    public final GalleryGridActivity.ImageAdapter adapter;

    public GridLongClickListener(GalleryGridActivity.ImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        try {
            if (this.adapter.activity.selectionMode) {
                ArrayList paths = this.adapter.getSelectedItems();
                // Five or more selections are needed; with four or fewer the press is still
                // consumed but nothing is shown.
                if (paths.size() > 4) {
                    try {
                        MultiChoiceDialog dialog = new MultiChoiceDialog(new MultiSelectDeleteListener(this, paths), paths);
                        dialog.show(this.adapter.activity.getSupportFragmentManager(), "");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // Returning true marks the long press as consumed, so the view does not also
                // report a click for it.
                return true;
            }
            try {
                this.adapter.activity.selectionMode = true;
                FolderGalleryFragment.renamePaths.clear();
                this.adapter.activity.setActionMode(Boolean.valueOf(true));
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }
            return true;
        } catch (Exception ex22) {
            ex22.printStackTrace();
            return false;
        }
    }
}
