/*
 * Runs when the home screen's left panel is tapped. It swaps HomeFragment in the activity's
 * R.id.container for a new FolderListFragment through the support fragment manager.
 */
package app.media.ui;

import android.view.View;

import com.sellenor.livevideocallandchat.R;

import androidx.fragment.app.FragmentTransaction;

/**
 * Replaces the content of the hub's container with a FolderListFragment.
 */
public class OpenSecondClickListener implements View.OnClickListener {
    public final HomeFragment frag;

    public OpenSecondClickListener(HomeFragment frag) {
        this.frag = frag;
    }

    @Override
    public void onClick(View view) {
        FragmentTransaction beginTransaction = this.frag.requireActivity().getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.container, new FolderListFragment());
        // commit schedules the transaction rather than running it at once, and the null-named back
        // stack entry lets back restore HomeFragment.
        beginTransaction.addToBackStack((String) null);
        beginTransaction.commit();
    }
}
