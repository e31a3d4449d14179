package com.sellenor.livevideocallandchat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.function.Predicate;
import java.util.stream.Stream;
import mediastore.FolderMediaScanner;
import mediastore.FolderMediaStore;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The start command: runs the app under Robolectric (its host). Starts the launcher activity, prints
 * the screen shown (each view with its id and text), then clicks each view id given in
 * {@code -Dclick=id1,id2,...} on the screen then shown (an entry {@code id=text} types the text
 * into that field instead), following each started activity, printing each
 * new screen and each intent that leaves the app. The live-room server stand-in serves the folder
 * {@code -DliveData} (each base name a room: its image and video).
 *
 * <p>It also does the phone's part: the permissions the manifest asks for are granted, the folder
 * {@code -Dstorage} (default /storage/emulated/0) is the external storage, with the sample files of
 * data/phone copied in (files already there are kept) and served by the media-store stand-in, the
 * media scanner stand-in handles the app's scans, and each audio and video file there plays in
 * Robolectric's media player.
 */
public class RunApp {

  public static void main(String[] args) {
    Result result = new JUnitCore().run(Host.class);
    for (Failure f : result.getFailures()) {
      System.out.println(f.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  /** Hands the app's scans to the media scanner stand-in (Robolectric's own only records the paths). */
  @Implements(MediaScannerConnection.class)
  public static class Scanner {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
        MediaScannerConnection.OnScanCompletedListener callback) {
      FolderMediaScanner.scanFile(context, paths, callback);
    }
  }

  /**
   * Robolectric runs only inside its JUnit runner, so this class is the app's host. Native graphics
   * keep a scaled bitmap's pixels (the similar-photos screen fingerprints 8x8 thumbnails).
   */
  @RunWith(RobolectricTestRunner.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(shadows = RunApp.Scanner.class)
  public static class Host {
    private final Deque<Activity> screens = new ArrayDeque<>();

    @Test
    public void run() {
      // Frames come 15 ms apart, as on a device: screens whose animations chain for ever
      // (e.g. the games' home) would otherwise run frames without the clock moving.
      ShadowChoreographer.setPaused(true);
      Application app = RuntimeEnvironment.getApplication();
      PackageManager pm = app.getPackageManager();
      Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
      startLiveServer(app);
      setUpPhone(app);
      open(launch);
      String clicks = System.getProperty("click", "");
      for (String id : clicks.split(",")) {
        if (id.isBlank()) {
          continue;
        }
        click(id.trim());
      }
    }

    /** Starts the live-room server stand-in on the -DliveData folder and points the app at it. */
    private static void startLiveServer(Application app) {
      String liveData = System.getProperty("liveData", "");
      if (liveData.isBlank()) {
        return;
      }
      try {
        liveserver.LiveServer server = new liveserver.LiveServer(new java.io.File(liveData), 0);
        app.getSharedPreferences("my", 0).edit().putString("api_base_url", server.baseUrl()).commit();
      } catch (java.io.IOException e) {
        throw new AssertionError(e);
      }
    }

    /** Grants the permissions asked for, and makes the -Dstorage folder the phone's storage. */
    private static void setUpPhone(Application app) {
      try {
        shadowOf(app).grantPermissions(app.getPackageManager()
            .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Path storage = Paths.get(System.getProperty("storage", "/storage/emulated/0"));
        Path samples = Paths.get("data/phone");
        try (Stream<Path> files = Files.walk(samples)) {
          for (Path sample : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
            Path target = storage.resolve(samples.relativize(sample).toString());
            if (!Files.exists(target)) {
              Files.createDirectories(target.getParent());
              Files.copy(sample, target);
            }
          }
        }
        ShadowEnvironment.setExternalStorageDirectory(storage);
        FolderMediaStore.root = storage.toFile();
        Robolectric.buildContentProvider(FolderMediaStore.class).create("media");
        // Robolectric's player reads no file: each song and video is given a minute's play.
        try (Stream<Path> files = Files.walk(storage)) {
          files.filter(f -> Arrays.asList("audio", "video").contains(FolderMediaStore.kindOf(f.toFile()))).map(Path::toString)
              .forEach(f -> ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f), new ShadowMediaPlayer.MediaInfo(60000, 0)));
        }
      } catch (PackageManager.NameNotFoundException | java.io.IOException e) {
        throw new AssertionError(e);
      }
    }

    /**
     * Clicks the view with that id; "id=text" types the text into that field, "hold:id" presses and
     * holds the view (a long press), "id#N" is the N-th view with that id (e.g. a list's row N), and
     * "back" presses the back key.
     */
    private void click(String step) {
      if (step.equals("back")) {
        System.out.println();
        System.out.println(">> back");
        Activity current = screens.peek();
        current.onBackPressed();
        settle();
        follow(current, true);
        return;
      }
      boolean hold = step.startsWith("hold:");
      step = hold ? step.substring("hold:".length()) : step;
      String[] idAndText = step.split("=", 2);
      String[] idAndNumber = idAndText[0].split("#", 2);
      String idName = idAndNumber[0];
      int number = idAndNumber.length > 1 ? Integer.parseInt(idAndNumber[1]) : 1;
      Activity current = screens.peek();
      int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
      View view = null;
      Dialog dialog = ShadowDialog.getLatestDialog();
      if (id != 0 && dialog != null && dialog.isShowing()) {
        view = find(dialog.getWindow().getDecorView(), id, new int[]{number});
      }
      if (id != 0 && view == null) {
        view = find(current.getWindow().getDecorView(), id, new int[]{number});
      }
      System.out.println();
      if (view == null) {
        System.out.println(">> no view '" + idName + "' on " + current.getClass().getName());
        return;
      }
      if (idAndText.length > 1) {
        System.out.println(">> type '" + idAndText[1] + "' into " + idName);
        ((TextView) view).setText(idAndText[1]);
        return;
      }
      System.out.println(">> " + (hold ? "hold " : "click ") + step);
      // As a tap does: it reaches the nearest clickable view around it (e.g. a list row).
      Predicate<View> reacts = hold ? View::isLongClickable : View::isClickable;
      View target = view;
      while (!reacts.test(target) && target.getParent() instanceof View) {
        target = (View) target.getParent();
      }
      target = reacts.test(target) ? target : view;
      if (hold) {
        target.performLongClick();
      } else {
        target.performClick();
      }
      settle();
      follow(current, true);
    }

    /** The number[0]-th view with that id under v, in the order of the view tree (as findViewById). */
    private static View find(View v, int id, int[] number) {
      if (v.getId() == id && --number[0] == 0) {
        return v;
      }
      if (v instanceof ViewGroup) {
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
          View found = find(((ViewGroup) v).getChildAt(i), id, number);
          if (found != null) {
            return found;
          }
        }
      }
      return null;
    }

    /** Opens the activities the last action started; prints intents that leave the app. */
    private void follow(Activity from, boolean printIfStayed) {
      Application app = RuntimeEnvironment.getApplication();
      Intent next;
      boolean opened = false;
      while ((next = shadowOf(app).getNextStartedActivity()) != null) {
        if (next.getComponent() != null
            && next.getComponent().getPackageName().equals(app.getPackageName())) {
          open(next);
          opened = true;
        } else {
          System.out.println("== intent leaves the app: " + next + describeExtras(next));
        }
      }
      Intent service;
      while ((service = shadowOf(app).getNextStartedService()) != null) {
        System.out.println("== service started: " + service);
      }
      if (!opened && (from.isFinishing() || from.isDestroyed())) {
        screens.remove(from);
        System.out.println("== " + from.getClass().getSimpleName() + " finished");
        // screens that finished as they started the next one are gone too
        while (!screens.isEmpty() && screens.peek().isFinishing()) {
          System.out.println("== " + screens.pop().getClass().getSimpleName() + " finished");
        }
        if (!screens.isEmpty()) {
          print(screens.peek());
        }
      } else if (!opened && printIfStayed) {
        print(from);
      }
    }

    private void open(Intent intent) {
      try {
        Class<? extends Activity> cls =
            Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).create();
        markActivityContext(controller.get());
        Activity activity = controller.start().postCreate(null).resume().visible().topActivityResumed(true).get();
        settle();
        screens.push(activity);
        print(activity);
        follow(activity, false);
      } catch (ClassNotFoundException e) {
        System.out.println("== no class for " + intent);
      }
    }

    /**
     * Marks the activity's context as an activity context, as on a device (Robolectric leaves it a
     * plain one, so gesture-views' getDisplay() in the gallery's pager would throw).
     */
    private static void markActivityContext(Activity activity) {
      try {
        Field type = Class.forName("android.app.ContextImpl").getDeclaredField("mContextType");
        type.setAccessible(true);
        type.setInt(activity.getBaseContext(), 2); // ContextImpl.CONTEXT_TYPE_ACTIVITY
      } catch (ReflectiveOperationException e) {
        throw new AssertionError(e);
      }
    }

    /** Runs the screen's timers, and gives background work (e.g. server calls) time to post back. */
    private static void settle() {
      for (int i = 0; i < 3; i++) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        try {
          Thread.sleep(300);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }
      shadowOf(Looper.getMainLooper()).idle();
    }

    private static String describeExtras(Intent intent) {
      return intent.getExtras() == null ? "" : " extras " + intent.getExtras();
    }

    private void print(Activity activity) {
      System.out.println();
      System.out.println("== screen " + activity.getClass().getName());
      Dialog dialog = ShadowDialog.getLatestDialog();
      if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
        System.out.println("-- dialog on top:");
        printView(dialog.getWindow().getDecorView(), "  ");
        System.out.println("-- screen:");
      }
      printView(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private static void printView(View v, String indent) {
      if (v.getVisibility() != View.VISIBLE) {
        return;
      }
      StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
      if (v.getId() != View.NO_ID) {
        try {
          line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
        } catch (RuntimeException e) {
          line.append(" #0x").append(Integer.toHexString(v.getId()));
        }
      }
      if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
        line.append(" \"").append(((TextView) v).getText()).append('"');
      }
      System.out.println(line);
      if (v instanceof ViewGroup) {
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
          printView(g.getChildAt(i), indent + "  ");
        }
      }
    }
  }
}
