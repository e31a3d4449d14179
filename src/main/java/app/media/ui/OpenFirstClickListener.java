package app.media.ui;

import android.view.View;

import com.sellenor.livevideocallandchat.R;

import Q.F_2;

/**
 * Replaces the content of layoutMain with a PlaylistFragment2.
 */
public class OpenFirstClickListener implements View.OnClickListener {
    public final HomeFragment frag;

    public OpenFirstClickListener(HomeFragment frag) {
        this.frag = frag;
    }

    @Override
    public void onClick(View view) {
        F_2 beginTransaction = this.frag.g().k().a();
        beginTransaction.b(R.id.layoutMain, new PlaylistFragment2());
        // A null name adds the transaction to the back stack without a tag, so Back returns to the
        // previous screen.
        beginTransaction.a((String) null);
        beginTransaction.a();
    }
}
