/*
 * Dependency-injection provider of the Clock. get() always returns the shared Clock.DEFAULT, and
 * create() always returns the one factory held in InstanceHolder.
 */
package cache;

import dagger.internal.Factory;

import time.Clock;

/**
 * Injection factory for the engine clock the player-wide analytics collector runs on; get() gives
 * the default clock.
 */
public final class CacheStoreFactory implements Factory<Clock> {
    public static final class InstanceHolder {
        public static final CacheStoreFactory INSTANCE = new CacheStoreFactory();
    }

    @Override
    public Clock get() {
        return Clock.DEFAULT;
    }

    public static CacheStoreFactory create() {
        return InstanceHolder.INSTANCE;
    }
}
