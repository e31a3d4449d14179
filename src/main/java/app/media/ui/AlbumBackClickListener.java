package app.media.ui;

import android.view.View;

/**
 * Forwards a click to onBackPressed on the object returned by requireActivity().
 */
public class AlbumBackClickListener implements View.OnClickListener {
    public final AlbumFragment f;

    public AlbumBackClickListener(AlbumFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View view) {
        this.f.requireActivity().onBackPressed();
    }
}
