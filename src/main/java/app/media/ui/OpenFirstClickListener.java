/*
 * Runs when the home screen's right panel is tapped. It swaps HomeFragment in the activity's
 * R.id.container for a new PlaylistCreateFragment through the support fragment manager.
 */
package app.media.ui;

import android.view.View;

import com.sellenor.livevideocallandchat.R;

import androidx.fragment.app.FragmentTransaction;

/**
 * Replaces the content of the hub's container with a PlaylistCreateFragment.
 */
public class OpenFirstClickListener implements View.OnClickListener {
    public final HomeFragment frag;

    public OpenFirstClickListener(HomeFragment frag) {
        this.frag = frag;
    }

    @Override
    public void onClick(View view) {
        FragmentTransaction beginTransaction = this.frag.requireActivity().getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.container, new PlaylistCreateFragment());
        // Adding to the back stack lets back undo the replace. HomeFragment returns and its
        // onResume rebuilds the album adapter.
        beginTransaction.addToBackStack((String) null);
        beginTransaction.commit();
    }
}
