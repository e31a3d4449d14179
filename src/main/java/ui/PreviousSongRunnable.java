/*
 * Steps playback back one song in the player activity's shared list. Above index zero, it shows
 * the previous song's title and artist and swaps the static MediaPlayer for a new one that
 * prepares that song's path asynchronously. It then starts the player service in the foreground
 * with the new title, refreshes views and controls, sets the heart icon from the favorites list,
 * and installs a fresh seek bar listener.
 */
package ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.sellenor.livevideocallandchat.COC_PlayerService;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;
import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PreviousSongRunnable implements Runnable {
    public final COC_PlayerActivity activity;

    public PreviousSongRunnable(COC_PlayerActivity coc_playerActivity) {
        activity = coc_playerActivity;
    }

    @Override
    public void run() {
        // Index 0 is the first song: index 3 moves to 2, while index 0 only shows the "First Song"
        // toast.
        if (COC_PlayerActivity.currentIndex != 0) {
            COC_PlayerActivity.currentIndex = (COC_PlayerActivity.currentIndex - 1);
            activity.currentSong = COC_PlayerActivity.songs.get(COC_PlayerActivity.currentIndex);
            COC_PlayerActivity.titleText.setText(activity.currentSong.title);
            COC_PlayerActivity.artistText.setText(activity.currentSong.artist);
            // The old player is reset and released before the static field points at a new one;
            // the released instance must not be used again.
            COC_PlayerActivity.mediaPlayer.reset();
            COC_PlayerActivity.mediaPlayer.release();
            COC_PlayerActivity.mediaPlayer = new MediaPlayer();
            try {
                COC_PlayerActivity.mediaPlayer.setDataSource(activity.currentSong.path);
                COC_PlayerActivity.mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(activity, "Cannot play this song", Toast.LENGTH_SHORT).show();
                // On a failed data source the method stops here, with the title and artist already
                // showing the new song. The service, controls, favorite icon and seek listener are
                // left unchanged.
                return;
            }
            COC_PlayerActivity.mediaPlayer.setOnPreparedListener(new PreviousSongPreparedListener(this));
            COC_PlayerActivity.mediaPlayer.setOnErrorListener(new PreviousSongErrorListener(this));
            Intent serviceIntent = new Intent(activity, COC_PlayerService.class);
            serviceIntent.setAction("action.startforeground");
            serviceIntent.putExtra("title", activity.currentSong.title);
            serviceIntent.putExtra("subtitle", activity.currentSong.artist);
            activity.startService(serviceIntent);
            activity.refreshSongViews();
            COC_PlayerActivity.refreshControls();
            List<String> songList = new ArrayList<>();
            songList.clear();
            for (int i = 0; i < COC_MainActivity.favorites.entries.size(); i++) {
                songList.add(COC_MainActivity.favorites.entries.get(i).song.title);
            }
            // Favorite status is matched by title alone, so two songs with the same title count as
            // one.
            if (songList.contains(activity.currentSong.title)) {
                activity.favoriteButton.setImageResource(R.drawable.ic_favorite_red_24dp);
                activity.isFavorite = true;
            } else {
                activity.favoriteButton.setImageResource(R.drawable.ic_favorite_border_red_24dp);
                activity.isFavorite = false;
            }
            activity.seekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this));
        } else {
            Toast.makeText(activity, "First Song", Toast.LENGTH_SHORT).show();
        }
    }
}
