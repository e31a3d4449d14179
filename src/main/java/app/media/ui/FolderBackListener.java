/*
 * Forwards a click to the back handling of the activity hosting the given FolderListFragment, as
 * if back were pressed.
 */
package app.media.ui;

import android.view.View;

public class FolderBackListener implements View.OnClickListener {
    public final FolderListFragment fragment;

    public FolderBackListener(FolderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.getActivity().onBackPressed();
    }
}
