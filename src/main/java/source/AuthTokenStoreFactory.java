/*
 * Dagger factory that builds a DefaultPlaybackBufferTracker from a source id, a SourceStateStore,
 * a CompositeLoader and a PlayerApi. create and the constructor only store the four providers.
 * Each get() asks every provider once and passes the results in that fixed order, so every call
 * makes a new tracker.
 */
package source;

import app.playback.buffer.DefaultPlaybackBufferTracker;
import app.player.PlayerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import player.state.SourceStateStore;

/**
 * Injection factory for a source's buffer tracker; each get() builds a new one from the current
 * providers.
 */
public final class AuthTokenStoreFactory implements Factory<DefaultPlaybackBufferTracker> {
    public final Provider<String> sourceIdProvider;
    public final Provider<SourceStateStore> storeProvider;
    public final Provider<CompositeLoader> compositeLoaderProvider;
    public final Provider<PlayerApi> exoPlayerProvider;

    public AuthTokenStoreFactory(Provider<String> sourceIdProvider, Provider<SourceStateStore> storeProvider,
            Provider<CompositeLoader> compositeLoaderProvider, Provider<PlayerApi> exoPlayerProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.storeProvider = storeProvider;
        this.compositeLoaderProvider = compositeLoaderProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    @Override
    public DefaultPlaybackBufferTracker get() {
        // The argument order must match DefaultPlaybackBufferTracker's constructor: id, store,
        // loader, player. Providers are queried left to right, so a store provider that throws
        // stops the loader and player providers from being asked.
        return new DefaultPlaybackBufferTracker(sourceIdProvider.get(), storeProvider.get(),
                compositeLoaderProvider.get(), exoPlayerProvider.get());
    }

    public static AuthTokenStoreFactory create(Provider<String> sourceIdProvider,
            Provider<SourceStateStore> storeProvider, Provider<CompositeLoader> compositeLoaderProvider,
            Provider<PlayerApi> exoPlayerProvider) {
        return new AuthTokenStoreFactory(sourceIdProvider, storeProvider, compositeLoaderProvider, exoPlayerProvider);
    }
}
