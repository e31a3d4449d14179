/*
 * Builds the artist list screen from the static COC_MainActivity.artistList when the view is
 * created, as a single column with span count 1. Depending on SplashLaunchActivity.adNetwork, the
 * ArtistAdapter is shown inside a Facebook or AdMob native-ad wrapper, or on its own.
 */
package app.media.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.admobads.AdmobNativeAdapter;
import app.fbads.FbNativeAdapter;
import app.media.list.ArtistAdapter;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

import androidx.fragment.app.Fragment;

/**
 * Shows COC_MainActivity.artistList in one column, wrapped in a native-ad adapter depending on the
 * configured network.
 */
public class ThemeGridFragment extends Fragment {
    public ArtistAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.theme_grid_layout, container, false);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.rvItemList);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        // this.adapter keeps the ArtistAdapter even when the RecyclerView is given a wrapper
        // around it.
        this.adapter = new ArtistAdapter(requireContext(), COC_MainActivity.artistList);
        // "fb" passes 5 to FbNativeAdapter's builder and "admob" passes "custom" and sets
        // adInterval to 4. Any other value attaches the plain adapter. The choice is read only
        // here, so a change to adNetwork shows only when the view is rebuilt.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            this.recyclerView.setAdapter(FbNativeAdapter.Builder.create(SplashLaunchActivity.nativeAdId, this.adapter, 5).build());
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            AdmobNativeAdapter.Builder builder = AdmobNativeAdapter.Builder.create(SplashLaunchActivity.fb_native_ad_id, this.adapter, "custom");
            builder.config.adInterval = 4;
            this.recyclerView.setAdapter(builder.build());
        } else {
            this.recyclerView.setAdapter(this.adapter);
        }
        return view;
    }

}
