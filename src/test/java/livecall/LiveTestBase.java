/*
 * Base for the live tests. Before each test it sets the static interstitial objects on
 * SplashLaunchActivity, fills a temporary data folder with a.png (copied from the f.png drawable)
 * and a.mp4 and b.mp4 (the same eight bytes), starts LiveServer on that folder and stores its base
 * URL in the "my" preferences. After each test it stops the server. waitFor and settle poll with
 * the main looper idled, so callbacks posted to the main thread run while the test waits.
 */
package livecall;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.facebook.ads.InterstitialAd;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import ads.AdManager;
import liveserver.LiveServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;

/** Ads as the splash leaves them, and the live room server on a data folder: room "a" (image and video), room "b" (video only). */
public abstract class LiveTestBase {
    @Rule public TemporaryFolder data = new TemporaryFolder();
    protected Application app;
    protected LiveServer server;

    @Before
    public void setUpAdsAndServer() throws IOException {
        app = RuntimeEnvironment.getApplication();
        SplashLaunchActivity.facebookInterstitial = new AdManager(app);
        SplashLaunchActivity.interstitialAd = new InterstitialAd(app, "");
        Files.copy(new File("src/main/res/drawable/f.png").toPath(), data.getRoot().toPath().resolve("a.png"));
        Files.write(data.getRoot().toPath().resolve("a.mp4"), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Files.write(data.getRoot().toPath().resolve("b.mp4"), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // Port 0 is passed, and baseUrl() gives the address the server ended up on.
        server = new LiveServer(data.getRoot(), 0);
        setBaseUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected void setBaseUrl(String url) {
        // commit writes synchronously, so an activity built next reads the new URL.
        app.getSharedPreferences("my", 0).edit().putString("api_base_url", url).commit();
    }

    protected static void waitFor(BooleanSupplier condition) {
        // Polls every 20 ms for up to 15000 ms, idling the main looper each round, and fails with
        // "timed out" past the deadline. A condition already true returns at once without idling.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets both requests of a list screen (onCreate and onResume) come back. */
    protected static void settle() {
        // Idles the looper for about 500 ms by waiting on the clock alone.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }
}
