package helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The reward games' store: coins, hearts, dollars, bank, the free plays of each game, the daily
 * bonus, avatar, player name, sound flag, launch state and day key, all in one SharedPreferences
 * file. Getters default to 0 or "".
 */
public class CoinStore {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("CoinStore", Context.MODE_PRIVATE);
    }

    private static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    private static void setInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getCoins(Context context) { return getInt(context, "coins"); }
    public static void setCoins(Context context, int value) { setInt(context, "coins", value); }

    public static int getHearts(Context context) { return getInt(context, "hearts"); }
    public static void setHearts(Context context, int value) { setInt(context, "hearts", value); }

    /** Dollars in the wallet. */
    public static int getWalletBalance(Context context) { return getInt(context, "wallet"); }
    public static void setWalletBalance(Context context, int value) { setInt(context, "wallet", value); }

    /** Dollars requested from the wallet, held in the bank. */
    public static int getBankBalance(Context context) { return getInt(context, "requested"); }
    public static void setBankBalance(Context context, int value) { setInt(context, "requested", value); }

    public static int getLaunchState(Context context) { return getInt(context, "launchState"); }
    public static void setLaunchState(Context context, int value) { setInt(context, "launchState", value); }

    /** Amount won at today's daily bonus; 0 = not collected yet. */
    public static int getDailyBonus(Context context) { return getInt(context, "dailyBonus"); }
    public static void setDailyBonus(Context context, int value) { setInt(context, "dailyBonus", value); }

    // Free plays of each game.
    public static int getSpinCards(Context context) { return getInt(context, "freeSpin"); }
    public static void setSpinCards(Context context, int value) { setInt(context, "freeSpin", value); }
    public static int getFlipCards(Context context) { return getInt(context, "freeFlip"); }
    public static void setFlipCards(Context context, int value) { setInt(context, "freeFlip", value); }
    public static int getScratchCards(Context context) { return getInt(context, "freeScratch"); }
    public static void setScratchCards(Context context, int value) { setInt(context, "freeScratch", value); }
    public static int getSlotCards(Context context) { return getInt(context, "freeSlot"); }
    public static void setSlotCards(Context context, int value) { setInt(context, "freeSlot", value); }
    public static int getSevenUpCards(Context context) { return getInt(context, "freeUpDown"); }
    public static void setSevenUpCards(Context context, int value) { setInt(context, "freeUpDown", value); }

    /** Avatar 0-10. */
    public static int getAvatarIndex(Context context) { return getInt(context, "avatar"); }
    public static void setAvatarIndex(Context context, int value) { setInt(context, "avatar", value); }

    public static String getPlayerName(Context context) { return prefs(context).getString("name", ""); }
    public static void setPlayerName(Context context, String value) { prefs(context).edit().putString("name", value).apply(); }

    /** 1 = sound on. */
    public static int getSoundFlag(Context context) { return getInt(context, "sound"); }
    public static void setSoundFlag(Context context, int value) { setInt(context, "sound", value); }

    /** The day key the free plays and bonus were last reset for. */
    public static String getUserKey(Context context) { return prefs(context).getString("userKey", ""); }
    public static void setUserKey(Context context, String value) { prefs(context).edit().putString("userKey", value).apply(); }
}
