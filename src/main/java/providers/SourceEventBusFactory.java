/*
 * Dagger factory that wires a media source factory to an event emitter. get() pulls one of each
 * from the providers and passes them to newInstance, which sets the emitter as the extractor
 * factory and hands back the same media source factory, typed as TypedEventSource.
 */
package providers;

import app.event.ExtendedMediaSourceFactory;
import app.event.LocalEventSource;
import app.event.TypedEventSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Injection factory for a session's typed event source: the caller's media source factory, with the
 * player-wide event emitter set as its extractor factory.
 */
public final class SourceEventBusFactory implements Factory<TypedEventSource> {
    public final Provider<ExtendedMediaSourceFactory> mediaSourceFactoryProvider;
    public final Provider<LocalEventSource> eventEmitterProvider;

    public SourceEventBusFactory(Provider<ExtendedMediaSourceFactory> mediaSourceFactoryProvider, Provider<LocalEventSource> eventEmitterProvider) {
        this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public TypedEventSource get() {
        // Provider calls run in argument order, so the media source factory is fetched first and
        // then the emitter.
        return newInstance(mediaSourceFactoryProvider.get(), eventEmitterProvider.get());
    }

    public static SourceEventBusFactory create(Provider<ExtendedMediaSourceFactory> mediaSourceFactoryProvider, Provider<LocalEventSource> eventEmitterProvider) {
        return new SourceEventBusFactory(mediaSourceFactoryProvider, eventEmitterProvider);
    }

    public static TypedEventSource newInstance(ExtendedMediaSourceFactory mediaSourceFactory, LocalEventSource eventEmitter) {
        mediaSourceFactory.setExtractorFactory(eventEmitter);
        // Returns the very object it received, not a wrapper. This compiles only because
        // ExtendedMediaSourceFactory is a TypedEventSource.
        return mediaSourceFactory;
    }
}
