// Stand-in for the Google Mobile Ads SDK (not available): no ad ever loads.
package adsutil;

import android.util.Log;

import java.util.Objects;

/** The SDK's checks and logging. */
public class AdUtils {
    private static final String TAG = "Ads";

    public static <T> T checkNotNull(T value, Object message) {
        return Objects.requireNonNull(value, String.valueOf(message));
    }

    public static void logWarning(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void logError(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
