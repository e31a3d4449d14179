/*
 * Click handler for a folder cell. It reads the name the cell currently shows and passes that text
 * to the activity to begin hiding; a folder with no name passes an empty string.
 */
package vault.gallery;

import android.view.View;

public class FolderClickListener implements View.OnClickListener {
    public final FolderGridAdapter.FolderHolder holder;
    public final FolderGridAdapter adapter;

    public FolderClickListener(FolderGridAdapter adapter, FolderGridAdapter.FolderHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.startHiding(holder.nameView.getText().toString());
    }
}
