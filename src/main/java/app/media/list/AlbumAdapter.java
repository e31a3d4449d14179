/*
 * Shows albums in a RecyclerView, one row per entry of the list passed in. onCreateViewHolder
 * inflates a row, and AlbumHolder looks up its views and sizes them once. onBindViewHolder fills
 * in the album name and attaches two click handlers, each given this adapter and the row position.
 * A tap on the row opens the album, and a tap on the thumb image deletes it.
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

import java.util.List;

import app.listeners.ViewSizer;
import app.media.model.Album;
import app.media.model.SongEntry;
import util.TextFormatter;

public class AlbumAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Album> albums;

    public AlbumAdapter(Context context, List<Album> albums) {
        this.context = context;
        this.albums = albums;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates AlbumHolder instances.
        AlbumHolder albumHolder = (AlbumHolder) viewHolder;
        Album album = this.albums.get(i);
        List<SongEntry> entries = album.entries;

        albumHolder.title.setText(album.getName());
        // Fresh listeners are made on every bind, so a recycled row never keeps the position of
        // the item it showed before.
        albumHolder.itemView.setOnClickListener(new AlbumOpenListener(this, i));
        albumHolder.thumb.setOnClickListener(new AlbumDeleteListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AlbumHolder(TextFormatter.inflate(viewGroup, R.layout.row_album, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list given to the constructor. That list is held by reference,
        // not copied, so code that changes it must notify the adapter.
        return this.albums.size();
    }

    public class AlbumHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public ImageView thumb;
        public TextView title;
        public RelativeLayout container;

        public AlbumHolder(View view) {
            super(view);
            cover = (ImageView) view.findViewById(R.id.imgalbum);
            thumb = (ImageView) view.findViewById(R.id.delete_playlist);
            title = (TextView) view.findViewById(R.id.tvalb_name);
            container = (RelativeLayout) view.findViewById(R.id.song_rel);
            ViewSizer.setViewSize(container, 1038, 178, true);
            ViewSizer.setViewSize(cover, 75, 70, true);
            ViewSizer.setViewSize(thumb, 43, 60, true);
        }
    }
}
