/*
 * Keeps a HashMap from each key to its Node beside IterableMap's linked list, so lookups,
 * contains, put and remove find nodes by hash instead of scanning from head. put appends and then
 * indexes a new key. remove unlinks the node and notifies listeners exactly as the parent does,
 * then drops the key from the index.
 */
package app.util.map;

import java.util.HashMap;

public class IndexedMap<K, V> extends IterableMap<K, V> {
    public HashMap<K, Node<K, V>> index = new HashMap<>();

    @Override // app.util.map.IterableMap
    public Node<K, V> findNode(K key) {
        return this.index.get(key);
    }

    @Override // app.util.map.IterableMap
    public V put(K key, V value) {
        Node<K, V> node = this.index.get(key);
        if (node != null) {
            // An existing key keeps its Node and value; the new value is discarded.
            return node.value;
        }
        Node<K, V> newNode = append(key, value);
        this.index.put(key, newNode);
        return null;
    }

    public boolean contains(K k) {
        return this.index.containsKey(k);
    }

    @Override // app.util.map.IterableMap
    public V remove(K key) {
        Node<K, V> toRemove = findNode(key);
        V v = null;
        if (toRemove != null) {
            this.size--;
            if (!this.listeners.isEmpty()) {
                for (IterableMap.RemovalListener<K, V> listener : this.listeners.keySet()) {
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
            v = toRemove.value;
        }
        // Runs even when the key was absent, which leaves the index unchanged.
        this.index.remove(key);
        return v;
    }
}
