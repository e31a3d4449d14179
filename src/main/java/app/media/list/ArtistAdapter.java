/*
 * Shows one row per AlbumItem, treated here as an artist, with the name and a singular or plural
 * song count; no image is loaded. Rows come from item_artist and are sized once when each
 * ArtistViewHolder is created. Each bound row gets an ArtistClickListener carrying this adapter
 * and the row position.
 */
package app.media.list;

import app.media.model.AlbumItem;
import util.TextFormatter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ViewSizer;

import com.sellenor.livevideocallandchat.R;

import java.util.List;

public class ArtistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<AlbumItem> artists;

    public ArtistAdapter(Context context, List<AlbumItem> songs) {
        this.context = context;
        this.artists = songs;
    }

    @Override
    public int getItemCount() {
        return artists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ArtistViewHolder viewHolder = (ArtistViewHolder) holder;
        AlbumItem artist = artists.get(i);
        viewHolder.name.setText(artist.name);
        // Example: 5 songs gives "5 Songs"; 1 or 0 songs gives "1 Song" or "0 Song".
        if (artist.songs.size() > 1)
            viewHolder.songCount.setText(artist.songs.size() + " Songs");
        else
            viewHolder.songCount.setText(artist.songs.size() + " Song");

        // The bind-time position is later used as an index into COC_MainActivity.artistList.
        viewHolder.itemView.setOnClickListener(new ArtistClickListener(this, i));


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = TextFormatter.inflate(viewGroup, R.layout.item_artist, viewGroup, false);
        return new ArtistViewHolder(view);
    }

    public class ArtistViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail,badge;
        public TextView name, songCount;
        public RelativeLayout container;

        public ArtistViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.item_freelancer);
            thumbnail = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            songCount = itemView.findViewById(R.id.artistSongCount);
            badge = itemView.findViewById(R.id.badge);

            // Sizing happens in the holder constructor, so it runs once per created view, not on
            // every bind.
            ViewSizer.setViewSize(container, 1038, 218, true);
            ViewSizer.setViewSize(badge, 140, 140, true);
            ViewSizer.setViewSize(thumbnail, 26, 43, true);
        }

    }


}
