/*
 * Builds the home screen: a single-column album list from COC_MainActivity.playlists.albums and
 * two header panels. Each panel replaces R.id.container with another screen and adds that change
 * to the back stack. The adapter is created in onCreateView and again on every onResume. Returning
 * from either panel's screen therefore shows the albums list as it stands then.
 */
package app.media.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ViewSizer;
import app.media.list.AlbumAdapter;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

import androidx.fragment.app.Fragment;

/**
 * Shows COC_MainActivity.playlists.albums in one column, with two tappable header panels.
 */
public class HomeFragment extends Fragment {
    public RelativeLayout layoutLeft;
    public RelativeLayout layoutRight;
    public AlbumAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public void onResume() {
        // onCreateView has already set recyclerView by the time onResume runs. The new adapter
        // replaces the one attached there.
        this.adapter = new AlbumAdapter(requireContext(), COC_MainActivity.playlists.albums);
        this.recyclerView.setAdapter(this.adapter);
        // Calls super.onResume() after the adapter is replaced.
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.list_layout, container, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.rvItemList);
        this.layoutRight = (RelativeLayout) inflate.findViewById(R.id.layoutRight);
        this.layoutLeft = (RelativeLayout) inflate.findViewById(R.id.layoutLeft);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        this.adapter = new AlbumAdapter(requireContext(), COC_MainActivity.playlists.albums);
        this.recyclerView.setAdapter(this.adapter);
        // The right panel opens PlaylistCreateFragment and the left panel opens
        // FolderListFragment, through the listeners named First and Second.
        this.layoutRight.setOnClickListener(new OpenFirstClickListener(HomeFragment.this));
        this.layoutLeft.setOnClickListener(new OpenSecondClickListener(HomeFragment.this));
        // Both panels get the same arguments: 1038 by 178 and true.
        ViewSizer.setViewSize(this.layoutRight, 1038, 178, true);
        ViewSizer.setViewSize(this.layoutLeft, 1038, 178, true);
        return inflate;
    }

}
