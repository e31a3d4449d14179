/*
 * Click handler for one grid cell. While the fragment is in selection mode it toggles that cell's
 * check state; otherwise it opens the pager at the cell's position.
 */
package app.gallery;

import android.util.Log;
import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final MediaGalleryFragment.GridAdapter adapter;
    /**
     * Adapter position of the clicked cell, fixed when the listener is created.
     */
    public final int position;

    public ItemClickListener(MediaGalleryFragment.GridAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        try {
            if (MediaGalleryFragment.selectionMode) {
                try {
                    boolean checked;
                    checked = adapter.checkedStates.get(position);
                    if (checked) {
                        adapter.holder.checkMark.setVisibility(View.GONE);
                    }
                    if (!checked) {
                        adapter.holder.checkMark.setVisibility(View.VISIBLE);
                    }
                    // The flipped state is stored and the grid redrawn. The title is then set from
                    // the selected count, so 3 selected gives "3 Photos Selected".
                    adapter.checkedStates.put(position, !checked);
                    adapter.notifyDataSetChanged();
                    adapter.fragment.selectionTitle.setText(adapter.getSelectedUris().size() + " Photos Selected");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Log.e("Tag", "imageclick");
                    // Pager selection is enabled before entering the pager at this position.
                    adapter.fragment.pagerAdapter.setSelectionEnabled(true);
                    adapter.fragment.pageObservable.enter(Integer.valueOf(position), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
