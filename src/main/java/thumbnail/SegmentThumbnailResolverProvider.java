/*
 * Dagger factory that returns a new SegmentThumbnailResolver on every get; InstanceHolder keeps
 * one shared factory instance.
 */
package thumbnail;

import dagger.internal.Factory;

public final class SegmentThumbnailResolverProvider implements Factory {
    public static final class InstanceHolder {
        public static final SegmentThumbnailResolverProvider instance = new SegmentThumbnailResolverProvider();
    }

    @Override
    public Object get() {
        return new SegmentThumbnailResolver();
    }
}
