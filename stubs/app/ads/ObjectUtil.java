// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): object helpers of the bundled player.
package app.ads;

import java.util.Objects;

public final class ObjectUtil {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
