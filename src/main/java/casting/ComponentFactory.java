package casting;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() asks both providers again and builds a new PlaylistStateTracker, with
 * nothing cached here.
 */
public final class ComponentFactory implements Factory<PlaylistStateTracker> {
    public final Provider<CastPlaylistAdapter> playlistAdapterProvider;
    public final Provider<SourceListener> sourceListenerProvider;

    public ComponentFactory(Provider<CastPlaylistAdapter> provider, Provider<SourceListener> provider2) {
        this.playlistAdapterProvider = provider;
        this.sourceListenerProvider = provider2;
    }

    @Override
    public final PlaylistStateTracker get() {
        return new PlaylistStateTracker(this.playlistAdapterProvider.get(), this.sourceListenerProvider.get());
    }
}
