/*
 * Shared fixture for the media tests. Before each test it writes six small files into a temporary
 * folder, points FolderMediaStore at that folder and registers it as the media provider, then
 * clears static player, sleep-timer and selection state. After each test it resets the ad loaded
 * flags and cancels any sleep timer. Subclasses start the hub with startHub or startMusic, reach
 * rows through list and row, advance the main looper with idle, and run service commands through
 * deliver, which reuses one static service controller.
 */
package app.media;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.sellenor.livevideocallandchat.COC_PlayerService;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;
import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import ads.AdManager;
import mediastore.FolderMediaStore;

/**
 * A music folder (two artists, three songs) and two video folders served by the media-store
 * stand-in, media permission granted, ads "not loaded", and the player's statics reset.
 */
public abstract class PlayerTestBase {
    /**
     * TemporaryFolder gives each test a fresh root and deletes it afterwards, so files never carry
     * over between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    protected Application app;
    protected File songA1, songA2, songB1, movie1, movie2, clip1;

    @Before
    public void setUpMedia() throws Exception {
        app = RuntimeEnvironment.getApplication();
        File root = tmp.getRoot();
        // The third argument offsets the modification time, so the six files get strictly
        // increasing times in the order they are written.
        songA1 = file(root, "Anna/First Album/Alpha.mp3", 1000);
        songA2 = file(root, "Anna/First Album/Beta.mp3", 2000);
        songB1 = file(root, "Bob/Second Album/Gamma.mp3", 3000);
        movie1 = file(root, "Movies/Holiday.mp4", 4000);
        movie2 = file(root, "Movies/Party.mp4", 5000);
        clip1 = file(root, "Clips/Cat.mp4", 6000);
        // FolderMediaStore reads its files from this static root. The provider is registered under
        // the media authority that the app queries.
        FolderMediaStore.root = root;
        Robolectric.buildContentProvider(FolderMediaStore.class).create("media");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Gives each song a 60000 ms duration in ShadowMediaPlayer. Tests later read this value
        // back as the seek bar maximum and rely on it for end-of-track timing.
        for (File song : new File[]{songA1, songA2, songB1}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        SplashLaunchActivity.adNetwork = "admob";
        SplashLaunchActivity.interstitialEnabled = false;
        SplashLaunchActivity.facebookInterstitial = new AdManager(app);
        SplashLaunchActivity.interstitialAd = new InterstitialAd(app, "");
        // Statics on the player classes outlive a single test, so they are cleared here. This
        // includes the service controller, which makes the next deliver create a new service.
        COC_PlayerActivity.mediaPlayer = null;
        COC_PlayerActivity.sleepTimerActive = false;
        COC_PlayerService.sleepTimer = null;
        COC_MainActivity.selectedSongs.clear();
        service = null;
    }

    @After
    public void stopTimers() {
        // Cancels any sleep timer a test started, so that it cannot fire during a later test.
        AdManager.loaded = false;
        InterstitialAd.loaded = false;
        if (COC_PlayerService.sleepTimer != null) {
            COC_PlayerService.sleepTimer.cancel();
        }
    }

    /**
     * Creates the parent folders and writes the relative path as the content, so every file is
     * non-empty and has distinct bytes. The modification time is a fixed base plus the modified
     * offset.
     */
    private static File file(File root, String path, long modified) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(path.getBytes());
        }
        f.setLastModified(1_600_000_000_000L + modified);
        return f;
    }

    /**
     * Runs main-looper work due within the next 50 ms of simulated time. Tests call it after
     * clicks that post work, and deliver calls it after every command.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    protected COC_MainActivity startHub() {
        // setup runs create, start and resume. The idle then lets work posted during startup
        // finish before the activity is returned.
        ActivityController<COC_MainActivity> controller = Robolectric.buildActivity(COC_MainActivity.class).setup();
        idle();
        return controller.get();
    }

    /** The hub showing the Music tab. */
    protected COC_MainActivity startMusic() {
        COC_MainActivity hub = startHub();
        // tabTwoIcon switches the container to the Music fragment; otherwise the hub stays on the
        // video folders.
        hub.tabTwoIcon.performClick();
        idle();
        return hub;
    }

    /** The item views of the visible list with this id, laid out. */
    protected static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // Measuring and laying out at exactly 1080 by 1920 makes the RecyclerView bind the rows
        // that fit, so row() can find their holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    protected static View row(RecyclerView list, int position) {
        // Only rows bound by the last layout have holders. For any other position the lookup
        // returns null and reading itemView throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs a service command the way startService would deliver it. */
    protected static ServiceController<COC_PlayerService> service;

    protected static COC_PlayerService deliver(Intent intent) {
        // Creates the controller on first use, or after setUpMedia has nulled it. Later calls
        // reuse it, so every command reaches the same service instance, as repeated startService
        // calls would.
        if (service == null || service.get() == null) {
            service = Robolectric.buildService(COC_PlayerService.class).create();
        }
        // Every command is started with flags 0 and start id 1.
        service.withIntent(intent).startCommand(0, 1);
        idle();
        return service.get();
    }

    protected static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
