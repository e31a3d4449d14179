/*
 * Advances the player activity to the next song in the shared list. It updates the title views,
 * swaps the shared MediaPlayer for a fresh one and prepares it asynchronously, leaving playback to
 * NextSongPreparedListener. It then tells the player service the new title and artist, refreshes
 * controls, sets the favourite icon by title match and installs a new seek-bar listener. At the
 * end of the list it only shows a toast.
 */
package ui;

import com.sellenor.livevideocallandchat.R;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.sellenor.livevideocallandchat.COC_PlayerService;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;
import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

import java.io.IOException;
import java.util.ArrayList;

public class NextSongRunnable implements Runnable {

    public final COC_PlayerActivity activity;

    public NextSongRunnable(COC_PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs only if a later song exists: with 5 songs, index 2 moves to 3, while index 4 is
        // last and falls to the toast.
        if (COC_PlayerActivity.currentIndex != COC_PlayerActivity.songs.size() - 1) {
            COC_PlayerActivity.currentIndex++;
            activity.currentSong = COC_PlayerActivity.songs.get(COC_PlayerActivity.currentIndex);

            COC_PlayerActivity.titleText.setText(activity.currentSong.title);
            COC_PlayerActivity.artistText.setText(activity.currentSong.artist);

            // The old player is stopped, reset and released before replacement so its native
            // resources are freed; a released player cannot be reused, hence the new instance.
            COC_PlayerActivity.mediaPlayer.pause();
            COC_PlayerActivity.mediaPlayer.stop();
            COC_PlayerActivity.mediaPlayer.reset();
            COC_PlayerActivity.mediaPlayer.release();
            COC_PlayerActivity.mediaPlayer = new MediaPlayer();
            try {
                COC_PlayerActivity.mediaPlayer.setDataSource(activity.currentSong.path);
                // Preparation is asynchronous, and playback starts in the prepared listener. A bad
                // path is printed and told, and the service and views are left as they are.
                COC_PlayerActivity.mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(activity, "Cannot play this song", Toast.LENGTH_SHORT).show();
                return;
            }
            // Both listeners must be on the new player, since the released one took its listeners
            // with it.
            COC_PlayerActivity.mediaPlayer.setOnPreparedListener(new NextSongPreparedListener(this));
            COC_PlayerActivity.mediaPlayer.setOnErrorListener(new NextSongErrorListener(this));

            // Tells the player service to run in the foreground with the new song's title and
            // artist.
            Intent serviceIntent = new Intent(activity, COC_PlayerService.class);
            serviceIntent.setAction("action.startforeground");
            serviceIntent.putExtra("title", activity.currentSong.title);
            serviceIntent.putExtra("subtitle", activity.currentSong.artist);
            activity.startService(serviceIntent);

            activity.refreshControls();
            activity.refreshSongViews();

            // Favourites are compared by title alone, so a different song sharing a title with a
            // favourite also shows as favourite.
            ArrayList<String> songTitles = new ArrayList<>();
            songTitles.clear();
            for (int i = 0; i < COC_MainActivity.favorites.entries.size(); i++) {
                songTitles.add(COC_MainActivity.favorites.entries.get(i).song.title);
            }
            // The icon and isFavorite flag are set together so the button's look matches the state
            // the activity keeps.
            if (songTitles.contains(activity.currentSong.title)) {
                activity.favoriteButton.setImageResource(R.drawable.ic_favorite_red_24dp);
                activity.isFavorite = true;
            } else {
                activity.favoriteButton.setImageResource(R.drawable.ic_favorite_border_red_24dp);
                activity.isFavorite = false;
            }

            // A new listener per song ties seek handling to this runnable and its activity.
            activity.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        } else {
            Toast.makeText(activity, "Last Song", Toast.LENGTH_SHORT).show();
        }
    }
}
