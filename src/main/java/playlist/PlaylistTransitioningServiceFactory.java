/*
 * Supplies PlaylistTransitioningService through dependency injection. The constructor only stores
 * the three providers, and each get asks them for a store, an emitter and a source lookup and
 * builds a new service. Whether two services share a store is decided by the providers' bindings.
 * The service's constructor rejects a null from any of them.
 */
package playlist;

import app.event.LocalEventSource;
import app.player2.SourceLookup;

import dagger.internal.Factory;

import javax.inject.Provider;

import player.state.ReadableStore;

/**
 * Injection factory for PlaylistTransitioningService; each get() builds a new one from the current
 * providers.
 */
public final class PlaylistTransitioningServiceFactory implements Factory<PlaylistTransitioningService> {
    public final Provider<ReadableStore> storeProvider;
    public final Provider<LocalEventSource> eventEmitterProvider;
    public final Provider<SourceLookup> sourceProviderProvider;

    public PlaylistTransitioningServiceFactory(Provider<ReadableStore> storeProvider,
            Provider<LocalEventSource> eventEmitterProvider, Provider<SourceLookup> sourceProviderProvider) {
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.sourceProviderProvider = sourceProviderProvider;
    }

    @Override
    public PlaylistTransitioningService get() {
        // The store, the emitter and the lookup are asked in that order on each call.
        return new PlaylistTransitioningService(storeProvider.get(), eventEmitterProvider.get(),
                sourceProviderProvider.get());
    }

    public static PlaylistTransitioningServiceFactory create(Provider storeProvider, Provider eventEmitterProvider,
            Provider sourceProviderProvider) {
        // The untyped providers are passed on without checks, so a provider of the wrong type
        // fails only when get builds the service.
        return new PlaylistTransitioningServiceFactory(storeProvider, eventEmitterProvider, sourceProviderProvider);
    }
}
