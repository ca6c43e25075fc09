/*
 * Returns a new CoroutineScopeFactory on every get(), so no scope factory is shared between
 * injections. The stateless factory itself is kept as a single InstanceHolder.INSTANCE.
 */
package app.di.providers;

import app.coroutines.CoroutineScopeFactory;
import app.config.RemoteConfigSource;
import dagger.internal.Factory;

/**
 * Tạo phiên bản mới của {CoroutineScopeFactory}.
 */
public final class RepositoryProvider implements Factory {

    public static final class InstanceHolder {
        public static final RepositoryProvider INSTANCE = new RepositoryProvider();
    }

    @Override
    public Object get() {
        int configValue = RemoteConfigSource.DEFAULT_INDEX;
        return new CoroutineScopeFactory();
    }
}
