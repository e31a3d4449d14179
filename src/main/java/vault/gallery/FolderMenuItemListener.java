/*
 * Handles every item in the folder popup the same way: a folder with a count of zero gets the
 * delete dialog, and any other folder gets a toast instead.
 */
package vault.gallery;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.util.AppUtils;

public class FolderMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final FolderMenuClickListener owner;

    public FolderMenuItemListener(FolderMenuClickListener folderMenuClickListener) {
        this.owner = folderMenuClickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (this.owner.item.count == 0) {
            this.owner.adapter.buildDeleteDialog(this.owner.item.name).show();
        } else {
            AppUtils.showToast(this.owner.adapter.context, "Sorry! Folder has files!!");
        }
        // Returning true marks the menu click as handled.
        return true;
    }
}
