package app.media.ui;

import android.view.ViewTreeObserver;

public class PlaylistLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PlaylistFragment2 fragment;

    public PlaylistLayoutListener(PlaylistFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        PlaylistFragment2 tmp = this.fragment;
        // Remembers that the first layout pass has happened
        if (!tmp.layoutMeasured) {
            tmp.layoutMeasured = true;
        }
    }
}
