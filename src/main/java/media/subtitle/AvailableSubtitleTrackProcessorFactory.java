/*
 * Builds a new AvailableSubtitleTrackProcessor on every get() call, pulling a fresh value from
 * each of its three providers at that moment.
 */
package media.subtitle;

import app.config.RemoteConfigSource;
import app.event.TypedEventSource;
import dagger.internal.Factory;
import player.state.SourceStateStore;

import javax.inject.Provider;

public final class AvailableSubtitleTrackProcessorFactory implements Factory {
    public final Provider<TypedEventSource> eventEmitterProvider;
    public final Provider<RemoteConfigSource> sessionProvider;
    public final Provider<SourceStateStore> storeProvider;

    /**
     * Parameters arrive as session, store, emitter, the same order the processor constructor takes
     * them, not the order the fields are declared.
     */
    public AvailableSubtitleTrackProcessorFactory(Provider<RemoteConfigSource> provider, Provider<SourceStateStore> provider2, Provider<TypedEventSource> provider3) {
        this.sessionProvider = provider;
        this.storeProvider = provider2;
        this.eventEmitterProvider = provider3;
    }

    @Override
    public final Object get() {
        return new AvailableSubtitleTrackProcessor(this.sessionProvider.get(), this.storeProvider.get(), this.eventEmitterProvider.get());
    }
}
