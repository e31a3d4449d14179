/*
 * Dialog callback that deletes the album behind one memories row. It removes the album by name
 * from AlbumDatabase, removes the same entry from the activity's moments list, leaves edit mode
 * and, once the list is empty, hides the list, edit and empty-text views and shows the empty
 * image.
 */
package app.gallery.handlers;

import android.app.Dialog;
import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.activity.MemoriesActivity;

import database.AlbumDatabase;
import app.ui.dialog.InputDialog;

public class MemoriesDeleteDialogListener implements InputDialog.InputCallback {
    public final MemoriesActivity.MomentAdapter.MomentViewHolder holder;

    public MemoriesDeleteDialogListener(MemoriesActivity.MomentAdapter.MomentViewHolder holder) {
        this.holder = holder;
    }

    public void onDelete(View btn, Dialog dialog) {
        try {
            AlbumDatabase albumDatabase = new AlbumDatabase(this.holder.adapter.activity);
            albumDatabase.open();
            // The name is read before the in-memory entry is removed below, since both steps look
            // up the row by the holder's position.
            albumDatabase.deleteAlbum(this.holder.adapter.activity.moments.get(this.holder.getPosition()).name);
            albumDatabase.close();
            this.holder.adapter.activity.moments.remove(this.holder.adapter.activity.moments.get(this.holder.getPosition()));
            this.holder.adapter.activity.setEditMode(Boolean.valueOf(false));
            // Only the empty case changes visibility; while entries remain, the views are left as
            // they are.
            if (this.holder.adapter.activity.moments.size() == 0) {
                this.holder.adapter.activity.recyclerView.setVisibility(View.GONE);
                this.holder.adapter.activity.editTxt.setVisibility(View.GONE);
                this.holder.adapter.activity.emptyTxt.setVisibility(View.GONE);
                this.holder.adapter.activity.emptyImg.setVisibility(View.VISIBLE);
            }
            dialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
