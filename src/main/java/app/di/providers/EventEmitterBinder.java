/*
 * Fetches an ExtendedMediaSourceFactory and a LocalEventSource, passes the event source to the
 * factory's setExtractorFactory, and returns that same factory. Anything that injects this binding
 * therefore gets a factory already linked to the event source. Both providers are read on each
 * get() and must return non-null values.
 */
package app.di.providers;

import javax.inject.Provider;

import app.event.ExtendedMediaSourceFactory;
import app.event.LocalEventSource;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;

/**
 * Gắn playerEventEmitter vào sourceEventEmitter rồi trả về sourceEventEmitter.
 */
public final class EventEmitterBinder implements Factory {
    public final Provider<ExtendedMediaSourceFactory> sourceEventEmitterProvider;
    public final Provider<LocalEventSource> playerEventEmitterProvider;

    public EventEmitterBinder(
            Provider<ExtendedMediaSourceFactory> sourceEventEmitterProvider,
            Provider<LocalEventSource> playerEventEmitterProvider
    ) {
        this.sourceEventEmitterProvider = sourceEventEmitterProvider;
        this.playerEventEmitterProvider = playerEventEmitterProvider;
    }

    @Override
    public Object get() {
        ExtendedMediaSourceFactory sourceEventEmitter = sourceEventEmitterProvider.get();
        LocalEventSource playerEventEmitter = playerEventEmitterProvider.get();
        Intrinsics.checkNotNullParameter(sourceEventEmitter, "sourceEventEmitter");
        Intrinsics.checkNotNullParameter(playerEventEmitter, "playerEventEmitter");
        // The link is made before the return, so no consumer receives the factory unlinked. The
        // setter's return value is not used.
        sourceEventEmitter.setExtractorFactory(playerEventEmitter);
        return sourceEventEmitter;
    }
}
