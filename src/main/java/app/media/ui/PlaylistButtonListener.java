/*
 * A click listener that keeps a reference to a PlaylistCreateFragment; a click only reads that
 * reference and changes no state.
 */
package app.media.ui;

import android.view.View;

public class PlaylistButtonListener implements View.OnClickListener {
    public final PlaylistCreateFragment fragment;

    public PlaylistButtonListener(PlaylistCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PlaylistCreateFragment tmp = this.fragment;
    }
}
