/*
 * Click handler that makes the album at its captured position the current playlist, then swaps a
 * PlaylistFragment into the main container.
 */
package app.media.list;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import app.media.ui.PlaylistFragment;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

public class AlbumOpenListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final int position;

    public AlbumOpenListener(AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Reads from COC_MainActivity.playlists.albums, not adapter.albums, so both lists must
        // hold the same order for position to match.
        COC_MainActivity.currentPlaylist = COC_MainActivity.playlists.albums.get(position);
        // The adapter's context is cast to COC_MainActivity, so the adapter must be built with
        // that activity as its context, or this throws ClassCastException.
        FragmentTransaction fragmentTransaction = ((COC_MainActivity) adapter.context).getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, new PlaylistFragment());
        // Adding to the back stack lets the back button return to the album list.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
