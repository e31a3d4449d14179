// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a small sorted map (array part plus overflow) from the bundled protobuf runtime.
package app.ads;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class CompactSortedMap extends AbstractMap<Comparable, Object> {
    public final List<Map.Entry<Comparable, Object>> entries = new ArrayList<>();
    public final Map<Comparable, Object> overflow = new TreeMap<>();
    public boolean immutable;

    public void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** The index of the key in entries, or -(insertion point + 1). */
    public int findIndex(Comparable key) {
        int low = 0;
        int high = entries.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo(entries.get(mid).getKey());
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /**
     * Every new key goes into entries and overflow is never filled here, unlike the protobuf
     * SmallSortedMap, which caps its array part and moves keys past that cap into the overflow
     * map.
     */
    public Object putEntry(Comparable key, Object value) {
        checkMutable();
        int index = findIndex(key);
        if (index >= 0) {
            return entries.get(index).setValue(value);
        }
        entries.add(-(index + 1), new AbstractMap.SimpleEntry<>(key, value));
        return null;
    }

    public Object removeAt(int index) {
        checkMutable();
        return entries.remove(index).getValue();
    }

    @Override
    public Object get(Object key) {
        int index = findIndex((Comparable) key);
        return index >= 0 ? entries.get(index).getValue() : overflow.get(key);
    }

    @Override
    public int size() {
        return entries.size() + overflow.size();
    }

    @Override
    public Set<Map.Entry<Comparable, Object>> entrySet() {
        return new EntrySetView(this);
    }
}
