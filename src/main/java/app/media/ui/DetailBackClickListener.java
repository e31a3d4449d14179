package app.media.ui;

import android.view.View;

/**
 * Forwards a click to onBackPressed on the object returned by requireActivity().
 */
public class DetailBackClickListener implements View.OnClickListener {
    public final PlaylistFragment f;

    public DetailBackClickListener(PlaylistFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View view) {
        this.f.requireActivity().onBackPressed();
    }
}
