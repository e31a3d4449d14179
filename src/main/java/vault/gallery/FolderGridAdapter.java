/*
 * Shows folders in a RecyclerView for the folder-selection activity. Each bound cell shows the
 * folder's name, its count and a cover image loaded with Glide. Each cell also gets a
 * FolderClickListener, which hands the shown name back to the same activity. The folder list is
 * kept as the given reference, so changes to it appear once the adapter is notified.
 */
package vault.gallery;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.SelectFolderActivity;
import com.sellenor.livevideocallandchat.R;

import java.util.ArrayList;

import model.FolderInfo;
import app.util.AppUtils;

public class FolderGridAdapter extends RecyclerView.Adapter {

    public ArrayList<FolderInfo> folders = new ArrayList<>();
    public Context context;
    public SelectFolderActivity activity;

    /**
     * The folder list is stored as given rather than copied, and its size is the item count.
     */
    public FolderGridAdapter(Context context, ArrayList<FolderInfo> folders, SelectFolderActivity activity) {
        this.context = context;
        this.folders = folders;
        this.activity = activity;
        AppUtils.logError("class==", "" + FolderGridAdapter.class.getSimpleName());
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    /**
     * Caches the three views of one inflated list_item_folder row, so binding does not search the
     * layout again.
     */
    public class FolderHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView countView;
        public ImageView iconView;
        public View itemView;

        public FolderHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            nameView = (TextView) itemView.findViewById(R.id.name_view);
            countView = (TextView) itemView.findViewById(R.id.count_view);
            iconView = (ImageView) itemView.findViewById(R.id.icon_view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderHolder folderHolder = (FolderHolder) holder;
        try {
            FolderInfo folderInfo = folders.get(position);
            // Each field is set from the folder. A null name, a zero count or a missing cover gets a
            // blank or default value, so a recycled holder shows nothing of the previous cell.
            if (folderInfo.name != null)
                folderHolder.nameView.setText(folderInfo.name);
            else
                folderHolder.nameView.setText("");

            // A count of zero shows an empty label instead of 0; any other count is shown as
            // decimal text, so 12 becomes "12".
            if (folderInfo.count != 0)
                folderHolder.countView.setText(folderInfo.count + "");
            else
                folderHolder.countView.setText("");

            // With a cover path, Glide loads the image in the background and shows the photo
            // drawable until it arrives.
            if (folderInfo.coverPath != null)
                Glide.with(context)
                        .load(folderInfo.coverPath)
                        .placeholder(R.drawable.ic_photo_white_24dp)
                        .into(folderHolder.iconView);
            else{
                // Without a cover only position 1 gets the all-photo drawable. Other positions
                // get the default photo drawable.
                if(position==1)
                    folderHolder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.all_photo));
                else
                    folderHolder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_photo_white_24dp));
            }
            // A new listener replaces the previous one on every bind, and it reads the name text
            // only at click time.
            folderHolder.itemView.setOnClickListener(new FolderClickListener(this,folderHolder));
        } catch (Exception e) {
            // Any exception while binding, such as a null entry in the list, is printed and
            // swallowed, and the cell keeps whatever was set before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so the view type is ignored.
        return new FolderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_folder, parent, false));
    }
}
