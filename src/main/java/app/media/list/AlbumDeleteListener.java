/*
 * Click handler that removes the album at its captured position from the shared
 * COC_MainActivity.playlists list. It then saves the list in the background and tells the adapter
 * that the row is gone.
 */
package app.media.list;

import android.os.AsyncTask;
import android.view.View;

import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

import app.media.ui.PlaylistCreateFragment;

public class AlbumDeleteListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final int position;

    public AlbumDeleteListener(AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        COC_MainActivity.playlists.albums.remove(position);
        // Persist the updated list in the background
        new PlaylistCreateFragment.SavePlaylistsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        // The range notice is followed by a full refresh, so every remaining row rebinds and gets
        // a listener with its new position.
        adapter.notifyItemRangeRemoved(position, 1);
        adapter.notifyDataSetChanged();
    }
}
