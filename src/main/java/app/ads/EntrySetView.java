/*
 * Live entry-set view over a CompactSortedMap: every operation reads or changes the map itself,
 * and size is the map's size. The map keeps entries in two places, the indexed entries list and
 * the overflow map, so clear and remove must handle both, and both call checkMutable before
 * changing anything.
 */
package app.ads;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Entry set view of a {@link CompactSortedMap}.
 */
public class EntrySetView extends AbstractSet
{
    public final CompactSortedMap map;

    public EntrySetView(CompactSortedMap field)
    {
        this.map = field;
    }

    @Override
    public boolean add(Object item)
    {
        // Insertion happens only when the exact key and value pair is absent; a key already mapped
        // to another value is overwritten through putEntry and true is returned. Example: map
        // {a=1}, add (a, 2) makes it {a=2}.
        Map.Entry entry = (Map.Entry) item;
        if(!contains(entry))
        {
            this.map.putEntry((Comparable) entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public void clear()
    {
        CompactSortedMap field = this.map;
        field.checkMutable();
        if(!field.entries.isEmpty())
        {
            field.entries.clear();
        }
        if(!field.overflow.isEmpty())
        {
            field.overflow.clear();
        }
    }

    @Override
    public boolean contains(Object item)
    {
        Map.Entry entry = (Map.Entry) item;
        Object get = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // Two nulls compare equal, so an entry (k, null) counts as contained whenever get returns
        // null for k.
        return get == value || (get != null && get.equals(value));
    }

    @Override
    public Iterator iterator()
    {
        return new EntryIterator(this.map, null);
    }

    @Override
    public boolean remove(Object item)
    {
        Map.Entry entry = (Map.Entry) item;
        if(contains(entry))
        {
            CompactSortedMap field = this.map;
            Object key = entry.getKey();
            field.checkMutable();
            Comparable comparable = (Comparable) key;
            // A non-negative index means the key sits in the entries list; otherwise it can only
            // be in overflow, which is skipped when empty.
            int index = field.findIndex(comparable);
            if(index >= 0)
            {
                field.removeAt(index);
            } else if(!field.overflow.isEmpty())
            {
                field.overflow.remove(comparable);
            }
            return true;
        }
        return false;
    }

    @Override
    public int size()
    {
        return this.map.size();
    }
}
