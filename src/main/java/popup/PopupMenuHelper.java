package popup;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.GalleryActivity;

/**
 * The gallery screen's media-kind menu: All, Images or Videos. The choice reloads the folder list.
 */
public class PopupMenuHelper {
    public final GalleryActivity activity;
    /** The kind shown now: 1 all, 2 images, 3 videos. */
    public int menuTag = 1;

    public PopupMenuHelper(GalleryActivity activity) {
        this.activity = activity;
    }

    public void show(View anchor, int tag) {
        PopupMenu popup = new PopupMenu(activity, anchor);
        Menu menu = popup.getMenu();
        menu.add(Menu.NONE, 1, 1, "All");
        menu.add(Menu.NONE, 2, 2, "Images");
        menu.add(Menu.NONE, 3, 3, "Videos");
        menu.setGroupCheckable(Menu.NONE, true, true);
        menu.findItem(tag).setChecked(true);
        popup.setOnMenuItemClickListener(item -> {
            menuTag = item.getItemId();
            activity.loadFolders(item.getTitle().toString(), menuTag);
            return true;
        });
        popup.show();
    }
}
