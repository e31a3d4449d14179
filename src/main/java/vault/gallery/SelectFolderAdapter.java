/*
 * Lists FolderInfo entries as folder rows for SelectFolderImgActivity, showing a name, a count and
 * a cover. It reuses the item_vault_folder layout that GalleryAdapter also inflates. Each bind
 * attaches a FolderTextClickListener built from this adapter and the row's holder, so any click
 * handling can reach items, activity and the bound views through them.
 */
package vault.gallery;

import com.sellenor.livevideocallandchat.R;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import model.FolderInfo;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.SelectFolderImgActivity;

import java.util.ArrayList;

public class SelectFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Replaced in the constructor by the caller's list, held by reference; its size is the row
     * count.
     */
    public ArrayList<FolderInfo> items = new ArrayList<>();
    /**
     * Screen that owns the list, kept for the row click listener to reach through the adapter.
     */
    public SelectFolderImgActivity activity;

    public SelectFolderAdapter(Context context, ArrayList<FolderInfo> list, SelectFolderImgActivity selectFolderImgActivity) {
        this.context = context;
        this.items = list;
        this.activity = selectFolderImgActivity;
        AppUtils.logError("class==", SelectFolderAdapter.class.getSimpleName() + "");
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
        // The cast holds because onCreateViewHolder only creates SelectFolderHolder.
        final SelectFolderHolder selectFolderHolder = (SelectFolderHolder) holder;
        // Any exception in binding is printed and swallowed, so one bad entry leaves its row
        // partly bound rather than ending the list.
        try {
            final FolderInfo folderInfo = this.items.get(i);
            // A null name leaves the title from the row's previous use.
            if (folderInfo.name != null) {
                selectFolderHolder.titleView.setText(folderInfo.name);
            }
            // A count of zero is written blank, so a recycled row never keeps an old count.
            if (folderInfo.count != 0) {
                selectFolderHolder.countView.setText(folderInfo.count + "");
            } else {
                selectFolderHolder.countView.setText("");
            }
            // Rows with no image path show the placeholder instead of the recycled view's image.
            if (folderInfo.coverPath != null) {
                Glide.with(this.context).load(folderInfo.coverPath).placeholder(R.drawable.vault_placeholder).into(selectFolderHolder.imageView);
            } else {
                Glide.with(this.context).clear(selectFolderHolder.imageView);
                selectFolderHolder.imageView.setImageResource(R.drawable.vault_placeholder);
            }
            // A new listener is set on each bind; it receives the holder rather than a position,
            // so it can read the holder's current position when clicked.
            selectFolderHolder.rootView.setOnClickListener(new FolderTextClickListener(this, selectFolderHolder));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Same layout as GalleryAdapter, but this holder reads only the name, count and icon views
        // and leaves the layout's checkbox and container untouched.
        return new SelectFolderHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vault_folder, viewGroup, false));
    }


    /**
     * Caches the title, count and icon views of one inflated row, plus the root view that takes
     * the click.
     */
    public class SelectFolderHolder extends RecyclerView.ViewHolder {
        public TextView countView;
        public ImageView imageView;
        public View rootView;
        public TextView titleView;

        public SelectFolderHolder(View view) {
            super(view);
            this.rootView = view;
            this.titleView = (TextView) view.findViewById(R.id.vault_folder_name);
            this.countView = (TextView) view.findViewById(R.id.vault_folder_count);
            this.imageView = (ImageView) view.findViewById(R.id.vault_folder_icon);
        }
    }
}
