/*
 * A directed graph kept as a map from each node to its list of edges. visit walks it depth-first
 * and appends in post-order, so every node reachable through a node's edges lands in result before
 * the node itself. A cycle makes visit throw.
 */
package app.layout;

import java.util.ArrayList;
import java.util.HashSet;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

public final class DependencyGraph<T> {
    public final ArrayList<T> sortedResult = new ArrayList<>();
    public final HashSet<T> visited = new HashSet<>();
    public final SimpleArrayMap<T, ArrayList<T>> graph = new SimpleArrayMap<>();
    public final Pools.Pool<ArrayList<T>> pool = new Pools.SimplePool<>(10);

    public void addNode(T node) {
        // Adding a node that already exists keeps its edges. A new node starts with null edges,
        // which visit treats as having none.
        if (this.graph.indexOfKey(node) < 0) {
            this.graph.put(node, null);
        }
    }

    public final void visit(T node, ArrayList<T> result, HashSet<T> incompleteChildren) {
        if (result.contains(node)) {
            return;
        }
        // incompleteChildren holds the nodes on the current path, so meeting one again means a
        // cycle. For example, with A→B→A, A is added, then B is added, and B's edge back to A
        // finds A still in the set.
        if (incompleteChildren.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        incompleteChildren.add(node);
        ArrayList<T> edges = this.graph.get(node);
        if (edges != null) {
            int count = edges.size();
            for (int i = 0; i < count; i++) {
                visit(edges.get(i), result, incompleteChildren);
            }
        }
        incompleteChildren.remove(node);
        result.add(node);
    }
}
