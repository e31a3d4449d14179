/*
 * Exercises the vault's PIN screens under Robolectric: setting the first PIN, unlocking, the
 * backspace key, the security question, PIN recovery and changing the PIN. Tests enter digits
 * through type(), which taps the pad's RecyclerView holders, and they read the next started
 * activity to see where each step leads. State lives in SharedPreferences ("lockpin" holds the
 * SHA-256 hex in "pin" and the plain PIN in "key_pin"), and MediaFilter stores the security answer
 * and question. saveVault seeds that state for tests that begin with a vault already set up.
 */
package com.sellenor.livevideocallandchat.Gallery.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;


import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.ChangePinActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.PinActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.SecurityActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.SplashActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.view.IndicatorDots;
import com.sellenor.livevideocallandchat.Gallery.vault.view.PinLockView;
import com.sellenor.livevideocallandchat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import app.util.AppUtils;
import settings.MediaFilter;
import vault.gallery.PinPadAdapter;

/** Set the first PIN, unlock, the security question, recover and change the PIN. */
@RunWith(RobolectricTestRunner.class)
public class VaultPinTest {
    /**
     * The same application context the activities use, so preferences written here are the ones
     * they read.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        VaultTestSupport.forgetFileRoots();
    }

    /**
     * Clears the static lists and grants the storage and camera permissions before each test.
     */
    @Before
    public void setUp() throws Exception {
        VaultTestSupport.reset();
    }

    /**
     * Writes the state that a finished first-time setup leaves behind: the PIN hash, the plain
     * PIN, the answer and the question index.
     */
    private void saveVault(String pin, String answer, int question) {
        app.getSharedPreferences("lockpin", 0).edit().putString("pin", AppUtils.sha256Hex(pin)).putString("key_pin", pin).commit();
        MediaFilter.saveAnswer(app, answer);
        MediaFilter.saveQuestion(app, question);
    }

