/*
 * Click handler for one grid cell, bound to an adapter position and that cell's view holder. In
 * selection mode it flips the position's flag in the adapter's sparse boolean array, swaps the
 * check icon and refreshes the selected-count label; outside selection mode it records the
 * position on the activity and opens the viewer.
 */
package app.gallery.handlers;

import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.activity.GalleryGridActivity;
import com.sellenor.livevideocallandchat.R;

public class GridItemClickListener implements View.OnClickListener {
    public final GalleryGridActivity.ImageAdapter.ViewHolder holder;
    public final GalleryGridActivity.ImageAdapter adapter;
    public final int position;

    public GridItemClickListener(GalleryGridActivity.ImageAdapter adapter, int itemPos, GalleryGridActivity.ImageAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = itemPos;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        try {
            if (this.adapter.activity.selectionMode) {
                boolean check;
                try {
                    // SparseBooleanArray.get returns false for a position never put, so an
                    // untouched cell counts as unselected and its first tap checks it.
                    check = this.adapter.mSparseBooleanArray.get(this.position);
                    if (check) {
                        this.holder.imgSelected.setImageResource(R.drawable.ic_uncheked);
                    } else {
                        this.holder.imgSelected.setImageResource(R.drawable.ic_checked);
                    }
                    this.adapter.mSparseBooleanArray.put(this.position, !check);
                    // The count is taken from getSelectedItems after the put, so it includes this
                    // toggle, e.g. two already checked plus this tap shows "3 Photos Selected".
                    this.adapter.activity.textImageCount.setText(this.adapter.getSelectedItems().size() + " " + "Photos Selected");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                try {
                    // currentPosition is set before openViewer is called, so the viewer opens with
                    // the tapped index already stored.
                    this.adapter.activity.currentPosition = this.position;
                    this.adapter.activity.openViewer();
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                }
            }
        } catch (Exception ex22) {
            ex22.printStackTrace();
        }
    }
}
