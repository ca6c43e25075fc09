/*
 * Composite cache key that wraps an ordered list of keys and matches a URI if any member matches
 * it.
 */
package app.cache;

import android.net.Uri;

import java.util.List;

public final class MultiCacheKey implements CacheKey {
    /**
     * The caller's list is stored as given, so later changes to that list alter equals and
     * hashCode.
     */
    public final List<CacheKey> keys;

    public MultiCacheKey(List<CacheKey> list) {
        this.keys = list;
    }

    @Override
    public final boolean containsUri(Uri uri) {
        for (int i = 0; i < this.keys.size(); i++) {
            if (this.keys.get(i).containsUri(uri)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MultiCacheKey) {
            // Equality is list equality: the same keys in the same order, so [a, b] differs from
            // [b, a].
            return this.keys.equals(((MultiCacheKey) obj).keys);
        }
        return false;
    }

    @Override
    public final String getUriString() {
        // Uses only the first key, so an empty list throws here.
        return this.keys.get(0).getUriString();
    }

    @Override
    public final int hashCode() {
        return this.keys.hashCode();
    }

    @Override
    public final boolean isResourceIdForDebugging() {
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("MultiCacheKey:");
        b.append(this.keys.toString());
        return b.toString();
    }
}
