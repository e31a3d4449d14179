/*
 * Handles a click on a photo's checkbox. A selected photo is deselected and dropped from the
 * static selectedIndices. When the activity's selectAll flag is off, the click instead opens
 * FullScreenViewActivity with the photo's path, position and folder title. Otherwise the photo is
 * selected. The size of selectedIndices then sets selectAll and shows or hides the selection bar
 * and the check-all view.
 */
package vault.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumPhotoActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.FullScreenViewActivity;

public class PhotoCheckClickListener implements View.OnClickListener {
    public final AlbumPhotoAdapter owner;
    public final int position;
    public final AlbumPhotoAdapter.AlbumPhotoHolder holder;

    public PhotoCheckClickListener(AlbumPhotoAdapter albumPhotoAdapter, int i, AlbumPhotoAdapter.AlbumPhotoHolder albumPhotoHolder) {
        this.owner = albumPhotoAdapter;
        this.position = i;
        this.holder = albumPhotoHolder;
    }

    @Override
    public void onClick(View view) {
        AlbumPhotoActivity activity = owner.activity;
        if (activity.selectedFlags[position]) {
            activity.selectedFlags[position] = false;
            if (holder.checkBox.isChecked()) {
                holder.checkBox.setChecked(false);
                holder.checkBox.setVisibility(View.GONE);
            }
            // indexOf boxes the int and finds it by value, and remove(int) then drops by index, so
            // the matching entry goes and not the one at that index.
            int indexOf = AlbumPhotoActivity.selectedIndices.indexOf(position);
            if (indexOf >= 0) {
                AlbumPhotoActivity.selectedIndices.remove(indexOf);
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(AlbumPhotoActivity.selectedIndices.size());
            stringBuilder.append("*");
            // Logs the remaining selection count followed by an asterisk, for example "2*" after
            // one of three is removed.
            Log.e("Tag:size", stringBuilder.toString());
        } else if (!activity.selectAll) {
            Intent intent = new Intent(view.getContext(), FullScreenViewActivity.class);
            Bundle bundle = new Bundle();
            // FullScreenViewActivity must read the keys pathe, postion and title exactly as
            // spelled here.
            bundle.putString("pathe", owner.activity.photoPaths.get(position));
            bundle.putInt("postion", position);
            bundle.putString("title", owner.activity.folderName);
            intent.putExtras(bundle);
            // Request code 1 tags the full-screen result for AlbumPhotoActivity.
            owner.activity.startActivityForResult(intent, 1);
        } else {
            // Reached only when the photo is unselected and selectAll is on; the position is added
            // without a contains check.
            activity.selectedFlags[position] = true;
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setChecked(true);
            AlbumPhotoActivity.selectedIndices.add(Integer.valueOf(position));
        }
        // selectAll works as the selection-mode flag. Example: deselecting the only selected photo
        // leaves size 0, so selectAll becomes false and the next plain click opens full screen
        // again.
        if (AlbumPhotoActivity.selectedIndices.size() > 0) {
            owner.activity.selectAll = true;
            owner.activity.selectionBar.setVisibility(View.VISIBLE);
            owner.activity.checkAllView.setVisibility(View.VISIBLE);
            return;
        }
        owner.activity.selectAll = false;
        owner.activity.selectionBar.setVisibility(View.GONE);
        owner.activity.checkAllView.setVisibility(View.GONE);
    }
}
