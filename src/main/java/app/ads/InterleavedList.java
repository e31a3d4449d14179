/*
 * Read-only partial view of a shared array holding length elements.
 */
package app.ads;

final public class InterleavedList extends ReadOnlyList<Object>
{
    public final transient int length;
    public final transient int offset;
    public final transient Object[] elements;

    public InterleavedList(Object[] objects, int offset, int length)
    {
        this.elements = objects;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public boolean isPartialView()
    {
        return true;
    }

    @Override
    public Object get(int index)
    {
        // Indexes outside 0 to length minus 1 are rejected first. Example: offset 1 and index 2
        // read elements[5].
        Util.Preconditions.checkIndex(index, this.length);
        // Elements sit in every second slot, starting at offset.
        return this.elements[(index * 2) + this.offset];
    }

    @Override
    public int size()
    {
        return this.length;
    }
}
