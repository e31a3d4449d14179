/*
 * Shows the songs of COC_MainActivity.currentPlaylist in a single column. The playlist's entries
 * are flattened into their Song objects. GroupedSongAdapter then receives both the entries and
 * that flat list. The playlist must be set before the view is created, because it is read there
 * directly. The back arrow goes through DetailBackClickListener to onBackPressed.
 */
package app.media.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ViewSizer;
import app.media.list.GroupedSongAdapter;
import app.media.model.Song;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

public class PlaylistFragment extends Fragment {
    public ImageView backButton;
    public GroupedSongAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Cleared and refilled from the playlist each time the view is rebuilt.
     */
    public List<Song> songs = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.fragment_playlist, container, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_songs);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 1));
        // Clearing first stops the list from collecting duplicates when the view is rebuilt, for
        // example after coming back from the back stack. A playlist of 3 entries always yields
        // exactly 3 songs.
        this.songs.clear();
        for (int i = 0; i < COC_MainActivity.currentPlaylist.entries.size(); i++) {
            this.songs.add(COC_MainActivity.currentPlaylist.entries.get(i).song);
        }
        // Both lists come from the same pass over entries, so songs.get(i) is entries.get(i).song
        // for every i.
        this.adapter = new GroupedSongAdapter(requireActivity(), COC_MainActivity.currentPlaylist.entries, this.songs);
        this.recyclerView.setAdapter(this.adapter);
        this.backButton = (ImageView) inflate.findViewById(R.id.back);
        // The listener holds this fragment and reaches the activity only when tapped.
        this.backButton.setOnClickListener(new DetailBackClickListener(PlaylistFragment.this));
        ViewSizer.setViewSize(this.backButton, 90, 90, true);
        return inflate;
    }

}
