/*
 * Each get() builds a new ForcedSubtitleTrackProcessor from the current values of the id, store
 * and session providers.
 */
package media.subtitle;

import app.config.RemoteConfigSource;
import dagger.internal.Factory;
import player.state.SourceStateStore;

import javax.inject.Provider;

public final class RemoteSelectedSubtitleTrackProcessorFactory implements Factory {
    public final Provider<String> idProvider;
    public final Provider<RemoteConfigSource> sessionProvider;
    public final Provider<SourceStateStore> storeProvider;

    /**
     * The string provider comes first, then store and session, matching the order the processor's
     * constructor receives them.
     */
    public RemoteSelectedSubtitleTrackProcessorFactory(Provider<String> provider, Provider<SourceStateStore> provider2, Provider<RemoteConfigSource> provider3) {
        this.idProvider = provider;
        this.storeProvider = provider2;
        this.sessionProvider = provider3;
    }

    @Override
    public final Object get() {
        return new ForcedSubtitleTrackProcessor(this.idProvider.get(), this.storeProvider.get(), this.sessionProvider.get());
    }
}
