package utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.sellenor.livevideocallandchat.R;

/**
 * The reward games' sounds: click, spin, win, lose, coin and card flip. Every play is silent while
 * soundEnabled is false (the settings switch).
 */
public class SoundManager {

    public static boolean soundEnabled = true;
    public static MediaPlayer clickSound;
    public static MediaPlayer spinSound;
    public static MediaPlayer winSound;
    public static MediaPlayer loseSound;
    public static MediaPlayer coinSound;
    public static MediaPlayer flipSound;

    /** Creates the players once; later calls keep them. */
    public static void loadAds(Context context) {
        if (clickSound != null) {
            return;
        }
        Context app = context.getApplicationContext();
        clickSound = MediaPlayer.create(app, R.raw.click);
        spinSound = MediaPlayer.create(app, R.raw.spin);
        winSound = MediaPlayer.create(app, R.raw.win);
        loseSound = MediaPlayer.create(app, R.raw.lose);
        coinSound = MediaPlayer.create(app, R.raw.coin);
        flipSound = MediaPlayer.create(app, R.raw.flip);
    }

    private static void play(MediaPlayer player) {
        if (soundEnabled && player != null) {
            player.start();
        }
    }

    public static void playClick() {
        play(clickSound);
    }

    public static void playSpinSound() {
        play(spinSound);
    }

    public static void onWin() {
        play(winSound);
    }

    public static void onLose() {
        play(loseSound);
    }

    /** Coins or a bonus received. */
    public static void onCoins() {
        play(coinSound);
    }

    public static void onCardFlipped() {
        play(flipSound);
    }
}
