/*
 * Shows photo paths as thumbnails with a selection checkbox, reading the selection state from the
 * owning AlbumPhotoActivity. Each bind attaches three listeners that carry the row position: one
 * on the checkbox, one for a tap and one for a long press. They flip the activity's selectedFlags
 * and the static selectedIndices, and the next bind reads selectedFlags back to show or hide the
 * checkbox. selectedFlags must have an entry for every position bound; otherwise the array read
 * throws and the bind is abandoned inside the catch.
 */
package vault.gallery;

import com.sellenor.livevideocallandchat.R;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumPhotoActivity;

import java.util.ArrayList;
import java.util.List;

public class AlbumPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public AlbumPhotoActivity activity;
    public Context context;
    /**
     * Replaced by the caller's list, held by reference; its size sets the row count.
     */
    public List<String> paths = new ArrayList<>();

    public AlbumPhotoAdapter(Context context, ArrayList<String> paths, AlbumPhotoActivity activity) {
        this.context = context;
        this.paths = paths;
        this.activity = activity;
        AppUtils.logError("class==", AlbumPhotoAdapter.class.getSimpleName() + "");
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AlbumPhotoHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vault_photo, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AlbumPhotoHolder albumPhotoHolder = (AlbumPhotoHolder) holder;
        try {
            String path = paths.get(position);
            // Listeners are replaced on each bind, so a recycled holder always acts on the
            // position it currently shows.
            albumPhotoHolder.checkBox.setOnClickListener(new PhotoCheckClickListener(this, position, albumPhotoHolder));
            albumPhotoHolder.rootView.setOnClickListener(new PhotoOpenClickListener(this, position, albumPhotoHolder));
            albumPhotoHolder.rootView.setOnLongClickListener(new PhotoLongClickListener(this, position, albumPhotoHolder));
            // When the activity's photoPaths is empty or shorter than this list, the row shows
            // only the placeholder and its checkbox is hidden and unchecked.
            if (activity.photoPaths.size() <= 0 || position >= activity.photoPaths.size()) {
                albumPhotoHolder.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.vault_placeholder));
                albumPhotoHolder.checkBox.setVisibility(View.GONE);
                albumPhotoHolder.checkBox.setChecked(false);
                boolean selected = activity.selectedFlags[position];
            } else {
                // The image comes from this adapter's paths at the same position that the check
                // above tested against activity.photoPaths.
                Glide.with(this.context).load(this.paths.get(position)).placeholder(R.drawable.vault_placeholder).into(albumPhotoHolder.imageView);
                // Only a selected photo shows its checkbox, visible and checked. Any other photo
                // gets the checkbox hidden and unchecked, so a recycled row never keeps a stale
                // check mark.
                if (activity.selectedFlags[position]) {
                    albumPhotoHolder.checkBox.setVisibility(View.VISIBLE);
                    albumPhotoHolder.checkBox.setChecked(true);
                } else {
                    albumPhotoHolder.checkBox.setVisibility(View.GONE);
                    albumPhotoHolder.checkBox.setChecked(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Holds one inflated item_vault_photo row with its image and checkbox views.
     */
    public class AlbumPhotoHolder extends RecyclerView.ViewHolder {
        public AppCompatCheckBox checkBox;
        public ImageView imageView;
        public final View rootView;

        public AlbumPhotoHolder(View view) {
            super(view);
            this.rootView = view;
            this.imageView = (ImageView) view.findViewById(R.id.vault_photo_image);
            this.checkBox = (AppCompatCheckBox) view.findViewById(R.id.vault_check);
        }
    }
}
