/*
 * Stores one boolean in the shared-preferences file named after the app package, in private mode
 * (0). apply writes to disk asynchronously.
 */
package app.download;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
    public static void saveBoolean(Context context, String key, boolean value) {
        SharedPreferences myprefs = context.getSharedPreferences(context.getPackageName(), 0);
        SharedPreferences.Editor editor = myprefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}
