/*
 * Music player screen built around one static MediaPlayer plus a static song list and index, so
 * other classes and later instances of this screen see the same playback state. With fromControl
 * "false" it takes the passed list, resets the player to the song at currentIndex and prepares it
 * asynchronously with PlayerPreparedListener and PlayerErrorListener attached. Any other value
 * only re-displays the existing player. Favourite state is matched by title against
 * COC_MainActivity.favorites, and a Timer runs ProgressTimerTask once a second until onDestroy.
 */
package com.sellenor.livevideocallandchat.activity;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.COC_PlayerService;
import com.sellenor.livevideocallandchat.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import app.media.model.Song;
import app.media.model.SongEntry;
import ui.NextSongRunnable;
import ui.PlayClickListener;
import ui.PlayPauseClickListener;
import ui.PlayerBackClickListener;
import ui.PlayerErrorListener;
import ui.PlayerOneClickListener;
import ui.PlayerPreparedListener;
import ui.PlayerTwoClickListener;
import ui.PreviousSongRunnable;
import ui.ProgressSeekBarListener;
import ui.ProgressTimerTask;

/**
 * The player screen. It prepares and starts the shared MediaPlayer; the player service pauses,
 * resumes and stops it. Opened with fromControl "false" and a song list, or with "true" to show
 * the song already playing.
 */
public class COC_PlayerActivity extends AppCompatActivity implements MediaPlayer.OnCompletionListener {
    public static MediaPlayer mediaPlayer;
    public static List<Song> songs = new ArrayList<>();
    /**
     * Nothing in this class assigns it, yet both branches of onCreate read
     * songs.get(currentIndex), so it must be a valid index into songs before the screen starts.
     */
    public static int currentIndex;
    public static ImageView playPauseImage;
    /** The next button; the service clicks it for "action.next". */
    public static View playButton;
    /** The previous button; the service clicks it for "action.prev". */
    public static View stopButton;
    public static View backButton;
    public static TextView titleText;
    public static TextView artistText;
    public static TextView sleepTimerText;
    /**
     * Static flag that refreshControls reads to show or hide sleepTimerText; not changed in this
     * class.
     */
    public static boolean sleepTimerActive;

