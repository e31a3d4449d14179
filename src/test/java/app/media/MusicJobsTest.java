/*
 * Drives the music side of the hub under Robolectric: the library pages, opening an album or
 * artist, starting a song, the player's controls, the notification and mini bar, and audio focus
 * changes. Each test opens the Music tab through startMusic, finds list rows with page and row,
 * and starts playback with playSong. Robolectric records started activities and services without
 * running them, so playSong builds the player from the captured intent and hands the captured
 * service command to deliver. Player state is read from static fields on COC_PlayerActivity and
 * PlayerFragment, which PlayerTestBase clears before each test, so each assertion sees whatever
 * the last command left there.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sellenor.livevideocallandchat.COC_PlayerService;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;
import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import ui.ProgressTimerTask;
import app.media.ui.PlayerFragment;
import app.media.ui.SongListFragment;
import app.media.ui.AlbumFragment;

@RunWith(RobolectricTestRunner.class)
public class MusicJobsTest extends PlayerTestBase {

    /**
     * Gives tests the hub's view pager so they can check which page a tab click selected.
     */
    private ViewPager pager(COC_MainActivity hub) {
        return hub.findViewById(R.id.view_pager);
    }

    /**
     * Finds a page's list in two steps. The Music fragment in the container holds the pages as
     * child fragments. The filter keeps a child whose view sits inside the pager and whose class
     * maps to the wanted index through pageIndex. The cast assumes each child view's parent is the
     * ViewPager. get() throws NoSuchElementException when no page with a view matches, so the page
     * must already have been created.
     */
    private RecyclerView page(COC_MainActivity hub, int index) {
        Fragment music = hub.getSupportFragmentManager().findFragmentById(R.id.container);
        Fragment page = music.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && ((ViewPager) f.getView().getParent()).indexOfChild(f.getView()) >= 0
                        && pageIndex(hub, f) == index).findFirst().get();
        // list measures and lays out the RecyclerView so that its visible rows are bound before
        // row() reads them.
        return list(page.requireView(), R.id.rvItemList);
    }

    /**
     * Maps a page fragment to its position by simple class name: ListFragment is 0,
     * CategoryGridFragment 1, ThemeGridFragment 2 and HomeFragment 3. Any other class gives -1,
     * which never equals a requested index.
     */
    private int pageIndex(COC_MainActivity hub, Fragment f) {
        String[] kinds = {"ListFragment", "CategoryGridFragment", "ThemeGridFragment", "HomeFragment"};
        return java.util.Arrays.asList(kinds).indexOf(f.getClass().getSimpleName());
    }

    /**
     * Walks the three library pages. The Songs page shows all three files with Alpha by Anna
     * first. The browse tab moves the pager to page 1, where tapping Second Album opens a
     * SongListFragment. The search tab's page 2 lists the artists, and tapping Anna opens an
     * AlbumFragment with her two songs.
     */
    @Test
    public void libraryShowsSongsAlbumsArtistsAndOpensAnAlbum() {
        COC_MainActivity hub = startMusic();
        RecyclerView songs = page(hub, 0);
        assertEquals(3, songs.getAdapter().getItemCount());
        assertEquals("Alpha", text(row(songs, 0), R.id.title));
        assertEquals("Anna", text(row(songs, 0), R.id.tvartist));

        // The tab click only posts the page change, so idle runs it before the pager position and
        // the page list are read.
        hub.findViewById(R.id.browse_tab).performClick();
        idle();
        assertEquals(1, pager(hub).getCurrentItem());
        RecyclerView albums = page(hub, 1);
        assertEquals("First Album", text(row(albums, 0), R.id.title));
        // First Album holds Alpha and Beta, so its row reads 2 Songs. Second Album holds only
        // Gamma.
        assertEquals("2 Songs", text(row(albums, 0), R.id.songCount));
        row(albums, 1).performClick();
        idle();
        // The album detail replaces the Music fragment in the container, so the container is
        // looked up again rather than reading the page list.
        Fragment album = hub.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(album instanceof SongListFragment);
        assertEquals("Second Album", text(album.requireView(), R.id.tv_title));
        assertEquals("1 Song ", text(album.requireView(), R.id.tv_count));
        // Back pops the album detail, which puts the pager and its pages back in the container for
        // the artist step.
        hub.onBackPressed();
        idle();

        hub.findViewById(R.id.browse_search).performClick();
        idle();
        RecyclerView artists = page(hub, 2);
        // Bob is row 1, so Anna is row 0, and the click below opens her.
        assertEquals("Bob", text(row(artists, 1), R.id.name));
        row(artists, 0).performClick();
        idle();
        Fragment artist = hub.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(artist instanceof AlbumFragment);
        assertEquals("Anna", text(artist.requireView(), R.id.text_view_category_title));
        assertEquals(2, list(artist.requireView(), R.id.rvItemList).getAdapter().getItemCount());
    }

    /** Taps the n-th song of the Songs page and runs what the tap starts. */
    private COC_PlayerActivity playSong(COC_MainActivity hub, int n) {
        // The row click records one activity start and one service start. getNextStartedActivity
        // and getNextStartedService take each intent off the shadow's queue, so later reads only
        // see newer intents.
        row(page(hub, 0), n).performClick();
        Intent playerIntent = shadowOf(hub).getNextStartedActivity();
        Intent serviceIntent = shadowOf(hub).getNextStartedService();
        COC_PlayerActivity player = Robolectric.buildActivity(COC_PlayerActivity.class, playerIntent).setup().get();
        // deliver runs the play command on the shared service controller. The extra idle gives
        // work posted by the new activity another 50 ms of main looper time.
        deliver(serviceIntent);
        idle();
        return player;
    }

    @Test
    public void tappingASongPlaysItWithNotificationAndMiniBar() {
        COC_MainActivity hub = startMusic();
        COC_PlayerActivity player = playSong(hub, 1);
        assertEquals("Beta", COC_PlayerActivity.titleText.getText().toString());
        assertTrue(COC_PlayerActivity.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(songA2.getPath()), shadowOf(COC_PlayerActivity.mediaPlayer).getDataSource());
        assertEquals(60000, player.seekBar.getMax());

        // The service has gone foreground under notification id 101, and the Music fragment's mini
        // bar is visible with Beta's title and Anna as subtitle.
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(101, shadowOf(service.get()).getLastForegroundNotificationId());
        assertEquals(View.VISIBLE, PlayerFragment.bottomLayout.getVisibility());
        assertEquals("Beta", PlayerFragment.titleView.getText().toString());
        assertEquals("Anna", PlayerFragment.subtitleView.getText().toString());
    }

    @Test
    public void playerControlsPauseSkipSeekAutoNextAndFavourite() {
        COC_MainActivity hub = startMusic();
        COC_PlayerActivity player = playSong(hub, 0);

        // The play/pause click only records an action.play command. Delivering that command twice
        // first pauses playback, which shows the exo play drawable, and then resumes it.
        COC_PlayerActivity.playPauseImage.performClick();
        Intent play = shadowOf(player).getNextStartedService();
        assertEquals("action.play", play.getAction());
        deliver(play);
        assertFalse(COC_PlayerActivity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.exo_controls_play, shadowOf(COC_PlayerActivity.playPauseImage.getDrawable()).getCreatedFromResId());
        deliver(play);
        assertTrue(COC_PlayerActivity.mediaPlayer.isPlaying());

        // Clicking playButton moves from Alpha to Beta and starts it, and clicking stopButton
        // returns to Alpha.
        COC_PlayerActivity.playButton.performClick();
        idle();
        assertEquals("Beta", COC_PlayerActivity.titleText.getText().toString());
        assertEquals(DataSource.toDataSource(songA2.getPath()), shadowOf(COC_PlayerActivity.mediaPlayer).getDataSource());
        assertTrue(COC_PlayerActivity.mediaPlayer.isPlaying());
        COC_PlayerActivity.stopButton.performClick();
        idle();
        assertEquals("Alpha", COC_PlayerActivity.titleText.getText().toString());
        // At Alpha, the first entry, a further stopButton click only shows the First Song toast.
        COC_PlayerActivity.stopButton.performClick();
        assertEquals("First Song", ShadowToast.getTextOfLatestToast());

        // The periodic timer is cancelled, so the hand-run ProgressTimerTask is the only code
        // writing currentTimeText. Clearing the text first shows that this run wrote it. For
        // example, seeking to 30000 ms through onStopTrackingTouch makes the task print 00:30.
        player.progressTimer.cancel();
        player.seekBar.setProgress(30000);
        shadowOf(player.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(player.seekBar);
        player.currentTimeText.setText("");
        idle();
        new ProgressTimerTask(player).run();
        idle();
        assertEquals("00:30", player.currentTimeText.getText().toString());

        // From the 30 s mark of a 60 s track, 31 s of looper time passes the end, after which Beta
        // is the current song.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
        assertEquals("Beta", COC_PlayerActivity.titleText.getText().toString());

        // The first click stores Beta as the first favorites entry and shows the red favourite
        // drawable. The second click removes it, leaving the list empty.
        player.favoriteButton.performClick();
        assertTrue(player.isFavorite);
        assertEquals("Beta", COC_MainActivity.favorites.entries.get(0).song.title);
        assertEquals(R.drawable.ic_favorite_red_24dp, shadowOf(player.favoriteButton.getDrawable()).getCreatedFromResId());
        player.favoriteButton.performClick();
        assertTrue(COC_MainActivity.favorites.entries.isEmpty());
    }

    @Test
    public void notificationAndMiniBarControlThePlayer() {
        COC_MainActivity hub = startMusic();
        COC_PlayerActivity player = playSong(hub, 0);
        // Inflates the foreground notification's RemoteViews against the application, so its
        // buttons can be clicked like ordinary views.
        View shade = shadowOf(service.get()).getLastForegroundNotification().contentView.apply(app, null);
        assertEquals("Alpha", text(shade, R.id.title));
        // Started services are cleared before each notification click, so getNextStartedService
        // returns the intent that click sent and not an older one.
        shadowOf(hub).clearStartedServices();
        shade.findViewById(R.id.next).performClick();
        deliver(shadowOf(hub).getNextStartedService());
        assertEquals("Beta", COC_PlayerActivity.titleText.getText().toString());
        shadowOf(hub).clearStartedServices();
        shade.findViewById(R.id.prev).performClick();
        deliver(shadowOf(hub).getNextStartedService());
        assertEquals("Alpha", COC_PlayerActivity.titleText.getText().toString());

        // The mini bar's next and previous buttons change the song after only an idle, without a
        // delivered command.
        hub.findViewById(R.id.btnNext).performClick();
        idle();
        assertEquals("Beta", COC_PlayerActivity.titleText.getText().toString());
        hub.findViewById(R.id.btnPrev).performClick();
        idle();
        assertEquals("Alpha", COC_PlayerActivity.titleText.getText().toString());
        shadowOf(hub).clearStartedServices();
        hub.findViewById(R.id.btnPlay).performClick();
        assertEquals("action.play", shadowOf(hub).getNextStartedService().getAction());
        // Tapping the mini bar reopens the player with the fromControl extra set to the string
        // "true".
        hub.findViewById(R.id.ll_bottom).performClick();
        assertEquals("true", shadowOf(hub).getNextStartedActivity().getStringExtra("fromControl"));

        // The stopforeground action pauses playback, hides the mini bar, stops the service and
        // finishes the player activity.
        deliver(new Intent(app, COC_PlayerService.class).setAction("action.stopforeground"));
        assertFalse(COC_PlayerActivity.mediaPlayer.isPlaying());
        assertEquals(View.GONE, PlayerFragment.bottomLayout.getVisibility());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertTrue(player.isFinishing());
    }

    @Test
    public void audioFocusLossPausesDuckLowersGainRestores() {
        COC_MainActivity hub = startMusic();
        playSong(hub, 0);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
        ShadowMediaPlayer media = shadowOf(COC_PlayerActivity.mediaPlayer);

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(0.2f, media.getLeftVolume(), 0.001f);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(1.0f, media.getLeftVolume(), 0.001f);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(COC_PlayerActivity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.btn_play, shadowOf(COC_PlayerActivity.playPauseImage.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.btn_play, shadowOf(PlayerFragment.playPauseButton.getDrawable()).getCreatedFromResId());
    }
}
