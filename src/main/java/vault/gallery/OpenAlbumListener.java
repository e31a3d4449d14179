/*
 * Opens AlbumPhotoActivity for the tapped album, passing the album name as the title extra. Before
 * that, it closes AlbumActivity's static floating menu if the menu is open.
 */
package vault.gallery;

import android.content.Intent;
import android.view.View;

import model.FolderInfo;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumPhotoActivity;

public class OpenAlbumListener implements View.OnClickListener {
    public final AlbumFolderAdapter adapter;
    public final FolderInfo item;

    public OpenAlbumListener(AlbumFolderAdapter adapter, FolderInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // fabMenu is static on AlbumActivity and must already be set when a row is tapped.
        if (AlbumActivity.fabMenu.isOpened()) {
            AlbumActivity.fabMenu.close(true);
        }
        Intent intent = new Intent(adapter.context, AlbumPhotoActivity.class);
        // Only the name is passed, so the photo screen has to locate the album from the title
        // alone.
        intent.putExtra("title", item.name);
        adapter.context.startActivity(intent);
    }
}
