/*
 * Handles a tap on a photo row with the same three cases as the checkbox. A selected photo is
 * deselected, a tap with selectAll off opens FullScreenViewActivity, and a tap with selectAll on
 * selects the photo. Before branching, it logs the tapped position. Afterwards, the size of the
 * static selectedIndices sets selectAll and the visibility of the selection bar and the check-all
 * view.
 */
package vault.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumPhotoActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.FullScreenViewActivity;

public class PhotoOpenClickListener implements View.OnClickListener {
    public final AlbumPhotoAdapter owner;
    public final int position;
    public final AlbumPhotoAdapter.AlbumPhotoHolder holder;

    public PhotoOpenClickListener(AlbumPhotoAdapter albumPhotoAdapter, int i, AlbumPhotoAdapter.AlbumPhotoHolder albumPhotoHolder) {
        this.owner = albumPhotoAdapter;
        this.position = i;
        this.holder = albumPhotoHolder;
    }

    @Override
    public void onClick(View view) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.position);
        stringBuilder.append("");
        // Logs the tapped position, for example "3" for the fourth photo.
        Log.e("Tag:ClickPosition", stringBuilder.toString());
        AlbumPhotoActivity activity = this.owner.activity;
        // i is the visibility value passed to both views at the end, when no photo remains
        // selected.
        int i = 8;
        if (activity.selectedFlags[this.position]) {
            this.owner.activity.selectedFlags[this.position] = false;
            if (this.holder.checkBox.isChecked()) {
                this.holder.checkBox.setChecked(false);
                this.holder.checkBox.setVisibility(View.GONE);
            }
            AlbumPhotoActivity albumPhotoActivity = this.owner.activity;
            // indexOf searches for the boxed position, and remove(int) then drops that index, so
            // the matching entry is removed rather than the entry at that index.
            int indexOf = AlbumPhotoActivity.selectedIndices.indexOf(this.position);
            if (indexOf >= 0) {
                activity = this.owner.activity;
                AlbumPhotoActivity.selectedIndices.remove(indexOf);
            }
            stringBuilder = new StringBuilder();
            stringBuilder.append(AlbumPhotoActivity.selectedIndices.size());
            stringBuilder.append("*");
            Log.e("Tag:size", stringBuilder.toString());
        } else if (!this.owner.activity.selectAll) {
            Intent intent = new Intent(view.getContext(), FullScreenViewActivity.class);
            Bundle bundle = new Bundle();
            // Keys pathe, postion and title must match exactly what FullScreenViewActivity reads;
            // request code 1 identifies the result.
            bundle.putString("pathe", this.owner.activity.photoPaths.get(this.position));
            bundle.putInt("postion", this.position);
            bundle.putString("title", this.owner.activity.folderName);
            intent.putExtras(bundle);
            this.owner.activity.startActivityForResult(intent, 1);
        } else {
            // Adds the position with no duplicate check, since this branch runs only when its flag
            // was false.
            activity.selectedFlags[this.position] = true;
            this.holder.checkBox.setVisibility(View.VISIBLE);
            this.holder.checkBox.setChecked(true);
            AlbumPhotoActivity albumPhotoActivity2 = this.owner.activity;
            AlbumPhotoActivity.selectedIndices.add(Integer.valueOf(this.position));
        }
        AlbumPhotoActivity albumPhotoActivity3 = this.owner.activity;
        // Any remaining selected photo keeps selection mode on. Example: with photos 1 and 5
        // selected, deselecting 5 leaves one entry and the bars stay visible.
        if (AlbumPhotoActivity.selectedIndices.size() > 0) {
            this.owner.activity.selectAll = true;
            this.owner.activity.selectionBar.setVisibility(View.VISIBLE);
            this.owner.activity.checkAllView.setVisibility(View.VISIBLE);
            return;
        }
        this.owner.activity.selectAll = false;
        // Uses i from above for both views, so both get the same visibility when the selection
        // empties.
        this.owner.activity.selectionBar.setVisibility(i);
        this.owner.activity.checkAllView.setVisibility(i);
    }
}
