/*
 * Supplies EmptyPlaylistApi through dependency injection: each get asks the provider for an
 * emitter and wraps it in a new instance, so whether emitters are shared is set by the provider's
 * binding. create is a static equivalent of the constructor.
 */
package playlistapi;

import app.event.LocalEventSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Injection factory for EmptyPlaylistApi; each get() builds a new one from the current provider.
 */
public final class EmptyPlaylistApiFactory implements Factory<EmptyPlaylistApi> {
    public final Provider<LocalEventSource> eventEmitterProvider;

    public EmptyPlaylistApiFactory(Provider<LocalEventSource> eventEmitterProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public EmptyPlaylistApi get() {
        return new EmptyPlaylistApi(eventEmitterProvider.get());
    }

    public static EmptyPlaylistApiFactory create(Provider<LocalEventSource> eventEmitterProvider) {
        return new EmptyPlaylistApiFactory(eventEmitterProvider);
    }
}
