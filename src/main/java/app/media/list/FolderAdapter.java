/*
 * Lists media folders in a RecyclerView, showing each folder's name with its item count in
 * parentheses. FolderHolder looks up its views once, and binding only sets the text and a click
 * handler. The click handler is a FolderOpenListener on the row's container, holding the row
 * position, and it opens that folder's video list.
 */
package app.media.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellenor.livevideocallandchat.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ViewSizer;
import app.media.model.Folder;
import util.TextFormatter;

public class FolderAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Folder> folders;

    public FolderAdapter(List<Folder> folders, Context context) {
        new ArrayList<>();
        this.folders = new ArrayList<>();
        // The caller's list is kept by reference and replaces the empty list made on the line
        // above.
        this.folders = folders;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates FolderHolder instances.
        FolderHolder folderHolder = (FolderHolder) viewHolder;
        folderHolder.name.setText(this.folders.get(i).name);
        // Builds the count label; for example, a count of 12 shows as "(12)".
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(String.valueOf(this.folders.get(i).count));
        sb.append(")");
        folderHolder.count.setText(sb);
        // A new listener on each bind keeps the captured position in step with the folder this
        // recycled holder now shows.
        folderHolder.container.setOnClickListener(new FolderOpenListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FolderHolder(TextFormatter.inflate(viewGroup, R.layout.row_folder, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.folders.size();
    }

    public class FolderHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public TextView name;
        public TextView count;
        public RelativeLayout row;

        /**
         * Views are found once per holder, so binding never has to search the layout again.
         */
        public FolderHolder(View view) {
            super(view);
            container = (RelativeLayout) view.findViewById(R.id.folder_container);
            name = (TextView) view.findViewById(R.id.title);
            count = (TextView) view.findViewById(R.id.count);
            row = (RelativeLayout) view.findViewById(R.id.folder_rel);
            ImageView imageView = (ImageView) view.findViewById(R.id.imgfolder);
            ViewSizer.setViewSize(row, 1038, 178, true);
            ViewSizer.setViewSize(row, 1038, 178, true);
        }
    }
}
