package vault.gallery;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.util.AppUtils;

/**
 * Handles the folder popup menu. Every item is treated as delete, and deletion is only offered for
 * empty folders.
 */
public class FolderMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final FolderMenuClickListener owner;

    public FolderMenuItemListener(FolderMenuClickListener folderMenuClickListener) {
        this.owner = folderMenuClickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        FolderMenuClickListener folderMenuClickListener = this.owner;
        // A folder is deletable only when its count is zero; any other count only shows a toast
        // and no dialog.
        if (folderMenuClickListener.item.count == 0) {
            folderMenuClickListener.adapter.buildDeleteDialog(folderMenuClickListener.item.name).show();
        } else {
            AppUtils.showToast(folderMenuClickListener.adapter.context, "Sorry! Folder has files!!");
        }
        // Returning true marks the menu click as handled.
        return true;
    }
}
