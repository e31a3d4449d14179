/*
 * Shows the shared favorites library as a one-column list with a back button. When the view is
 * created, it makes an empty SongLibrary in COC_MainActivity.favorites if none exists yet. It then
 * copies each entry's song into this fragment's songs list and hands both the entries and that
 * parallel song list to a GroupedSongAdapter. The back button is wired to FolderBackListener and
 * given fixed dimensions through ViewSizer.
 */
package app.media.ui;

import com.sellenor.livevideocallandchat.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import app.media.list.GroupedSongAdapter;
import app.listeners.ViewSizer;

import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.media.model.Song;
import app.media.model.SongLibrary;

public class FolderListFragment extends Fragment {
    public RecyclerView folderSongList;
    public ImageView backButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_favorites, container, false);
        this.folderSongList = (RecyclerView) v.findViewById(R.id.recycler_songs);
        this.folderSongList.setHasFixedSize(true);
        // A span count of 1 makes the grid behave as a single-column vertical list.
        this.folderSongList.setLayoutManager(new GridLayoutManager(this.getActivity(), 1));
        // Creating the static library here means the loop and the adapter below never see null,
        // and the new instance is shared with COC_MainActivity.
        if (COC_MainActivity.favorites == null) {
            COC_MainActivity.favorites = new SongLibrary();
        }

        // songs keeps the same order as favorites.entries, so index i in both lists refers to the
        // same track.
        for (int i = 0; i < COC_MainActivity.favorites.entries.size(); i++) {
            this.songs.add(COC_MainActivity.favorites.entries.get(i).song);
        }

        this.folderAdapter = new GroupedSongAdapter(this.getActivity(), COC_MainActivity.favorites.entries, this.songs);
        this.folderSongList.setAdapter(this.folderAdapter);
        this.backButton = (ImageView) v.findViewById(R.id.back);
        this.backButton.setOnClickListener(new FolderBackListener(this));
        ViewSizer.setViewSize(this.backButton, 90, 90, true);
        return v;
    }
    public List<Song> songs = new ArrayList<>();
    public GroupedSongAdapter folderAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
