/*
 * Supplies PlaylistApi through dependency injection. The constructor only keeps the two providers,
 * and each get asks both providers and builds a new PlaylistApi, whose constructor rejects a null
 * from either of them. Whether the store is shared follows from the provider's binding. create is
 * a static equivalent of the constructor.
 */
package playlist;

import app.player2.SourceLookup;

import dagger.internal.Factory;

import javax.inject.Provider;

import player.state.ReadableStore;

/**
 * Injection factory for PlaylistApi; each get() builds a new one from the current providers.
 */
public final class PlaylistApiFactory implements Factory<PlaylistApi> {
    public final Provider<ReadableStore> storeProvider;
    public final Provider<SourceLookup> sourceProviderProvider;

    public PlaylistApiFactory(Provider<ReadableStore> storeProvider, Provider<SourceLookup> sourceProviderProvider) {
        this.storeProvider = storeProvider;
        this.sourceProviderProvider = sourceProviderProvider;
    }

    @Override
    public PlaylistApi get() {
        // The store provider is asked before the source lookup provider on every call.
        return new PlaylistApi(storeProvider.get(), sourceProviderProvider.get());
    }

    public static PlaylistApiFactory create(Provider<ReadableStore> storeProvider,
            Provider<SourceLookup> sourceProviderProvider) {
        return new PlaylistApiFactory(storeProvider, sourceProviderProvider);
    }
}
