package app.media.ui;

import android.view.View;

public class PlaylistBackListener implements View.OnClickListener {
    public final PlaylistFragment2 fragment;

    public PlaylistBackListener(PlaylistFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.getActivity().onBackPressed();
    }
}
