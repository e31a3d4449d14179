/*
 * Binds a list of FolderInfo entries into album rows that show a name, an item count and a cover
 * image. Tapping a row goes through OpenAlbumListener to AlbumPhotoActivity. The row's menu button
 * goes through FolderMenuClickListener and FolderMenuItemListener, which call buildDeleteDialog
 * only for a folder whose count is zero. The dialog's yes button runs DeleteFolderListener, which
 * removes the folder directory and then calls back into the owning AlbumActivity to refresh.
 */
package vault.gallery;

import com.sellenor.livevideocallandchat.R;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import model.FolderInfo;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.view.RectangleImageView_width;

import java.util.ArrayList;

public class AlbumFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owning screen, reached by DeleteFolderListener to call refreshAlbums after a delete.
     */
    public AlbumActivity activity;
    public Context context;
    /**
     * Replaced in the constructor by the caller's list, which is kept by reference and not copied,
     * so its size is the row count and bind positions index straight into it.
     */
    public ArrayList<FolderInfo> items = new ArrayList<>();

    public AlbumFolderAdapter(Context context, ArrayList<FolderInfo> list, AlbumActivity albumActivity) {
        this.context = context;
        this.items = list;
        this.activity = albumActivity;
        AppUtils.logError("class==", AlbumFolderAdapter.class.getSimpleName() + "");
    }

    /**
     * Returns the dialog without showing it, so the caller must call show(). Yes passes str to
     * DeleteFolderListener as the folder to remove, and no only dismisses.
     */
    public AlertDialog buildDeleteDialog(String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle("Delete");
        builder.setMessage("Are you sure you want to delete folder?");
        DeleteFolderListener listener = new DeleteFolderListener(this, str);
        builder.setPositiveButton("yes", listener);
        CancelDialogListener cancelDialogListener = new CancelDialogListener(this);
        builder.setNegativeButton("no", cancelDialogListener);
        return builder.create();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates AlbumFolderHolder.
        AlbumFolderHolder albumFolderHolder = (AlbumFolderHolder) holder;
        // Any exception during binding is printed and swallowed, leaving the row partly bound
        // instead of crashing the list.
        try {
            FolderInfo folderInfo = this.items.get(position);
            // A null name leaves whatever title the recycled row showed before.
            if (folderInfo.name != null) {
                albumFolderHolder.titleView.setText(folderInfo.name);
            }
            // A count of zero is not written, so the count text is left blank.
            if (folderInfo.count != 0) {
                albumFolderHolder.countView.setText(folderInfo.count + "");
            } else {
                albumFolderHolder.countView.setText("");
            }
            // With a cover path, Glide loads it. With no path, position 1 gets the fixed album
            // cover drawable, and every other position first cancels any pending Glide request on
            // the view so a late load cannot replace the placeholder.
            if (folderInfo.coverPath != null) {
                Glide.with(this.context).load(folderInfo.coverPath).placeholder(R.drawable.vault_placeholder).into(albumFolderHolder.imageView);
            } else if (position == 1) {
                albumFolderHolder.imageView.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.vault_album_cover));
            } else {
                Glide.with(this.context).clear(albumFolderHolder.imageView);
                albumFolderHolder.imageView.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.vault_placeholder));
            }
            // New listeners are made on every bind so each one captures this row's current
            // FolderInfo, never one left from before the holder was recycled.
            albumFolderHolder.rootView.setOnClickListener(new OpenAlbumListener(this, folderInfo));
            albumFolderHolder.menuButton.setOnClickListener(new FolderMenuClickListener(this, albumFolderHolder, folderInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AlbumFolderHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vault_album, viewGroup, false));
    }

    /**
     * Caches the child views of one inflated item_vault_album row, so binding does no view
     * lookups.
     */
    public class AlbumFolderHolder extends RecyclerView.ViewHolder {
        public TextView countView;
        public RectangleImageView_width imageView;
        public ImageView menuButton;
        public View rootView;
        public TextView titleView;

        public AlbumFolderHolder(View view) {
            super(view);
            this.rootView = view;
            this.titleView = (TextView) view.findViewById(R.id.vault_album_name);
            this.countView = (TextView) view.findViewById(R.id.vault_album_count);
            this.imageView = (RectangleImageView_width) view.findViewById(R.id.vault_album_cover_view);
            this.menuButton = (ImageView) view.findViewById(R.id.vault_album_menu);
        }
    }
}
