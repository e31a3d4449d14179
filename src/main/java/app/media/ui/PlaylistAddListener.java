/*
 * On click, opens the playlist-name dialog when COC_MainActivity.selectedSongs holds at least one
 * song; with an empty selection, the click has no visible effect.
 */
package app.media.ui;

import android.view.View;

import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

public class PlaylistAddListener implements View.OnClickListener {
    public final PlaylistCreateFragment fragment;

    public PlaylistAddListener(PlaylistCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (COC_MainActivity.selectedSongs.size() == 0) {
            COC_MainActivity.selectedSongs.clear();
        } else {
            this.fragment.showAddPlaylistDialog();
        }

    }
}
