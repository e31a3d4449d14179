/*
 * Builds the folder list screen: a FolderAdapter over the static COC_MainActivity.folders is set
 * on the RecyclerView. It is set either directly or inside a native-ad wrapper, chosen by the
 * string SplashLaunchActivity.adNetwork. The back arrow goes through BackClickListener to the host
 * activity's onBackPressed.
 */
package app.media.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.admobads.AdmobNativeAdapter;
import app.fbads.FbNativeAdapter;
import app.listeners.ViewSizer;
import app.media.list.FolderAdapter;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

import androidx.fragment.app.Fragment;

/**
 * Shows COC_MainActivity.folders, optionally wrapped in a native-ad adapter.
 */
public class DetailFragment extends Fragment {
    public RecyclerView recyclerView;
    public FolderAdapter adapter;

    /**
     * Only calls super, so the state bundle is handled entirely by Fragment.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.fragment_detail, container, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        // This adapter takes the list first and requireActivity() second, unlike the other list adapters.
        this.adapter = new FolderAdapter(COC_MainActivity.folders, requireActivity());
        // "fb" wraps the adapter with FbNativeAdapter, passing 5 to its builder, and "admob" wraps
        // it with AdmobNativeAdapter. Any other value shows the plain adapter. equals is called on
        // adNetwork, so a null value would throw here.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            this.recyclerView.setAdapter(FbNativeAdapter.Builder.create(SplashLaunchActivity.nativeAdId, this.adapter, 5).build());
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            AdmobNativeAdapter.Builder builder = AdmobNativeAdapter.Builder.create(SplashLaunchActivity.fb_native_ad_id, this.adapter, "custom");
            // adInterval is set on the builder's config before build() so that the built wrapper
            // is created with the value 4.
            builder.config.adInterval = 4;
            this.recyclerView.setAdapter(builder.build());
        } else {
            this.recyclerView.setAdapter(this.adapter);
        }
        // The back arrow is looked up in the inflated view, so the layout must contain R.id.back
        // or the next line throws.
        ImageView backButton = (ImageView) inflate.findViewById(R.id.back);
        backButton.setOnClickListener(new BackClickListener(DetailFragment.this));
        ViewSizer.setViewSize(backButton, 90, 90, true);
        return inflate;
    }

}
