package app.media.ui;

import android.view.View;

import com.sellenor.livevideocallandchat.R;

import Q.F_2;

/**
 * Replaces the content of layoutMain with a FolderListFragment.
 */
public class OpenSecondClickListener implements View.OnClickListener {
    public final HomeFragment frag;

    public OpenSecondClickListener(HomeFragment frag) {
        this.frag = frag;
    }

    @Override
    public void onClick(View view) {
        F_2 beginTransaction = this.frag.g().k().a();
        beginTransaction.b(R.id.layoutMain, new FolderListFragment());
        // Adds the change to the back stack unnamed, so Back restores the previous content.
        beginTransaction.a((String) null);
        beginTransaction.a();
    }
}
