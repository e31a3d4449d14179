/*
 * Displays media items in a selectable RecyclerView grid for ImageDisplayActivity. Each bound cell
 * loads its image with Glide and shows its check box only when the static selectedFlags entry for
 * its position is set. Each cell gets two listeners, one on the cell and one on the check box, and
 * both toggle the same selection. Those listeners rebind the activity's media adapter after each
 * change, and this bind then reapplies the check state.
 */
package vault.gallery;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.ImageDisplayActivity;
import com.sellenor.livevideocallandchat.R;

import java.util.ArrayList;

import model.MediaItem;

public class ImageGridAdapter extends RecyclerView.Adapter {

    public ArrayList<MediaItem> images;


    /**
     * Resource id of the theme's selectableItemBackground. It is resolved once in the constructor
     * and set as the background of each new cell.
     */
    public int itemBackground;


    public ImageDisplayActivity activity;

    public ImageGridAdapter(Context context, ArrayList<MediaItem> images, ImageDisplayActivity activity) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows attribute references, so resourceId holds the final drawable id.
        context.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        itemBackground = typedValue.resourceId;
        this.images = images;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }


    public class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final AppCompatCheckBox checkBox;
        public final View itemView;

        public ImageHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            image = (ImageView) itemView.findViewById(R.id.image);
            checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.check);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageHolder imageHolder = (ImageHolder) holder;
        // Both listeners capture this bind's position, so each rebind replaces them with listeners
        // for the holder's new position.
        imageHolder.itemView.setOnClickListener(new ImageCheckListener(this,position,(ImageHolder) holder));
        imageHolder.checkBox.setOnClickListener(new ImageSelectListener(this,position,(ImageHolder) holder));
        // centerCrop fills the square cell and trims the overflow; the photo drawable shows while
        // the image loads.
        Glide.with(imageHolder.image.getContext())
                .load(images.get(position).path)
                .centerCrop()
                .placeholder(R.drawable.ic_photo_white_24dp)
                .into(imageHolder.image);
        // selectedFlags needs an entry for every image position. Both branches set the check box,
        // so a recycled holder never keeps the previous item's check.
        if(ImageDisplayActivity.selectedFlags[position]){
            imageHolder.checkBox.setChecked(true);
            imageHolder.checkBox.setVisibility(View.VISIBLE);
            Log.e("Tag:Checked","True");
        }else {
            imageHolder.checkBox.setChecked(false);
            imageHolder.checkBox.setVisibility(View.GONE);
            Log.e("Tag:Checked","False");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_choose_image, parent, false);
        // Each new cell gets the resolved ripple or highlight background.
        view.setBackgroundResource(itemBackground);
        return new ImageHolder(view);
    }
}
