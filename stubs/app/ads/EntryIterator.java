// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): iterates a CompactSortedMap: array entries, then overflow.
package app.ads;

import java.util.Iterator;
import java.util.Map;

public class EntryIterator implements Iterator<Map.Entry<Comparable, Object>> {
    public final Iterator<Map.Entry<Comparable, Object>> arrayPart;
    public final Iterator<Map.Entry<Comparable, Object>> overflowPart;

    public EntryIterator(CompactSortedMap map, Object unused) {
        this.arrayPart = map.entries.iterator();
        this.overflowPart = map.overflow.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return arrayPart.hasNext() || overflowPart.hasNext();
    }

    @Override
    public Map.Entry<Comparable, Object> next() {
        return arrayPart.hasNext() ? arrayPart.next() : overflowPart.next();
    }
}
