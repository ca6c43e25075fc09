/*
 * Dagger factory for h7.a_2. create wraps the given clock provider in a new factory, and get()
 * constructs an h7.a_2 with no arguments.
 */
package providers;

import dagger.internal.Factory;

import javax.inject.Provider;

import time.Clock;

/**
 * Injection factory for the engine's analytics collector that the player is built with; each get()
 * builds a new one. The collector's stand-in reads no clock, so the clock provider is kept only as
 * the graph hands it on.
 */
public final class CacheHolderFactory implements Factory<h7.a_2> {
    public final Provider<Clock> clockProvider;

    public CacheHolderFactory(Provider<Clock> clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public h7.a_2 get() {
        // Returns a new object on every call, because the factory itself caches nothing.
        return new h7.a_2();
    }

    public static CacheHolderFactory create(Provider<Clock> clockProvider) {
        return new CacheHolderFactory(clockProvider);
    }
}
