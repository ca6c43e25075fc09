/*
 * A provider-based factory in which each get call makes a new CastPlaybackController. It builds it
 * from the local event source and the playlist transitioning service, both fetched from their
 * providers at that moment. No instance is cached between calls.
 */
package casting;

import javax.inject.Provider;

import app.event.LocalEventSource;
import playlist.PlaylistTransitioningService;

public final class CastEventHandlerFactory implements dagger.internal.Factory {
    public final Provider<LocalEventSource> eventEmitterProvider;

    public final Provider<PlaylistTransitioningService> dependencyProvider;

    public CastEventHandlerFactory(Provider<LocalEventSource> eventEmitterProvider, Provider<PlaylistTransitioningService> provider) {
        this.eventEmitterProvider = eventEmitterProvider;
        this.dependencyProvider = provider;
    }

    @Override
    public final Object get() {
        LocalEventSource localEventSource = this.eventEmitterProvider.get();
        PlaylistTransitioningService dimension = this.dependencyProvider.get();

        // The event source is passed first and the transitioning service second, which is the
        // order the controller's constructor takes.
        return new CastPlaybackController(localEventSource, dimension);
    }
}
