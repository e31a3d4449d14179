package app.media.ui;

import android.view.View;

public class PlaylistButtonListener implements View.OnClickListener {
    public final PlaylistFragment2 fragment;

    public PlaylistButtonListener(PlaylistFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PlaylistFragment2 tmp = this.fragment;
    }
}
