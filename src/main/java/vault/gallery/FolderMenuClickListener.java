/*
 * Opens a popup menu inflated from menu_vault_folder for one album row and hands any item choice
 * to FolderMenuItemListener. That listener reads the adapter and the FolderInfo kept in this
 * object.
 */
package vault.gallery;

import com.sellenor.livevideocallandchat.R;
import android.view.View;
import android.widget.PopupMenu;

import model.FolderInfo;

public class FolderMenuClickListener implements View.OnClickListener {
    public final AlbumFolderAdapter adapter;
    public final AlbumFolderAdapter.AlbumFolderHolder holder;
    public final FolderInfo item;

    public FolderMenuClickListener(AlbumFolderAdapter albumFolderAdapter, AlbumFolderAdapter.AlbumFolderHolder albumFolderHolder, FolderInfo item) {
        this.adapter = albumFolderAdapter;
        this.holder = albumFolderHolder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The popup is anchored to the holder's menu button, which is the same view this listener
        // is set on in AlbumFolderAdapter.
        PopupMenu popupMenu = new PopupMenu(this.adapter.context, this.holder.menuButton);
        popupMenu.getMenuInflater().inflate(R.menu.menu_vault_folder, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new FolderMenuItemListener(this));
        popupMenu.show();
    }
}
