/*
 * Covers the music side of the hub: creating, storing, opening and deleting playlists, the
 * favourites list, the sleep timer, the two-step back press with its rating prompt, and navigation
 * held back by a loaded interstitial. Hub startup, the song files, the list, row and text helpers,
 * deliver() and idle() are inherited from PlayerTestBase. State passes between screens through
 * statics on COC_MainActivity and COC_PlayerActivity and through the music_player preferences,
 * which the tests poll for a key before reading.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sellenor.livevideocallandchat.COC_PlayerService;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;
import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;
import com.sellenor.livevideocallandchat.activity.COC_TimerActivity;

import com.facebook.ads.InterstitialAd;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ads.AdManager;

import app.media.ui.FolderListFragment;
import app.media.ui.HomeFragment;
import app.media.ui.PlaylistFragment;
import app.media.ui.PlaylistCreateFragment;

@RunWith(RobolectricTestRunner.class)
public class LibraryJobsTest extends PlayerTestBase {

    /**
     * The file in which these tests find playlists under allPlaylists and favourites under
     * favorites.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences("music_player", 0);
    }

    /** The hub on the Music tab's Playlist page. */
    private HomeFragment playlistPage(COC_MainActivity hub) {
        // menu_tab puts the music fragment in container; the Playlist page is the HomeFragment
        // among its children, and get() fails the test if there is none.
        hub.findViewById(R.id.menu_tab).performClick();
        idle();
        Fragment music = hub.getSupportFragmentManager().findFragmentById(R.id.container);
        return (HomeFragment) music.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
    }

    /**
     * Polls every 20 ms for up to 100 tries (about two seconds) and returns quietly on timeout, so
     * the assertion that follows reports the failure.
     */
    private static void waitForSave(SharedPreferences prefs, String key) throws InterruptedException {
        for (int i = 0; i < 100 && !prefs.contains(key); i++) {
            Thread.sleep(20);
        }
    }

    @Test
    public void createPlaylistRefusesEmptyAndDuplicateNames() throws Exception {
        COC_MainActivity hub = startMusic();
        // layoutRight opens the create screen; selecting rows 0 and 2 fills the static
        // selectedSongs.
        playlistPage(hub).layoutRight.performClick();
        idle();
        PlaylistCreateFragment create = (PlaylistCreateFragment) hub.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView songs = list(create.requireView(), R.id.recycler_select_songs);
        row(songs, 0).performClick();
        row(songs, 2).performClick();
        assertEquals(2, COC_MainActivity.selectedSongs.size());

        create.requireView().findViewById(R.id.add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.playlist_name);
        // Confirming with an empty name must set an error on the field and add nothing.
        dialog.findViewById(R.id.playlist_ok).performClick();
        assertEquals("Enter Playlist Name!", name.getError().toString());
        name.setText("Road trip");
        dialog.findViewById(R.id.playlist_ok).performClick();
        idle();
        // Entries keep selection order, so entry 1 is the song from row 2, Gamma; the selection
        // must be cleared after saving.
        assertEquals(1, COC_MainActivity.playlists.albums.size());
        assertEquals("Gamma", COC_MainActivity.playlists.albums.get(0).entries.get(1).song.title);
        assertTrue(COC_MainActivity.selectedSongs.isEmpty());
        waitForSave(prefs(), "allPlaylists");
        assertTrue(prefs().getString("allPlaylists", "").contains("Road trip"));

        // A second playlist with the same name must be refused with an error, leaving the count at
        // 1.
        playlistPage(hub).layoutRight.performClick();
        idle();
        create = (PlaylistCreateFragment) hub.getSupportFragmentManager().findFragmentById(R.id.container);
        row(list(create.requireView(), R.id.recycler_select_songs), 1).performClick();
        create.requireView().findViewById(R.id.add).performClick();
        dialog = ShadowDialog.getLatestDialog();
        name = dialog.findViewById(R.id.playlist_name);
        name.setText("Road trip");
        dialog.findViewById(R.id.playlist_ok).performClick();
        assertEquals("Playlist with same name exists!", name.getError().toString());
        assertEquals(1, COC_MainActivity.playlists.albums.size());
    }

    @Test
    public void storedPlaylistOpensPlaysTheTappedSongAndDeletes() throws Exception {
        // The stored JSON lists Gamma then Alpha, so row 1 is Alpha; commit writes synchronously,
        // so the data is in place before the hub reads it.
        prefs().edit().putString("allPlaylists", "{\"albums\":[{\"name\":\"Mix\",\"entries\":["
                + "{\"selected\":true,\"song\":{\"title\":\"Gamma\",\"artist\":\"Bob\",\"path\":\"" + songB1.getPath() + "\"}},"
                + "{\"selected\":true,\"song\":{\"title\":\"Alpha\",\"artist\":\"Anna\",\"path\":\"" + songA1.getPath() + "\"}}]}]}").commit();
        COC_MainActivity hub = startMusic();
        HomeFragment home = playlistPage(hub);
        RecyclerView lists = list(home.requireView(), R.id.rvItemList);
        assertEquals("Mix", text(row(lists, 0), R.id.tvalb_name));

        row(lists, 0).performClick();
        idle();
        PlaylistFragment playlist = (PlaylistFragment) hub.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView songs = list(playlist.requireView(), R.id.recycler_songs);
        assertEquals(2, songs.getAdapter().getItemCount());
        // Tapping row 1 must start the player on Alpha, and the started player service must carry
        // the same title.
        row(songs, 1).performClick();
        Intent started = shadowOf(hub).getNextStartedActivity();
        Robolectric.buildActivity(COC_PlayerActivity.class, started).setup();
        assertEquals("Alpha", COC_PlayerActivity.titleText.getText().toString());
        assertEquals("Alpha", shadowOf(hub).getNextStartedService().getStringExtra("title"));

        // Back returns to the Playlist page; deleting its only row must empty both the static list
        // and the adapter.
        hub.onBackPressed();
        idle();
        home = playlistPage(hub);
        lists = list(home.requireView(), R.id.rvItemList);
        row(lists, 0).findViewById(R.id.delete_playlist).performClick();
        assertTrue(COC_MainActivity.playlists.albums.isEmpty());
        assertEquals(0, lists.getAdapter().getItemCount());
    }

    @Test
    public void favouritesListShowsSavedSongsAndPlaysThem() throws Exception {
        COC_MainActivity hub = startMusic();
        hub.findViewById(R.id.home_tab).performClick();
        idle();
        Fragment music = hub.getSupportFragmentManager().findFragmentById(R.id.container);
        Fragment songsPage = music.getChildFragmentManager().getFragments().get(0);
        // Row 2 of the Songs page is Gamma; marking it as a favourite in the player must be saved
        // under favorites.
        row(list(songsPage.requireView(), R.id.rvItemList), 2).performClick();
        COC_PlayerActivity player = Robolectric.buildActivity(COC_PlayerActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        player.favoriteButton.performClick();
        waitForSave(prefs(), "favorites");
        assertTrue(prefs().getString("favorites", "").contains("Gamma"));

        // layoutLeft opens favourites holding only Gamma, and playing it sets currentIndex to 0,
        // its index in this list.
        playlistPage(hub).layoutLeft.performClick();
        idle();
        FolderListFragment favourites = (FolderListFragment) hub.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView rows = list(favourites.requireView(), R.id.recycler_songs);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Gamma", text(row(rows, 0), R.id.title));
        row(rows, 0).performClick();
        assertEquals(COC_PlayerActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, COC_PlayerActivity.currentIndex);
    }

    @Test
    public void sleepTimerCountsDownAndStopsTheMusic() {
        COC_MainActivity hub = startMusic();
        Fragment music = hub.getSupportFragmentManager().findFragmentById(R.id.container);
        row(list(music.getChildFragmentManager().getFragments().get(0).requireView(), R.id.rvItemList), 0).performClick();
        COC_PlayerActivity player = Robolectric.buildActivity(COC_PlayerActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        // The service start is delivered and the looper drained so playback is under way before
        // the timer is set.
        deliver(shadowOf(hub).getNextStartedService());
        idle();

        hub.findViewById(R.id.timer).performClick();
        Intent timerIntent = shadowOf(hub).getNextStartedActivity();
        COC_TimerActivity timer = Robolectric.buildActivity(COC_TimerActivity.class, timerIntent).setup().get();
        // Starting before a time is picked only shows a toast.
        timer.findViewById(R.id.timer_start).performClick();
        assertEquals("please Select the time first", ShadowToast.getTextOfLatestToast());
        TimePicker picker = timer.findViewById(R.id.timer_picker);
        picker.setHour(0);
        picker.setMinute(1);
        // timeText shows hours and minutes without zero padding, so 0 h 1 min reads 0:1.
        assertEquals("0:1", timer.timeText.getText().toString());
        // A valid start must finish the timer screen, send STARTTIMER with the minutes as a
        // string, and mark the timer active.
        timer.findViewById(R.id.timer_start).performClick();
        assertTrue(timer.isFinishing());
        Intent start = shadowOf(timer).getNextStartedService();
        assertEquals("STARTTIMER", start.getAction());
        assertEquals("1", start.getStringExtra("minute"));
        assertTrue(COC_PlayerActivity.sleepTimerActive);

        deliver(start);
        // After 30 of the 60 seconds the countdown shows under a minute left; 31 more seconds pass
        // the end and must clear the active flag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(COC_PlayerActivity.sleepTimerText.getText().toString().startsWith("Stop Music 00:00:"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertFalse(COC_PlayerActivity.sleepTimerActive);
        Intent stop = shadowOf(timer).getNextStartedService();
        // Other service starts may be queued ahead of the stop, so the loop skips to the first
        // stopforeground intent; delivering it must stop playback and finish the player.
        while (stop != null && !"action.stopforeground".equals(stop.getAction())) {
            stop = shadowOf(timer).getNextStartedService();
        }
        deliver(stop);
        assertFalse(COC_PlayerActivity.mediaPlayer.isPlaying());
        assertTrue(player.isFinishing());
    }

    @Test
    public void backTwiceAsksForARatingAndExitLeavesTheHub() {
        COC_MainActivity hub = startHub();
        hub.onBackPressed();
        // The first back press only shows a toast, and the flag must reset within 3 seconds.
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(hub.backPressedOnce);
        // Two quick back presses show the rating dialog; rate_yes opens the store page for this
        // package and records isRated.
        hub.onBackPressed();
        hub.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rate_yes).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(hub).getNextStartedActivity().getDataString());
        assertTrue(app.getSharedPreferences(app.getPackageName(), 0).getBoolean("isRated", false));

        // Another back press shows the dialog again; rate_no must leave isRated stored as false
        // and finish the hub.
        hub.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rate_no).performClick();
        assertFalse(app.getSharedPreferences(app.getPackageName(), 0).getBoolean("isRated", true));
        assertTrue(hub.isFinishing());
    }

    @Test
    public void hubDoorsWaitForALoadedInterstitialToClose() {
        COC_MainActivity hub = startHub();
        hub.targetIntent = new Intent(hub, COC_TimerActivity.class);
        // With the default network's interstitial loaded, launchTarget must hold back the start
        // until the ad is shown; show() then starts the target and finishes the hub.
        AdManager.loaded = true;
        COC_MainActivity.launchTarget(hub);
        assertNull(shadowOf(hub).getNextStartedActivity());
        SplashLaunchActivity.facebookInterstitial.show();
        assertEquals(COC_TimerActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertTrue(hub.isFinishing());

        COC_MainActivity second = startHub();
        second.targetIntent = new Intent(second, COC_TimerActivity.class);
        // With adNetwork set to fb, the other interstitial must hold back the start in the same
        // way.
        SplashLaunchActivity.adNetwork = "fb";
        InterstitialAd.loaded = true;
        COC_MainActivity.launchTarget(second);
        assertNull(shadowOf(second).getNextStartedActivity());
        SplashLaunchActivity.interstitialAd.show();
        assertEquals(COC_TimerActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());

        COC_MainActivity third = startHub();
        third.targetIntent = new Intent(third, COC_TimerActivity.class);
        // With no ad loaded, the target starts at once.
        InterstitialAd.loaded = false;
        COC_MainActivity.launchTarget(third);
        assertEquals(COC_TimerActivity.class.getName(), shadowOf(third).getNextStartedActivity().getComponent().getClassName());
    }
}
