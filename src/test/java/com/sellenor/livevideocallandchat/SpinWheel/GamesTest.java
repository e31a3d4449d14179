/*
 * Robolectric tests that play the slot, scratch-card, flip-card and 7 up 7 down screens, from
 * entry cost through to the intent sent to a result screen. setUp sets the splash ad statics and
 * marks the store as launched under the device key, and each test then writes only the balances it
 * needs. Where the outcome is random, the test reads the drawn value from the game and works out
 * the payout it expects. Wins reach WinnerScreen as an int extra, and losses carry a String extra.
 * Timed results appear only after idle moves the main looper.
 */
package com.sellenor.livevideocallandchat.SpinWheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.SpinWheel.FlipCard.FreeFlipCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.ImageViewScrolling.ImageViewScrolling;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.FreeScratchCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.LuckyScratchCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.SlotMachin.SlotMachine1;
import com.sellenor.livevideocallandchat.SpinWheel.SlotMachin.SlotMachine2;
import com.sellenor.livevideocallandchat.SpinWheel.UpDown.UpDownScreen1;
import com.sellenor.livevideocallandchat.SpinWheel.UpDown.UpDownScreen2;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import game.ScratchCardItem;
import helpers.CoinStore;
import helpers.DialogHelper;

/** Slots, scratch cards, flip cards and 7 up 7 down, from their screens to the result screen. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    /**
     * Context for every CoinStore call in these tests.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SplashLaunchActivity.adNetwork = "admob";
        SplashLaunchActivity.facebookInterstitial = new ads.AdManager(app);
        SplashLaunchActivity.interstitialAd = new com.facebook.ads.InterstitialAd(app, "");
        // The launch state and the device key are written so the screens keep the balances each
        // test writes, rather than applying start-up defaults.
        CoinStore.setLaunchState(app, 1);
        CoinStore.setUserKey(app, DialogHelper.getDeviceKey());
    }

    private static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    private static void idle(long ms) {
        // As in the hub tests, at least 20 ms always passes, so idle(0) still runs messages due
        // within one frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(ms, 20)));
    }

    private static String lastMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_text)).getText().toString();
    }

    private static Intent result(Activity game, String screen) {
        // This takes the next started intent off the queue and checks its class name by suffix. It
        // fails if no activity was started.
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName().endsWith(screen));
        return intent;
    }

    /** A finger rubs three bands across the card. */
    private static void scratch(ScratchView view) {
        // All events share one timestamp. Each band is drawn 15%, 45% and 75% down the card, and
        // each uses 11 points from x = 0 to 10/10.5 of the width, e.g. x = 0, 100, up to 1000 on a
        // 1050-wide card.
        long t = SystemClock.uptimeMillis();
        float w = view.getWidth();
        float h = view.getHeight();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, h * 0.15f, 0));
        for (float y : new float[]{0.15f, 0.45f, 0.75f}) {
            for (int i = 0; i <= 10; i++) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, w * i / 10.5f, h * y, 0));
            }
        }
        // The finger lifts mid-card on the last band, which ends the gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, w * 0.5f, h * 0.75f, 0));
    }

    @Test
    public void freeSlotSpendsAFreePlayAndPaysThreeOfAKindOrAPair() {
        CoinStore.setSlotCards(app, 1);
        SlotMachine1 slot = start(SlotMachine1.class);
        slot.findViewById(R.id.play_btn).performClick();
        // The free play is spent on the click (1 to 0), before the reels stop.
        assertEquals(0, CoinStore.getSlotCards(app));
        idle(6000);
        // After 6 s the reels have stopped, and their values decide the payout: three equal pay
        // 1000, any two equal pay 500, and otherwise nothing. For example, 2, 2, 5 pays 500.
        int a = slot.reelLeft.getValue(), b = slot.reelMiddle.getValue(), c = slot.reelRight.getValue();
        int expected = a == b && a == c ? 1000 : (a == b || a == c || b == c) ? 500 : 0;
        // The result screen starts only after another 5 s.
        idle(5000);
        Intent end = shadowOf(slot).getNextStartedActivity();
        if (expected > 0) {
            assertTrue(end.getComponent().getClassName().endsWith("WinnerScreen"));
            assertEquals(expected, end.getIntExtra("winnerCoin", -1));
        } else {
            // A loss sends "0" as a String, so getIntExtra would not find it.
            assertEquals("0", end.getStringExtra("winnerCoin"));
        }

        // A new play with no free plays left is refused.
        slot.findViewById(R.id.play_btn).performClick();
        assertEquals("Sorry You Have No Free Slote Machin", lastMessage());
    }

    @Test
    public void paidSlotEntryCostsTenHeartsAndASpinNeedsCoins() {
        CoinStore.setHearts(app, 5);
        SlotMachineScreen hub = start(SlotMachineScreen.class);
        // Entry costs 10 hearts, so 5 is refused. With 100, the confirm takes 10 (100 to 90) and
        // opens SlotMachine2.
        hub.findViewById(R.id.game_paid_slot).performClick();
        assertEquals("Sorry You Have No Enough Coin", lastMessage());
        CoinStore.setHearts(app, 100);
        hub.findViewById(R.id.game_paid_slot).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        assertEquals(90, CoinStore.getHearts(app));
        assertTrue(shadowOf(hub).getNextStartedActivity().getComponent().getClassName().endsWith("SlotMachine2"));

        CoinStore.setCoins(app, 500);
        SlotMachine2 slot = start(SlotMachine2.class);
        // 500 coins are too few for a spin, and the refusal leaves the balance untouched.
        slot.findViewById(R.id.play_btn).performClick();
        assertEquals("Sorry You Have No Enough Coin", lastMessage());
        assertEquals(500, CoinStore.getCoins(app));
    }

    @Test
    public void paidSlotPaysOnlyForWholeLines() {
        SlotMachine2 slot = start(SlotMachine2.class);
        // no line of three; only 7 = 5 and 8 = 9, two halves of different lines
        ImageViewScrolling[] reels = {slot.reelOne, slot.reelTwo, slot.reelThree, slot.reel4, slot.reel5,
                slot.reel6, slot.reel7, slot.reel8, slot.reel9};
        int[] values = {0, 1, 2, 1, 3, 0, 3, 2, 2};
        for (int i = 0; i < 9; i++) {
            // Each reel's value and image are set directly, so no spin or randomness is involved.
            ImageViewScrolling.applyValueImage(reels[i], reels[i].valueImage, values[i]);
        }
        for (int i = 0; i < 9; i++) {
            // The stop callback is run once for each of the nine reels, as if every reel had just
            // stopped, before the title is checked.
            slot.onReelsStopped(0, 0);
        }
        idle(1000);
        assertEquals("Better Luck Next Time", slot.titleText.getText().toString());
    }

    @Test
    public void freeScratchCardPaysTheScratchedValueEachRound() {
        CoinStore.setScratchCards(app, 2);
        FreeScratchCardScreen card = start(FreeScratchCardScreen.class);
        // The value under the first cover is read before scratching so it can be matched against
        // the payout.
        int value = FreeScratchCardScreen.getFirstValue(card);
        scratch(card.findViewById(R.id.scratchView1));
        // Scratching spends one card (2 to 1), and the win is sent after about 4 s.
        assertEquals(1, CoinStore.getScratchCards(app));
        idle(4100);
        Intent won = result(card, "WinnerScreen");
        assertEquals(value, won.getIntExtra("winnerCoin", -1));

        // Continue is clicked on a WinnerScreen built from the win intent, which readies a new
        // round on the still-open card screen with a new first value.
        Robolectric.buildActivity(WinnerScreen.class, won).setup().get().findViewById(R.id.playButton).performClick();
        idle(0);
        int next = FreeScratchCardScreen.getFirstValue(card);
        scratch(card.findViewById(R.id.scratchView1));
        assertEquals(0, CoinStore.getScratchCards(app));
        idle(4100);
        assertEquals(next, result(card, "WinnerScreen").getIntExtra("winnerCoin", -1));
    }

    @Test
    public void luckyScratchCardPaysThreeEqualSymbolsOrRefusesLowBalance() {
        CoinStore.setCoins(app, 500);
        LuckyScratchCardScreen low = start(LuckyScratchCardScreen.class);
        // At 500 coins the low-balance warning is shown.
        assertEquals(View.VISIBLE, low.findViewById(R.id.lowBalanceWarning).getVisibility());

        CoinStore.setCoins(app, 2000);
        LuckyScratchCardScreen card = start(LuckyScratchCardScreen.class);
        View symbol = card.findViewById(R.id.imgSymbol1);
        View cover = card.findViewById(R.id.scratchView1);
        // The symbol must fit inside its cover, so scratching the cover reveals all of it.
        assertTrue(symbol.getWidth() <= cover.getWidth() && symbol.getHeight() <= cover.getHeight());
        for (int i = 0; i < 3; i++) {
            // All three cards are forced to the same symbol, which makes the three-of-a-kind prize
            // certain.
            card.cards[i] = new ScratchCardItem(R.drawable.symbol_1, "", 1, 0);
        }
        scratch(card.findViewById(R.id.scratchView1));
        scratch(card.findViewById(R.id.scratchView2));
        scratch(card.findViewById(R.id.scratchView3));
        // The card costs 500 (2000 becomes 1500), and three equal symbols pay 5000.
        assertEquals(1500, CoinStore.getCoins(app));
        idle(4100);
        assertEquals(5000, result(card, "WinnerScreen").getIntExtra("winnerCoin", -1));
    }

    @Test
    public void freeFlipCardPaysTheCardsValueOrRefusesWithoutFreeCards() {
        CoinStore.setFlipCards(app, 1);
        FreeFlipCardScreen flip = start(FreeFlipCardScreen.class);
        int value = FreeFlipCardScreen.getCardOneValue(flip);
        TextView face = flip.findViewById(R.id.flipCount1Text);
        // The card's number stays hidden until the card is flipped.
        assertTrue(!face.isShown());
        flip.findViewById(R.id.leftFlipCard).performClick();
        assertTrue(face.isShown());
        assertEquals(String.valueOf(value), face.getText().toString());
        // The flip shows the value read beforehand and spends the one free card (1 to 0). The same
        // value is then paid.
        assertEquals(0, CoinStore.getFlipCards(app));
        idle(4100);
        assertEquals(value, result(flip, "WinnerScreen").getIntExtra("winnerCoin", -1));

        FreeFlipCardScreen none = start(FreeFlipCardScreen.class);
        // A new screen opened with no free cards left shows the refusal in its instruction text at
        // once.
        assertEquals("Sorry You Have No Enough Free Card", ((TextView) none.findViewById(R.id.instructionText)).getText().toString());
    }

    @Test
    public void luckyFlipCostsAThousandAndPaysThePrizeUnderTheCard() {
        CoinStore.setCoins(app, 2000);
        com.sellenor.livevideocallandchat.SpinWheel.FlipCard.LuckyFlipCardScreen flip =
                start(com.sellenor.livevideocallandchat.SpinWheel.FlipCard.LuckyFlipCardScreen.class);
        // The prize under the left card is forced to gold, which pays 5000. The flip also charges
        // 1000 (2000 becomes 1000).
        flip.prizes[0] = new ScratchCardItem(R.drawable.prize_gold, "gold", 0, 0);
        flip.findViewById(R.id.leftFlipCard).performClick();
        assertEquals(1000, CoinStore.getCoins(app));
        idle(4100);
        assertEquals(5000, result(flip, "WinnerScreen").getIntExtra("winnerCoin", -1));
    }

    @Test
    public void luckyFlipEntryCostsTenHearts() {
        CoinStore.setHearts(app, 5);
        FlipCardScreen hub = start(FlipCardScreen.class);
        // Entry is refused below 10 hearts, and nothing is started.
        hub.findViewById(R.id.PLAY).performClick();
        assertEquals("Sorry You Have No Enough Coin", lastMessage());
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void tappingTheUpDownCardItselfPaysNothing() {
        CoinStore.setSevenUpCards(app, 1);
        UpDownScreen1 free = start(UpDownScreen1.class);
        free.findViewById(R.id.option2Layout).performClick();
        // Only freeImage starts a draw, so clicking the card view after choosing an option sends
        // nothing.
        free.findViewById(R.id.flipView).performClick();
        idle(4100);
        assertNull(shadowOf(free).getNextStartedActivity());
    }

    @Test
    public void upDownPaysTheGuessAsWritten() {
        CoinStore.setSevenUpCards(app, 1);
        UpDownScreen1 free = start(UpDownScreen1.class);
        // Option 2 is a guess of 7, and its label promises five times costs[0].
        assertEquals("7: win " + DialogHelper.costs[0] * 5, ((TextView) free.findViewById(R.id.optionText2)).getText().toString());
        free.findViewById(R.id.option2Layout).performClick();
        free.findViewById(R.id.freeImage).performClick();
        // The free draw spends the one seven-up card. The drawn value is read right away, so the
        // expected payout can be found before the result is sent.
        assertEquals(0, CoinStore.getSevenUpCards(app));
        int value = UpDownScreen1.getCurrentItem(free).value;
        idle(4100);
        Intent end = shadowOf(free).getNextStartedActivity();
        if (value == 7) {
            assertEquals(DialogHelper.costs[0] * 5, end.getIntExtra("winnerCoin", -1));
        } else {
            assertEquals("0", end.getStringExtra("winnerCoin"));
        }

        // A balance exactly equal to costs[0] is still refused, and the balance is left as it was.
        CoinStore.setCoins(app, DialogHelper.costs[0]);
        UpDownScreen2 paid = start(UpDownScreen2.class);
        paid.findViewById(R.id.option1Layout).performClick();
        paid.findViewById(R.id.freeImage).performClick();
        assertEquals("Sorry You Have No Enough Coin", lastMessage());
        CoinStore.setCoins(app, 1000);
        paid.findViewById(R.id.freeImage).performClick();
        // With 1000 coins, one play charges costs[0] once.
        assertEquals(1000 - DialogHelper.costs[0], CoinStore.getCoins(app));
        int drawn = UpDownScreen2.getCurrentItem(paid).value;
        idle(4100);
        Intent paidEnd = shadowOf(paid).getNextStartedActivity();
        // Option 1 pays twice costs[0] when the drawn value is below 7. Otherwise the loss intent
        // carries the stake, costs[0], as a String.
        if (drawn < 7) {
            assertEquals(DialogHelper.costs[0] * 2, paidEnd.getIntExtra("winnerCoin", -1));
        } else {
            assertEquals(String.valueOf(DialogHelper.costs[0]), paidEnd.getStringExtra("winnerCoin"));
        }
    }
}
