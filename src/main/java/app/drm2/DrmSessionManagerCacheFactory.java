/*
 * Dagger factory that returns a new, empty DrmSessionManagerCache on every get call.
 * InstanceHolder keeps one shared factory.
 */
package app.drm2;

import dagger.internal.Factory;

public final class DrmSessionManagerCacheFactory implements Factory {
	@Override
	public final Object get() {
		return new DrmSessionManagerCache();
	}

	public static final class InstanceHolder {
		public static final DrmSessionManagerCacheFactory instance = new DrmSessionManagerCacheFactory();
	}
}
