package app.cache.frame;

import android.net.Uri;

/**
 * Cache key for an animated image resource.
 */
public final class AnimatedImageCacheKey implements app.cache.CacheKey {
    public final String uri;
    public final boolean useUriEquality;

    /**
     * @param resourceId     The resource id that the key is built from.
     * @param useUriEquality Whether to use the uri to calculate hashCode and equals.
     */
    public AnimatedImageCacheKey(int resourceId, boolean useUriEquality) {
        uri = android.support.v4.media.a_2.c("anim://", resourceId);
        this.useUriEquality = useUriEquality;
    }

    @Override
    public final boolean equals(Object o) {
        // Without uri equality, keys are equal only by identity, so two keys for the same resource
        // stay separate entries.
        if (!useUriEquality) {
            return super.equals(o);
        }
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> otherClass = o.getClass();
            if (AnimatedImageCacheKey.class == otherClass) {
                AnimatedImageCacheKey other = (AnimatedImageCacheKey) o;
                return uri.equals(other.uri);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // hashCode follows the same switch as equals, so equal keys always hash alike.
        if (!useUriEquality) {
            return super.hashCode();
        }
        return uri.hashCode();
    }

    // Uri string of this key
    @Override
    public final String getUriString() {
        return uri;
    }

    // Matches any uri that starts with this key's uri
    @Override
    public final boolean containsUri(Uri uri) {
        // This is a prefix match, so any uri that extends this key's uri also matches.
        return uri.toString().startsWith(this.uri);
    }

    @Override
    public final boolean isResourceIdForDebugging() {
        return false;
    }
}
