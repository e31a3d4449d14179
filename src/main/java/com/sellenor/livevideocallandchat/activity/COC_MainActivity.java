/*
 * Media hub: onCreate restores saved playlists and favourites from the "music_player" preferences,
 * wires the two tab icons and the section buttons, and loads the media store once read-storage
 * permission is granted. The loaded songs, albums, artists, videos and folders, plus the current
 * list, album and playlist selections, are static, so other classes reach them without a reference
 * to this activity. launchTarget starts whatever targetIntent holds, possibly after an
 * interstitial, and finishes the hub. Back first pops the fragment back stack, then uses a
 * two-press exit that ends in a rating dialog.
 */
package com.sellenor.livevideocallandchat.activity;

import android.view.Window;
import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.media.model.Album;
import app.media.model.AlbumItem;
import app.media.model.Folder;
import app.media.model.PlaylistStore;
import app.media.model.Song;
import app.media.model.SongLibrary;
import app.media.model.VideoItem;
import ui.EmptyClickListener;
import ui.GalleryOpenListener;
import ui.HomeScreenOpenListener;
import ui.InterstitialDismissListener;
import ui.LaunchActivityTask;
import ui.LiveVideoCallOpenListener;
import ui.MainFlagResetRunnable;
import ui.MainStartupTask;
import ui.RateNoClickListener;
import ui.RateYesClickListener;
import ui.StatusSaverOpenListener;
import ui.TabOneClickListener;
import ui.TabTwoClickListener;
import ui.TitleComparator;

/**
 * The media hub: a Videos tab (video folders) and a Music tab (the music library), plus buttons
 * that open the other parts of the app. The media lists are loaded from the media store at start.
 */
public class COC_MainActivity extends AppCompatActivity {
    /**
     * Request code for the storage permission; onRequestPermissionsResult acts only on results
     * carrying this value.
     */
    public static final int MEDIA_PERMISSION_REQUEST = 101;

    /**
     * None of these lists is reassigned here; loadMedia and loadVideos only clear and refill them.
     */
    public static ArrayList<Song> allSongs = new ArrayList<>();
    public static List<AlbumItem> albumList = new ArrayList<>();
    public static List<AlbumItem> artistList = new ArrayList<>();
    public static List<Folder> folders = new ArrayList<>();
    public static List<VideoItem> allVideos = new ArrayList<>();
    /**
     * Both are replaced in onCreate by the stored JSON when it exists, so a copy of the old object
     * taken earlier goes stale.
     */
    public static PlaylistStore playlists = new PlaylistStore();
    public static SongLibrary favorites = new SongLibrary();
    public static AlbumItem currentList;
    public static AlbumItem currentAlbum;
    public static Album currentPlaylist;
    public static ArrayList<Song> selectedSongs = new ArrayList<>();
    /**
     * Assigned in onCreate; FavoritesTask writes through it, so that task needs this activity to
     * have been created first.
     */
    public static SharedPreferences.Editor prefsEditor;
    public static Gson playlistSerializer = new Gson();

