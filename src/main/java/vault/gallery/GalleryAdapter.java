/*
 * Binds AlbumFolder buckets into rows that show a name, a count and a cover, and mirrors
 * GalleryActivity's checkedItems into each row's checkbox. A tap, a long press and a checkbox
 * click each get a listener that holds the row position. Those listeners update checkedItems, the
 * static selectedFolderPositions list and the activity's selection mode, bottom bar and select
 * button. Outside selection mode, a tap or a checkbox click opens ImageDisplayActivity for the
 * bucket.
 */
package vault.gallery;

import com.sellenor.livevideocallandchat.R;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import model.AlbumFolder;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.GalleryActivity;

import java.util.ArrayList;

public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public GalleryActivity activity;
    public Context context;
    public ArrayList<AlbumFolder> items = new ArrayList<>();

    /**
     * Leaves context and activity null and items empty; binding needs both context and activity
     * set, as the three-argument constructor does.
     */
    public GalleryAdapter() {
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GalleryHolder galleryHolder = (GalleryHolder) holder;
        try {
            galleryHolder.nameView.setText(this.items.get(position).bucketName);
            // The count gets a trailing space appended, so a bucket of 5 shows as "5 ".
            galleryHolder.countView.setText(this.items.get(position).count + " ");

            Glide.with(this.context).load(this.items.get(position).coverPath).placeholder(R.drawable.vault_placeholder).into(galleryHolder.imageView);
            galleryHolder.container.setOnClickListener(new GalleryItemClickListener(this, position, galleryHolder));
            galleryHolder.container.setOnLongClickListener(new GalleryItemLongClickListener(this, position, galleryHolder));
            galleryHolder.checkBox.setOnClickListener(new GalleryCheckClickListener(this, position, galleryHolder));
            // checkedItems in the activity is the only record of which rows are checked, so it
            // must be at least as long as items for every bound position. A recycled row then
            // always shows the right state.
            if (this.activity.checkedItems[position]) {
                galleryHolder.checkBox.setVisibility(View.VISIBLE);
                galleryHolder.checkBox.setChecked(true);
            } else {
                galleryHolder.checkBox.setVisibility(View.GONE);
                galleryHolder.checkBox.setChecked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new GalleryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vault_folder, parent, false));
    }



    /**
     * Caches the views of one inflated item_vault_folder row, including the container that
     * receives the click listeners.
     */
    public class GalleryHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public RelativeLayout container;
        public TextView countView;
        public ImageView imageView;
        public TextView nameView;

        public GalleryHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.vault_folder_icon);
            this.nameView = (TextView) view.findViewById(R.id.vault_folder_name);
            this.countView = (TextView) view.findViewById(R.id.vault_folder_count);
            this.container = (RelativeLayout) view.findViewById(R.id.vault_folder_container);
            this.checkBox = (CheckBox) view.findViewById(R.id.vault_check);
        }
    }


    /**
     * Keeps the caller's list by reference; its size is the row count.
     */
    public GalleryAdapter(ArrayList<AlbumFolder> arrayList, Context context, GalleryActivity galleryActivity) {
        this.context = context;
        this.items = arrayList;
        this.activity = galleryActivity;
    }
}
