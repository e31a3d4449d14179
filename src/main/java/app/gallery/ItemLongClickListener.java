/*
 * A long press on a grid cell switches the host fragment into selection mode if it is not already
 * on. Returning true marks the long press as consumed.
 */
package app.gallery;

import android.view.View;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final MediaGalleryFragment.GridAdapter adapter;

    public ItemLongClickListener(MediaGalleryFragment.GridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        try {
            if (!MediaGalleryFragment.selectionMode) {
                adapter.fragment.setSelectionMode(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
