/*
 * Dagger factory returning a new, empty ThumbnailSelector on every get, with one shared factory
 * instance in InstanceHolder.
 */
package thumbnail;

import dagger.internal.Factory;

public final class ThumbnailSelectorProvider implements Factory {
    public static final class InstanceHolder {
        public static final ThumbnailSelectorProvider instance = new ThumbnailSelectorProvider();
    }

    @Override
    public Object get() {
        return new ThumbnailSelector();
    }
}
