/*
 * Walks the app from its launcher entry: the splash with its online check and interstitial, the
 * FBAdsActivity home with its option links and more-apps popup, the Button_Activity hub with five
 * buttons, the exit dialog and ThankYouActivity. The ad settings are static fields shared with the
 * app code, so defaults resets them before every test. defaults sets the "admob" network,
 * interstitials off, nothing loaded, and fresh ad objects, and grants all permissions. Tests
 * change a flag only for the step they check. Ad waits are advanced by idling the main looper 3
 * seconds, and online() switches the shadowed network state.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import com.facebook.ads.InterstitialAd;
import com.sellenor.livevideocallandchat.Button_Activity;
import com.sellenor.livevideocallandchat.FBAdsActivity;
import com.sellenor.livevideocallandchat.Gallery.MainActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity.StatusSaver_MainActivity;
import com.sellenor.livevideocallandchat.ThankYouActivity;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;
import java.time.Duration;
import ads.AdManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The launcher's chain: splash, home, hub with its five doors, exit and the thank-you screen. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void defaults() {
    // Each test starts with interstitials off and nothing loaded, so links open directly unless a
    // test sets a loaded flag.
    SplashLaunchActivity.adNetwork = "admob";
    SplashLaunchActivity.interstitialEnabled = false;
    AdManager.loaded = false;
    InterstitialAd.loaded = false;
    // granted, so the home asks for none and only the tested intents are started
    shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE",
        "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET");
    SplashLaunchActivity.facebookInterstitial = new AdManager(app);
    SplashLaunchActivity.interstitialAd = new InterstitialAd(app, "");
  }

  /** AppUtils.isNetworkConnected looks for any connected entry of getAllNetworkInfo(). */
  private void online(boolean on) {
    // Both mobile and wifi entries are set, because one connected entry is enough for the app to
    // count as online. Going offline needs both disconnected.
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo.State state = on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
    for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
      shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
          on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, state));
    }
  }

  private SplashLaunchActivity startApp() {
    // Confirms the manifest's launcher entry is the splash, then builds the splash with that same
    // intent.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(SplashLaunchActivity.class.getName(), launch.getComponent().getClassName());
    return Robolectric.buildActivity(SplashLaunchActivity.class, launch).setup().get();
  }

  /**
   * Each helper takes the next queued started intent, so the calls must follow the order of the
   * clicks.
   */
  private static String next(Activity a) {
    return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
  }

  private static String nextUrl(Activity a) {
    return shadowOf(a).getNextStartedActivity().getDataString();
  }

  @Test
  public void appStartOnlineCreatesTheAdsAndShowsTheMainLayout() {
    // The statics are nulled so the asserts prove the splash creates them. The test relies on
    // Robolectric's default connected network.
    SplashLaunchActivity.facebookInterstitial = null;
    SplashLaunchActivity.interstitialAd = null;
    SplashLaunchActivity splash = startApp();
    assertEquals(View.GONE, splash.findViewById(R.id.splash_full_layout).getVisibility());
    assertEquals(View.VISIBLE, splash.findViewById(R.id.main_full_layout).getVisibility());
    assertNotNull(SplashLaunchActivity.facebookInterstitial);
    assertNotNull(SplashLaunchActivity.interstitialAd);
  }

  @Test
  public void appStartOfflineAsksAgainUntilOnline() {
    // While offline, "ok" closes the dialog and opens a new one. Once online, "ok" closes it and
    // shows the main layout.
    online(false);
    SplashLaunchActivity splash = startApp();
    Dialog first = ShadowDialog.getLatestDialog();
    assertTrue(first.isShowing());
    first.findViewById(R.id.btnok).performClick();
    Dialog second = ShadowDialog.getLatestDialog();
    assertFalse(first.isShowing());
    assertTrue(second != first && second.isShowing());
    online(true);
    second.findViewById(R.id.btnok).performClick();
    assertFalse(second.isShowing());
    assertEquals(View.VISIBLE, splash.findViewById(R.id.main_full_layout).getVisibility());
  }

  @Test
  public void splashImageOpensTheHomeAndCloseClosesTheApp() {
    SplashLaunchActivity splash = startApp();
    // The image opens the home and finishes the splash. On a second splash, close just finishes
    // it.
    splash.findViewById(R.id.imageView).performClick();
    assertEquals(FBAdsActivity.class.getName(), next(splash));
    assertTrue(splash.isFinishing());

    SplashLaunchActivity again = startApp();
    again.findViewById(R.id.btnclose).performClick();
    assertTrue(again.isFinishing());
  }

  @Test
  public void withALoadedInterstitialTheSplashWaitsForTheAdToClose() {
    SplashLaunchActivity splash = startApp();
    // loaded is set after start, so it affects only the click. The progress dialog shows and
    // nothing starts until 3 seconds of looper time have passed.
    AdManager.loaded = true;
    splash.findViewById(R.id.imageView).performClick();
    assertTrue(SplashLaunchActivity.progressDialog.isShowing());
    assertEquals(null, shadowOf(splash).getNextStartedActivity());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertFalse(SplashLaunchActivity.progressDialog.isShowing());
    assertEquals(FBAdsActivity.class.getName(), next(splash));
    assertTrue(splash.isFinishing());
  }

  @Test
  public void homeOptionsAndMoreAppsPopupSendTheirIntents() {
    FBAdsActivity home = Robolectric.buildActivity(FBAdsActivity.class).setup().get();
    // Options two, three and four send view intents: the developer page, the privacy policy URL
    // and this app's store page.
    home.findViewById(R.id.imgvOptTwoFbAds).performClick();
    assertEquals("https://play.google.com/store/apps/developer?id=" + SplashLaunchActivity.appName, nextUrl(home));
    home.findViewById(R.id.imgvOptThreeFbAds).performClick();
    assertEquals(SplashLaunchActivity.privacyPolicyUrl, nextUrl(home));
    home.findViewById(R.id.imgvOptFourFbAds).performClick();
    assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), nextUrl(home));

    // Each popup item is checked by reopening the popup, since a click closes it. Share sends a
    // chooser whose inner intent carries the app link as text. The other items send a data URL, so
    // rate and share must match.
    int[] items = {R.id.layoutRate, R.id.layoutShare, R.id.layoutMoreApps, R.id.layoutDeveloper};
    String[] sent = new String[items.length];
    for (int i = 0; i < items.length; i++) {
      home.findViewById(R.id.imgviMoreAppsFbAds).performClick();
      assertTrue(home.popupWindow.isShowing());
      home.popupWindow.getContentView().findViewById(items[i]).performClick();
      assertFalse(home.popupWindow.isShowing());
      Intent intent = shadowOf(home).getNextStartedActivity();
      sent[i] = Intent.ACTION_CHOOSER.equals(intent.getAction())
          ? intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT)
          : intent.getDataString();
    }
    assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), sent[0]);
    assertEquals(sent[0], sent[1]);
    assertEquals("https://play.google.com/store/search?q=pub:" + SplashLaunchActivity.appName, sent[2]);
    assertEquals("https://play.google.com/store/apps/developer?id=" + SplashLaunchActivity.appName, sent[3]);
  }

  @Test
  public void logoAndOptionOneOpenTheHubThroughTheInterstitial() {
    FBAdsActivity home = Robolectric.buildActivity(FBAdsActivity.class).setup().get();
    // Under the defaults, the logo opens the hub at once.
    home.findViewById(R.id.imgvLogoFbAds).performClick();
    assertEquals(Button_Activity.class.getName(), next(home));

    // "fb" network, FAN interstitial loaded: the hub opens once the ad is dismissed.
    SplashLaunchActivity.adNetwork = "fb";
    // Static flag for the FAN interstitial, read under the "fb" network. The home stays open after
    // the hub starts.
    InterstitialAd.loaded = true;
    home.findViewById(R.id.imgvOptOneFbAds).performClick();
    assertEquals(null, shadowOf(home).getNextStartedActivity());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(Button_Activity.class.getName(), next(home));
    assertFalse(home.isFinishing());
  }

  @Test
  public void hubButtonsOpenTheFiveParts() {
    Button_Activity hub = Robolectric.buildActivity(Button_Activity.class).setup().get();
    // Parallel arrays: button i must open parts[i]. The hub stays open between clicks, so all five
    // can be clicked in turn.
    int[] buttons = {R.id.live_video_call, R.id.coc_main, R.id.gallery, R.id.status_saver, R.id.spinwheel};
    Class<?>[] parts = {LiveVideoCallMainActivity.class, COC_MainActivity.class, MainActivity.class,
        StatusSaver_MainActivity.class, HomeScreen.class};
    for (int i = 0; i < buttons.length; i++) {
      hub.findViewById(buttons[i]).performClick();
      assertEquals(parts[i].getName(), next(hub));
    }
  }

  @Test
  public void backOnTheHomeAsksBeforeLeavingForTheThankYouScreen() {
    FBAdsActivity home = Robolectric.buildActivity(FBAdsActivity.class).setup().get();
    // Back opens the exit dialog. "No" dismisses it and keeps the home. "Yes" starts the thank-you
    // screen and finishes the home.
    home.onBackPressed();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    dialog.findViewById(R.id.txtvNoDialogExit).performClick();
    assertFalse(dialog.isShowing());
    assertFalse(home.isFinishing());

    home.onBackPressed();
    dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.txtvYesDialogExit).performClick();
    assertFalse(dialog.isShowing());
    assertEquals(ThankYouActivity.class.getName(), next(home));
    assertTrue(home.isFinishing());
  }

  @Test
  public void thankYouBackClosesTheAppAndHomeReturnsToTheSplash() {
    ThankYouActivity thanks = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
    // The home icon returns to the splash and finishes. The back arrow only finishes.
    thanks.findViewById(R.id.imageView_home).performClick();
    assertEquals(SplashLaunchActivity.class.getName(), next(thanks));
    assertTrue(thanks.isFinishing());

    ThankYouActivity again = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
    again.findViewById(R.id.imageView_back_arrow).performClick();
    assertTrue(again.isFinishing());
  }
}
