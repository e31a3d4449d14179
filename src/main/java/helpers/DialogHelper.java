package helpers;

import android.view.Window;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.TextView;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.sellenor.livevideocallandchat.SpinWheel.CoinStoreScreen;
import com.sellenor.livevideocallandchat.SpinWheel.FlipCard.FreeFlipCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.FlipCard.LuckyFlipCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.FlipCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.HeartStoreScreen;
import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;
import com.sellenor.livevideocallandchat.SpinWheel.ProfileScreen;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.FreeScratchCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.LuckyScratchCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.SlotMachin.SlotMachine1;
import com.sellenor.livevideocallandchat.SpinWheel.SlotMachin.SlotMachine2;
import com.sellenor.livevideocallandchat.SpinWheel.SlotMachineScreen;
import com.sellenor.livevideocallandchat.SpinWheel.SpinWheelScreen;
import com.sellenor.livevideocallandchat.SpinWheel.UpDown.UpDownScreen1;
import com.sellenor.livevideocallandchat.SpinWheel.UpDown.UpDownScreen2;
import com.sellenor.livevideocallandchat.SpinWheel.UpDownGameScreen;
import com.sellenor.livevideocallandchat.SpinWheel.WalletScreen;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel1;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel2;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel3;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel4;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel5;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel6;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import game.ScratchCardItem;

/**
 * The reward games' shared rules and dialogs: the message dialog, click feedback, the day key,
 * the wheels' segments and rewards, the cards' and reels' values, the avatars and the store
 * intents.
 */
public class DialogHelper {

    private static final Random random = new Random();

    /** Stakes of the bet wheels (SpinWheel4, SpinWheel5), stepped by index. */
    public static int[] betAmounts = {100, 200, 500, 1000, 2000, 5000};
    /** Stakes of the paid 7 up 7 down. */
    public static int[] costs = {100, 200, 500, 1000, 2000};
    /** Reel values 0-4 show coin_10 ... coin_50; value 5 shows coin_dus. */
    public static int firstReelValue = 0;
    public static int secondReelValue = 1;
    public static int thirdReelValue = 2;
    public static int fourthReelValue = 3;
    public static int fifthReelValue = 4;

    private static final int[] AVATARS = {R.drawable.avatar_0, R.drawable.avatar_1, R.drawable.avatar_2,
            R.drawable.avatar_3, R.drawable.avatar_4, R.drawable.avatar_5, R.drawable.avatar_6,
            R.drawable.avatar_7, R.drawable.avatar_8, R.drawable.avatar_9, R.drawable.avatar_10};
    // FreeCombo: 10 segments; the odd ones give 2 free plays of the game named by getRewardType.
    private static final int[] FREE_COMBO = {500, 2, 0, 2, 1000, 2, 0, 2, 2000, 2};
    private static final String[] FREE_COMBO_TYPES = {"", "Scratch Card", "", "FlipCard", "",
            "Slot Matchin", "", "7Up 7Down", "", "Spin Wheell"};
    // Lucky: the prize of bet 1-4.
    private static final int[] LUCKY = {2000, 2500, 3000, 4000};
    // BigWinner: 12 segments, multiplier of the stake.
    private static final int[] BIG_WINNER = {0, 2, 0, 1, 0, 3, 0, 2, 0, 5, 0, 10};
    // TrueFalse: 10 segments, multiplier of the stake.
    private static final int[] TRUE_FALSE = {2, 0, 2, 0, 2, 0, 2, 0, 2, 0};

