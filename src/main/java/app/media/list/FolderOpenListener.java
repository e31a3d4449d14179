/*
 * Click handler that opens a VideoListFragment for the folder at its captured position. The
 * folder's path and name are passed as the "folder_path" and "folder_name" arguments.
 */
package app.media.list;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import app.media.ui.VideoListFragment;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

public class FolderOpenListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final int position;

    public FolderOpenListener(FolderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        Fragment fragment = new VideoListFragment();
        // This reads the static COC_MainActivity.folders, not the adapter's list, so the position
        // only picks the right folder when both lists are in the same order.
        bundle.putString("folder_path", COC_MainActivity.folders.get(position).path);
        bundle.putString("folder_name",  COC_MainActivity.folders.get(position).name);
        FragmentTransaction fragmentTransaction = ((COC_MainActivity) adapter.context).getSupportFragmentManager().beginTransaction();
        fragment.setArguments(bundle);
        // The fragment is added, not swapped in, so the folder list stays in the container
        // underneath it. The back stack entry removes the video list when the user presses back.
        fragmentTransaction.add(R.id.container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
