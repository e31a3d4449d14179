package helpers;

import android.content.Context;

/** The game's coin store (SharedPreferences "CoinStore"). */
public final class CoinStore {
    private CoinStore() {
    }

    public static int getCoins(Context context) {
        return context.getSharedPreferences("CoinStore", Context.MODE_PRIVATE).getInt("coins", 0);
    }
}
