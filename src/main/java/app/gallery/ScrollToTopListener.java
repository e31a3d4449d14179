/*
 * Click handler that smoothly scrolls the host fragment's gallery grid back to its first position.
 */
package app.gallery;

import android.view.View;

public class ScrollToTopListener implements View.OnClickListener {
    public final MediaGalleryFragment host;

    public ScrollToTopListener(MediaGalleryFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onClick(View view) {
        host.gridView.smoothScrollToPosition(0);
    }
}
