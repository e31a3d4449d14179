package app.media.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.admobads.AdmobNativeAdapter;
import app.fbads.FbNativeAdapter;
import app.media.list.TrackAdapter;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

import androidx.fragment.app.Fragment;

/**
 * Track list whose adapter is attached only in onResume, not when the view is built.
 */
public class ListFragment extends Fragment {
    public RecyclerView recyclerView;
    public TrackAdapter adapter;

    @Override
    public void onResume() {
        // Rebuilt each time onResume runs, so the current contents of COC_MainActivity.allSongs are
        // shown.
        this.adapter = new TrackAdapter(requireContext(), COC_MainActivity.allSongs);
        // adNetwork must be non-null; "fb" and "admob" wrap the adapter, and any other value uses
        // it directly.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            this.recyclerView.setAdapter(FbNativeAdapter.Builder.create(SplashLaunchActivity.nativeAdId, this.adapter, 5).build());
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            AdmobNativeAdapter.Builder builder = AdmobNativeAdapter.Builder.create(SplashLaunchActivity.fb_native_ad_id, this.adapter, "custom");
            builder.config.adInterval = 4;
            this.recyclerView.setAdapter(builder.build());
        } else {
            this.recyclerView.setAdapter(this.adapter);
        }
        // Calls super.onResume() after the adapter is attached, matching HomeFragment.
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // recyclerView has no adapter until onResume runs.
        View inflate = inflater.inflate(R.layout.theme_list_layout, container, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.rvItemList);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        return inflate;
    }

}
