package casting;

import javax.inject.Provider;

import app.event.LocalEventSource;
import service.PlaybackService;

public final class CastEventHandlerFactory implements dagger.internal.Factory {
    public final Provider<LocalEventSource> eventEmitterProvider;

    public final Provider<PlaybackService> dependencyProvider;

    public CastEventHandlerFactory(Provider<LocalEventSource> eventEmitterProvider, Provider<PlaybackService> provider) {
        this.eventEmitterProvider = eventEmitterProvider;
        this.dependencyProvider = provider;
    }

    /**
     * Each call creates a new controller, fetching the event source and then the service from
     * their providers.
     */
    @Override
    public final Object get() {
        LocalEventSource localEventSource = this.eventEmitterProvider.get();
        PlaybackService dimension = this.dependencyProvider.get();

        return new CastPlaybackController(localEventSource, dimension);
    }
}
