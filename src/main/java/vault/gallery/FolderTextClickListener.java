/*
 * Click handler for a SelectFolderAdapter row. It takes the title text that row currently shows
 * and passes it to the adapter's activity to begin hiding.
 */
package vault.gallery;

import android.view.View;

public class FolderTextClickListener implements View.OnClickListener {
    public final SelectFolderAdapter.SelectFolderHolder holder;
    public final SelectFolderAdapter adapter;

    public FolderTextClickListener(SelectFolderAdapter adapter, SelectFolderAdapter.SelectFolderHolder holder)  {
        this.adapter = adapter;
        this.holder = holder;

    }
    @Override
    public void onClick(View v) {
        adapter.activity.startHiding(holder.titleView.getText().toString());
    }
}