    /**
     * Must hold the target before launchTarget runs, because the ad listeners it hands off to
     * receive only the activity.
     */
    public Intent targetIntent;
    /**
     * True from the first back press until MainFlagResetRunnable runs 2000 ms later; nothing in
     * this class sets it back to false.
     */
    public boolean backPressedOnce = false;
    public ImageView tabOneIcon;
    public ImageView tabTwoIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coc_main);

        SharedPreferences prefs = getSharedPreferences("music_player", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // A missing key passes null to Gson, which returns null, so the fallbacks start with empty
        // stores.
        PlaylistStore storedPlaylists = playlistSerializer.fromJson(prefs.getString("allPlaylists", null), PlaylistStore.class);
        playlists = storedPlaylists != null ? storedPlaylists : new PlaylistStore();
        SongLibrary storedFavorites = playlistSerializer.fromJson(prefs.getString("favorites", null), SongLibrary.class);
        favorites = storedFavorites != null ? storedFavorites : new SongLibrary();

        tabOneIcon = findViewById(R.id.tab_videos);
        tabTwoIcon = findViewById(R.id.tab_music);
        tabOneIcon.setOnClickListener(new TabOneClickListener(this));
        tabTwoIcon.setOnClickListener(new TabTwoClickListener(this));
        findViewById(R.id.tab_bar).setOnClickListener(new EmptyClickListener(this));
        findViewById(R.id.open_gallery).setOnClickListener(new GalleryOpenListener(this));
        findViewById(R.id.open_spin_wheel).setOnClickListener(new HomeScreenOpenListener(this));
        findViewById(R.id.open_live_call).setOnClickListener(new LiveVideoCallOpenListener(this));
        findViewById(R.id.open_status_saver).setOnClickListener(new StatusSaverOpenListener(this));

        // If permission is already held, the lists load at once; otherwise loading waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadMedia();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MEDIA_PERMISSION_REQUEST);
        }
        // Fires the first tab's listener on every start, even before the permission answer. The
        // listener then sees the static lists as they are at that moment, possibly empty or left
        // from an earlier load.
        tabOneIcon.performClick();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant acts here; a denial or another request code leaves the lists unchanged.
        if (requestCode == MEDIA_PERMISSION_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadMedia();
            // Fires the first tab's listener again now that the lists are filled.
            tabOneIcon.performClick();
        }
    }

    /**
     * Fills the song, album, artist, video and folder lists from the media store. The lists keep
     * their identity, so adapters holding them see the new contents.
     */
    public void loadMedia() {
        // allSongs is cleared before the query, but the album and artist lists only after it. A
        // null cursor leaves all three empty.
        allSongs.clear();
        // LinkedHashMap keeps groups in first-seen order, and songs arrive sorted by title. For
        // example, A (album X), B (album Y), C (album X) gives [X: A, C], [Y: B].
        Map<String, AlbumItem> albums = new LinkedHashMap<>();
        Map<String, AlbumItem> artists = new LinkedHashMap<>();
        // Column indexes follow the projection: 0 title, 1 artist, 2 album, 3 _data (the file
        // path).
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{"title", "artist", "album", "_data"}, null, null, "title ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                // The album column is not passed to Song; it serves only as the grouping key
                // below.
                Song song = new Song(cursor.getString(0), cursor.getString(1), cursor.getString(3));
                allSongs.add(song);
                group(albums, cursor.getString(2), song);
                group(artists, song.artist, song);
            }
        }
        albumList.clear();
        albumList.addAll(albums.values());
        artistList.clear();
        artistList.addAll(artists.values());
        // Videos and folders are reloaded on every loadMedia call, after the music lists.
        new SongSortKey().loadVideos(this);
    }

    private static void group(Map<String, AlbumItem> groups, String name, Song song) {
        // Null names share one group keyed "<unknown>". Keys are matched as exact strings, so
        // names that differ only in case form separate groups.
        String key = name != null ? name : "<unknown>";
        AlbumItem item = groups.get(key);
        if (item == null) {
            item = new AlbumItem(key);
            groups.put(key, item);
        }
        item.songs.add(song);
    }

    /**
     * Loads the videos and their folders, and sorts the folders by name.
     */
    public static class SongSortKey {
        /**
         * Rows come sorted by date_added DESC, so allVideos is newest first and each folder is
         * created when its newest video is read.
         */
        public void loadVideos(Context context) {
            allVideos.clear();
            folders.clear();
            Map<String, Folder> byPath = new LinkedHashMap<>();
            try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{"_data", "title", "_display_name", "_size"}, null, null, "date_added DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    VideoItem video = new VideoItem();
                    video.path = cursor.getString(0);
                    video.title = cursor.getString(1);
                    video.displayName = cursor.getString(2);
                    video.size = cursor.getLong(3);
                    allVideos.add(video);
                    // Folders are keyed by the parent's full path, so two same-named directories
                    // in different places stay separate. count is the number of videos directly
                    // inside each one.
                    File parent = new File(video.path).getParentFile();
                    Folder folder = byPath.get(parent.getPath());
                    if (folder == null) {
                        folder = new Folder(parent.getName(), parent.getPath());
                        byPath.put(parent.getPath(), folder);
                    }
                    folder.count++;
                }
            }
            folders.addAll(byPath.values());
            // The final order comes from TitleComparator and replaces byPath's first-seen order.
            Collections.sort(folders, new TitleComparator(this));
        }
    }

    /**
     * Opens targetIntent, after an interstitial where one is loaded, and leaves the hub.
     */
    public static void launchTarget(COC_MainActivity activity) {
        // Three cases show a loading dialog, set a listener and return, leaving navigation to that
        // listener: "fb" with interstitialEnabled and facebookInterstitial loaded, "fb" without it
        // but with interstitialAd loaded, or "admob" with facebookInterstitial loaded. Other "fb"
        // or "admob" cases start targetIntent, finish and request a StartApp ad. Any other network
        // starts and finishes without one.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.interstitialEnabled) {
                if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                    SplashLaunchActivity.showInterstitialLoading(activity);
                    SplashLaunchActivity.facebookInterstitial.setAdListener(new LaunchActivityTask(activity));
                    return;
                }
                activity.startActivity(activity.targetIntent);
                activity.finish();
                StartAppAd.showAd(activity);
            } else if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showAdLoadingDialog(activity);
                SplashLaunchActivity.interstitialAd.setAdListener(new InterstitialDismissListener(activity));
            } else {
                activity.startActivity(activity.targetIntent);
                activity.finish();
                StartAppAd.showAd(activity);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                SplashLaunchActivity.showInterstitialLoading(activity);
                SplashLaunchActivity.facebookInterstitial.setAdListener(new MainStartupTask(activity));
                return;
            }
            activity.startActivity(activity.targetIntent);
            activity.finish();
            StartAppAd.showAd(activity);
        } else {
            activity.startActivity(activity.targetIntent);
            activity.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment back stack is popped first; the exit logic below runs only once it is
        // empty.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }
        // A second press within the window opens a rating dialog that cannot be cancelled; its two
        // button listeners are the only way out of it.
        if (backPressedOnce) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_rate);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.rate_yes).setOnClickListener(new RateYesClickListener(this, dialog));
            dialog.findViewById(R.id.rate_no).setOnClickListener(new RateNoClickListener(this, dialog));
            dialog.show();
            return;
        }
        backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // Bound explicitly to the main looper; MainFlagResetRunnable runs 2000 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new MainFlagResetRunnable(this), 2000);
    }

    public void rateApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    public static void onRatingSkipped(COC_MainActivity activity) {
        // Calls finish() directly instead of going through back handling, so the onBackPressed
        // override is not entered again.
        activity.finish();
    }

    /**
     * Saves the favourite songs as JSON off the main thread.
     */
    public static class FavoritesTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // commit() writes synchronously, which is why it runs in doInBackground. It stores the
            // whole favorites object under "favorites", the key onCreate reads back.
            prefsEditor.putString("favorites", playlistSerializer.toJson(favorites)).commit();
            return null;
        }
    }
}
