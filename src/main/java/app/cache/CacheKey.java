/*
 * Cache key contract: equality, hashing, URI matching and a debug flag.
 */
package app.cache;

import android.net.Uri;

public interface CacheKey {
    boolean containsUri(Uri uri);

    boolean equals(Object obj);

    String getUriString();

    int hashCode();

    boolean isResourceIdForDebugging();
}
