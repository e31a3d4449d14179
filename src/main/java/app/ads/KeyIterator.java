/*
 * Iterates the backing list of a ReadOnlyStringList, which is fetched once at construction. remove
 * always throws UnsupportedOperationException, so this iterator cannot change the list.
 */
package app.ads;

import java.util.Iterator;

public final class KeyIterator implements Iterator {
    public final ReadOnlyStringList source;
    public Iterator<String> keys;

    public KeyIterator(ReadOnlyStringList list) {
        this.source = list;
        this.keys = ReadOnlyStringList.backingList(this.source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public final Object next() {
        return this.keys.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
