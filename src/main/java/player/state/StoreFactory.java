/*
 * Dagger factory that builds a new PlaybackStore on each get, pairing the store from one provider
 * with the session state from the other. The constructor takes the store provider first and the
 * session-state provider second, while the fields are declared in the opposite order.
 */
package player.state;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoreFactory implements Factory {

    public final Provider<PlayerSessionState> playbackStateProvider;
    public final Provider<PlayerStore2> storeProvider;

    public StoreFactory(Provider<PlayerStore2> provider, Provider<PlayerSessionState> sessionStateProvider) {

        this.storeProvider           = provider;
        this.playbackStateProvider = sessionStateProvider;
    }

    @Override
	public Object get() {

        PlayerStore2 store_  = this.storeProvider.get();

        final Provider<PlayerSessionState> provider = this.playbackStateProvider;

        final PlayerSessionState sessionState  = provider.get();
        final PlaybackStore playbackStore  = new PlaybackStore(store_, sessionState);

        return playbackStore;
    }
}
