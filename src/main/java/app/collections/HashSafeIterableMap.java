/*
 * Keeps the SafeIterableMap linked list and adds a HashMap from key to node, so getEntry is a hash
 * lookup instead of a list walk. put and remove update the index alongside the list.
 */
package app.collections;

import java.util.HashMap;

public final class HashSafeIterableMap<K, V> extends SafeIterableMap<K, V> {

    public final HashMap<K, SafeIterableMap.Node<K, V>> entryIndex = new HashMap<>();

    @Override
    public final SafeIterableMap.Node<K, V> getEntry(K key) {
        return this.entryIndex.get(key);
    }

    @Override
    public final V put(K key, V v) {
        SafeIterableMap.Node<K, V> existing = this.getEntry(key);
        // A repeated key returns the old value and leaves both list and index untouched, so only
        // new keys are indexed.
        if (existing != null) {
            return existing.value;
        } else {
            HashMap<K, SafeIterableMap.Node<K, V>> index = this.entryIndex;
            SafeIterableMap.Node<K, V> newNode = new SafeIterableMap.Node<>(key, v);
            ++this.size;
            SafeIterableMap.Node<K, V> tail = this.tail;
            if (tail != null) {
                tail.next = newNode;
                newNode.previous = tail;
                this.tail = newNode;
            } else {
                this.head = newNode;
                this.tail = newNode;
            }

            index.put(key, newNode);
            return null;
        }
    }

    @Override
    public final V remove(K key) {
        V removed = super.remove(key);
        // Must run after super.remove, which finds the node through this class's getEntry and
        // therefore through the index.
        this.entryIndex.remove(key);
        return removed;
    }
}
