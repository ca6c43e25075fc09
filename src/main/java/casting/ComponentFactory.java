package casting;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() asks both providers again and builds a new CastPlaylistStateTracker, with
 * nothing cached here.
 */
public final class ComponentFactory implements Factory<CastPlaylistStateTracker> {
    public final Provider<CastSourceMapper> playlistAdapterProvider;
    public final Provider<SourceListener> sourceListenerProvider;

    public ComponentFactory(Provider<CastSourceMapper> provider, Provider<SourceListener> provider2) {
        this.playlistAdapterProvider = provider;
        this.sourceListenerProvider = provider2;
    }

    @Override
    public final CastPlaylistStateTracker get() {
        return new CastPlaylistStateTracker(this.playlistAdapterProvider.get(), this.sourceListenerProvider.get());
    }
}
