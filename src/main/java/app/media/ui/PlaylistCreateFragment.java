/*
 * Screen fragment for building a playlist. It copies the main activity's static song list into its
 * own list and shows it in a one-column grid through SongAdapter. Its back, add and done controls
 * get listener classes that receive this fragment, and the add path opens a name dialog sized from
 * the screen's pixel dimensions. SavePlaylistsTask writes the main activity's static playlists as
 * JSON into the shared preference editor on a background thread, using the static saving flag so
 * that a run starting during another skips the write.
 */
package app.media.ui;

import android.view.Window;
import com.sellenor.livevideocallandchat.R;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import app.media.list.SongAdapter;
import app.listeners.ViewSizer;

import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.media.model.Song;

public class PlaylistCreateFragment extends Fragment {
    public FrameLayout bottomLayout;
    public RecyclerView songList;
    public ImageView backButton;
    public ImageView addButton;
    public SongAdapter songAdapter;
    public List<Song> songs;
    public boolean layoutMeasured = false;
    /**
     * Static, so one flag is shared by every SavePlaylistsTask, whichever fragment started it.
     */
    public static boolean saving;

    public void showAddPlaylistDialog() {
        Dialog dialog = new Dialog(this.getActivity(), R.style.PlaylistDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_playlist_name);
        LinearLayout playlistLayout = (LinearLayout) dialog.findViewById(R.id.layout_playlist_dialog);
        // Scales a 914 by 774 design on a 1080 by 1920 reference with integer division: a 720 by
        // 1280 screen gives 609 by 516 pixels.
        FrameLayout.LayoutParams playlistParams = new FrameLayout.LayoutParams(
                this.getResources().getDisplayMetrics().widthPixels * 914 / 1080,
                this.getResources().getDisplayMetrics().heightPixels * 774 / 1920);
        // 17 is Gravity.CENTER (CENTER_VERTICAL 16 with CENTER_HORIZONTAL 1), which centres the
        // layout inside the dialog's frame.
        playlistParams.gravity = 17;
        playlistLayout.setLayoutParams(playlistParams);
        EditText input = (EditText) dialog.findViewById(R.id.playlist_name);
        ((ImageView) dialog.findViewById(R.id.playlist_ok)).setOnClickListener(new PlaylistNameDialogListener(this, input, dialog));
        dialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_playlist_create, container, false);
        this.songList = (RecyclerView) v.findViewById(R.id.recycler_select_songs);
        this.addButton = (ImageView) v.findViewById(R.id.add);
        this.backButton = (ImageView) v.findViewById(R.id.back);
        Button done = (Button) v.findViewById(R.id.btn_done);
        done.setOnClickListener(new PlaylistButtonListener(this));
        this.bottomLayout = (FrameLayout) v.findViewById(R.id.bottom_frame);
        // A global layout listener fires on each layout pass of the tree until it is removed.
        this.bottomLayout.getViewTreeObserver().addOnGlobalLayoutListener(new PlaylistLayoutListener(this));
        this.songList.setHasFixedSize(true);
        this.songList.setLayoutManager(new GridLayoutManager(this.getActivity(), 1));
        // A separate list for the adapter; the Song objects themselves stay shared with
        // COC_MainActivity.allSongs.
        this.songs = new ArrayList<Song>();

        // allSongs has to be loaded before this view is created; an empty list gives an empty
        // picker.
        for (int i = 0; i < COC_MainActivity.allSongs.size(); i++) {
            this.songs.add(COC_MainActivity.allSongs.get(i));
        }

        this.songAdapter = new SongAdapter(this.getActivity(), this.songs);
        this.songList.setAdapter(this.songAdapter);
        this.backButton.setOnClickListener(new PlaylistBackListener(this));
        this.addButton.setOnClickListener(new PlaylistAddListener(this));
        ViewSizer.setViewSize(this.backButton, 90, 90, true);
        ViewSizer.setViewSize(this.addButton, 90, 90, true);

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Static nested task, so it keeps no reference to any fragment instance.
     */
    public static class SavePlaylistsTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void[] voids) {
            // Skips the save while another one is still running
            if (!PlaylistCreateFragment.saving) {
                PlaylistCreateFragment.saving = true;

                try {
                    // commit() writes synchronously, which suits this background thread; any
                    // exception from serializing or writing is swallowed.
                    COC_MainActivity.prefsEditor.putString("allPlaylists", COC_MainActivity.playlistSerializer.toJson(COC_MainActivity.playlists)).commit();
                } catch (Exception e) {
                }

                // Reset after every attempt, failed or not, since the catch block lets execution
                // reach here.
                PlaylistCreateFragment.saving = false;
            }
            return null;
        }
    }
}
