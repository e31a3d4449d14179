/*
 * Exercises the status-saver screens under Robolectric: the home buttons, the recent-statuses list
 * split into a video tab and an image tab, saving one status, the saved list, the how-to page and
 * the two-step back exit. Each test builds an activity with
 * Robolectric.buildActivity(...).setup(), then clicks views or calls onBackPressed and checks
 * started intents, toasts, dialogs, adapters and isFinishing. Files are written with put() into
 * the folders StoriesTabFragment names before the activity that lists them is built, because the
 * lists are read right after setup.
 */
package statussaver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ListView;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.sellenor.livevideocallandchat.Gallery.MainActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity.StatusSaver_MainActivity;
import com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity.StatusSaver_RecentStoriesActivity;
import com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity.StatusSaver_SavedStoriesActivity;
import com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity.StatusSaver_UseAppActivity;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import ads.AdManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stories.StoriesTabFragment;

/** The status saver: home, recent statuses in two tabs, saving, saved statuses, how-to, exit. */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Before each test the static ad fields get one fixed state, with AdMob chosen, interstitials
   * off and both loaded flags false, so no result depends on what an earlier test left there.
   */
  @Before
  public void adsAsTheSplashLeavesThem() {
    SplashLaunchActivity.adNetwork = "admob";
    SplashLaunchActivity.interstitialEnabled = false;
    // AdManager.isLoaded() returns this static flag, so no AdManager instance reports a loaded ad
    // while it is false.
    AdManager.loaded = false;
    InterstitialAd.loaded = false;
    SplashLaunchActivity.facebookInterstitial = new AdManager(app);
    SplashLaunchActivity.interstitialAd = new InterstitialAd(app, "");
  }

  /**
   * Creates the folder if needed, then writes the content's bytes, replacing any file of that
   * name; empty content, as for .nomedia, gives an empty file. The File is returned so a caller
   * can chain setLastModified.
   */
  private static File put(File folder, String name, String content) throws IOException {
    folder.mkdirs();
    File f = new File(folder, name);
    try (FileOutputStream out = new FileOutputStream(f)) {
      out.write(content.getBytes());
    }
    return f;
  }

  /**
   * Robolectric hands out started intents one at a time and drops each one it returns, so
   * consecutive calls walk through the clicks in order; if nothing was started, this throws
   * NullPointerException.
   */
  private static String next(Activity a) {
    return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
  }

  /**
   * The list sits inside the fragment's view, so this works only after setup has created that
   * view.
   */
  private static ListView storiesList(StatusSaver_RecentStoriesActivity recent) {
    return recent.storiesFragment.getView().findViewById(R.id.stories_list);
  }

  @Test
  public void homeAsksForStorageAndItsButtonsOpenTheirScreens() {
    StatusSaver_MainActivity home = Robolectric.buildActivity(StatusSaver_MainActivity.class).setup().get();
    // Runs the tasks posted to the main looper during setup before the first started intent is
    // read.
    shadowOf(Looper.getMainLooper()).idle();
    Intent ask = shadowOf(home).getNextStartedActivity();
    // The storage permission request is the first queued intent, so it must be consumed here
    // before the button intents can be checked.
    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());

    home.findViewById(R.id.recentStoriesButton).performClick();
    assertEquals(StatusSaver_RecentStoriesActivity.class.getName(), next(home));
    home.findViewById(R.id.savedStoriesButton).performClick();
    Intent saved = shadowOf(home).getNextStartedActivity();
    assertEquals(StatusSaver_SavedStoriesActivity.class.getName(), saved.getComponent().getClassName());
    assertEquals("maincall", saved.getStringExtra("callingactivity"));
    home.findViewById(R.id.useAppButton).performClick();
    assertEquals(StatusSaver_UseAppActivity.class.getName(), next(home));
    // None of the three status-saver buttons finishes the home screen.
    assertFalse(home.isFinishing());

    home.findViewById(R.id.update_btn5).performClick();
    assertEquals("market://details?id=" + app.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
    int[] buttons = {R.id.update_btn1, R.id.update_btn2, R.id.update_btn3, R.id.update_btn4};
    Class<?>[] parts = {LiveVideoCallMainActivity.class, COC_MainActivity.class, MainActivity.class, HomeScreen.class};
    // Buttons and screens are paired by index, and each next() consumes the intent of the click
    // just made.
    for (int i = 0; i < buttons.length; i++) {
      home.findViewById(buttons[i]).performClick();
      assertEquals(parts[i].getName(), next(home));
    }
    assertTrue(home.isFinishing());
  }

  @Test
  public void recentStatusesListVideosAndImagesInTheirTabsAndSaveOne() throws IOException {
    File status = StoriesTabFragment.statusFolder();
    put(status, "clip.mp4", "video bytes");
    put(status, "photo.jpg", "image bytes");
    // Neither tab is expected to list .nomedia, so each tab shows exactly one entry.
    put(status, ".nomedia", "");
    StatusSaver_RecentStoriesActivity recent = Robolectric.buildActivity(StatusSaver_RecentStoriesActivity.class).setup().get();
    ListView list = storiesList(recent);
    assertEquals(1, list.getAdapter().getCount());
    assertEquals("clip.mp4", list.getAdapter().getItem(0));

    // The list fetched before the tab switch is read again, so the image tab is expected to refill
    // the same ListView rather than create a new one.
    recent.tabLayout.getTabAt(1).select();
    assertEquals(1, list.getAdapter().getCount());
    assertEquals("photo.jpg", list.getAdapter().getItem(0));

    // Clicking position 0 with no row view saves photo.jpg, and the copy in the saved folder keeps
    // its name and bytes.
    list.performItemClick(null, 0, 0);
    File copy = new File(StoriesTabFragment.savedFolder(), "photo.jpg");
    assertArrayEquals("image bytes".getBytes(), Files.readAllBytes(copy.toPath()));
    assertEquals("Saved to StatusSaver", ShadowToast.getTextOfLatestToast());

    recent.findViewById(R.id.toolbarLinearLayout).performClick();
    assertTrue(recent.isFinishing());
  }

  @Test
  public void withoutStatusesTheListShowsItsEmptyState() {
    StatusSaver_RecentStoriesActivity recent = Robolectric.buildActivity(StatusSaver_RecentStoriesActivity.class).setup().get();
    // No status file is written in this test, so the adapter is empty and the stories_empty view
    // is shown.
    assertEquals(0, storiesList(recent).getAdapter().getCount());
    assertEquals(View.VISIBLE, recent.storiesFragment.getView().findViewById(R.id.stories_empty).getVisibility());
  }

  @Test
  public void savedStatusesAreListedAndBackReturnsHome() throws IOException {
    StatusSaver_SavedStoriesActivity empty = Robolectric.buildActivity(StatusSaver_SavedStoriesActivity.class).setup().get();
    assertEquals(View.VISIBLE, empty.findViewById(R.id.saved_empty).getVisibility());

    // Modification times of 1,000,000,000,000 ms for kept.mp4 and 2,000,000,000,000 ms for
    // kept.png put the newer kept.png at index 0, so the saved list is expected newest first.
    put(StoriesTabFragment.savedFolder(), "kept.mp4", "v").setLastModified(1_000_000_000_000L);
    put(StoriesTabFragment.savedFolder(), "kept.png", "i").setLastModified(2_000_000_000_000L);
    // The extra matches what the home screen's saved button sends, as checked in the first test.
    Intent fromHome = new Intent(app, StatusSaver_SavedStoriesActivity.class).putExtra("callingactivity", "maincall");
    StatusSaver_SavedStoriesActivity saved = Robolectric.buildActivity(StatusSaver_SavedStoriesActivity.class, fromHome).setup().get();
    ListView list = saved.findViewById(R.id.saved_list);
    assertEquals(2, list.getAdapter().getCount());
    assertEquals("kept.png", list.getAdapter().getItem(0));
    assertEquals(View.GONE, saved.findViewById(R.id.saved_empty).getVisibility());
    // When the screen was opened from home, back only finishes it and starts no new activity.
    saved.onBackPressed();
    assertTrue(saved.isFinishing());
    assertEquals(null, shadowOf(saved).getNextStartedActivity());
  }

  @Test
  public void howToScreenShowsItsSteps() {
    StatusSaver_UseAppActivity howTo = Robolectric.buildActivity(StatusSaver_UseAppActivity.class).setup().get();
    // The page is the first child of the content root: a ScrollView whose first child holds the
    // text.
    ScrollView page = (ScrollView) ((ViewGroup) howTo.findViewById(android.R.id.content)).getChildAt(0);
    assertTrue(((TextView) page.getChildAt(0)).getText().toString().startsWith("How to use"));
  }

  @Test
  public void backTwiceAsksBeforeLeaving() {
    StatusSaver_MainActivity home = Robolectric.buildActivity(StatusSaver_MainActivity.class).setup().get();
    home.onBackPressed();
    assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
    // Two seconds with no second press clear the flag, so the next press counts as a first press
    // again.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertFalse(home.backPressedOnce);

    home.onBackPressed();
    home.onBackPressed();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // Cancel closes the dialog and keeps the home screen open.
    dialog.findViewById(R.id.dialogExitBtnCancel).performClick();
    assertFalse(dialog.isShowing());
    assertFalse(home.isFinishing());

    // The looper has not advanced since the double press, so this single press is expected to open
    // the exit dialog again; Exit then closes it and finishes the home screen.
    home.onBackPressed();
    dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.dialogExitBtnExit).performClick();
    assertFalse(dialog.isShowing());
    assertTrue(home.isFinishing());
  }
}