    /** Taps the pad's keys as a user would. */
    static void type(Activity activity, String digits) {
        // The pad is a RecyclerView, and its digit keys are view holders at fixed adapter
        // positions.
        PinLockView pad = activity.findViewById(R.id.pin_lock_view);
        for (char c : digits.toCharArray()) {
            ShadowLooper.idleMainLooper();
            // Keys 1 to 9 sit at positions 0 to 8 and 0 sits at position 10. For example, '5'
            // gives '5' - '1' = 4, and '0' gives 10. Position 11 is backspace.
            int position = c == '0' ? 10 : c - '1';
            ((PinPadAdapter.DigitHolder) pad.findViewHolderForAdapterPosition(position)).digitText.performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * The next started activity is consumed once read, so a second call sees only a later start.
     * Returns null if nothing was started.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A dot counts as filled when its GradientDrawable color equals the pin_dot_filled color
     * resource.
     */
    private static boolean filled(IndicatorDots dots, int i) {
        return ((android.graphics.drawable.GradientDrawable) dots.getChildAt(i).getBackground()).getColor().getDefaultColor()
                == dots.getContext().getColor(R.color.pin_dot_filled);
    }

    /**
     * The home tile is on pager page 1, so the pager must move there and lay out before the tile
     * can be clicked.
     */
    @Test
    public void vaultOpensFromTheGalleryHomeTile() {
        VaultTestSupport.mediaStore();
        com.sellenor.livevideocallandchat.Gallery.MainActivity gallery =
                Robolectric.buildActivity(com.sellenor.livevideocallandchat.Gallery.MainActivity.class).setup().get();
        // viewPager is a static field of MainActivity, so the page is set through the class.
        com.sellenor.livevideocallandchat.Gallery.MainActivity.viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        gallery.findViewById(R.id.re_object_layout).performClick();
        assertEquals(SplashActivity.class.getName(), started(gallery));
    }

    /**
     * With no PIN saved, the splash screen sends the user to PinActivity.
     */
    @Test
    public void firstPinIsAskedTwiceThenTheSecurityQuestionOpens() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(PinActivity.class.getName(), started(splash));

        PinActivity pin = Robolectric.buildActivity(PinActivity.class).setup().get();
        type(pin, "1234");
        // The first four digits are held and a confirmation is asked for.
        assertEquals("Enter Confirmed Password", text(pin, R.id.status_text));
        type(pin, "5678");
        // A confirmation that differs restarts entry, nothing is saved and no activity starts.
        assertEquals("Try Again", text(pin, R.id.status_text));
        assertNull(started(pin));
        // The "pin" key is still absent, so it reads as the default.
        assertEquals("", app.getSharedPreferences("lockpin", 0).getString("pin", ""));

        type(pin, "1234");
        type(pin, "1234");
        // A matching pair saves both the hash and the plain PIN, then opens the security question.
        assertEquals(SecurityActivity.class.getName(), started(pin));
        assertEquals(AppUtils.sha256Hex("1234"), app.getSharedPreferences("lockpin", 0).getString("pin", ""));
        assertEquals("1234", app.getSharedPreferences("lockpin", 0).getString("key_pin", ""));
    }

    /**
     * A wrong PIN is cleared in place and the screen stays. The right one opens the albums.
     */
    @Test
    public void savedPinUnlocksAndAWrongOneShakesAndClears() {
        saveVault("1234", "rex", 0);
        PinActivity pin = Robolectric.buildActivity(PinActivity.class).setup().get();
        PinLockView pad = pin.findViewById(R.id.pin_lock_view);
        // Four digits trigger the check at once, with no separate submit.
        type(pin, "9999");
        assertNull(started(pin));
        // The wrong entry is emptied so the next four digits start fresh.
        assertEquals("", PinLockView.getPin(pad));
        assertFalse(pin.isFinishing());

        type(pin, "1234");
        assertEquals(AlbumActivity.class.getName(), started(pin));
    }

    /**
     * Backspace removes the last digit and unfills its dot. A long press clears everything, and
     * the right PIN still unlocks afterwards.
     */
    @Test
    public void backspaceDropsOneDigitAndALongPressClearsThePin() {
        saveVault("1234", "rex", 0);
        PinActivity pin = Robolectric.buildActivity(PinActivity.class).setup().get();
        PinLockView pad = pin.findViewById(R.id.pin_lock_view);
        IndicatorDots dots = pin.findViewById(R.id.indicator_dots);
        type(pin, "12");
        // Backspace is adapter position 11, after the ten digit keys and the slot at 9. Its icon
        // shows once digits are entered.
        PinPadAdapter.BackspaceHolder backspace = (PinPadAdapter.BackspaceHolder) pad.findViewHolderForAdapterPosition(11);
        assertEquals(View.VISIBLE, backspace.icon.getVisibility());
        // "12" becomes "1", so dot 0 stays filled and dot 1 is emptied.
        backspace.container.performClick();
        assertEquals("1", PinLockView.getPin(pad));
        assertTrue(filled(dots, 0));
        assertFalse(filled(dots, 1));
        // The long press clears the whole PIN.
        backspace.container.performLongClick();
        // The clear takes effect only once the main looper runs what was posted.
        ShadowLooper.idleMainLooper();
        assertEquals("", PinLockView.getPin(pad));
        assertFalse(filled(dots, 0));
        type(pin, "1234");
        assertEquals(AlbumActivity.class.getName(), started(pin));
    }

    /**
     * With no answer stored, the screen is in setup mode, and it shows the hint layout.
     */
    @Test
    public void securityQuestionIsSavedWithItsAnswer() {
        SecurityActivity screen = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        // hint_layout is VISIBLE only on first setup. It is GONE in recovery (see
        // forgottenPinIsShownAfterTheRightAnswerOnly).
        assertEquals(View.VISIBLE, screen.findViewById(R.id.hint_layout).getVisibility());
        // An empty answer is refused with an error on the field and nothing is stored.
        screen.findViewById(R.id.submit_button).performClick();
        assertEquals("Please enter answer", ((EditText) screen.findViewById(R.id.text_answer)).getError().toString());
        assertNull(MediaFilter.getStoredValue(app));

        ((Spinner) screen.findViewById(R.id.spinner_questions)).setSelection(3);
        // Lets the spinner deliver its selection before submit reads it.
        ShadowLooper.idleMainLooper();
        ((EditText) screen.findViewById(R.id.text_answer)).setText("Paris");
        screen.findViewById(R.id.submit_button).performClick();
        // The answer is saved, and the spinner index 3 is saved as SecurityQuestionNumber in
        // MY_PREFS.
        assertEquals("Paris", MediaFilter.getStoredValue(app));
        assertEquals(3, app.getSharedPreferences("MY_PREFS", 0).getInt("SecurityQuestionNumber", -1));
        assertEquals(AlbumActivity.class.getName(), started(screen));
    }

    @Test
    public void securityScreenSharesAScreenshotThroughTheFileProvider() {
        SecurityActivity screen = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        screen.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("content", ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    /**
     * Question 2 and answer "rex" are saved. Recovery shows the PIN only when the matching answer
     * is given.
     */
    @Test
    public void forgottenPinIsShownAfterTheRightAnswerOnly() {
        saveVault("1234", "rex", 2);
        PinActivity pin = Robolectric.buildActivity(PinActivity.class).setup().get();
        // "Forgot PIN" opens the security screen and finishes the PIN screen.
        pin.findViewById(R.id.text_forgot_pin).performClick();
        assertEquals(SecurityActivity.class.getName(), started(pin));
        assertTrue(pin.isFinishing());

        SecurityActivity screen = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        // A stored answer puts the screen in recovery mode, and the hint layout is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.hint_layout).getVisibility());
        ((Spinner) screen.findViewById(R.id.spinner_questions)).setSelection(2);
        EditText answer = screen.findViewById(R.id.text_answer);
        answer.setText("max");
        screen.findViewById(R.id.submit_button).performClick();
        // A wrong answer sets a field error and opens no dialog.
        assertEquals("Please enter valid answer!!", answer.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());

        answer.setText("rex");
        screen.findViewById(R.id.submit_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog shows the plain PIN from key_pin after the fixed "Your Pin=" prefix.
        assertEquals("Your Pin=1234", ((TextView) dialog.findViewById(R.id.txt_pass)).getText().toString());
        assertEquals("rex", MediaFilter.getStoredValue(app));
        // Recovery only shows the PIN and starts no activity.
        assertNull(started(screen));
    }

    /**
     * Item 0 of the albums' more menu opens ChangePinActivity.
     */
    @Test
    public void pinIsChangedFromTheAlbumMenu() {
        saveVault("1234", "rex", 0);
        AlbumActivity albums = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        albums.findViewById(R.id.moreButton).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        assertEquals(ChangePinActivity.class.getName(), started(albums));

        ChangePinActivity change = Robolectric.buildActivity(ChangePinActivity.class).setup().get();
        // The old PIN is checked first, and a mismatch shows "Wrong Pincode".
        type(change, "1111");
        assertEquals("Wrong Pincode", text(change, R.id.status_text));
        // The correct old PIN is followed by the new one, entered twice.
        type(change, "1234");
        type(change, "5678");
        type(change, "5678");
        // After confirming, the screen returns to the albums and both keys hold the new PIN.
        assertEquals(AlbumActivity.class.getName(), started(change));
        assertEquals(AppUtils.sha256Hex("5678"), app.getSharedPreferences("lockpin", 0).getString("pin", ""));
        assertEquals("5678", app.getSharedPreferences("lockpin", 0).getString("key_pin", ""));
    }
}
