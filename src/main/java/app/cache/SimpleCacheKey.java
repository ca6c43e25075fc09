/*
 * Cache key backed by a single URI string, which drives equality, hashing and printing.
 */
package app.cache;

import android.net.Uri;

import java.util.Objects;

public final class SimpleCacheKey implements CacheKey {
    public final boolean resourceIdForDebugging;
    public final String uriString;

    public SimpleCacheKey(String uriString) {
        // Rejecting null here lets every later method dereference the string.
        Objects.requireNonNull(uriString);
        this.uriString = uriString;
        // Always false, because this is the only constructor and the field is final.
        this.resourceIdForDebugging = false;
    }

    @Override
    public final boolean containsUri(Uri uri) {
        // This is a substring match, not equality: a key "a/b.png?w=1" matches a URI whose string
        // is "a/b.png".
        return this.uriString.contains(uri.toString());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SimpleCacheKey) {
            return this.uriString.equals(((SimpleCacheKey) obj).uriString);
        }
        return false;
    }

    @Override
    public final String getUriString() {
        return this.uriString;
    }

    @Override
    public final int hashCode() {
        return this.uriString.hashCode();
    }

    @Override
    public final boolean isResourceIdForDebugging() {
        return this.resourceIdForDebugging;
    }

    @Override
    public final String toString() {
        return this.uriString;
    }
}
