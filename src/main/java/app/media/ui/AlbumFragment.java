/*
 * Builds the screen for one album from the static COC_MainActivity.currentAlbum. Its name fills
 * the title, its song count fills a label, and its songs list feeds a one-column RecyclerView
 * through TrackAdapter. Nothing arrives through fragment arguments, so currentAlbum must be set
 * before onCreateView runs. The back arrow calls the host activity's onBackPressed through
 * AlbumBackClickListener.
 */
package app.media.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ViewSizer;
import app.media.list.TrackAdapter;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

import androidx.fragment.app.Fragment;

public class AlbumFragment extends Fragment {
    public TextView titleView;
    public RecyclerView recyclerView;
    public TrackAdapter adapter;
    public TextView countView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.track_list_layout, container, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.rvItemList);
        this.titleView = (TextView) inflate.findViewById(R.id.text_view_category_title);
        this.countView = (TextView) inflate.findViewById(R.id.text_view_category_count);
        // The album's name and its songs are read straight from the static field each time the
        // view is rebuilt.
        this.titleView.setText(COC_MainActivity.currentAlbum.name);
        int i = COC_MainActivity.currentAlbum.songs.size();
        StringBuilder stringBuilder;
        // Only a size of exactly 1 gets the singular label. A size of 0 gives "0 Songs " and 12
        // gives "12 Songs ", both with the trailing space kept.
        if (i == 1) {
            this.countView.setText("1 Song ");
        } else {
            stringBuilder = new StringBuilder();
            stringBuilder.append(COC_MainActivity.currentAlbum.songs.size());
            stringBuilder.append(" Songs ");
            this.countView.setText(stringBuilder.toString());
        }
        this.recyclerView.setHasFixedSize(true);
        // A span count of 1 makes the grid a single column of rows.
        this.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 1));
        // The label above is set once here. If the songs list changes later, this fragment does
        // not update the count.
        this.adapter = new TrackAdapter(requireActivity(), COC_MainActivity.currentAlbum.songs);
        this.recyclerView.setAdapter(this.adapter);
        ImageView backButton = (ImageView) inflate.findViewById(R.id.back);
        // The listener keeps this fragment and calls requireActivity() only on click, so it needs
        // the fragment to still be attached then.
        backButton.setOnClickListener(new AlbumBackClickListener(AlbumFragment.this));
        ViewSizer.setViewSize(backButton, 90, 90, true);
        return inflate;
    }

}
