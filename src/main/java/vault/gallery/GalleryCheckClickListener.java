/*
 * Handles a click on a gallery row's checkbox in three cases. A checked row is unchecked and
 * removed from the static selectedFolderPositions. Outside selection mode, the click opens
 * ImageDisplayActivity for that bucket with request code 777. In selection mode, the row is
 * checked and added. Afterwards only the size of selectedFolderPositions decides whether selection
 * mode, the bottom bar and the select button stay on.
 */
package vault.gallery;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.GalleryActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.ImageDisplayActivity;

public class GalleryCheckClickListener implements android.view.View.OnClickListener {
    public final GalleryAdapter owner;
    public final int position;
    public final GalleryAdapter.GalleryHolder holder;

    public GalleryCheckClickListener(GalleryAdapter galleryAdapter, int i, GalleryAdapter.GalleryHolder galleryHolder) {
        this.owner = galleryAdapter;
        this.position = i;
        this.holder = galleryHolder;
    }

    @Override
    public void onClick(View view) {
        GalleryActivity activity = owner.activity;
        if (activity.checkedItems[position]) {
            activity.checkedItems[position] = false;
            if (holder.checkBox.isChecked()) {
                holder.checkBox.setChecked(false);
                holder.checkBox.setVisibility(View.GONE);
            }
            GalleryActivity galleryActivity = owner.activity;
            // indexOf autoboxes the int and searches by value, and remove(int) then drops by
            // index. Passing the position straight to remove would drop whatever entry sits at
            // that index instead.
            int indexOf = GalleryActivity.selectedFolderPositions.indexOf(position);
            if (indexOf >= 0) {
                GalleryActivity galleryActivity2 = owner.activity;
                GalleryActivity.selectedFolderPositions.remove(indexOf);
            }
        } else if (!activity.selectionMode) {
            view.getContext();
            Intent intent = new Intent(owner.context, ImageDisplayActivity.class);
            intent.putExtra("BucketName", owner.items.get(position).bucketName);
            // The bucket name is the only extra, under the key BucketName, and 777 identifies this
            // request in the activity's result handling.
            owner.activity.startActivityForResult(intent, 777);
        } else {
            // Reached only when this row's flag is false and selection mode is on; the position is
            // added without a contains check.
            activity.checkedItems[position] = true;
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setChecked(true);
            GalleryActivity.selectedFolderPositions.add(Integer.valueOf(position));
        }
        GalleryActivity activity2 = owner.activity;
        // Example: unchecking the last selected row leaves the size at 0, so selection mode turns
        // off and both the bar and the button hide. Any remaining entry keeps them shown.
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
