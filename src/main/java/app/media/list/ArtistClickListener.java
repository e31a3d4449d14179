/*
 * On click, stores the chosen artist entry as COC_MainActivity.currentAlbum and swaps in a new
 * AlbumFragment on the back stack. The adapter context must be a COC_MainActivity for the cast to
 * succeed.
 */
package app.media.list;

import androidx.fragment.app.FragmentTransaction;

import android.view.View;

import app.media.ui.AlbumFragment;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

public class ArtistClickListener implements View.OnClickListener {
    public final ArtistAdapter adapter;
    public final int position;

    public ArtistClickListener(ArtistAdapter albumAdapter2, int data) {
        this.adapter = albumAdapter2;
        this.position = data;
    }

    @Override
    public void onClick(View view) {
        // The index is applied to COC_MainActivity.artistList, so that list must match the order
        // of the adapter's artists list.
        COC_MainActivity.currentAlbum=COC_MainActivity.artistList.get(position);

        FragmentTransaction transaction= ((COC_MainActivity) adapter.context).getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, new AlbumFragment());
        transaction.addToBackStack((String) null);
        transaction.commit();
    }
}
