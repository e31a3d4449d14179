/*
 * Handles the confirm click of the new-playlist dialog. It rejects a blank name, or a name already
 * used by an album in COC_MainActivity.playlists, by setting an error on the input field.
 * Otherwise it builds an Album from the selected songs and appends it. It then clears the
 * selection, saves the playlists on the thread pool, closes the dialog and navigates back.
 */
package app.media.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;

import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

import app.media.model.Album;
import app.media.model.SongEntry;

public class PlaylistNameDialogListener implements View.OnClickListener {
    public final PlaylistCreateFragment fragment;
    public final EditText input;
    public final Dialog dialog;

    public PlaylistNameDialogListener(PlaylistCreateFragment fragment, EditText input, Dialog dialog) {
        this.fragment = fragment;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // The blank check trims, so "   " is rejected, but the duplicate check below compares the
        // untrimmed text, so "Rock " and "Rock" count as different names.
        if (this.input.getText().toString().trim().equals("")) {
            input.setError("Enter Playlist Name!");
        } else {
            boolean flag = false;
            for (int i = 0; i < COC_MainActivity.playlists.albums.size(); i++) {
                if (input.getText().toString().equals(COC_MainActivity.playlists.albums.get(i).name)) {
                    input.setError("Playlist with same name exists!");
                    flag = true;
                    break;
                }
            }

            if (!flag) {
                Album playlist = new Album(input.getText().toString());

                for (int i = 0; i < COC_MainActivity.selectedSongs.size(); i++) {
                    playlist.entries.add(new SongEntry(true, COC_MainActivity.selectedSongs.get(i)));
                }

                COC_MainActivity.playlists.albums.add(playlist);
                // The selection is cleared only after the loop has turned every selected song into
                // a SongEntry of the new album.
                COC_MainActivity.selectedSongs.clear();
                (new PlaylistCreateFragment.SavePlaylistsTask()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                dialog.dismiss();
                fragment.getActivity().onBackPressed();
            }
        }

    }
}
