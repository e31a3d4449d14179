// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): its logging, argument
// and byte helpers.
package Util;

import android.util.Log;

public final class Preconditions {
    public static final String TAG = "Ads";

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " of " + size);
        }
        return index;
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void logWarning(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void logThrowable(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    /** The arrays joined in order. */
    public static byte[] concatenate(byte[][] arrays) {
        int length = 0;
        for (byte[] array : arrays) {
            length += array.length;
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }
}