    /**
     * A message with an OK button. refresh is true after a stored balance changed: OK then tells
     * every open screen to re-read the store (message 100).
     */
    public static void showMessage(Context context, Typeface typeface, String message, boolean refresh) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.message_dialog);
        TextView text = (TextView) dialog.findViewById(R.id.message_text);
        text.setTypeface(typeface);
        text.setText(message);
        Button ok = (Button) dialog.findViewById(R.id.message_ok);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (refresh) {
                refreshScreens();
            }
        });
        dialog.show();
    }

    /** Sends 100 (re-read the store) to every open screen's handler. */
    public static void refreshScreens() {
        Handler[] handlers = {HomeScreen.messageHandler, SpinWheelScreen.handler, ProfileScreen.handler,
                HeartStoreScreen.handler, CoinStoreScreen.handler, WalletScreen.handler, SpinWheel1.wheelHandler,
                SpinWheel2.wheelHandler, SpinWheel3.wheelHandler, SpinWheel4.wheelHandler,
                SpinWheel5.wheelHandler, SpinWheel6.wheelHandler, ScratchCardScreen.handler, FlipCardScreen.handler,
                SlotMachineScreen.handler, UpDownGameScreen.handler, FreeScratchCardScreen.timerHandler,
                LuckyScratchCardScreen.timerHandler, FreeFlipCardScreen.uiHandler, LuckyFlipCardScreen.uiHandler,
                SlotMachine1.spinHandler, SlotMachine2.spinHandler, UpDownScreen1.handler, UpDownScreen2.handler};
        for (Handler handler : handlers) {
            if (handler != null) {
                handler.sendEmptyMessage(100);
            }
        }
    }

    /** A short press-in of the tapped view. */
    public static void animateClick(View view) {
        ScaleAnimation press = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, view.getWidth() / 2f, view.getHeight() / 2f);
        press.setDuration(100);
        press.setRepeatCount(1);
        press.setRepeatMode(ScaleAnimation.REVERSE);
        view.startAnimation(press);
    }

    /** Today's date: a new key each day resets the daily bonus and the free plays. */
    public static String getDeviceKey() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    public static int getAvatarResId(int index) {
        return AVATARS[index];
    }

    public static int randomBonus() {
        int[] bonuses = {100, 200, 300, 500, 1000};
        return bonuses[random.nextInt(bonuses.length)];
    }

    /** The rotation that brings segment index of a wheel of segments segments to the pointer. */
    public static int pickRandom(String segments, int index) {
        return index * 360 / Integer.parseInt(segments);
    }

    public static int getReward(String wheel, int index) {
        switch (wheel) {
            case "FreeCombo":
                return FREE_COMBO[index];
            case "Lucky":
                return LUCKY[index - 1];
            case "BigWinner":
                return BIG_WINNER[index];
            case "TrueFalse":
                return TRUE_FALSE[index];
            default:
                return 0;
        }
    }

    /** The game whose free plays a FreeCombo segment gives, or "" for coins. */
    public static String getRewardType(int index) {
        return FREE_COMBO_TYPES[index];
    }

    /** Lucky wheel: 16 segments, each of the 4 bets owns every fourth one. */
    public static Boolean isWin(int bet, int index) {
        return index % 4 == bet - 1;
    }

    public static int randomCardValue() {
        int[] values = {10, 20, 50, 100, 200, 500};
        return values[random.nextInt(values.length)];
    }

    /** Eight lucky-flip cards: five prizes and three losing cards, shuffled. */
    public static ScratchCardItem[] randomPrizes() {
        List<ScratchCardItem> prizes = Arrays.asList(
                new ScratchCardItem(R.drawable.prize_gold, "gold", 0, 0),
                new ScratchCardItem(R.drawable.prize_hat_green, "hat_green", 0, 0),
                new ScratchCardItem(R.drawable.prize_cap, "cap", 0, 0),
                new ScratchCardItem(R.drawable.prize_candy, "candy", 0, 0),
                new ScratchCardItem(R.drawable.prize_ball, "ball", 0, 0),
                new ScratchCardItem(R.drawable.prize_empty, "empty", 0, 0),
                new ScratchCardItem(R.drawable.prize_empty, "empty", 0, 0),
                new ScratchCardItem(R.drawable.prize_empty, "empty", 0, 0));
        Collections.shuffle(prizes, random);
        return prizes.toArray(new ScratchCardItem[0]);
    }

    /** Nine lucky scratch cards, each one of four symbols. */
    public static ScratchCardItem[] createCards() {
        int[] images = {R.drawable.symbol_1, R.drawable.symbol_2, R.drawable.symbol_3, R.drawable.symbol_4};
        ScratchCardItem[] cards = new ScratchCardItem[9];
        for (int i = 0; i < cards.length; i++) {
            int symbol = random.nextInt(images.length);
            cards[i] = new ScratchCardItem(images[symbol], "", symbol + 1, 0);
        }
        return cards;
    }

    /** An up-down card: the sum of two dice, 2-12, with its picture. */
    public static ScratchCardItem randomItem() {
        int value = random.nextInt(6) + random.nextInt(6) + 2;
        int[] images = {R.drawable.updown_2, R.drawable.updown_3, R.drawable.updown_4, R.drawable.updown_5,
                R.drawable.updown_6, R.drawable.updown_7, R.drawable.updown_8, R.drawable.updown_9,
                R.drawable.updown_10, R.drawable.updown_11, R.drawable.updown_12};
        return new ScratchCardItem(images[value - 2], "", 0, value);
    }

    public static void openMoreApps(Activity activity) {
        open(activity, "https://play.google.com/store/apps/developer?id=" + SplashLaunchActivity.appName);
    }

    /** Opens url, or the privacy policy when url is null. */
    public static void openUrl(Activity activity, String url) {
        open(activity, url == null ? SplashLaunchActivity.privacyPolicyUrl : url);
    }

    public static void rateApp(Activity activity) {
        open(activity, "market://details?id=" + activity.getPackageName());
    }

    public static void shareApp(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }

    private static void open(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            android.widget.Toast.makeText(activity, "No app can open this link", android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
