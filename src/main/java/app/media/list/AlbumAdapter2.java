/*
 * Shows one row per AlbumItem with the album name, a song count and a Glide-loaded thumbnail taken
 * from the first song's path. Rows are inflated from item_album and held by AlbumViewHolder. Each
 * bound row gets an AlbumClickListener that keeps this adapter and the row position, and reads the
 * adapter's context to navigate. The albums list is stored as passed in, so outside changes to it
 * show up after a rebind.
 */
package app.media.list;

import app.media.model.AlbumItem;
import util.TextFormatter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.sellenor.livevideocallandchat.R;

import java.util.List;

public class AlbumAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<AlbumItem> albums;

    public AlbumAdapter2(Context context, List<AlbumItem> songs) {
        this.context = context;
        this.albums = songs;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        AlbumViewHolder viewHolder = (AlbumViewHolder) holder;
        AlbumItem album = albums.get(i);
        viewHolder.title.setText(album.name);
        // Example: 2 songs gives "2 Songs"; 1 song gives "1 Song"; 0 songs also takes the singular
        // branch and gives "0 Song".
        if (album.songs.size() > 1)
            viewHolder.songCount.setText(album.songs.size() + " Songs");
        else
            viewHolder.songCount.setText(album.songs.size() + " Song");

        // Every album must hold at least one song, because the thumbnail source is read from
        // songs.get(0).
        RequestBuilder<Drawable> loader = Glide.with(context).load(album.songs.get(0).path);
        // The placeholder drawable stays in the ImageView while Glide loads the song path.
        loader = loader.placeholder(R.drawable.album_placeholder);
        loader.into(viewHolder.thumbnail);
        // The listener captures the position at bind time, which is later used as an index into
        // COC_MainActivity.albumList.
        viewHolder.itemView.setOnClickListener(new AlbumClickListener(this, i));


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = TextFormatter.inflate(viewGroup, R.layout.item_album, viewGroup, false);
        return new AlbumViewHolder(view);
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView title, songCount;

        public AlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            title = itemView.findViewById(R.id.title);
            songCount = itemView.findViewById(R.id.songCount);
            LinearLayout sub = itemView.findViewById(R.id.sub);
            RelativeLayout parent = itemView.findViewById(R.id.item_freelancer);
        }

    }


}
