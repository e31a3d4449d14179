/*
 * Inflates the category grid layout and fills its RecyclerView with AlbumAdapter2 over the static
 * album list. That list is read once, when the view is created.
 */
package app.media.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.list.AlbumAdapter2;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

import androidx.fragment.app.Fragment;

/**
 * Shows COC_MainActivity.albumList in a two-column grid.
 */
public class CategoryGridFragment extends Fragment {
    public AlbumAdapter2 adapter;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.activity_category_grid, container, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.rvItemList);
        this.recyclerView.setHasFixedSize(true);
        // Span count 2 lays albums out side by side, where the sibling list fragments use a span
        // of 1.
        this.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // The adapter shows whatever COC_MainActivity.albumList holds when onCreateView runs. It
        // is not rebuilt on resume.
        this.adapter = new AlbumAdapter2(requireContext(), COC_MainActivity.albumList);
        this.recyclerView.setAdapter(this.adapter);
        return inflate;
    }

}
