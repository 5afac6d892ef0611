/*
 * An insertion-ordered map held as a doubly linked list of Node entries, whose iterators stay
 * usable when entries are removed mid-walk. iterator() creates a ListIteratorBase running from
 * head to tail and records it in a weak map. remove first passes the node to each iterator still
 * in that map through SupportRemove, then unlinks it. equals, hashCode and toString walk through
 * iterator(), so each call registers one more iterator.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public int size = 0;
    public SafeIterableMap.Node<K, V> head;
    public SafeIterableMap.Node<K, V> tail;
    public final WeakHashMap<SafeIterableMap.SupportRemove<K, V>, Boolean> supportRemoveIterators = new WeakHashMap<>();

    /**
     * Returns null for an empty list or when no key matches. equals is called on each stored key,
     * so a stored null key would throw NullPointerException.
     */
    public SafeIterableMap.Node<K, V> getEntry(K key) {
        SafeIterableMap.Node<K, V> currentNode;
        // walk the list until a node with an equal key is found
        for (currentNode = this.head; currentNode != null && !currentNode.key.equals(key); currentNode = currentNode.next) {
        }

        return currentNode;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // Passing head as start and tail as end makes this walk oldest first: for A,B,C, next()
        // returns A, then B through head.next, then C, where start meets end. An empty map gives a
        // null start, so hasNext is false at once.
        SafeIterableMap.DescendingIterator<K, V> iterator = new SafeIterableMap.DescendingIterator<>(this.head, this.tail);
        this.supportRemoveIterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SafeIterableMap)) {
            return false;
        } else if (this.size != ((SafeIterableMap) other).size) {
            return false;
        } else {
            Iterator<Map.Entry<K, V>> thisIterator = this.iterator();
            Iterator otherIterator = ((SafeIterableMap) other).iterator();

            // Entries are compared pairwise in iteration order, so the same pairs inserted in a
            // different order are not equal.
            while (thisIterator.hasNext() && otherIterator.hasNext()) {
                Map.Entry thisEntry = thisIterator.next();
                Object otherEntry = otherIterator.next();
                if (thisEntry == null && otherEntry != null || thisEntry != null && !thisEntry.equals(otherEntry)) {
                    return false;
                }
            }

            return !thisIterator.hasNext() && !otherIterator.hasNext();
        }
    }

    /**
     * An existing key keeps its stored value: put(a,1) then put(a,2) returns 1, and a still maps
     * to 1. A new key is appended after tail, or becomes both head and tail of an empty list, and
     * null is returned.
     */
    public V put(K key, V v) {
        SafeIterableMap.Node<K, V> existing = this.getEntry(key);
        if (existing != null) {
            return existing.value;
        } else {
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

            return null;
        }
    }

    public V remove(K key) {
        SafeIterableMap.Node<K, V> entry = this.getEntry(key);
        if (entry == null) {
            return null;
        } else {
            --this.size;
            // Iterators are told before unlinking, while entry.previous and entry.next still point
            // into the list; after unlinking they could not step off the node.
            if (!this.supportRemoveIterators.isEmpty()) {
                for (SafeIterableMap.SupportRemove<K, V> iterator : this.supportRemoveIterators.keySet()) {
                    iterator.supportRemove(entry);
                }
            }

            // Removing B from A,B,C joins A and C. Removing the head or the tail moves head or
            // tail to the neighbour, and removing the only node leaves both null.
            SafeIterableMap.Node<K, V> previous = entry.previous;
            if (previous != null) {
                previous.next = entry.next;
            } else {
                this.head = entry.next;
            }

            SafeIterableMap.Node<K, V> next = entry.next;
            if (next != null) {
                next.previous = previous;
            } else {
                this.tail = previous;
            }

            entry.next = null;
            entry.previous = null;
            return entry.value;
        }
    }

    @Override
    public final String toString() {
        // Builds text such as [a=1, b=2] from each Node's toString, with the separator only
        // between entries; an empty map gives [].
        StringBuilder builder = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> iterator = this.iterator();

        while (iterator.hasNext()) {
            builder.append(((Map.Entry) iterator.next()).toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }

        builder.append("]");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Sum of the entry hashes, so unlike equals it does not depend on order; int addition
        // wraps on overflow.
        int hash = 0;
        Iterator<Map.Entry<K, V>> iterator = this.iterator();

        while (iterator.hasNext()) {
            hash += ((Map.Entry) iterator.next()).hashCode();
        }

        return hash;
    }

    /**
     * next() advances through prevNode, which here follows previous links, so this walks from
     * start back toward end.
     */
    public static final class AscendingIterator<K, V> extends ListIteratorBase<K, V> {
        @Override
        public final SafeIterableMap.Node<K, V> nextNode(SafeIterableMap.Node<K, V> node) {
            return node.next;
        }

        @Override
        public final SafeIterableMap.Node<K, V> prevNode(SafeIterableMap.Node<K, V> node) {
            return node.previous;
        }

        public AscendingIterator(SafeIterableMap.Node<K, V> start, SafeIterableMap.Node<K, V> end) {
            super(start, end);
        }
    }

    /**
     * next() advances through prevNode, which here follows next links, so the walk heads toward
     * the tail. A removed end steps back along previous links.
     */
    public static final class DescendingIterator<K, V> extends ListIteratorBase<K, V> {
        @Override
        public final SafeIterableMap.Node<K, V> nextNode(SafeIterableMap.Node<K, V> node) {
            return node.previous;
        }

        @Override
        public final SafeIterableMap.Node<K, V> prevNode(SafeIterableMap.Node<K, V> node) {
            return node.next;
        }

        public DescendingIterator(SafeIterableMap.Node<K, V> start, SafeIterableMap.Node<K, V> end) {
            super(start, end);
        }
    }

    public abstract static class ListIteratorBase<K, V> implements Iterator, SafeIterableMap.SupportRemove<K, V> {
        public SafeIterableMap.Node<K, V> end;
        public SafeIterableMap.Node<K, V> start;

        @Override
        public final boolean hasNext() {
            return this.start != null;
        }

        @Override
        public final void supportRemove(SafeIterableMap.Node<K, V> entry) {
            // When start and end are the same node, removing it empties the iterator, and the two
            // checks below then find nothing to do.
            if (this.end == entry && entry == this.start) {
                this.start = null;
                this.end = null;
            }

            // A removed end steps one node back toward start, so the walk stops at its neighbour.
            if (this.end == entry) {
                this.end = this.nextNode(this.end);
            }

            // A removed start moves to the following node unless it was already end. With A,B,C,
            // start B and end C, removing B sets start to C.
            if (this.start == entry) {
                SafeIterableMap.Node<K, V> end = this.end;
                this.start = this.start != end && end != null ? this.prevNode(this.start) : null;
            }
        }

        public abstract SafeIterableMap.Node<K, V> nextNode(SafeIterableMap.Node<K, V> node);

        public abstract SafeIterableMap.Node<K, V> prevNode(SafeIterableMap.Node<K, V> node);

        @Override
        public final Object next() {
            // Advances start only while it has not reached end; returning end leaves start null,
            // which ends the walk.
            SafeIterableMap.Node<K, V> node = this.start;
            SafeIterableMap.Node<K, V> end = this.end;
            this.start = null;
            if (node != end && end != null) {
                this.start = this.prevNode(node);
            }

            return node;
        }

        public ListIteratorBase(SafeIterableMap.Node<K, V> start, SafeIterableMap.Node<K, V> end) {
            this.start = start;
            this.end = end;
        }
    }

    public interface SupportRemove<K, V> {
        void supportRemove(SafeIterableMap.Node<K, V> entry);
    }

    /**
     * While beforeStart is set, reads head from the enclosing map, so entries added before the
     * first next() are seen. After that, current is the last node returned.
     */
    public final class ForwardIterator implements Iterator, SafeIterableMap.SupportRemove<K, V> {
        public boolean beforeStart = true;
        public SafeIterableMap.Node<K, V> current;

        @Override
        public final boolean hasNext() {
            if (this.beforeStart) {
                return SafeIterableMap.this.head != null;
            } else {
                return this.current != null && this.current.next != null;
            }
        }

        @Override
        public final void supportRemove(SafeIterableMap.Node<K, V> entry) {
            SafeIterableMap.Node<K, V> current = this.current;
            // If the last returned node is removed, current steps back to its predecessor, so
            // next() yields the successor. With no predecessor, beforeStart is set again and
            // next() starts at the new head.
            if (entry == current) {
                this.current = current.previous;
                this.beforeStart = this.current == null;
            }
        }

        @Override
        public final Object next() {
            if (this.beforeStart) {
                this.beforeStart = false;
                this.current = SafeIterableMap.this.head;
            } else {
                SafeIterableMap.Node<K, V> current = this.current;
                this.current = current != null ? current.next : null;
            }

            return this.current;
        }
    }

    /**
     * Key and value are fixed at construction; only next and previous change, through the owning
     * map. equals and hashCode call methods on both, so a null key or value makes them throw.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public SafeIterableMap.Node<K, V> next;
        public SafeIterableMap.Node<K, V> previous;
        public final K key;
        public final V value;

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof Node)) {
                return false;
            } else {
                Node otherNode = (Node) other;
                return this.key.equals(otherNode.key) && this.value.equals(otherNode.value);
            }
        }

        @Override
        public final K getKey() {
            return this.key;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        @Override
        public final int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override
        public final V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return this.key + "=" + this.value;
        }

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }
    }
}
