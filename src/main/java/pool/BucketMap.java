/*
 * Keeps a doubly linked list of buckets through their prev and next fields, with head and tail at
 * its ends. moveToFront and unlink keep that list consistent. bins maps keys to buckets and is not
 * changed by either method.
 */
package pool;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Buckets of pooled objects by key, kept in a list from the most recently used bucket (head) to
 * the least recently used (tail).
 */
public final class BucketMap<K, V> {
    public final Map<K, Bucket<K, V>> bins = new HashMap<>();
    public Bucket<K, V> head;
    public Bucket<K, V> tail;

    /** One key's objects, oldest first. */
    public static final class Bucket<K, V> {
        public final K value;
        public final LinkedList<V> entries;
        public Bucket<K, V> prev;
        public Bucket<K, V> next;

        public Bucket(K value, LinkedList<V> entries) {
            this.value = value;
            this.entries = entries;
        }
    }

    /** Puts the bucket at the head, taking it out of its old place first. */
    public void moveToFront(Bucket<K, V> bucket) {
        // Unlinking first keeps the bucket from appearing twice. For example, with the list A,B,
        // moveToFront(B) gives B,A with A as the tail.
        unlink(bucket);
        bucket.next = head;
        if (head != null) {
            head.prev = bucket;
        }
        head = bucket;
        if (tail == null) {
            tail = bucket;
        }
    }

    /** Takes the bucket out of the list; a bucket that is not in it is left as it is. */
    public void unlink(Bucket<K, V> bucket) {
        if (bucket.prev != null) {
            bucket.prev.next = bucket.next;
        } else if (head == bucket) {
            head = bucket.next;
        } else {
            return;
        }
        if (bucket.next != null) {
            bucket.next.prev = bucket.prev;
        } else {
            // Removing the last bucket moves the tail back one step; removing the only bucket
            // leaves both head and tail null.
            tail = bucket.prev;
        }
        bucket.prev = null;
        bucket.next = null;
    }
}
