/*
 * Toggles the selection of one image when its check box is tapped, with the same effect as tapping
 * the cell. It flips the static selectedFlags entry, adds or removes the position in the
 * activity's selectedIndices, rebinds the media grid, and shows or hides the bottom bar and
 * select-all button based on the selection count.
 */
package vault.gallery;

import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.ImageDisplayActivity;

public class ImageSelectListener implements View.OnClickListener  {
    public final ImageGridAdapter.ImageHolder holder;
    public final int position;
    public final ImageGridAdapter adapter;

    public ImageSelectListener(ImageGridAdapter adapter, int position,ImageGridAdapter.ImageHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // The position comes from the bind that created this listener, and it indexes both the
        // flag array and the list.
        if (ImageDisplayActivity.selectedFlags[this.position]){
            ImageDisplayActivity.selectedFlags[this.position]=false;
            if(holder.checkBox.isChecked()){
                holder.checkBox.setChecked(false);
                holder.checkBox.setVisibility(View.GONE);
            }
            // Removing at the found index deletes only the entry equal to this position; a
            // negative index means it was not in the list.
            int index = adapter.activity.selectedIndices.indexOf(this.position);
            if(index>=0)
                adapter.activity.selectedIndices.remove(index);
        }else {
            ImageDisplayActivity.selectedFlags[this.position]=true;
            holder.checkBox.setChecked(true);
            holder.checkBox.setVisibility(View.VISIBLE);
            adapter.activity.selectedIndices.add(this.position);
        }

        // Rebinding the whole grid makes every cell re-read its flag, keeping the check boxes
        // consistent.
        adapter.activity.mediaAdapter.notifyDataSetChanged();

        // For example, deselecting the last selected image leaves a count of 0, which hides the
        // bar and button and gives the label ADD TO VAULT(0).
        if(adapter.activity.selectedIndices.size()>0){
            adapter.activity.selectAllMode = true;
            adapter.activity.bottomBar.setVisibility(View.VISIBLE);
            adapter.activity.selectAllButton.setVisibility(View.VISIBLE);
        }else {
            adapter.activity.selectAllMode = false;
            adapter.activity.bottomBar.setVisibility(View.GONE);
            adapter.activity.selectAllButton.setVisibility(View.GONE);
        }
        adapter.activity.addButtonText.setText("ADD TO VAULT("+adapter.activity.selectedIndices.size()+")");
    }
}
