// Stand-in for Fresco's AnimatedFrameCache (frames of one animated image in a shared memory cache)
// under an invented name. Plain state: the backing cache keeps one reference per key, keyFor
// gives the key of a frame index, and keys of entries no client holds any more are offered for
// reuse in reusableKeys.
package app.cache.store;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;

import j8.c_2;
import s8.a_2;

public final class FrameCacheStore {
    public final Object imageKey;
    public final BackingCache backingCache = new BackingCache();
    public final LinkedHashSet<c_2> reusableKeys = new LinkedHashSet<>();
    /** Told when an entry becomes held by the cache alone, so its key can be reused. */
    public final EntryObserver entryObserver = new EntryObserver() {
        @Override
        public void onExclusivityChanged(c_2 key, boolean isExclusive) {
            synchronized (FrameCacheStore.this) {
                if (isExclusive) {
                    reusableKeys.add(key);
                } else {
                    reusableKeys.remove(key);
                }
            }
        }
    };

    public FrameCacheStore(Object imageKey) {
        this.imageKey = imageKey;
    }

    public c_2 keyFor(int frameIndex) {
        return new FrameKey(this.imageKey, frameIndex);
    }

    public interface EntryObserver {
        void onExclusivityChanged(c_2 key, boolean isExclusive);
    }

    /** Key of one frame of one image. */
    public static final class FrameKey implements c_2 {
        public final Object imageKey;
        public final int frameIndex;

        public FrameKey(Object imageKey, int frameIndex) {
            this.imageKey = imageKey;
            this.frameIndex = frameIndex;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof FrameKey)) {
                return false;
            }
            FrameKey key = (FrameKey) other;
            return this.frameIndex == key.frameIndex && Objects.equals(this.imageKey, key.imageKey);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(this.imageKey) * 1013 + this.frameIndex;
        }
    }

    /** The memory cache: its own reference per key; callers get references of their own. */
    public static final class BackingCache {
        /**
         * Unlike Fresco's counting memory cache, this map never trims by size and reports
         * exclusivity only as false on insert, never true when clients close their references.
         */
        private final Map<c_2, a_2> entries = new HashMap<>();

        public synchronized boolean contains(c_2 key) {
            return a_2.o(this.entries.get(key));
        }

        public synchronized <T> a_2<T> get(c_2 key) {
            return a_2.h((a_2<T>) this.entries.get(key));
        }

        /** Stores its own reference to value under key (replacing an older one) and returns one for the caller. */
        public synchronized <T> a_2<T> cache(c_2 key, a_2 value, EntryObserver observer) {
            a_2 own = a_2.h(value);
            if (own == null) {
                return null;
            }
            a_2.j(this.entries.put(key, own));
            observer.onExclusivityChanged(key, false);
            return a_2.h((a_2<T>) own);
        }

        /** Takes the entry out of the cache for reuse, handing its reference to the caller. */
        public synchronized <T> a_2<T> reuse(c_2 key) {
            // Fresco's reuse gives null unless no client holds the entry; this one removes and
            // returns it regardless.
            return (a_2<T>) this.entries.remove(key);
        }
    }
}
