/*
 * Lists songs in a RecyclerView with the title and artist on each row, and makes each row start
 * playback when tapped. Each bind attaches a PlayerOpenListener holding this adapter and the row
 * position. That listener reads tracks and context from this adapter, so both fields must stay set
 * for taps to work.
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
import util.TextFormatter;

public class TrackAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Song> tracks;

    /**
     * The list is kept by reference and later passed whole to the player, so it also serves as the
     * playback queue.
     */
    public TrackAdapter(Context context, List<Song> list) {
        this.context = context;
        this.tracks = list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates TrackHolder instances.
        TrackHolder h = (TrackHolder) viewHolder;
        Song song = this.tracks.get(position);

        h.title.setText(song.title);
        h.artist.setText(song.artist);

        h.itemView.setOnClickListener(new PlayerOpenListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrackHolder(TextFormatter.inflate(parent, R.layout.row_songs, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.tracks.size();
    }

    public class TrackHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public TextView title;
        public TextView artist;
        public ImageView menu;
        public RelativeLayout container;

        public TrackHolder(View v) {
            super(v);
            cover = (ImageView) v.findViewById(R.id.imgaudioThumb);
            title = (TextView) v.findViewById(R.id.title);
            artist = (TextView) v.findViewById(R.id.tvartist);
            container = (RelativeLayout) v.findViewById(R.id.song_rel);
            // The menu view is sized here but gets no listener in this adapter.
            menu = (ImageView) v.findViewById(R.id.Ibmenu);

            ViewSizer.setViewSize(container, 1038, 218, true);
            ViewSizer.setViewSize(cover, 140, 140, true);
            ViewSizer.setViewSize(menu, 26, 43, true);
        }
    }
}
