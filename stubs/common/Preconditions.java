// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): its logging and
// argument helpers.
package common;

import android.util.Log;

import app.ads.AdFuture;

public final class Preconditions {
    public static final String TAG = "Ads";

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    /** A future that already holds the value. */
    public static AdFuture immediateFuture(Object value) {
        AdFuture future = new AdFuture();
        future.complete(value);
        return future;
    }
}
