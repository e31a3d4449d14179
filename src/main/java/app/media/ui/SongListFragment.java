/*
 * Builds a track list screen for the static COC_MainActivity.currentList. Its name is the title
 * and a label shows its song count. TrackAdapter over its songs is shown either directly or inside
 * a native-ad wrapper chosen by SplashLaunchActivity.adNetwork. Every value comes from that static
 * field during onCreateView. The current list must therefore be set before this fragment's view is
 * created, and a later change shows only after the view is rebuilt.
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

import app.admobads.AdmobNativeAdapter;
import app.fbads.FbNativeAdapter;
import app.listeners.ViewSizer;
import app.media.list.TrackAdapter;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

import androidx.fragment.app.Fragment;

public class SongListFragment extends Fragment {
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
        View inflate = inflater.inflate(R.layout.fragment_song_list, container, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.rvItemList);
        this.titleView = (TextView) inflate.findViewById(R.id.tv_title);
        this.countView = (TextView) inflate.findViewById(R.id.tv_count);
        // Title and count both come from currentList, so a null currentList would throw here
        // before any list is built.
        this.titleView.setText(COC_MainActivity.currentList.name);
        int i = COC_MainActivity.currentList.songs.size();
        StringBuilder stringBuilder;
        // Only a size of exactly 1 gets "1 Song ". A size of 0 gives "0 Songs " and 7 gives "7
        // Songs ", each with a trailing space.
        if (i == 1) {
            this.countView.setText("1 Song ");
        } else {
            stringBuilder = new StringBuilder();
            stringBuilder.append(COC_MainActivity.currentList.songs.size());
            stringBuilder.append(" Songs ");
            this.countView.setText(stringBuilder.toString());
        }
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 1));
        // this.adapter always keeps the TrackAdapter. The RecyclerView may hold an ad wrapper
        // instead, so recyclerView.getAdapter() is not always this object.
        this.adapter = new TrackAdapter(requireActivity(), COC_MainActivity.currentList.songs);
        // "fb" passes 5 to FbNativeAdapter's builder and "admob" sets adInterval to 4 on
        // AdmobNativeAdapter's config. Any other value attaches the plain adapter, and a null
        // adNetwork would throw on equals.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            this.recyclerView.setAdapter(FbNativeAdapter.Builder.create(SplashLaunchActivity.nativeAdId, this.adapter, 5).build());
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            AdmobNativeAdapter.Builder builder = AdmobNativeAdapter.Builder.create(SplashLaunchActivity.fb_native_ad_id, this.adapter, "custom");
            builder.config.adInterval = 4;
            this.recyclerView.setAdapter(builder.build());
        } else {
            this.recyclerView.setAdapter(this.adapter);
        }
        // Back pops this screen through the object returned by requireActivity().
        ImageView backButton = (ImageView) inflate.findViewById(R.id.back);
        backButton.setOnClickListener(new ListBackClickListener(SongListFragment.this));
        ViewSizer.setViewSize(backButton, 90, 90, true);
        return inflate;
    }

}
