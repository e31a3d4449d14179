/*
 * On click, stores the chosen album as COC_MainActivity.currentList and replaces the container
 * fragment with a new SongListFragment, adding it to the back stack so Back returns to the album
 * list. The adapter's context must be a COC_MainActivity, because it is cast to reach the fragment
 * manager.
 */
package app.media.list;

import androidx.fragment.app.FragmentTransaction;

import android.view.View;

import app.media.ui.SongListFragment;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

public class AlbumClickListener implements View.OnClickListener {
    public final AlbumAdapter2 adapter;
    public final int position;

    public AlbumClickListener(AlbumAdapter2 albumAdapter2, int data) {
        this.adapter = albumAdapter2;
        this.position = data;
    }

    @Override
    public void onClick(View view) {
        // The index is applied to COC_MainActivity.albumList, not to the adapter's own list, so
        // both lists must share the same order.
        COC_MainActivity.currentList=COC_MainActivity.albumList.get(position);

        FragmentTransaction transaction= ((COC_MainActivity) adapter.context).getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, new SongListFragment());
        transaction.addToBackStack((String) null);
        transaction.commit();
    }
}
