/*
 * A global-layout callback for a PlaylistCreateFragment whose only effect is turning its
 * layoutMeasured flag from false to true. The flag is never reset here, so later layout passes
 * change nothing.
 */
package app.media.ui;

import android.view.ViewTreeObserver;

public class PlaylistLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PlaylistCreateFragment fragment;

    public PlaylistLayoutListener(PlaylistCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        PlaylistCreateFragment tmp = this.fragment;
        // Remembers that the first layout pass has happened
        if (!tmp.layoutMeasured) {
            tmp.layoutMeasured = true;
        }
    }
}
