/*
 * Forwards a click to the back handling of the activity hosting the given VideoListFragment, as if
 * back were pressed.
 */
package app.media.ui;

import android.view.View;

public class VideoBackListener implements View.OnClickListener {
    public final VideoListFragment fragment;

    public VideoBackListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.getActivity().onBackPressed();
    }
}
