/*
 * Acts either as a keyed object pool or as a holder of two untyped fields for file-backed
 * subclasses, depending on the constructor used. With mode 1, items is a HashSet of pooled objects
 * and buckets is a BucketMap of per-key lists. release files an object under getKey and moves its
 * bucket to the front, acquire takes from one key's bucket, and acquireLast drains from the tail
 * bucket. The set is guarded by this and the map by buckets, and the two locks are never held
 * together.
 */
package download.state;

import pool.BucketMap;
import util.AtomicFile;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public abstract class ObjectPool {
    public Object items;

    public Object buckets;

    @SuppressWarnings("unchecked")
    public ObjectPool(int mode) {
        // Any other mode leaves both fields null for the subclass to fill in.
        if (mode != 1) return;
        items = new HashSet<>();
        buckets = new BucketMap<>();
    }

    public Object acquire(int key) {
        Object object;

        synchronized (buckets) {
            final BucketMap bucket;

            BucketMap.Bucket bin = (BucketMap.Bucket) ((BucketMap) buckets).bins.get(key);
            if (bin == null) {
                object = null;
            } else {
                object = bin.entries.pollFirst();
                bucket = (BucketMap) buckets;
                // A bucket emptied here stays in the map; acquireLast removes it later.
                bucket.moveToFront(bin);
            }
        }

        if (object != null) {
            synchronized (this) {
                ((Set<Object>) items).remove(object);
            }
        }

        return object;
    }

    public final Object acquireLast() {
        Object object;

        synchronized (buckets) {
            object = null;
            BucketMap.Bucket bin;
            // The loop is needed because the tail bucket may already be empty: such a bucket is
            // unlinked and dropped, and the next tail is tried.
            while (object == null && (bin = ((BucketMap) buckets).tail) != null) {
                object = bin.entries.pollLast();
                if (bin.entries.isEmpty()) {
                    ((BucketMap) buckets).unlink(bin);

                    ((BucketMap) buckets).bins.remove(bin.value);
                }
            }
        }

        if (object != null) {
            synchronized (this) {
                ((Set<Object>) items).remove(object);
            }
        }

        return object;
    }

    public void release(Object object) {
        boolean added;

        synchronized (this) {
            added = ((Set<Object>) items).add(object);
        }

        // A duplicate release leaves the set unchanged and is ignored, so an object is filed only
        // once while it is pooled.
        if (added) {
            int key = getKey(object);

            synchronized (buckets) {
                BucketMap.Bucket entry = (BucketMap.Bucket) ((BucketMap) buckets).bins.get(key);
                if (entry == null) {
                    entry = new BucketMap.Bucket<>(key, new LinkedList<>());
                    ((BucketMap) buckets).bins.put(key, entry);
                }

                entry.entries.addLast(object);

                ((BucketMap) buckets).moveToFront(entry);
            }
        }
    }

    /** Pools built with the String constructor keep no objects and do not override this. */
    public int getKey(Object object) { throw new UnsupportedOperationException(); }

    public final void clear() {
        ((AtomicFile) items).delete();
    }

    public ObjectPool(String name) {
        buckets = name;
        items = "3.8.13";
    }
}
