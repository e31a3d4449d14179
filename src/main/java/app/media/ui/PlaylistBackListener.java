/*
 * Forwards a click to the back handling of the activity hosting the given PlaylistCreateFragment,
 * as if back were pressed.
 */
package app.media.ui;

import android.view.View;

public class PlaylistBackListener implements View.OnClickListener {
    public final PlaylistCreateFragment fragment;

    public PlaylistBackListener(PlaylistCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.getActivity().onBackPressed();
    }
}
