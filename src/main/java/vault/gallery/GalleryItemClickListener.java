/*
 * Handles a tap on a gallery row with the same three cases as the checkbox listener. A checked row
 * is deselected, a tap outside selection mode opens the bucket in ImageDisplayActivity, and a tap
 * in selection mode selects the row. The shared static selectedFolderPositions list then decides
 * whether selection mode and the bars stay on.
 */
package vault.gallery;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.GalleryActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.ImageDisplayActivity;

public class GalleryItemClickListener implements android.view.View.OnClickListener {
    public final GalleryAdapter owner;
    public final int position;
    public final GalleryAdapter.GalleryHolder holder;

    public GalleryItemClickListener(GalleryAdapter galleryAdapter, int i, GalleryAdapter.GalleryHolder galleryHolder) {
        this.owner = galleryAdapter;
        this.position = i;
        this.holder = galleryHolder;
    }

    @Override
    public void onClick(View view) {
        GalleryActivity activity = owner.activity;
        // Deselecting comes first, so tapping a checked row unchecks it even when selection mode
        // is on.
        if (activity.checkedItems[position]) {
            activity.checkedItems[position] = false;
            if (holder.checkBox.isChecked()) {
                holder.checkBox.setChecked(false);
                holder.checkBox.setVisibility(View.GONE);
            }
            GalleryActivity galleryActivity = owner.activity;
            // indexOf(position) searches for the boxed value; remove then takes the found index,
            // so the matching entry is dropped rather than the entry at that index.
            int indexOf = GalleryActivity.selectedFolderPositions.indexOf(position);
            if (indexOf >= 0) {
                GalleryActivity galleryActivity2 = owner.activity;
                GalleryActivity.selectedFolderPositions.remove(indexOf);
            }
        } else if (!activity.selectionMode) {
            view.getContext();
            Intent intent = new Intent(owner.context, ImageDisplayActivity.class);
            intent.putExtra("BucketName", owner.items.get(position).bucketName);
            // Request code 777 lets GalleryActivity tell this result apart when
            // ImageDisplayActivity returns.
            owner.activity.startActivityForResult(intent, 777);
        } else {
            activity.checkedItems[position] = true;
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setChecked(true);
            // Added without a duplicate check, because this branch runs only for a row whose flag
            // is false.
            GalleryActivity.selectedFolderPositions.add(Integer.valueOf(position));
        }
        // An empty list ends selection mode. For example, with positions 2 and 4 selected,
        // deselecting 4 leaves one entry and the bars stay visible.
        if (GalleryActivity.selectedFolderPositions.size() > 0) {
            owner.activity.selectionMode = true;
            owner.activity.bottomBar.setVisibility(View.VISIBLE);
            owner.activity.selectButton.setVisibility(View.VISIBLE);
            return;
        }
        owner.activity.selectionMode = false;
        owner.activity.bottomBar.setVisibility(View.GONE);
        owner.activity.selectButton.setVisibility(View.GONE);
    }
}
