/*
 * Compares MediaItem objects by dateAdded. A null dateAdded, or an argument that is not a
 * MediaItem, throws.
 */
package app.media.model;

import java.io.Serializable;
import java.util.Comparator;

/* Orders items newest first. */
public class MediaItemComparator implements Serializable, Comparator {
    @Override
    public int compare(Object obj1, Object obj2) {
        MediaItem p1 = (MediaItem) obj1;
        MediaItem p2 = (MediaItem) obj2;
        // Explicit comparison avoids overflow from subtraction: dates 5 and 3 give -1, so 5 comes
        // first.
        return p1.dateAdded.longValue() > p2.dateAdded.longValue() ? -1 : p1.dateAdded.longValue() < p2.dateAdded.longValue() ? 1 : 0;
    }
}
