/*
 * Shows songs with a checkbox each, so the user can pick several. The picks live in the static
 * COC_MainActivity.selectedSongs collection, not in the adapter. Binding sets each checkbox from
 * that collection. Each row's SongSelectListener changes the collection and the checkbox together,
 * so the two stay in step as rows are recycled.
 */
package app.media.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

import java.util.List;

import app.listeners.ViewSizer;
import app.media.model.Song;
import util.TextFormatter;

public class SongAdapter extends RecyclerView.Adapter {
    public List<Song> songs;

    /**
     * ctx is not stored; only the song list is kept.
     */
    public SongAdapter(Context ctx, List<Song> songs) {
        this.songs = songs;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SongHolder sh = (SongHolder) holder;
        Song s = songs.get(position);

        sh.title.setText(s.title);
        sh.artist.setText(s.artist);

        // The checkbox is set in both branches because holders are recycled; leaving it alone
        // would show the previous song's state. Matching uses contains, so it relies on Song's
        // equals.
        if (COC_MainActivity.selectedSongs.contains(songs.get(position))) {
            sh.check.setChecked(true);
        } else {
            sh.check.setChecked(false);
        }

        // The holder is passed on so a click can update its checkbox at once, without a rebind.
        sh.itemView.setOnClickListener(new SongSelectListener(this, position, sh));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SongHolder(TextFormatter.inflate(parent, R.layout.row_song, parent, false));
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    public class SongHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public TextView title;
        public TextView artist;
        public CheckBox check;
        public RelativeLayout container;

        public SongHolder(View v) {
            super(v);
            cover = (ImageView) v.findViewById(R.id.imgaudioThumb);
            title = (TextView) v.findViewById(R.id.title);
            artist = (TextView) v.findViewById(R.id.tvartist);
            check = (CheckBox) v.findViewById(R.id.cbSelect);
            container = (RelativeLayout) v.findViewById(R.id.song_rel);
            ViewSizer.setViewSize(this.container, 1038, 218, true);
            ViewSizer.setViewSize(this.cover, 140, 140, true);
            ViewSizer.setViewSize(this.check, 51, 51, true);
        }
    }
}
