/*
 * Stores key/value entries in a doubly linked list of Node objects in insertion order, with key
 * lookup through findNode. put appends a new Node at tail only when the key is absent. remove
 * first tells each registered RemovalListener about the node, then unlinks it. Iterators from
 * iterator, descendingIterator and safeIterator register in the weakly keyed listeners map, so
 * they reposition on removals and can be collected once unreferenced. Subclasses reuse append and
 * the shared head, tail and size while replacing findNode, put and remove.
 */
package app.util.map;

import util.TextFormatter;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K, V> head;
    /**
     * Each removal is announced to the iterators stored here before any links change.
     */
    public WeakHashMap<RemovalListener<K, V>, Boolean> listeners = new WeakHashMap<>();
    public int size = 0;
    public Node<K, V> tail;

    /**
     * Receives the node while its prev and next links are still intact.
     */
    public interface RemovalListener<K, V> {
        void onNodeRemoved(Node<K, V> node);
    }

    /**
     * Walks head to tail: backward follows next, the iteration direction; forward follows prev.
     */
    static class AscendingIterator<K, V> extends NodeIterator<K, V> {
        public AscendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override // app.util.map.IterableMap.NodeIterator
        public Node<K, V> forward(Node<K, V> entry) {
            return entry.prev;
        }

        @Override // app.util.map.IterableMap.NodeIterator
        public Node<K, V> backward(Node<K, V> entry) {
            return entry.next;
        }
    }

    /**
     * Walks tail to head: backward follows prev, forward follows next.
     */
    private static class DescendingIterator<K, V> extends NodeIterator<K, V> {
        public DescendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override // app.util.map.IterableMap.NodeIterator
        public Node<K, V> forward(Node<K, V> entry) {
            return entry.next;
        }

        @Override // app.util.map.IterableMap.NodeIterator
        public Node<K, V> backward(Node<K, V> entry) {
            return entry.prev;
        }
    }

    /**
     * Visits nodes from cursor to end inclusive using backward; forward only pulls end back when
     * end is removed.
     */
    private abstract static class NodeIterator<K, V> implements Iterator, RemovalListener<K, V> {
        public Node<K, V> end;
        public Node<K, V> cursor;

        public abstract Node<K, V> backward(Node<K, V> node);

        public abstract Node<K, V> forward(Node<K, V> node);

        public NodeIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            this.end = expectedEnd;
            this.cursor = start;
        }

        // Keeps the cursor and the end valid when the node they point at is removed.
        @Override // app.util.map.IterableMap.RemovalListener
        public void onNodeRemoved(Node<K, V> node) {
            Node<K, V> node2 = this.end;
            // The removed node was the last one left to visit, so iteration ends.
            if (node2 == node && node == this.cursor) {
                this.cursor = null;
                this.end = null;
            }
            // End moves one step against iteration; ascending over A,B,C, removing C moves end to
            // B.
            if (this.end == node) {
                this.end = forward(node2);
            }
            // A removed cursor moves onward: cursor at B in A,B,C becomes C, or null if it was
            // end.
            if (this.cursor == node) {
                Node<K, V> node3 = this.cursor;
                if (node3 == this.end || this.end == null) {
                    this.cursor = null;
                } else {
                    this.cursor = backward(node3);
                }
            }
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.cursor != null;
        }

        @Override // java.util.Iterator
        public Object next() {
            Node<K, V> entry = this.cursor;
            this.cursor = computeNext();
            return entry;
        }

        /**
         * Null once cursor has reached end, otherwise the neighbour in iteration order.
         */
        public final Node<K, V> computeNext() {
            Node<K, V> node = this.cursor;
            if (node == this.end || this.end == null) {
                return null;
            }
            return backward(node);
        }
    }

    /**
     * Forward iterator with no fixed end that re-reads head and next on each step, so it survives
     * removals and sees appended nodes.
     */
    private class SafeIterator implements Iterator, RemovalListener<K, V> {
        public Node<K, V> cursor;
        public boolean beforeFirst = true;

        public SafeIterator() {
        }

        @Override // app.util.map.IterableMap.RemovalListener
        public void onNodeRemoved(Node<K, V> node) {
            Node<K, V> node2 = this.cursor;
            if (node == node2) {
                // In A,B,C with cursor at B, removing B leaves cursor at A and the next call
                // returns C. Removing A sets beforeFirst, so the next call returns new head B.
                this.cursor = node2.prev;
                this.beforeFirst = this.cursor == null;
            }
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            boolean z = true;
            if (this.beforeFirst) {
                if (IterableMap.this.head == null) {
                    z = false;
                }
                return z;
            }
            Node<K, V> node = this.cursor;
            // After the first element, more remain only while the current node has a successor.
            if (node == null || node.next == null) {
                return false;
            }
            return true;
        }

        @Override // java.util.Iterator
        public Object next() {
            if (this.beforeFirst) {
                this.beforeFirst = false;
                this.cursor = IterableMap.this.head;
            } else {
                Node<K, V> node = this.cursor;
                // Past the end this returns null rather than throwing.
                this.cursor = node != null ? node.next : null;
            }
            return this.cursor;
        }
    }

    /**
     * Linear scan calling equals on each stored key, so stored keys must be non-null; returns null
     * when nothing matches.
     */
    public Node<K, V> findNode(K key) {
        Node<K, V> node = this.head;
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    /**
     * Entry with fixed key and value and mutable links; equals and hashCode combine key and value
     * and assume neither is null.
     */
    public static class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public Node<K, V> next;
        public Node<K, V> prev;
        public final V value;

        public Node(K k, V v) {
            this.key = k;
            this.value = v;
        }

        @Override // java.util.Map.Entry
        public K getKey() {
            return this.key;
        }

        @Override // java.util.Map.Entry
        public V getValue() {
            return this.value;
        }

        @Override // java.util.Map.Entry
        public V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return this.key + "=" + this.value;
        }

        @Override // java.util.Map.Entry
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            if (!this.key.equals(node.key) || !this.value.equals(node.value)) {
                return false;
            }
            return true;
        }

        @Override // java.util.Map.Entry
        public int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }
    }

    /**
     * Insert-if-absent: put(a,1) then put(a,2) returns 1 and a keeps 1; a new key returns null.
     */
    public V put(K key, V value) {
        Node<K, V> node = findNode(key);
        if (node != null) {
            return node.value;
        }
        append(key, value);
        return null;
    }

    /**
     * Links a node after tail without checking for duplicates, so callers must look the key up
     * first.
     */
    public Node<K, V> append(K key, V value) {
        Node<K, V> newEntry = new Node<>(key, value);
        this.size++;
        Node<K, V> node = this.tail;
        if (node == null) {
            this.head = newEntry;
            this.tail = this.head;
            return newEntry;
        }
        node.next = newEntry;
        newEntry.prev = node;
        this.tail = newEntry;
        return newEntry;
    }

    public V remove(K key) {
        Node<K, V> toRemove = findNode(key);
        if (toRemove == null) {
            return null;
        }
        this.size--;
        // Notifying before unlinking lets iterators still follow the node's prev and next.
        if (!this.listeners.isEmpty()) {
            for (RemovalListener<K, V> listener : this.listeners.keySet()) {
                listener.onNodeRemoved(toRemove);
            }
        }
        Node<K, V> node = toRemove.prev;
        if (node != null) {
            node.next = toRemove.next;
        } else {
            this.head = toRemove.next;
        }
        Node<K, V> node2 = toRemove.next;
        if (node2 != null) {
            node2.prev = toRemove.prev;
        } else {
            this.tail = toRemove.prev;
        }
        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.value;
    }

    @Override // java.lang.Iterable
    public Iterator<Map.Entry<K, V>> iterator() {
        // End is fixed at the current tail, so nodes appended later are not visited.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(this.head, this.tail);
        this.listeners.put(iterator, false);
        return iterator;
    }

    public SafeIterator safeIterator() {
        SafeIterator iterator = new SafeIterator();
        this.listeners.put(iterator, false);
        return iterator;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterableMap)) {
            return false;
        }
        IterableMap other = (IterableMap) obj;
        // Comparison is pairwise in list order, so [a=1, b=2] and [b=2, a=1] differ.
        if (this.size != other.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator = iterator();
        Iterator otherIterator = other.iterator();
        while (iterator.hasNext() && otherIterator.hasNext()) {
            Map.Entry<K, V> entry = iterator.next();
            Object otherEntry = otherIterator.next();
            if ((entry == null && otherEntry != null) || (entry != null && !entry.equals(otherEntry))) {
                return false;
            }
        }
        return !iterator.hasNext() && !otherIterator.hasNext();
    }

    @Override
    public int hashCode() {
        // Summing is order-independent, so maps that are equal always hash alike.
        int h = 0;
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            h += iterator.next().hashCode();
        }
        return h;
    }

    @Override
    public String toString() {
        // Appends each entry's key=value text, separated by commas and closed with a bracket.
        StringBuilder builder = TextFormatter.newBuilder("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        // Starts at tail and stops at head, newest entry first.
        DescendingIterator<K, V> iterator = new DescendingIterator<>(this.tail, this.head);
        this.listeners.put(iterator, false);
        return iterator;
    }
}
