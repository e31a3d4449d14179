// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the SDK's collection types.
package app.ads;

import androidx.collection.ArrayMap;

public final class Containers {
    /** A small map kept in arrays. */
    public static class ArrayBackedMap extends ArrayMap<String, Object> {
    }
}
