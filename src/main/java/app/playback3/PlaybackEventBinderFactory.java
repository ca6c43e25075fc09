/*
 * Holds three providers and reads each one again in get(). Whether a binder shares its store, its
 * lookup and its player with other binders therefore depends on how those providers are bound, not
 * on this factory.
 */
package app.playback3;

import app.player.PlayerApi;
import app.player2.SourceLookup;
import dagger.internal.Factory;
import javax.inject.Provider;
import player.state.ReadableStore;

/**
 * Injection factory for PlaybackEventBinder; each get() builds a new one from the current providers.
 */
public final class PlaybackEventBinderFactory implements Factory<PlaybackEventBinder> {
    public final Provider<ReadableStore> storeProvider;
    public final Provider<SourceLookup> sourceProviderProvider;
    public final Provider<PlayerApi> exoPlayerProvider;

    public PlaybackEventBinderFactory(Provider<ReadableStore> storeProvider, Provider<SourceLookup> sourceProviderProvider, Provider<PlayerApi> exoPlayerProvider) {
        this.storeProvider = storeProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    @Override
    public PlaybackEventBinder get() {
        return new PlaybackEventBinder(storeProvider.get(), sourceProviderProvider.get(), exoPlayerProvider.get());
    }

    /**
     * The static form of the constructor: the providers are only stored here and are first read in
     * get().
     */
    public static PlaybackEventBinderFactory create(Provider<ReadableStore> storeProvider, Provider<SourceLookup> sourceProviderProvider, Provider<PlayerApi> exoPlayerProvider) {
        return new PlaybackEventBinderFactory(storeProvider, sourceProviderProvider, exoPlayerProvider);
    }
}
