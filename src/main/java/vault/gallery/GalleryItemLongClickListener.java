/*
 * A long press on a gallery row always selects it. It sets the row's flag, shows a checked
 * checkbox and records the position once in the static selectedFolderPositions. It then turns on
 * selection mode together with the bottom bar and the select button.
 */
package vault.gallery;

import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.GalleryActivity;

public class GalleryItemLongClickListener implements android.view.View.OnLongClickListener {
    public final GalleryAdapter owner;
    public final int position;
    public final GalleryAdapter.GalleryHolder holder;

    public GalleryItemLongClickListener(GalleryAdapter galleryAdapter, int i, GalleryAdapter.GalleryHolder galleryHolder) {
        this.owner = galleryAdapter;
        this.position = i;
        this.holder = galleryHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // A position already in the static list is not added again on repeated long presses.
        owner.activity.checkedItems[position] = true;
        holder.checkBox.setVisibility(View.VISIBLE);
        holder.checkBox.setChecked(true);
        if (!GalleryActivity.selectedFolderPositions.contains(Integer.valueOf(position))) {
            GalleryActivity.selectedFolderPositions.add(Integer.valueOf(position));
        }
        // The position is now in the list, so the size is at least one and this call returns with
        // selection mode on.
        if (GalleryActivity.selectedFolderPositions.size() > 0) {
            owner.activity.selectionMode = true;
            owner.activity.bottomBar.setVisibility(View.VISIBLE);
            owner.activity.selectButton.setVisibility(View.VISIBLE);
            return true;
        }
        owner.activity.selectionMode = false;
        owner.activity.bottomBar.setVisibility(View.GONE);
        owner.activity.selectButton.setVisibility(View.GONE);
        // Returning true consumes the long press, so no plain click is delivered for the same
        // touch.
        return true;
    }
}
