/*
 * Lists one row per SongEntry, showing its song's title and artist, and also keeps a separate
 * songs list that the click path uses for playback. The row count comes from songGroups, and a
 * tapped row's position is used as an index into songs, so the two lists must line up index for
 * index. Rows come from item_song and are sized once per created holder.
 */
package app.media.list;

import app.media.model.Song;
import app.media.model.SongEntry;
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

public class SongAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<SongEntry> songGroups;
    public List<Song> songs;

    public SongAdapter2(Context context, List<SongEntry> songGroups, List<Song> songs) {
        this.context = context;
        this.songGroups = songGroups;
        this.songs = songs;
    }

    @Override
    public int getItemCount() {
        return songGroups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        SongViewHolder viewHolder = (SongViewHolder) holder;
        // Display text comes from songGroups, while SongClickListener reads adapter.songs at the
        // same index; a mismatch in order would play a different song from the one shown.
        Song song = songGroups.get(i).song;
        viewHolder.title.setText(song.title);
        viewHolder.subtitle.setText(song.artist);
        viewHolder.itemView.setOnClickListener(new SongClickListener(this, i));


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = TextFormatter.inflate(viewGroup, R.layout.item_song, viewGroup, false);
        return new SongViewHolder(view);
    }

    public class SongViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView title, subtitle;
        public RelativeLayout container;

        public SongViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.songThumbnail);
            title = itemView.findViewById(R.id.songTitle);
            subtitle = itemView.findViewById(R.id.songSubtitle);
            container = itemView.findViewById(R.id.item_freelancer);

            // Applied in the constructor, so each recycled row keeps its size without resizing on
            // bind.
            ViewSizer.setViewSize(container, 1038, 218, true);
            ViewSizer.setViewSize(thumbnail, 140, 140, true);
        }

    }


}
