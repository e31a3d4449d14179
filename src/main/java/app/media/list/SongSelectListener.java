/*
 * Click handler that adds a song to, or removes it from, the shared COC_MainActivity.selectedSongs
 * collection and sets the row's checkbox to match.
 */
package app.media.list;

import android.view.View;

import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

import app.media.model.Song;

public class SongSelectListener implements View.OnClickListener {
   public final SongAdapter adapter;
   public final int position;
   /**
    * The holder is kept so the click can tick or untick the box directly.
    */
   public final SongAdapter.SongHolder holder;

    public SongSelectListener(SongAdapter adapter, int position, SongAdapter.SongHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Membership is tested with contains, so two Song objects that are equal count as the same
        // selection.
        Song song = adapter.songs.get(position);

        // Toggle the song in the shared selection and mirror it on the checkbox
        if (COC_MainActivity.selectedSongs.contains(song)) {
            COC_MainActivity.selectedSongs.remove(song);
            holder.check.setChecked(false);
        } else {
            COC_MainActivity.selectedSongs.add(song);
            holder.check.setChecked(true);
        }
    }
}
