package app.media.ui;

import android.view.View;

/**
 * Forwards a click to onBackPressed on the object returned by requireActivity().
 */
public class ListBackClickListener implements View.OnClickListener {
    public final SongListFragment f;

    public ListBackClickListener(SongListFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View view) {
        this.f.requireActivity().onBackPressed();
    }
}
