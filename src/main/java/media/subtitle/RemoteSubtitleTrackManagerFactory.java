/*
 * Each get() builds a new ExternallyControlledSubtitleHandler from the current store, session and
 * track controller provider values.
 */
package media.subtitle;

import app.config.RemoteConfigSource;
import app.identity.SubtitleTrackController;
import dagger.internal.Factory;
import player.state.ReadableStore;

import javax.inject.Provider;

public final class RemoteSubtitleTrackManagerFactory implements Factory {
    public final Provider<RemoteConfigSource> sessionProvider;
    public final Provider<ReadableStore> storeProvider;
    /**
     * Supplies the SubtitleTrackController passed as the handler's third argument.
     */
    public final Provider<SubtitleTrackController> trackSinkProvider;

    /**
     * Parameter order store, session, controller is the order forwarded to the handler's
     * constructor.
     */
    public RemoteSubtitleTrackManagerFactory(Provider<ReadableStore> provider, Provider<RemoteConfigSource> provider2, Provider<SubtitleTrackController> provider3) {
        this.storeProvider = provider;
        this.sessionProvider = provider2;
        this.trackSinkProvider = provider3;
    }

    @Override
    public final Object get() {
        return new ExternallyControlledSubtitleHandler(this.storeProvider.get(), this.sessionProvider.get(), this.trackSinkProvider.get());
    }
}
