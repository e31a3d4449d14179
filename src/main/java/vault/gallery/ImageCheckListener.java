/*
 * Toggles the selection of one image when its grid cell is tapped. The static selectedFlags array
 * and the activity's selectedIndices list are kept in step. The whole media grid is then rebound,
 * and the bottom bar, select-all button and add-button label are updated from the number of
 * selected images.
 */
package vault.gallery;

import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.ImageDisplayActivity;

public class ImageCheckListener implements View.OnClickListener  {
    public final ImageGridAdapter.ImageHolder holder;
    public final int position;
    public final ImageGridAdapter adapter;

    public ImageCheckListener(ImageGridAdapter adapter,int position,ImageGridAdapter.ImageHolder holder) {

        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed when this listener is attached at bind time, and it indexes both
        // the flag array and the list.
        if (ImageDisplayActivity.selectedFlags[this.position]){
            ImageDisplayActivity.selectedFlags[this.position]=false;
            if(holder.checkBox.isChecked()){
                holder.checkBox.setChecked(false);
                holder.checkBox.setVisibility(View.GONE);
            }
            // indexOf finds where this position is stored in the list, and removing at that index
            // drops only that entry; a negative result means the position was not listed.
            int index = adapter.activity.selectedIndices.indexOf(this.position);
            if(index>=0)
                adapter.activity.selectedIndices.remove(index);
        }else {
            ImageDisplayActivity.selectedFlags[this.position]=true;
            holder.checkBox.setChecked(true);
            holder.checkBox.setVisibility(View.VISIBLE);
            adapter.activity.selectedIndices.add(this.position);
        }
        // Rebinding every cell makes each one reapply its check state from selectedFlags.
        adapter.activity.mediaAdapter.notifyDataSetChanged();

        // Selection mode lasts as long as at least one image is selected.
        if(adapter.activity.selectedIndices.size()>0){
            adapter.activity.selectAllMode = true;
            adapter.activity.bottomBar.setVisibility(View.VISIBLE);
            adapter.activity.selectAllButton.setVisibility(View.VISIBLE);
        }else {
            adapter.activity.selectAllMode = false;
            adapter.activity.bottomBar.setVisibility(View.GONE);
            adapter.activity.selectAllButton.setVisibility(View.GONE);
        }
        // For example, three selected images give the label ADD TO VAULT(3).
        adapter.activity.addButtonText.setText("ADD TO VAULT("+adapter.activity.selectedIndices.size()+")");
    }
}
