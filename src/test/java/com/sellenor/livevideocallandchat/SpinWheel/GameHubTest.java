/*
 * Robolectric tests that start the game hub's screens over a seeded CoinStore and drive them with
 * clicks, window taps, dialog buttons and a hand-advanced main looper. Each test then checks
 * stored balances, shown text, the latest dialog's message or the next started activity. setUp
 * clears shared statics first: it pauses the Choreographer, sets the splash activity's ad fields,
 * and nulls public static Handler fields on the listed screens. Timed outcomes appear only after
 * idle moves the clock, and wheel spins also need finishAnimation. getNextStartedActivity removes
 * the intent it returns, so each check sees only intents started since the last one.
 */
package com.sellenor.livevideocallandchat.SpinWheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel1;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel2;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel3;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import helpers.CoinStore;
import helpers.DialogHelper;

/** The games' hub, wheels, stores and profile, started as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class GameHubTest {
    /**
     * Application context that every CoinStore read and write in this class goes through.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Home's pulses chain for ever: frames run only as the test clock moves.
        ShadowChoreographer.setPaused(true);
        // Screens started later read these splash statics for their ads, so they are set fresh
        // before any activity is built.
        SplashLaunchActivity.adNetwork = "admob";
        SplashLaunchActivity.facebookInterstitial = new ads.AdManager(app);
        SplashLaunchActivity.interstitialAd = new com.facebook.ads.InterstitialAd(app, "");
        // Screens keep their handlers in statics; a new test starts with none open.
        for (Class<?> c : new Class<?>[]{HomeScreen.class, SpinWheelScreen.class, ProfileScreen.class,
                HeartStoreScreen.class, CoinStoreScreen.class, WalletScreen.class, SpinWheel1.class, SpinWheel2.class}) {
            // getFields returns only public fields, inherited ones included, so only public static
            // Handler fields are cleared.
            for (Field f : c.getFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == Handler.class) {
                    // A null receiver is allowed because the field is static; clearing it keeps a
                    // handler set by one test from reaching the next.
                    f.set(null, null);
                }
            }
        }
    }

    /**
     * The firstRun test shows that a stored user key of "19990101" makes Home reset the daily
     * bonus and free plays, so storing the key from getDeviceKey, with launch state 1, lets the
     * coins and hearts written here stay as seeded.
     */
    private void seed(int coins, int hearts) {
        CoinStore.setLaunchState(app, 1);
        CoinStore.setUserKey(app, DialogHelper.getDeviceKey());
        CoinStore.setCoins(app, coins);
        CoinStore.setHearts(app, hearts);
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() drives the activity through create, start, resume and visible, so onCreate reads
        // the intent's extras before the test touches any view.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    private static void idle(long ms) {
        // At least one frame, so a layout pass lifts the barrier that holds posted messages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(ms, 20)));
    }

    /** Runs a view's animation to its end, as drawing frames would. */
    static void finishAnimation(View view) {
        // The view must have an animation set, such as a wheel after its play click; otherwise
        // getAnimation returns null and the next calls fail.
        android.view.animation.Animation a = view.getAnimation();
        android.view.animation.Transformation t = new android.view.animation.Transformation();
        long now = android.view.animation.AnimationUtils.currentAnimationTimeMillis();
        // The first call at the current time starts the animation, so its start time is fixed
        // here.
        a.getTransformation(now, t);
        // Asking for a time one millisecond past the duration ends the animation and fires its end
        // listener, as the last drawn frame would. For a 3000 ms spin this asks for now + 3001.
        a.getTransformation(now + a.getDuration() + 1, t);
    }

    private static String lastMessage() {
        // Reads the newest dialog shown, so the check only holds if that dialog's layout contains
        // message_text.
        Dialog d = ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(R.id.message_text)).getText().toString();
    }

    /** A finger taps the view's centre, delivered through the window as a touch screen does. */
    private static void tap(Activity activity, View view) {
        // Window coordinates are used because the events go to the decor view, which hit-tests
        // them down to whatever view lies under the point, unlike performClick.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // The down and up events share one timestamp and metaState 0, so the touch reads as an
        // instant tap rather than a long press.
        long t = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        // A click from a touch is posted, not run at once, so the looper must move before the test
        // checks its effect.
        idle(0);
    }

    private static void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        // The looper moves after the click so that messages the dialog's handler posts have run
        // before the next assertion.
        idle(0);
    }

    @Test
    public void firstRunSeedsTheStoreAndANewDayResetsBonusAndFreePlays() {
        // No seed here, so Home meets an empty store and writes the defaults asserted next: 100
        // coins, 100 hearts, 3 spin cards and a player name.
        HomeScreen home = start(HomeScreen.class);
        assertEquals(100, CoinStore.getCoins(app));
        assertEquals(100, CoinStore.getHearts(app));
        assertEquals(3, CoinStore.getSpinCards(app));
        assertEquals("Player2410", CoinStore.getPlayerName(app));
        assertEquals("100", ((TextView) home.findViewById(R.id.totalcoin)).getText().toString());

        // A stored key that differs from the device key makes the next Home start reset daily
        // values: the bonus drops from 300 to 0, flip cards go from 0 back to 3, and seven-up
        // cards stay at 1.
        CoinStore.setUserKey(app, "19990101");
        CoinStore.setDailyBonus(app, 300);
        CoinStore.setFlipCards(app, 0);
        CoinStore.setSevenUpCards(app, 1);
        start(HomeScreen.class);
        assertEquals(0, CoinStore.getDailyBonus(app));
        assertEquals(3, CoinStore.getFlipCards(app));
        assertEquals(1, CoinStore.getSevenUpCards(app));
    }

    @Test
    public void homeSpinPaysAfterTheCooldownAndNotDuringIt() {
        seed(100, 100);
        HomeScreen home = start(HomeScreen.class);
        // A spin right after start pays nothing: after 1200 ms the balance is still 100.
        home.findViewById(R.id.ll_spwinningwhill).performClick();
        idle(1200);
        assertEquals(100, CoinStore.getCoins(app));

        // After five minutes (300,000 ms) of clock, a spin pays 150 (100 to 250) and the label
        // follows. A second spin at once pays nothing, so the wait starts again after each payout.
        idle(300_000);
        home.findViewById(R.id.ll_spwinningwhill).performClick();
        idle(1200);
        assertEquals(250, CoinStore.getCoins(app));
        assertEquals("250", ((TextView) home.findViewById(R.id.totalcoin)).getText().toString());
        home.findViewById(R.id.ll_spwinningwhill).performClick();
        idle(1200);
        assertEquals(250, CoinStore.getCoins(app));
    }

    @Test
    public void dailyBonusIsWonOncePerDay() {
        seed(100, 100);
        DailyBonuseScreen bonus = start(DailyBonuseScreen.class);
        // The bonus is credited within the click, with no idle, and the amount won is both stored
        // and added to the 100 seeded coins.
        bonus.findViewById(R.id.spinImage).performClick();
        int won = CoinStore.getDailyBonus(app);
        assertTrue(won > 0);
        assertEquals(100 + won, CoinStore.getCoins(app));
        // A second start on the same day hides the spin control.
        DailyBonuseScreen again = start(DailyBonuseScreen.class);
        assertEquals(View.GONE, again.findViewById(R.id.spinImage).getVisibility());
    }

    @Test
    public void paidWheelCostsTenHeartsAndOpensAfterConfirmOrIsRefused() {
        seed(100, 100);
        SpinWheelScreen hub = start(SpinWheelScreen.class);
        // The paid wheel takes 10 hearts only after yes_btn is clicked (100 to 90), then opens
        // SpinWheel2.
        hub.findViewById(R.id.option_2).performClick();
        clickDialog(R.id.yes_btn);
        assertEquals(90, CoinStore.getHearts(app));
        assertEquals(SpinWheel2.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        CoinStore.setHearts(app, 5);
        // With 5 of the 10 hearts needed, the click shows the refusal at once with no confirm
        // dialog. The null check sees only intents started after the SpinWheel2 one was read.
        hub.findViewById(R.id.option_3).performClick();
        assertEquals("Sorry You Have No Enough Coin", lastMessage());
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void freeWheelSpendsAFreeSpinAndEndsOnAResultScreen() {
        seed(100, 100);
        CoinStore.setSpinCards(app, 1);
        SpinWheelScreen hub = start(SpinWheelScreen.class);
        hub.findViewById(R.id.spin_m).performClick();
        Intent open = shadowOf(hub).getNextStartedActivity();
        // The wheel is started with the very intent the hub sent, so its extras reach it.
        SpinWheel1 wheel = start(SpinWheel1.class, open);
        wheel.findViewById(R.id.playButton).performClick();
        // The free spin is spent when play is clicked (1 to 0), before any result is known.
        assertEquals(0, CoinStore.getSpinCards(app));
        finishAnimation(wheel.wheelImage);
        // After the spin animation ends, the result screen starts within 3.1 s. The outcome is
        // random, so either result screen is accepted.
        idle(3100);
        Intent result = shadowOf(wheel).getNextStartedActivity();
        assertNotNull(result);
        assertTrue(result.getComponent().getClassName().matches(".*(WinnerScreen|LosserScreen)"));

        // A new wheel started with no spins left refuses play with a message.
        SpinWheel1 again = start(SpinWheel1.class);
        again.findViewById(R.id.playButton).performClick();
        assertEquals("Sorry You Have No Free Spin", lastMessage());
    }

    @Test
    public void coinWheelChargesItsStakeAndRefusesTooFewCoins() {
        seed(1500, 0);
        SpinWheel2 wheel = start(SpinWheel2.class);
        wheel.findViewById(R.id.playButton).performClick();
        // The coin wheel's stake of 1000 is taken on click: 1500 becomes 500.
        assertEquals(500, CoinStore.getCoins(app));
        finishAnimation(wheel.wheelImage);
        idle(3100);
        Intent result = shadowOf(wheel).getNextStartedActivity();
        assertTrue(result.getComponent().getClassName().matches(".*(WinnerScreen|LosserScreen)"));
        // With 500 left, below the 1000 stake, play is refused and the balance stays 500.
        wheel.findViewById(R.id.playButton).performClick();
        assertEquals("sorry you have no enough \n Coin To play", lastMessage());
        assertEquals(500, CoinStore.getCoins(app));

        SpinWheel3 lucky = start(SpinWheel3.class);
        // The lucky wheel's fourth label is built from DialogHelper.getReward for "Lucky" at index
        // 4. Play before a bet is chosen is refused.
        assertEquals("Win " + DialogHelper.getReward("Lucky", 4), ((TextView) lucky.findViewById(R.id.labelFour)).getText().toString());
        lucky.findViewById(R.id.playButton).performClick();
        assertEquals("Please Select Bet First!", lastMessage());
    }

    @Test
    public void winnerScreenCreditsCoinsOrFreePlaysAndCloses() {
        seed(100, 0);
        // A win is passed as an int extra, and an empty type credits coins when the screen starts:
        // 100 plus 500 is 600.
        Intent coins = new Intent(app, WinnerScreen.class).putExtra("winnerCoin", 500).putExtra("type", "");
        WinnerScreen winner = start(WinnerScreen.class, coins);
        assertEquals(600, CoinStore.getCoins(app));
        winner.findViewById(R.id.playButton).performClick();
        assertTrue(winner.isFinishing());

        CoinStore.setFlipCards(app, 1);
        // With type "FlipCard" the amount is added to free flip plays instead of coins: 1 plus 2
        // is 3.
        start(WinnerScreen.class, new Intent(app, WinnerScreen.class).putExtra("winnerCoin", 2).putExtra("type", "FlipCard"));
        assertEquals(3, CoinStore.getFlipCards(app));
    }

    @Test
    public void loserContinueResetsTheOpenGameAndCloses() {
        seed(2000, 0);
        SpinWheel2 wheel = start(SpinWheel2.class);
        // The wheel is played first so that its play button is in its after-spin state when the
        // loser screen opens over it.
        wheel.findViewById(R.id.playButton).performClick();
        // A loss is passed as a String extra, unlike a win's int, and the screen shows it as
        // given.
        Intent lose = new Intent(app, LosserScreen.class).putExtra("winnerCoin", "1000").putExtra("type", "");
        LosserScreen loser = start(LosserScreen.class, lose);
        assertEquals("1000", ((TextView) loser.findViewById(R.id.totalcoin)).getText().toString());
        loser.findViewById(R.id.game_back).performClick();
        idle(0);
        assertTrue(loser.isFinishing());
        // Continue on the loser screen leaves the still-open wheel's play button clickable again.
        assertTrue(wheel.playButton.isClickable());
    }

    @Test
    public void heartStoreTurnsCoinsIntoHeartsOrRefuses() {
        seed(600, 0);
        HeartStoreScreen store = start(HeartStoreScreen.class);
        android.widget.ListView list = store.findViewById(R.id.listView);
        // The row view comes straight from the adapter with the list as parent, so the list never
        // needs to lay out rows.
        View row = list.getAdapter().getView(1, null, list);
        row.findViewById(R.id.icon).performClick();
        clickDialog(R.id.BUY);
        // Row 1 costs 500 coins for 55 hearts: 600 becomes 100 coins, and hearts go from 0 to 55.
        assertEquals(100, CoinStore.getCoins(app));
        assertEquals(55, CoinStore.getHearts(app));
        assertEquals("Purchase Success", lastMessage());

        // With 100 coins left, row 2's purchase is refused and hearts stay at 55.
        list.getAdapter().getView(2, null, list).findViewById(R.id.icon).performClick();
        clickDialog(R.id.BUY);
        assertEquals("Sorry You Have No Enough Coin", lastMessage());
        assertEquals(55, CoinStore.getHearts(app));
    }

    @Test
    public void coinStoreWalletAndBankMoveMoneyByTheirRules() {
        seed(1_500_000, 0);
        CoinStoreScreen coinStore = start(CoinStoreScreen.class);
        ((Spinner) coinStore.findViewById(R.id.amountSpinner)).setSelection(1);
        // The spinner reports its selection through a posted callback, so the looper must run
        // before convert reads the choice.
        idle(0);
        coinStore.findViewById(R.id.convertButton).performClick();
        // Choice 1 turns 1,000,000 coins into 8 wallet units: 1,500,000 becomes 500,000.
        assertEquals(500_000, CoinStore.getCoins(app));
        assertEquals(8, CoinStore.getWalletBalance(app));

        CoinStore.setWalletBalance(app, 150);
        WalletScreen wallet = start(WalletScreen.class);
        ((EditText) wallet.findViewById(R.id.bacF)).setText("99");
        ((EditText) wallet.findViewById(R.id.cAcF)).setText("12345");
        ((EditText) wallet.findViewById(R.id.aNtF)).setText("me");
        wallet.findViewById(R.id.submit).performClick();
        // An amount of 99 is refused because the minimum is 100.
        assertEquals("Sorry you have to minimum $100 Required", lastMessage());
        ((EditText) wallet.findViewById(R.id.bacF)).setText("100");
        wallet.findViewById(R.id.submit).performClick();
        // Submitting 100 moves it from wallet to bank: 150 becomes 50, and the bank goes from 0 to
        // 100.
        assertEquals(50, CoinStore.getWalletBalance(app));
        assertEquals(100, CoinStore.getBankBalance(app));
        ((Spinner) wallet.findViewById(R.id.spinner)).setSelection(1);
        idle(0);
        wallet.findViewById(R.id.convertcoin).performClick();
        // Spinner choice 1 here turns 1 wallet unit into 100,000 coins: 50 becomes 49, and 500,000
        // becomes 600,000.
        assertEquals(49, CoinStore.getWalletBalance(app));
        assertEquals(600_000, CoinStore.getCoins(app));

        BankScreen bank = start(BankScreen.class);
        // The bank's request moves its whole 100 back to the wallet: 49 becomes 149, and the bank
        // drops to 0.
        bank.findViewById(R.id.requestButton).performClick();
        idle(0);
        assertEquals(149, CoinStore.getWalletBalance(app));
        assertEquals(0, CoinStore.getBankBalance(app));
    }

    @Test
    public void walletSubmitAsFirstShownAsksForTheMissingFields() {
        seed(100, 0);
        WalletScreen wallet = start(WalletScreen.class);
        // Submitting with every field still empty shows the missing-fields message.
        wallet.findViewById(R.id.submit).performClick();
        assertEquals("please check something missing. ", lastMessage());
        ((EditText) wallet.findViewById(R.id.bacF)).setText("99999999999");
        ((EditText) wallet.findViewById(R.id.cAcF)).setText("12345");
        ((EditText) wallet.findViewById(R.id.aNtF)).setText("me");
        wallet.findViewById(R.id.submit).performClick();
        assertEquals("Please enter a valid amount", lastMessage());
    }

    @Test
    public void profileNameAndAvatarPurchase() {
        seed(1500, 0);
        ProfileScreen profile = start(ProfileScreen.class);
        profile.findViewById(R.id.game_edit_name).performClick();
        // The name dialog is captured before other dialogs open, so its input and yes button are
        // the ones used.
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.game_name_input)).setText("Ann");
        nameDialog.findViewById(R.id.yes_btn).performClick();
        assertEquals("Ann", CoinStore.getPlayerName(app));
        assertEquals("Ann", ((TextView) profile.findViewById(R.id.game_profile_name)).getText().toString());

        AvtarScreen avatars = start(AvtarScreen.class);
        assertEquals("Avatar 2: 2000 coins", ((TextView) avatars.findViewById(R.id.optionText2)).getText().toString());
        // Avatar 2 costs 2000, more than the 1500 held, so it is refused.
        avatars.findViewById(R.id.l2).performClick();
        assertEquals("You Have Not Enough Coin", lastMessage());
        // Avatar 1 costs 1000 (1500 becomes 500) and stores avatar index 6.
        avatars.findViewById(R.id.l1).performClick();
        assertEquals(500, CoinStore.getCoins(app));
        assertEquals(6, CoinStore.getAvatarIndex(app));
        // After the OK click, the profile screen, which is still alive under the avatar screen,
        // shows the new balance.
        clickDialog(R.id.message_ok);
        assertEquals("500", ((TextView) profile.findViewById(R.id.game_profile_coins)).getText().toString());
    }

    @Test
    public void settingsSoundSwitchIsStored() {
        seed(100, 100);
        CoinStore.setSoundFlag(app, 1);
        ManuScreen menu = start(ManuScreen.class);
        // Each switch click flips the stored flag between 1 and 0, and turning it off also clears
        // the SoundManager static.
        menu.findViewById(R.id.ll_switch).performClick();
        assertEquals(0, CoinStore.getSoundFlag(app));
        assertTrue(!utils.SoundManager.soundEnabled);
        menu.findViewById(R.id.ll_switch).performClick();
        assertEquals(1, CoinStore.getSoundFlag(app));
    }

    @Test
    public void aGameOpensAfterALoadedInterstitial() {
        seed(100, 100);
        HomeScreen home = start(HomeScreen.class);
        // The static loaded flag is shared by every test, so the finally block puts it back even
        // if the click throws.
        ads.AdManager.loaded = true;
        try {
            home.findViewById(R.id.scratchcardimg).performClick();
            // The game opens only after the loaded interstitial's delay, which 4 s of clock
            // covers.
            idle(4000);
        } finally {
            ads.AdManager.loaded = false;
        }
        assertEquals(ScratchCardScreen.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hubLeavesForAnotherSectionAndExitsAfterTwoBacksAndConfirm() {
        seed(100, 100);
        // Each link is matched by position with the section class it must open, under the app's
        // package.
        int[] links = {R.id.anim1, R.id.anim2, R.id.anim3, R.id.anim4, R.id.anim5};
        String[] sections = {"LiveVideoCall.LiveVideoCallMainActivity", "activity.COC_MainActivity",
                "Gallery.MainActivity", "StatusSaver.saveimagevideos.Activity.StatusSaver_MainActivity", "Button_Activity"};
        for (int i = 0; i < links.length; i++) {
            HomeScreen home = start(HomeScreen.class);
            idle(0);
            // The link is hit through the window, not performClick, so a view drawn over it would
            // take the tap and fail the check. Home also finishes as it leaves.
            tap(home, home.findViewById(links[i]));
            Intent section = shadowOf(home).getNextStartedActivity();
            assertEquals("com.sellenor.livevideocallandchat." + sections[i], section.getComponent().getClassName());
            assertTrue(home.isFinishing());
        }

        HomeScreen hub = start(HomeScreen.class);
        // One back press alone does not finish the hub.
        hub.onBackPressed();
        assertTrue(!hub.isFinishing());
        // A second back press shows an exit dialog, and only its confirm button finishes the
        // activity.
        hub.onBackPressed();
        clickDialog(R.id.exit_confirm_btn);
        assertTrue(hub.isFinishing());
    }
}
