package app.process;

/**
 * Converts millisecond counts to whole seconds.
 */
public final class MillisConverter {
    // -1 is passed through unchanged
    public static int toSeconds(int val) {
        // Integer division truncates: 2500 gives 2 and 999 gives 0.
        return val == -1 ? -1 : val / 1000;
    }
}