    public Song currentSong;
    public ImageView favoriteButton;
    public boolean isFavorite;
    public SeekBar seekBar;
    /**
     * Last result of formatTime: first holds the minutes and second the seconds, each as a string
     * of at least two digits.
     */
    public Pair currentTime;
    public TextView currentTimeText;
    public Timer progressTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coc_player);
        backButton = findViewById(R.id.player_back);
        playPauseImage = findViewById(R.id.player_play);
        playButton = findViewById(R.id.player_next);
        stopButton = findViewById(R.id.player_prev);
        titleText = findViewById(R.id.player_title);
        artistText = findViewById(R.id.player_artist);
        sleepTimerText = findViewById(R.id.player_sleep_timer);
        favoriteButton = findViewById(R.id.player_favorite);
        seekBar = findViewById(R.id.player_seek);
        currentTimeText = findViewById(R.id.player_time);

        backButton.setOnClickListener(new PlayerBackClickListener(this));
        playPauseImage.setOnClickListener(new PlayClickListener(this));
        playButton.setOnClickListener(new PlayerTwoClickListener(this));
        stopButton.setOnClickListener(new PlayerOneClickListener(this));
        favoriteButton.setOnClickListener(new PlayPauseClickListener(this));
        seekBar.setOnSeekBarChangeListener(new ProgressSeekBarListener(this));

        // "false".equals is null-safe, so a missing extra falls to the else branch. That branch
        // needs mediaPlayer and songs already set up by an earlier launch.
        if ("false".equals(getIntent().getStringExtra("fromControl"))) {
            // The list arrives as a Serializable under "ARRAYLIST" inside the "BUNDLE" extra and
            // replaces the static songs.
            songs = (List<Song>) getIntent().getBundleExtra("BUNDLE").getSerializable("ARRAYLIST");
            currentSong = songs.get(currentIndex);
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // reset() returns a playing or prepared player to the idle state, which setDataSource
            // requires.
            mediaPlayer.reset();
            boolean sourceOpened = true;
            try {
                mediaPlayer.setDataSource(currentSong.path);
                // prepareAsync returns at once; completion is reported later to the prepared
                // listener set below.
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
                sourceOpened = false;
            }
            mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
            mediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
            refreshSongViews();
            refreshControls();
            // refreshControls has just set the pause icon; if the source failed to open, the icon
            // goes back to play.
            if (!sourceOpened) {
                playPauseImage.setImageResource(R.drawable.exo_controls_play);
            }
        } else {
            currentSong = songs.get(currentIndex);
            refreshSongViews();
            refreshControls();
            // The progress range is the current track's length in milliseconds, read from the
            // player that is already running.
            seekBar.setMax(mediaPlayer.getDuration());
            if (!mediaPlayer.isPlaying()) {
                playPauseImage.setImageResource(R.drawable.exo_controls_play);
            }
        }
        isFavorite = false;
        for (SongEntry entry : COC_MainActivity.favorites.entries) {
            // Matching is by title alone, so a different file with the same title also counts as a
            // favourite.
            if (entry.song.title.equals(currentSong.title)) {
                isFavorite = true;
            }
        }
        favoriteButton.setImageResource(isFavorite ? R.drawable.ic_favorite_red_24dp : R.drawable.ic_favorite_border_red_24dp);
        progressTimer = new Timer();
        // First tick after 1000 ms, then every 1000 ms, on the Timer's own background thread
        // rather than the UI thread.
        progressTimer.scheduleAtFixedRate(new ProgressTimerTask(this), 1000, 1000);
    }

    /** Shows the controls of a playing song and, while a sleep timer runs, its remaining time. */
    public static void refreshControls() {
        playPauseImage.setImageResource(R.drawable.exo_controls_pause);
        // Static and working only on the static views, so an onCreate must already have assigned
        // them.
        sleepTimerText.setVisibility(sleepTimerActive ? View.VISIBLE : View.GONE);
    }

    /** Shows the current song: title, artist, a reset progress and its embedded album art. */
    public void refreshSongViews() {
        titleText.setText(currentSong.title);
        artistText.setText(currentSong.artist);
        seekBar.setProgress(0);
        currentTime = formatTime(0);
        currentTimeText.setText(currentTime.first + ":" + currentTime.second);
        // Cleared first, so a song without embedded art never keeps the previous song's bitmap.
        COC_PlayerService.albumArt = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(currentSong.path);
            byte[] art = retriever.getEmbeddedPicture();
            if (art != null) {
                COC_PlayerService.albumArt = BitmapFactory.decodeByteArray(art, 0, art.length);
            }
        } catch (Exception e) {
            // no readable album art
        } finally {
            try {
                // Released in finally, so the retriever is freed whether or not reading the art
                // failed.
                retriever.release();
            } catch (Exception e) {
                // already released
            }
        }
    }

    /** Splits a time in milliseconds into two-digit minutes and seconds. */
    public Pair formatTime(int ms) {
        // Integer division drops the milliseconds: 125000 ms becomes 125 s, giving ("02", "05").
        // Minutes are not capped, so 6000000 ms gives "100".
        int seconds = ms / 1000;
        return new Pair<>(String.format("%02d", seconds / 60), String.format("%02d", seconds % 60));
    }

    public void addFavorite() {
        // Appends even when an entry with this title already exists. The change stays in memory
        // until COC_MainActivity.FavoritesTask saves it.
        COC_MainActivity.favorites.entries.add(new SongEntry(true, currentSong));
    }

    public void removeFavorite() {
        // Walks backwards so that removing index i does not shift entries still to be checked;
        // every entry with a matching title is removed.
        for (int i = COC_MainActivity.favorites.entries.size() - 1; i >= 0; i--) {
            if (COC_MainActivity.favorites.entries.get(i).song.title.equals(currentSong.title)) {
                COC_MainActivity.favorites.entries.remove(i);
            }
        }
    }

    /** Previous song. */
    public void onFirstControlClick() {
        runOnUiThread(new PreviousSongRunnable(this));
    }

    /** Next song. */
    public void onSecondControlClick() {
        runOnUiThread(new NextSongRunnable(this));
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Advances with the same NextSongRunnable as the next control, posted through
        // runOnUiThread.
        runOnUiThread(new NextSongRunnable(this));
    }

    @Override
    protected void onDestroy() {
        // Stops the progress ticks; otherwise the Timer thread would keep running
        // ProgressTimerTask after the screen is destroyed.
        progressTimer.cancel();
        super.onDestroy();
    }
}
