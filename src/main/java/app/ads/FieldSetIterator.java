/*
 * Walks a map's entries and returns each one unchanged, unless its value is a LazyValue, in which
 * case the entry is wrapped in a LazyValueEntry. hasNext and remove go straight to the underlying
 * iterator.
 */
package app.ads;

import java.util.Iterator;
import java.util.Map;

public final class FieldSetIterator<K>
        implements Iterator {
    public Iterator<Map.Entry<K, Object>> iterator;

    public FieldSetIterator(Iterator<Map.Entry<K, Object>> it) {
        this.iterator = it;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = this.iterator.next();
        if (entry.getValue() instanceof LazyValue) {
            return new LazyValueEntry(entry);
        }
        return entry;
    }

    @Override
    public final void remove() {
        this.iterator.remove();
    }
}
