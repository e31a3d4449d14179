/*
 * Shows song rows in a RecyclerView built from a list of SongEntry items, each holding a Song
 * whose title and artist are displayed. A second list of Song objects is held alongside the first.
 * Each row's SongPlayListener reads that second list at the same position to pick the song to
 * play, and hands the whole second list to the player.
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
import app.media.model.Song;
import app.media.model.SongEntry;
import util.TextFormatter;

public class GroupedSongAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<SongEntry> groups;
    public List<Song> songs;

    /**
     * The first list drives the rows and the count. SongPlayListener uses row positions from the
     * first list to index the second one.
     */
    public GroupedSongAdapter(Context context, List<SongEntry> list, List<Song> list2) {
        this.context = context;
        this.groups = list;
        this.songs = list2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        GroupedSongHolder songHolder = (GroupedSongHolder) holder;
        // The row text comes from groups, not from songs.
        Song song = this.groups.get(index).song;

        songHolder.title.setText(song.title);
        songHolder.artist.setText(song.artist);
        songHolder.itemView.setOnClickListener(new SongPlayListener(this, index));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupedSongHolder(TextFormatter.inflate(parent, R.layout.row_grouped_song, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.groups.size();
    }

    public class GroupedSongHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public TextView title;
        public TextView artist;
        public RelativeLayout container;

        public GroupedSongHolder(View view) {
            super(view);
            cover = (ImageView) view.findViewById(R.id.imgfav);
            title = (TextView) view.findViewById(R.id.title);
            artist = (TextView) view.findViewById(R.id.tvartist);
            container = (RelativeLayout) view.findViewById(R.id.song_rel);
            ViewSizer.setViewSize(container, 1038, 218, true);
            ViewSizer.setViewSize(cover, 140, 140, true);
        }
    }
}
