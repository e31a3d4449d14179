/*
 * A long press on a photo always selects it. It sets the photo's flag, shows a checked checkbox,
 * records the position in the static selectedIndices and turns on selectAll together with the
 * selection bar and the check-all view.
 */
package vault.gallery;

import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumPhotoActivity;

public class PhotoLongClickListener implements android.view.View.OnLongClickListener {
    public final AlbumPhotoAdapter owner;
    public final int position;
    public final AlbumPhotoAdapter.AlbumPhotoHolder holder;

    public PhotoLongClickListener(AlbumPhotoAdapter albumPhotoAdapter, int i, AlbumPhotoAdapter.AlbumPhotoHolder albumPhotoHolder) {
        this.owner = albumPhotoAdapter;
        this.position = i;
        this.holder = albumPhotoHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // The position is added to selectedIndices only when it is not already there, so
        // long-pressing a photo that is already selected keeps a single entry.
        this.owner.activity.selectedFlags[this.position] = true;
        this.holder.checkBox.setVisibility(View.VISIBLE);
        this.holder.checkBox.setChecked(true);
        if (!AlbumPhotoActivity.selectedIndices.contains(Integer.valueOf(this.position))) {
            AlbumPhotoActivity.selectedIndices.add(Integer.valueOf(this.position));
        }
        // The position is now in selectedIndices, so the size is at least one and this returns
        // with selection mode on.
        if (AlbumPhotoActivity.selectedIndices.size() > 0) {
            this.owner.activity.selectAll = true;
            this.owner.activity.selectionBar.setVisibility(View.VISIBLE);
            this.owner.activity.checkAllView.setVisibility(View.VISIBLE);
            return true;
        }
        this.owner.activity.selectAll = false;
        this.owner.activity.selectionBar.setVisibility(View.GONE);
        this.owner.activity.checkAllView.setVisibility(View.GONE);
        // Returning true consumes the long press, so the row's click listener does not also fire
        // for the same touch.
        return true;
    }
}
