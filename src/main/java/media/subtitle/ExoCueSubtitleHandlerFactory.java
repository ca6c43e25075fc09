/*
 * Builds a new ExoCueSubtitleHandler on each get(); because the handler registers itself with the
 * player in its constructor, each call adds another player listener until that handler is
 * disposed.
 */
package media.subtitle;

import app.event.LocalEventSource;
import app.player.PlayerApi;
import dagger.internal.Factory;
import player.state.ReadableStore;

import javax.inject.Provider;

public final class ExoCueSubtitleHandlerFactory implements Factory {
    public final Provider<LocalEventSource> eventEmitterProvider;
    public final Provider<PlayerApi> exoPlayerProvider;
    public final Provider<ReadableStore> storeProvider;

    /**
     * Arguments follow the handler's constructor order: store, event emitter, player.
     */
    public ExoCueSubtitleHandlerFactory(Provider<ReadableStore> provider, Provider<LocalEventSource> provider2, Provider<PlayerApi> provider3) {
        this.storeProvider = provider;
        this.eventEmitterProvider = provider2;
        this.exoPlayerProvider = provider3;
    }

    @Override
    public final Object get() {
        return new ExoCueSubtitleHandler(this.storeProvider.get(), this.eventEmitterProvider.get(), this.exoPlayerProvider.get());
    }
}
