package codec;

import android.content.Context;

/**
 * Character table reader of AppUtils.buildEncodedString, which nothing calls. The coded text is not
 * decoded here: the members exist so AppUtils.kt compiles, and refuse to run.
 */
public final class CharDecoder {
    private CharDecoder() {
    }

    public static String decode(int[] codes) {
        throw new UnsupportedOperationException("coded text is not decoded");
    }

    public static int charCodeOf(int stringResId, Context context) {
        throw new UnsupportedOperationException("coded text is not decoded");
    }
}
